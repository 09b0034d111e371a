package app.encoding2;

import android.view.View;

/**
 * Binding of the toolbar part that holds the search panel (a SearchPanelButtonAction).
 */
public final class LayoutBinding {
    public final View searchPanel;

    public LayoutBinding(View searchPanel) {
        this.searchPanel = searchPanel;
    }

    public View getRoot() {
        return searchPanel;
    }
}
