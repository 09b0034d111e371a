package viewbinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;

/**
 * View binding of layout/view_search_button_action (the search panel of SearchPanelButtonAction):
 * the root, the close button, the search field and the search button.
 */
public final class SearchPanelButtonActionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView close;
    public final AppCompatEditTextCustom editText;
    public final ImageView searchAction;
    /** The clear (close) button under the name the click handlers use. */
    public final ImageView clearButton;
    /** The search action button under the names the text and focus listeners use. */
    public final ImageView searchButton;
    public final ImageView actionButton;
    /** The search text field (editText) under the name the editor and focus listeners use. */
    public final AppCompatEditTextCustom searchField;

    public SearchPanelButtonActionBinding(ConstraintLayout root, ImageView close, AppCompatEditTextCustom editText, ImageView searchAction) {
        this.root = root;
        this.close = close;
        this.editText = editText;
        this.searchAction = searchAction;
        this.clearButton = close;
        this.searchButton = searchAction;
        this.actionButton = searchAction;
        this.searchField = editText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** The search text field (editText). */
    public AppCompatEditTextCustom getSearchEditText() {
        return editText;
    }
}
