/*
 * Concrete card binding with one variable, a no-argument click callback, which it hands to the
 * action button. setClickCallback, reached directly or through setVariable with id 18, sets bit
 * 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings takes and clears the bits,
 * and reapplies the callback when either bit is set. It observes no fields, so onFieldChange
 * always returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import adapters.ToggleBindingKt;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

public class ItemCardBindingImpl extends ActionButtonBindingBase
  {

   public long dirtyFlags = -1;

   public static final SparseIntArray sViewsWithIds;
   static
    {
    sViewsWithIds = new SparseIntArray();
    // Slots 2, 3 and 4 of the five are found by id. Slot 0, the CardView root, and slot 1, the
    // action button, are read from binding tags by mapBindings.
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.description, 4);
  }

   public ItemCardBindingImpl (DataBindingComponent iLabel, View iconView)
    {
    this(iLabel, iconView, ViewDataBinding.mapBindings(iLabel, iconView, 5, null, sViewsWithIds));
  }

   private ItemCardBindingImpl (DataBindingComponent iLabel, View iconView, Object[] columns)
    {
    // Local field count 0 means nothing is observed. The slots go to the base in this order:
    // button 1, description 4, image 2 and title 3.
    super(iLabel, iconView, 0
      , (AppCompatButtonCustom) columns[1]
      , (TextViewCustom) columns[4]
      , (ImageView) columns[2]
      , (TextViewCustom) columns[3]
    );
    this.actionButton.setTag(null);
    ((CardView) columns[0]).setTag(null);
    iconView.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x2 is the all flag, so the first pass installs whatever mclickCallback holds even
        // before any setter runs.
        dirtyFlags = 0x2L;
    }
    this.requestRebind();
  }

    @Override
    public void invalidateAll()
    {
        synchronized(this) {
            dirtyFlags = 0x2L;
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
        // Only id 18 is accepted. The cast to Function0 throws ClassCastException for a value of
        // another type.
        if (18 == variableId) {
            setClickCallback((kotlin.jvm.functions.Function0) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickCallback(kotlin.jvm.functions.Function0<kotlin.Unit> ClickCallback)
    {
        this.mclickCallback = ClickCallback;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of the binding's property 18; super.requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> clickCallbackUnit = mclickCallback;

        // Mask 0x3 covers both bits, so the listener is set again after setClickCallback (0x1) or
        // invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            ToggleBindingKt.setActionClickListener(this.actionButton, clickCallbackUnit);
        }
    }
}
