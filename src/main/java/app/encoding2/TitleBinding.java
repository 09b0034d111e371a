package app.encoding2;

import android.view.View;

/**
 * Binding of the toolbar part that holds the title view (ViewBindings.titleBinding).
 */
public final class TitleBinding {
    public final View root;

    public TitleBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
