package binding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;

/**
 * View binding of layout/view_search (SearchPanel): the close icon, the loading spinner, the
 * search icon and the search field.
 */
public final class SearchPanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView closeIcon;
    public final ProgressBar loadingProgress;
    public final ImageView searchIcon;
    public final AppCompatEditTextCustom searchText;
    /** The close icon under the name the click and focus listeners use. */
    public final ImageView close;
    /** The search field under the name the click, focus and editor listeners use. */
    public final AppCompatEditTextCustom searchField;
    /** The search field under the name the search panel click handling uses. */
    public final AppCompatEditTextCustom searchInput;

    public SearchPanelBinding(ConstraintLayout root, ImageView closeIcon, ProgressBar loadingProgress,
            ImageView searchIcon, AppCompatEditTextCustom searchText) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.loadingProgress = loadingProgress;
        this.searchIcon = searchIcon;
        this.searchText = searchText;
        this.close = closeIcon;
        this.searchField = searchText;
        this.searchInput = searchText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
