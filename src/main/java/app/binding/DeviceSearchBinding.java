/*
 * Binds a device search screen by mapping the root's views into six slots. It builds the included
 * toolbar into a SearchFooterView and passes both to RecyclerListBinding. No expressions are
 * bound, so the dirty flag only tracks whether a rebind is pending and executeBindings just clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.installer.ui.AgreementInstallViewModel;
import app.toolbar.SearchFooterView;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.SearchPanelButtonAction;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

public class DeviceSearchBinding extends RecyclerListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root ConstraintLayout; the toolbar include in slot 1 is handed to
        // bindToolbar as an untyped object.
        sViewsWithIds.put(R.id.toolbarContainer, 1);
        sViewsWithIds.put(R.id.mainRecycler, 2);
        sViewsWithIds.put(R.id.searchResultContainer, 3);
        sViewsWithIds.put(R.id.noDeviceFoundLabel, 4);
        sViewsWithIds.put(R.id.searchedDevices, 5);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public DeviceSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DeviceSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no LiveData or observable is watched.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextViewCustom) bindings[4]
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , bindToolbar(bindings[1])
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the included toolbar layout; every child view is required.
    private static SearchFooterView bindToolbar(Object binding) {
        // A missing include slot yields a null toolbar instead of an exception.
        if (binding == null) {
            return null;
        }
        View toolbarView = (View) binding;
        // missingId is set to each id just before the call that uses it, so when a call returns
        // null the nested checks fall through with that id; for example a null for openSearch
        // leaves missingId at R.id.openSearch.
        int missingId = R.id.back;
        ImageView back = (ImageView) v5.r_2.b(toolbarView, R.id.back);
        if (back != null) {
            missingId = R.id.close;
            ImageView close = (ImageView) v5.r_2.b(toolbarView, R.id.close);
            if (close != null) {
                missingId = R.id.openSearch;
                ImageView openSearch = (ImageView) v5.r_2.b(toolbarView, R.id.openSearch);
                if (openSearch != null) {
                    missingId = R.id.searchPanel;
                    SearchPanelButtonAction searchPanel = (SearchPanelButtonAction) v5.r_2.b(toolbarView,
                            R.id.searchPanel);
                    if (searchPanel != null) {
                        missingId = R.id.title;
                        TextView title = (TextView) v5.r_2.b(toolbarView, R.id.title);
                        if (title != null) {
                            // The toolbar root itself must be a ConstraintLayout, or this cast
                            // throws ClassCastException.
                            return new SearchFooterView((ConstraintLayout) toolbarView, back, close, openSearch,
                                    searchPanel, title);
                        }
                    }
                }
            }
        }
        // The id is turned into its resource name so the message names the missing view instead of
        // a bare number.
        String resourceName = toolbarView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for id 35 and false otherwise, so a caller setting another variable learns
        // this layout does not declare it.
        if (35 == variableId) {
            setViewModel((AgreementInstallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AgreementInstallViewModel ViewModel) {
    }

    // The list state variable of RecyclerListBinding; this layout binds nothing from it.
    @Override
    public void setListState(AgreementInstallViewModel listState) {
        // Routes the list state through setViewModel, so both ways of setting it behave the same.
        setViewModel(listState);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // hasPendingBindings returns false after this until invalidateAll sets bit 0x2 again.
            mDirtyFlags = 0;
        }
    }
}
