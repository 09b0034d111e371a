/*
 * Binds one device setting row. setVariable with id 30 stores the DeviceSetting, and
 * executeBindings shows the setting's observable value string in titleView and makes containerView
 * clickable only when the setting is enabled. The value ObservableField is registered as observed
 * field 0, so a change to it sets dirty bit 1 and refreshes only the text. A new DeviceSetting
 * (bit 2) or the initial pass (bit 4) refreshes both views. Taps on the container call the
 * setting's own onClick.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.R;
import com.solvedor.com.data.model.home.device.setting.DeviceSetting;

import adapters.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.listener.ClickListener;

public class DeviceSettingItemBinding2 extends AbstractDeviceSettingBinding implements ClickListener.ClickHandler {
    public final View.OnClickListener clickListener;
    // 1: setting value, 2: deviceSetting, 4: initial binding
    public long dirtyFlags;

    public DeviceSettingItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped, the container at index 0 and the title at index 1, so no static id
        // table is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private DeviceSettingItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single ObservableField registration.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[1]
                , (LinearLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.titleView.setTag((Object) null);
        this.containerView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Assigns the field directly rather than through a setter, then marks bit 2 so that both
        // the value registration and the enabled state are refreshed.
        if (30 == variableId) {
            this.deviceSetting = (DeviceSetting) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(30);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int index, View view) {
        DeviceSetting deviceSetting = this.deviceSetting;
        if (deviceSetting != null) {
            deviceSetting.onClick();
        }
    }

    @Override
    public void executeBindings() {
        ObservableField<String> deviceSettingValue = null;
        boolean deviceSettingEnabled = false;
        String valueGet = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeviceSetting deviceSetting = this.deviceSetting;
        // Mask 7 matches any dirty bit, so the value is re-read and re-registered on every pass.
        // For example, bit 1 alone re-reads the value but skips enabled, since mask 6 is not hit.
        long valueDirty = dirtyFlags & 7;
        if (valueDirty != 0) {
            if ((dirtyFlags & 6) != 0 && deviceSetting != null) {
                deviceSettingEnabled = deviceSetting.enabled;
            }
            deviceSettingValue = deviceSetting != null ? deviceSetting.getValue() : null;
            // Registering the new ObservableField moves the observer off any previous setting's
            // value; a null setting clears the registration, and the title gets null.
            this.updateRegistration(0, deviceSettingValue);
            valueGet = deviceSettingValue != null ? deviceSettingValue.get() : null;
        }
        if (valueDirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, valueGet);
        }
        // Mask 6 means a new setting or the initial pass. A null setting leaves enabled false, so
        // the row is neither clickable nor focusable.
        if ((dirtyFlags & 6) != 0) {
            this.containerView.setFocusable(deviceSettingEnabled);
            this.containerView.setOnClickListener(this.clickListener);
            this.containerView.setClickable(deviceSettingEnabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
