/*
 * Shows a DeviceProperty's title and subtitle in two text views inside a LinearLayout. setVariable
 * accepts only id 28: it stores the property in the base class's untyped data field, sets bit 0x1
 * and requests a rebind. executeBindings writes both strings when bit 0x1 or the full-rebind bit
 * 0x2 is set. If the property is null, it writes null to both views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.R;
import com.solvedor.com.data.model.home.device.DeviceProperty;

import adapter.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public  class DevicePropertyBinding extends LinearTextBaseBinding  {

    public long mDirtyFlags;
    public DevicePropertyBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array has 3 slots (root container, title, subtitle), and no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DevicePropertyBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // This uses the base constructor with the order (title, container, subtitle), so slot 1 is
        // the title, slot 2 the subtitle and slot 0 the root container.
        super(bindingComponent, root, 0, (AppCompatTextView)bindings[1], (LinearLayout)bindings[0], (AppCompatTextView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.title.setTag((Object)null);
        final LinearLayout linearLayout = this.container;
        linearLayout.setTag((Object)null);
        ((AppCompatTextView)this.subtitle).setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            // A value that is not a DeviceProperty throws ClassCastException. Null is accepted and
            // clears both texts on the next pass.
            this.data = (DeviceProperty)variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(28);
            this.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DeviceProperty deviceProperty = (DeviceProperty)this.data;
        // 0x3 covers the data bit and the full-rebind bit. Example: setVariable alone gives flags
        // 0x1, so n is 1 and both texts are rewritten.
        final long n = mDirtyFlags & 0x3L;
        String titleText = null;
        String subtitleText = null;
        if (n != 0L && deviceProperty != null) {
            subtitleText = deviceProperty.getSubtitle();
            titleText = deviceProperty.getTitle();
        }
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.title, titleText);
            TextViewBindingAdapter.setText((AppCompatTextView)this.subtitle, subtitleText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
