/*
 * Concrete data binding for the dimmer setting layout: setDimmerState and setSetting store their
 * value, set a dirty bit and request a rebind, and executeBindings then updates only the views
 * whose bits are set. The device state drives the dimmer icon, the visibility of the settings
 * container and both side panels, and the data source of the settings list's adapter. The setting
 * drives the dimmer's visibility and level, and its ObservableField value is observed, so a level
 * change alone also triggers a rebind. Dirty bits are always read and changed under the binding's
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;
import com.solvedor.com.data.model.home.device.setting.DeviceSetting;
import com.solvedor.com.presentation.view.customview.SmartDeviceDimmer;
import com.solvedor.com.presentation.view.home.activities.SmartDeviceDetailsActivity;

import device.settings.DeviceSettingsContract;
import app.encoding2.ToolbarBinding;

public class DeviceDimmerSettingBindingImpl extends DeviceDimmerSettingBinding {
    /**
     * Maps view ids to binding slots for views the layout doesn't tag; device_dimmer_value goes to
     * slot 10.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    /**
     * Two icons beside the dimmer that take the dimmer's visibility; the superclass has no field
     * for them.
     */
    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;

    static {
        viewsWithIds.put(R.id.device_dimmer_value, 10);
    }

    public DeviceDimmerSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 11 slots: tagged views by their tag number, and the dimmer value text
        // through viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }

    private DeviceDimmerSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
,(SmartDeviceDimmer) bindings[1]
,(AppCompatTextView) bindings[10]
,(AppCompatImageView) bindings[4]
,(LinearLayout) bindings[7]
,(FrameLayout) bindings[5]
,(FrameLayout) bindings[6]
,(RecyclerView) bindings[8]
);

        // Clears the binding tags that mapBindings matched on; the root then gets this binding
        // under R.id.dataBinding so the binding can be found from the view.
        this.dimmer.setTag(null);
        this.dimmerIcon.setTag(null);
        this.settingsContainer.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.settingsList.setTag(null);
        if (bindings[9] != null) {
            ToolbarBinding.bind((View) bindings[9]);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstIcon = (AppCompatImageView) bindings[2];
        this.firstIcon.setTag(null);
        this.secondIcon = (AppCompatImageView) bindings[3];
        this.secondIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Flag 0x8 marks everything dirty, so the first executeBindings applies both
                // variables even while they are still null.
                this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setDimmerState(DeviceSettingsContract DimmerState) {
        this.mDimmerState = DimmerState;
        synchronized(this) {
            // 0x2 is the device state bit, and 7 is the id setVariable routes here; setSetting
            // uses bit 0x4 and id 13 the same way.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setSetting(DeviceSetting Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass leaves its bit for a fresh rebind instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DeviceSettingsContract dimmerState = mDimmerState;
        DeviceSetting setting = mSetting;
        // 0xa catches a device state change or a full invalidate.
        long dimmerStateFlags = dirtyFlags & 0xaL;
        // 4 and 0 are View.INVISIBLE and View.VISIBLE.
        int dimmerVisibility = 4;
        int settingNull = 1;
        int dimmerValue = 0;
        int dimmerStateIconRes;
        int dimmerStateNullVisibility;
        if (dimmerStateFlags != 0L) {
            int dimmerStateNull;
            if (dimmerState == null) {
                dimmerStateNull = 1;
            } else {
                dimmerStateNull = 0;
            }
            if (dimmerStateFlags != 0L) {
                dirtyFlags |= dimmerStateNull != 0 ? 128L : 64L;
            }
            // read dimmerState.getIconRes()
            dimmerStateIconRes = dimmerState != null ? dimmerState.getIconRes() : 0;
            // Example: a null device state gives icon resource 0 and hides the container and both
            // panels; a non-null one shows them.
            if (dimmerStateNull != 0) {
                dimmerStateNullVisibility = 4;
            } else {
                dimmerStateNullVisibility = 0;
            }
        } else {
            dimmerStateIconRes = 0;
            dimmerStateNullVisibility = 0;
        }
        // 0xd catches a change to the setting, to its observed value, or a full invalidate.
        long settingFlags = dirtyFlags & 0xdL;
        if (settingFlags != 0L) {
            if (setting != null) {
                settingNull = 0;
            }
            if (settingFlags != 0L) {
                if (settingNull != 0) {
                    dirtyFlags |= 0x20L;
                } else {
                    // 0x10 marks a present setting, the only case in which its value is read
                    // below.
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= settingNull != 0 ? 512L : 256L;
            }
            // The dimmer and its icons are hidden only when the setting bit or full bit is set and
            // the setting is null. A value-only change leaves visibility untouched. Example:
            // setSetting(null) sets 0x4, so all three become INVISIBLE and the level is set to 0.
            if ((dirtyFlags & 0xcL) == 0L || settingNull == 0) {
                dimmerVisibility = 0;
            }
        } else {
            dimmerVisibility = 0;
            settingNull = 0;
        }
        int settingValue;
        if ((dirtyFlags & 0x10L) != 0L) {
            androidx.databinding.ObservableField settingValueField;
            if (setting != null) {
                // read setting.getValue()
                settingValueField = setting.getValue();
            } else {
                settingValueField = null;
            }
            // Registering the field in slot 0 makes a later value change call onFieldChange with
            // index 0, which sets bit 0x1 and leads to a rebind.
            updateRegistration(0, settingValueField);
            settingValue = (Integer) (settingValueField != null ? settingValueField.get() : null);
        } else {
            settingValue = 0;
        }
        long dimmerValueFlags = 0xdL & dirtyFlags;
        // Level 0 is written when the setting is null; otherwise the setting's current value is
        // written.
        if (dimmerValueFlags != 0L && settingNull == 0) {
            dimmerValue = settingValue;
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.dimmer.setVisibility(dimmerVisibility);
            this.firstIcon.setVisibility(dimmerVisibility);
            this.secondIcon.setVisibility(dimmerVisibility);
        }
        if (dimmerValueFlags != 0L) {
            this.dimmer.setDimmerValue(dimmerValue);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            this.dimmerIcon.setImageResource(dimmerStateIconRes);
            this.settingsContainer.setVisibility(dimmerStateNullVisibility);
            this.leftPanel.setVisibility(dimmerStateNullVisibility);
            this.rightPanel.setVisibility(dimmerStateNullVisibility);
            RecyclerView list = this.settingsList;
            // Only a DevicePropertyAdapter gets the new state as its data source plus a full
            // refresh; any other adapter, or none, is left alone.
            if (list.getAdapter() instanceof SmartDeviceDetailsActivity.DevicePropertyAdapter) {
                SmartDeviceDetailsActivity.DevicePropertyAdapter adapter =
                        (SmartDeviceDetailsActivity.DevicePropertyAdapter) list.getAdapter();
                adapter.dataSource = dimmerState;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, including one a setter set after the last pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to only the full-invalidate bit, which the 0xa, 0xc and 0xd masks all
            // include.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
        case 0 :
            return onChangeSettingValue((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingValue(androidx.databinding.ObservableField SettingValue, int fieldId) {
        // Field id 0 means the whole observable changed; setting bit 0x1 and returning true
        // requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (7 == variableId) {
                setDimmerState((DeviceSettingsContract) variable);
            }
            else if (13 == variableId) {
                setSetting((DeviceSetting) variable);
            }
            else {
                // Unknown ids return false, so the caller can tell that the variable isn't part of
                // this layout.
                variableSet = false;
            }
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): setting.value
        flag 1 (0x2L): dimmerState
        flag 2 (0x4L): setting
        flag 3 (0x8L): null
    flag mapping end*/
}
