package app.encoding2;

import android.view.View;

/**
 * Binding of the toolbar part that holds the menu views (ViewBindings.menuBinding).
 */
public final class MenuBinding {
    public final View root;

    public MenuBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
