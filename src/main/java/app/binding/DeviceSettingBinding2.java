/*
 * Binds a device-setting icon whose only job is click handling. setVariable with id 30 stores the
 * DeviceSetting. A ClickListener built with id 1 sends icon clicks to onItemClick, which calls the
 * setting's onClick. executeBindings attaches that listener only on a full rebind (bit 0x2). Later
 * setting changes need no view update, because the click reads the field at click time.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.R;
import com.solvedor.com.data.model.home.device.setting.DeviceSetting;

import extensions.GeneralExtensions;
import ui.listener.ClickListener;

public  class DeviceSettingBinding2 extends DeviceSettingBaseBinding implements ClickListener.ClickHandler  {

    public final View.OnClickListener clickListener;

    public long mDirtyFlags;

    public DeviceSettingBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The layout has a single slot, so the icon at slot 0 is also the root view.
        super(bindingComponent, root, 0, (AppCompatImageView)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.icon.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        // This must exist before requestRebind, because the first executeBindings attaches it to
        // the icon.
        this.clickListener = new ClickListener(this, 1);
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
        if (30 == variableId) {
            this.setting = (DeviceSetting)variable;
            synchronized (this) {
                // Bit 0x1 is set, but executeBindings checks only bit 0x2. A new setting therefore
                // takes effect on the next click without redrawing anything.
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(30);
            this.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0x0L) {
            GeneralExtensions.setOnClick(this.icon, this.clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final void onItemClick(final int position, final View whichView) {
        // The setting is read when the click happens. A null setting makes the click do nothing,
        // and the position and view are ignored.
        final DeviceSetting setting = this.setting;
        if (setting != null) {
            setting.onClick();
        }
    }
}
