package app.home2;

/** A change of the user's session; UserSessionRepository reloads the user on each one. */
public enum SessionEvent {
    STARTED,
    REFRESHED
}
