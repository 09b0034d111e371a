/*
 * Binds an installer warning header whose text depends on the number of warnings and on whether
 * all of them are shown. Setting either value marks a dirty bit (1 for showAll, 2 for headerCount,
 * 4 for a full rebind) and requests a rebind. executeBindings then resolves a show-less or
 * show-all string key through the text view's string repository and puts the count in place of its
 * __COUNT__ placeholder.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

public class InstallerWarningBinding extends InstallerWarningBindingBase {

    public static final SparseIntArray VIEW_INDEXS;
    static {
        VIEW_INDEXS = new SparseIntArray();
        // Slot 2 has an id but no binding tag; slot 1 is tagged, and slot 0 is the root
        // LinearLayout.
        VIEW_INDEXS.put(R.id.headerText, 2);
    }

    public long mDirtyFlags = -1L;

    public InstallerWarningBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_INDEXS));
    }

    private InstallerWarningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,  (TextViewCustom) bindings[2],  (TextViewCustom) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.headerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean showAll = this.mshowAll;
        Integer headerCount = this.mheaderCount;
        if ((dirtyFlags & 7) != 0) {
            TextViewCustom headerText2 = headerText;
            // Both values must be set. Until then, or if either goes back to null, the text is
            // left as it was. For example, headerCount 5 with showAll true resolves the show-less
            // key and puts "5" in place of __COUNT__, while showAll false uses the show-all key.
            if (headerCount != null && showAll != null) {
                String stringResourceId = headerText2.getStringRepository$app_sftyRelease().resolveKey(showAll.booleanValue() ? "installer_warning_show_less" : "installer_warning_show_all");

                // The final true makes the placeholder match ignore case.
                headerText2.setText(kotlin.text.StringsKt.replace(stringResourceId, "__COUNT__", headerCount.toString(), true));
            }
        }
    }

    @Override
    public void setHeaderCount(Integer headerCount) {
        this.mheaderCount = headerCount;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setShowAll(Boolean showAll) {
        this.mshowAll = showAll;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 21 and 4 match the ids each setter passes to notifyPropertyChanged; other
        // ids return false.
        if (21 == variableId) {
            setShowAll((Boolean) variable);
        }
        else if (4 == variableId) {
            setHeaderCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
