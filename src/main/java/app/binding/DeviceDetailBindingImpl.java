/*
 * Shows a DeviceProperty as a title and subtitle in a two-label row. setVariable stores the
 * property and sets bit 0; invalidateAll and the constructor set bit 1. executeBindings reads and
 * clears the bits under the lock, then sets both texts when either bit was set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.solvedor.com.R;
import com.solvedor.com.data.model.home.device.DeviceProperty;

import adapters.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DeviceDetailBindingImpl extends TwoLabelBaseBinding {
    // Bit 0: device property changed; bit 1: full rebind pending.
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The inherited data field is cast back to DeviceProperty. setVariable stores only
        // DeviceProperty values there, so the cast holds for anything set through it.
        DeviceProperty deviceProperty = (DeviceProperty) this.data;
        long dataDirty = dirty & 3;
        String titleText = null;
        String subtitleText;
        // With no data, both labels are cleared to null.
        if (dataDirty != 0 && deviceProperty != null) {
            subtitleText = deviceProperty.getSubtitle();
            titleText = deviceProperty.getTitle();
        } else {
            subtitleText = null;
        }
        // Both texts are written together, so a property change never leaves the title and
        // subtitle out of step.
        if (dataDirty != 0) {
            TextViewBindingAdapter.setText(this.title, titleText);
            TextViewBindingAdapter.setText((AppCompatTextView) this.subtitle, subtitleText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 28 is accepted; the same id is passed to notifyPropertyChanged.
        if (28 != i) {
            return false;
        }
        // This setter is written inline rather than through a separate setter method, but it
        // follows the same order: store, flag, notify, rebind.
        this.data = (DeviceProperty) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public DeviceDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: container 0, title 1, subtitle 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private DeviceDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the title, slot 0 the container and slot 2 the subtitle.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1], (LinearLayout) bindings[0], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.title.setTag(null);
        this.container.setTag(null);
        ((AppCompatTextView) this.subtitle).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 1 is left, so the first pass runs and clears both labels until data
            // arrives.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
