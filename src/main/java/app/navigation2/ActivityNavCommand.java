package app.navigation2;

import app.compat.ActiveActivity;

/**
 * Navigáció Activity szinten.
 */
public interface ActivityNavCommand extends EventVisitable<ActiveActivity> {
}
