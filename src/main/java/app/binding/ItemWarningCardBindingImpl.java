/*
 * Binding for a warning card item that only locates its views: it has no variables, no observed
 * fields and no bindings to run. Slots 1 to 4 are found by id, and slot 0 is the root.
 * executeBindings merely clears the pending flag, so that hasPendingBindings then reports false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

public class ItemWarningCardBindingImpl extends ButtonPanelBindingBase
  {

   public long dirtyFlags = -1;

   public static final SparseIntArray sViewsWithIds;
   static
    {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.description, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.warningCard, 3);
    sViewsWithIds.put(R.id.nextButton, 4);
  }

   public ItemWarningCardBindingImpl (DataBindingComponent iLabel, View iconView)
    {
    this(iLabel, iconView, ViewDataBinding.mapBindings(iLabel, iconView, 5, null, sViewsWithIds));
  }

   private ItemWarningCardBindingImpl (DataBindingComponent iLabel, View iconView, Object[] columns)
    {
    // Slot mapping: root 0, description 1, image 2, nextButton 4, and warningCard 3 as a
    // LinearLayout.
    super(iLabel, iconView, 0
      , (ConstraintLayout) columns[0]
      , (TextViewCustom) columns[1]
      , (ImageView) columns[2]
      , (AppCompatButtonCustom) columns[4]
      , (LinearLayout) columns[3]
    );
    this.root.setTag(null);
    iconView.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x1 is the only flag this class uses; the constructor and invalidateAll set it.
        dirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

    @Override
    public void invalidateAll()
    {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
      boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is all a pass does, since no view depends on a
        // variable.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
