/*
 * Shows one DeviceWarning in three text views: iconCode goes to hintText, strongWarning to
 * titleText and description to captionText, and the title is hidden when its string is empty. No
 * observables are registered, so the only triggers are setViewModel (bit 1) and construction or
 * invalidateAll (bit 2). executeBindings refreshes all three views when either bit is set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.linkup4.DeviceWarning;

import com.solvedor.com.R;

public class TextItemBinding extends TextItemBindingBase {

    public long mDirtyFlags = -1L;

    public TextItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: index 0 is the root ConstraintLayout, then 1 is hintText, 2 is captionText
        // and 3 is titleText, as passed below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views mapped from the root layout.
    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in DeviceWarning is observed, which is why
        // onFieldChange always returns false.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[3]
        );

        ConstraintLayout container = (ConstraintLayout) bindings[0];

        this.captionText.setTag(null);
        this.hintText.setTag(null);
        this.titleText.setTag(null);
        container.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 makes the first executeBindings run its block even before a model is set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 29 is the DeviceWarning variable id, the same one setViewModel notifies; any other id
        // returns false.
        if (29 == variableId) {
            setViewModel((DeviceWarning) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DeviceWarning viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String hint = null;
        String caption = null;
        String title = null;
        // Starting from VISIBLE on each pass lets a hidden title reappear once a non-empty value
        // arrives.
        int titleVisibility = View.VISIBLE;

        DeviceWarning viewModel = mViewModel;
        // 3 = 1|2, so either a new model or a full refresh takes this branch.
        if ((dirtyFlags & 3L) != 0L) {
            if (viewModel != null) {
                hint = viewModel.iconCode;
                title = viewModel.strongWarning;
                caption = viewModel.description;
            }

            // Only an empty string hides the title; a null strongWarning, including when no model
            // is set, keeps it VISIBLE. For example, "" gives GONE and "Low battery" gives
            // VISIBLE.
            boolean titleEmpty = title != null && title.isEmpty();
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= titleEmpty ? 8L : 4L;
            }

            if (titleEmpty) {
                titleVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(captionText, caption);
            TextViewBindingAdapter.setText(hintText, hint);
            TextViewBindingAdapter.setText(titleText, title);
            titleText.setVisibility(titleVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
