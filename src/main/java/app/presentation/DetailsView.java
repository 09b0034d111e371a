package app.presentation;

/**
 * The screen a device details presenter draws on (SmartDeviceDetailsActivity). The presenters
 * cast it to the activity for everything they show.
 */
public interface DetailsView {
}
