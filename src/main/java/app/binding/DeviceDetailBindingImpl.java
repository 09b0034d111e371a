package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.solvedor.com.R;
import com.solvedor.com.data.model.home.device.DeviceProperty;

import adapters.TextBindingAdapters;

/**
 * Shows a DeviceProperty's title and subtitle in two text views.
 */
public class DeviceDetailBindingImpl extends DeviceDetailBinding {
    // Bit 0: device property changed; bit 1: full rebind pending.
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void h() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The data field is cast on read, and w() only stores values cast to DeviceProperty there.
        DeviceProperty deviceProperty = (DeviceProperty) this.data;
        long dataDirty = dirty & 3;
        String titleText = null;
        String subtitleText;
        // With no property set, both texts are cleared to null.
        if (dataDirty != 0 && deviceProperty != null) {
            subtitleText = deviceProperty.getSubtitle();
            titleText = deviceProperty.getTitle();
        } else {
            subtitleText = null;
        }
        if (dataDirty != 0) {
            TextBindingAdapters.setText(this.title, titleText);
            TextBindingAdapters.setText((AppCompatTextView) this.subtitle, subtitleText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean k() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void m() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        t();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean w(int i, Object obj) {
        // Only variable id 28 is handled. There is no typed setter, so the value is stored here
        // directly. A non-null value of another type fails the cast with ClassCastException.
        if (28 != i) {
            return false;
        }
        this.data = (DeviceProperty) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        f(28);
        t();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean q(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public DeviceDetailBindingImpl(f_2 bindingComponent, View view) {
        // There are 3 view slots: the root LinearLayout at index 0 and the two text views at 1 and
        // 2.
        this(bindingComponent, view, ViewDataBinding.p(bindingComponent, view, 3, null));
    }

    private DeviceDetailBindingImpl(f_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1], (LinearLayout) bindings[0], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.title.setTag(null);
        this.container.setTag(null);
        ((AppCompatTextView) this.subtitle).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        t();
    }
}
