package app.presentation;

/**
 * Presenter of the user-rights screen, as the screen (ProfileView.showAction) receives it; its
 * implementation is app.device.details.ContactEditPresenter, which callers use directly.
 */
public interface UserRightsContract {
}
