package app.view;

/**
 * The shared appearance passed to EdgeEffectFactory when an image slot's drawable is built: it
 * carries no bounds, so each node keeps its own measured size.
 */
public final class ViewAppearance {

    public static ViewAppearance instance;

    private ViewAppearance() {
    }

    public static synchronized ViewAppearance getInstance() {
        if (instance == null) {
            instance = new ViewAppearance();
        }
        return instance;
    }
}
