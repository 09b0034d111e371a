package app.bounds;

import app.view.ViewBoundsResolver;

/**
 * The kind used for objects no other kind is registered for.
 */
public class ViewBoundsFallback extends ViewBoundsResolver {

    public static ViewBoundsFallback instance;

    public static synchronized ViewBoundsFallback getInstance() {
        if (instance == null) {
            instance = new ViewBoundsFallback();
        }
        return instance;
    }
}
