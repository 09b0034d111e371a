package app.navigation2;

import compat.ActiveActivity;

/**
 * Navigáció Activity szinten.
 */
public interface ActivityNavCommand extends EventVisitable<ActiveActivity> {
}
