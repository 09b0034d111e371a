package setupmodel;

/**
 * Where the requirements step of a link-up stands. active: the link-up runs in the installer flow.
 * pendingValue: the home the link-up is for, when it is already known. cachedValue: the apartment
 * invites last loaded for the user; null until they are loaded, and set back to null to load them
 * again. selectedId: the id of the installer's device, recorded when the next step opens.
 */
public final class SetupState {
    public boolean active;
    public Long selectedId;
    public Object pendingValue;
    public Object cachedValue;

    public boolean isActive() {
        return active;
    }
}
