package app.provision;

/**
 * A screen presenter whose dialog DialogState keeps.
 */
public interface Presenter {
}
