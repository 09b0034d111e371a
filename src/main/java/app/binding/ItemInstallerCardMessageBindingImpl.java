/*
 * Binds a warning card item. The warning's message fills titleText, a label string and a
 * loading-state LiveData drive subtitleText's text and visibility, and a click on iconView passes
 * the bound warning to the onWarningSelected callback. Setters mark bits in mDirtyFlags (0x1
 * loading state, 0x2 label, 0x4 warning, 0x8 callback, 0x10 full invalidation) and request a
 * rebind. executeBindings then updates only the views tied to the bits that are set.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.ViewExtensionsKt;
import com.solvedor.com.R;
import com.solvedor.com.data.model.installers.InstallerWarning;

public class ItemInstallerCardMessageBindingImpl extends InstallerWarningBinding2 implements ui.listener.ClickListener.ClickHandler {

    /**
     * Only the inner layout lacks a binding expression. It sits in slot 4 of the five-slot array,
     * and slots 0 to 3 are found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl, 4);
    }
    public long mDirtyFlags = -1L;
    /**
     * Reports clicks to onItemClick with id 1. It is attached to iconView only in a
     * full-invalidation pass.
     */
    public final android.view.View.OnClickListener mCallback1;

    public ItemInstallerCardMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemInstallerCardMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new ui.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask that executeBindings checks, so this rebinds all
                // views.
                mDirtyFlags = 0x10L;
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
        // Ids 23, 5, 36 and 2 select the loading state, label, warning and callback. Any other id
        // returns false.
        if (23 == variableId) {
            setLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (5 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setWarning((InstallerWarning) variable);
        }
        else if (2 == variableId) {
            setOnWarningSelected((kotlin.jvm.functions.Function1<InstallerWarning, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingState) {
        // Registers the new LiveData in slot 0 before storing it, so later value changes reach
        // onFieldChange. A LiveData that was replaced is no longer observed in that slot.
        updateLiveDataRegistration(0, LoadingState);
        this.loadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setLabel(java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setWarning(InstallerWarning Warning) {
        this.warning = Warning;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setOnWarningSelected(kotlin.jvm.functions.Function1<InstallerWarning, kotlin.Unit> OnWarningSelected) {
        this.onWarningSelected = OnWarningSelected;
        synchronized(this) {
            // No bind step reads 0x8. onItemClick reads the callback field at click time, so a new
            // callback takes effect on the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingState, int fieldId) {
        // A LiveData value change sets the same bit as setLoadingState, so both refresh
        // subtitleText's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared under the lock, so changes made during the pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData loadingState = this.loadingState;
        java.lang.String label = this.label;
        InstallerWarning warning = this.warning;
        java.lang.String warning_2WarningMessage = null;
        java.lang.Boolean loadingState_1LoadingStateGetValue = null;

        // With a null LiveData the value stays null and is passed as null to setVisibleIfTrue.
        if ((dirtyFlags & 0x11) != 0) {
                if (loadingState != null) {
                    // read loadingState.getValue()
                    loadingState_1LoadingStateGetValue = (java.lang.Boolean) loadingState.getValue();
                }
        }
        if ((dirtyFlags & 0x14) != 0) {
                // A null warning yields a null message, which is then written to titleText.
                if (warning != null) {
                    // read warning.getMessage()
                    warning_2WarningMessage = warning.getMessage();
                }
        }

        if ((dirtyFlags & 0x10) != 0) {
            ViewExtensionsKt.setDebouncedClickListener(this.iconView, mCallback1);
        }
        if ((dirtyFlags & 0x14) != 0) {
            TextViewBindingAdapter.setText(this.titleText, warning_2WarningMessage);
        }
        if ((dirtyFlags & 0x11) != 0) {
            // subtitleText takes its visibility from the loading state and its text from the
            // label, under separate bits, so either one can change without the other.
            ViewExtensionsKt.setVisibleIfTrue(this.subtitleText, loadingState_1LoadingStateGetValue);
        }
        if ((dirtyFlags & 0x12) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, label);
        }
    }

    /**
     * Called with callback id 1; the id is not used. Does nothing when no callback is set, and
     * otherwise passes the current warning, which may be null.
     */
    @Override
    public final void onItemClick(int index, android.view.View view) {
        kotlin.jvm.functions.Function1<InstallerWarning, kotlin.Unit> onWarningSelected = this.onWarningSelected;
        InstallerWarning warning = this.warning;
        boolean onWarningSelectedAndroidTextViewNull = false;

        onWarningSelectedAndroidTextViewNull = (onWarningSelected) != (null);
        if (onWarningSelectedAndroidTextViewNull) {
            onWarningSelected.invoke(warning);
        }
    }
}
