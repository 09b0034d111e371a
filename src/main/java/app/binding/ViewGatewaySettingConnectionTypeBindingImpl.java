/*
 * Concrete binding for a gateway setting row that shows the connection status held by a
 * DeviceSetting. executeBindings reads the setting's ObservableField value and writes its text
 * into textValue. It shows the icon that matches PRIMARY, BACKUP or UNKNOWN and hides the other
 * two, hiding all three for any other value. A click on the root frame calls setting.onClick.
 * setVariable and invalidateAll set bits in mDirtyFlags, value changes arrive through
 * onFieldChange, and each of them requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.R;
import com.solvedor.com.data.model.gateway.GatewayConnectionStatus;
import com.solvedor.com.data.model.home.device.setting.DeviceSetting;

import adapters.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.ViewExtensionsKt;
import ui.listener.ClickListener;

public class ViewGatewaySettingConnectionTypeBindingImpl extends DeviceSettingFrameBinding implements ClickListener.ClickHandler {
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // connection_status_icon is mapped by id into slot 5 of the six-slot array, which the
        // constructor passes to the base class.
        sViewsWithIds.put(R.id.connection_status_icon, 5);
    }
    // variables
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final AppCompatImageView primaryIcon;
    @NonNull
    public final AppCompatImageView backupIcon;
    @NonNull
    public final AppCompatImageView unknownIcon;
    @NonNull
    public final View.OnClickListener mCallback1;

    public ViewGatewaySettingConnectionTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ViewGatewaySettingConnectionTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the setting's ObservableField. Slots 5 and 4 go to the base
        // class, and slot 4 is then reachable as textValue.
        super(bindingComponent, root, 1, (FrameLayout) bindings[5], (AppCompatTextView) bindings[4]);
        this.textValue.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryIcon = (AppCompatImageView) bindings[1];
        this.primaryIcon.setTag(null);
        this.backupIcon = (AppCompatImageView) bindings[2];
        this.backupIcon.setTag(null);
        this.unknownIcon = (AppCompatImageView) bindings[3];
        this.unknownIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Callback id 1; onItemClick ignores the id because this binding has only one click
        // target.
        this.mCallback1 = new ClickListener(this, 1);
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 stores the setting directly, since no setter is declared here, then marks bit 0x2,
        // notifies with id 30 and requests a rebind; any other id returns false.
        if (30 == variableId) {
            this.setting = (DeviceSetting) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(30);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingValue((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingValue(androidx.databinding.ObservableField SettingValue, int fieldId) {
        // Only fieldId 0 marks the value dirty (0x1); returning true lets the base class schedule
        // the rebind.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String settingValueToString = null;
        GatewayConnectionStatus settingValueGet = null;
        androidx.databinding.ObservableField settingValue = null;
        boolean settingValueEqualsBackup = false;
        DeviceSetting setting = this.setting;
        int backupIconVisibility = 0;
        boolean settingValueEqualsPrimary = false;
        int primaryIconVisibility = 0;
        boolean settingValueEqualsUnknown = false;
        int unknownIconVisibility = 0;

        // 0x7 covers every input bit, so any change re-reads the value and recomputes the text and
        // all three icons.
        if ((dirtyFlags & 0x7L) != 0) {



                if (setting != null) {
                    // read setting.value
                    settingValue = setting.getValue();
                }
            // Slot 0 observes the current setting's field; a null setting unregisters any earlier
            // one.
            updateRegistration(0, settingValue);


                if (settingValue != null) {
                    // read setting.value.get()
                    settingValueGet = (GatewayConnectionStatus) settingValue.get();
                }


                if (settingValueGet != null) {
                    // read setting.value.get().toString()
                    settingValueToString = settingValueGet.toString();
                }


                // read setting.value.get() == com.solvedor.com.data.model.gateway.GatewayConnectionStatus.BACKUP
                settingValueEqualsBackup = (settingValueGet) == (com.solvedor.com.data.model.gateway.GatewayConnectionStatus.BACKUP);


                // read setting.value.get() == com.solvedor.com.data.model.gateway.GatewayConnectionStatus.PRIMARY
                settingValueEqualsPrimary = (settingValueGet) == (GatewayConnectionStatus.PRIMARY);


                // read setting.value.get() == com.solvedor.com.data.model.gateway.GatewayConnectionStatus.UNKNOWN
                settingValueEqualsUnknown = (settingValueGet) == (com.solvedor.com.data.model.gateway.GatewayConnectionStatus.UNKNOWN);
            if((dirtyFlags & 0x7L) != 0) {
                if(settingValueEqualsBackup) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(settingValueEqualsPrimary) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(settingValueEqualsUnknown) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read setting.value.get() == com.solvedor.com.data.model.gateway.GatewayConnectionStatus.BACKUP ? View.VISIBLE : View.GONE
                backupIconVisibility = settingValueEqualsBackup ? View.VISIBLE : View.GONE;
                // read setting.value.get() == com.solvedor.com.data.model.gateway.GatewayConnectionStatus.PRIMARY ? View.VISIBLE : View.GONE
                primaryIconVisibility = settingValueEqualsPrimary ? View.VISIBLE : View.GONE;
                // read setting.value.get() == com.solvedor.com.data.model.gateway.GatewayConnectionStatus.UNKNOWN ? View.VISIBLE : View.GONE
                unknownIconVisibility = settingValueEqualsUnknown ? View.VISIBLE : View.GONE;
        }
        // For example, PRIMARY gives the text from toString, primaryIcon VISIBLE and the other two
        // GONE; a null setting or value gives null text and all three icons GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textValue, settingValueToString);
            this.primaryIcon.setVisibility(primaryIconVisibility);
            this.backupIcon.setVisibility(backupIconVisibility);
            this.unknownIcon.setVisibility(unknownIconVisibility);
        }
        // The click listener only needs attaching on a full refresh, because it reads the setting
        // at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewExtensionsKt.setDebouncedClickListener(this.mboundView0, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, View viewClicked) {

            // Reads the current setting when clicked, so a setting swapped after binding is still
            // the one called; a null setting makes the click do nothing.
            DeviceSetting setting = this.setting;
            boolean SettingJavaLangObjectNull = false;
            SettingJavaLangObjectNull = (setting) != (null);
            if (SettingJavaLangObjectNull) {
                setting.onClick();
            }
    }
}
