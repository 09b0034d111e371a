package app.presentation;

/**
 * Presenter of a home's device list, as the DI module registers it; its implementation is
 * app.device.details.HomeDevicesPresenter, which callers use directly.
 */
public interface HomePresenter {

    /** The view this presenter shows its progress on. */
    homeview.HomeView getView();
}
