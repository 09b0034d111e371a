/*
 * Binds a DeviceSetting to a clickable container row, a title text and a RecyclerView that is held
 * in the base field subtitle. setVariable stores the setting and sets dirty bit 4. executeBindings
 * registers the setting's observable title and value fields, and onFieldChange reports their
 * changes as bits 1 and 2. invalidateAll sets bit 8. Each pass takes a snapshot of the flags,
 * clears them, and updates only the views whose masks match. For a DeviceColorSetting, a new
 * setting builds a horizontal color picker, and later value changes only update that picker's
 * selection.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;
import com.solvedor.com.data.model.home.ColorHSV;
import com.solvedor.com.data.model.home.device.setting.DeviceColorSetting;
import com.solvedor.com.data.model.home.device.setting.DeviceSetting;

import adapters.TextBindingAdapters;
import app.home2.DispatchingCallback;
import device.settings.OrmRecentColorStore;
import app.device2.ColorPickerAdapter;
import app.dao.RecentColorHsvDao;
import inject.ViewModelResolver;
import ui.listener.ClickListener;

public class DeviceSettingBinding extends LinearTextBaseBinding implements ClickListener.ClickHandler {
    /**
     * One listener for the whole row. It carries ID 1, which ClickListener passes back to
     * onItemClick, and it is reattached whenever the setting changes.
     */
    public final View.OnClickListener mClickListener;
    /**
     * Starts with every bit set. The constructor narrows it to 8, which every mask in executeBindings()
     * includes, so the first pass rebinds everything.
     */
    public long mDirtyFlags = -1;

    public DeviceSettingBinding(androidx.databinding.DataBindingComponent a, View view) {
        // No ID map is passed, so all 3 slots (container, title, list) come from the layout's
        // binding tags.
        this(a, view, ViewDataBinding.mapBindings(a, view, 3, null, null));
    }

    private DeviceSettingBinding(androidx.databinding.DataBindingComponent a, View view, Object[] d) {
        super(a, view, 2, (LinearLayout) d[0], (AppCompatTextView) d[1], (RecyclerView) d[2]);
        container.setTag(null);
        title.setTag(null);
        ((RecyclerView) subtitle).setTag(null);
        view.setTag(R.id.dataBinding, this);
        mClickListener = new ClickListener(this, 1);
        synchronized (this) {
            // 8 is the full-rebind bit, and every mask in executeBindings includes it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // With no setting yet, a click does nothing. The setting is only assigned through setVariable() with
        // variable ID 30.
        DeviceSetting deviceSetting = (DeviceSetting) data;
        if (deviceSetting != null) {
            deviceSetting.onClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean enabled;
        String titleText;
        ColorHSV colorHSV;
        RecyclerView recyclerView;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DeviceSetting deviceSetting = (DeviceSetting) data;
        RecentColorHsvDao recentColorHsvDao;
        // bit 1: title, bit 2: value, bit 4: setting variable, bit 8: full rebind
        if ((15L & dirtyFlags) != 0) {
            // 13 is 1|4|8, so the title is reread when the title field changes, the setting is
            // replaced, or everything is rebound. A value-only change (bit 2) skips this.
            if ((dirtyFlags & 13L) != 0) {
                androidx.databinding.ObservableField titleField = null;
                if (deviceSetting != null) {
                    titleField = deviceSetting.title;
                }
                // Registered under index 0, so later changes to this field reach onFieldChange() as index 0
                // and set bit 1.
                updateRegistration(0, titleField);
                titleText = titleField != null ? (String) titleField.get() : null;
            } else {
                titleText = null;
            }
            // 12 is 4|8. The enabled state is a plain field and not an observable, so it is read
            // again only when the setting is replaced or on a full rebind.
            if ((dirtyFlags & 12L) != 0) {
                enabled = deviceSetting != null ? deviceSetting.enabled : false;
            } else {
                enabled = false;
            }

            // 14 is 2|4|8, so the color value is reread on a value change, a new setting or a full
            // rebind.
            if ((dirtyFlags & 14L) != 0) {
                androidx.databinding.ObservableField valueField = null;
                if (deviceSetting != null) {
                    valueField = deviceSetting.getValue();
                }
                // Registered under index 1, which onFieldChange() turns into bit 2.
                updateRegistration(1, valueField);
                colorHSV = (ColorHSV) (valueField != null ? valueField.get() : null);
            } else {
                colorHSV = null;
            }
        } else {
            titleText = null;
            enabled = false;
            colorHSV = null;
        }
        // Only a new setting or a full rebind rebuilds the list. A value change alone (bit 2)
        // keeps the existing adapter and is handled further down.
        if ((12L & dirtyFlags) != 0) {
            container.setFocusable(enabled);
            container.setOnClickListener(mClickListener);
            container.setClickable(enabled);
            recyclerView = (RecyclerView) subtitle;
            // The DAO is resolved anew on each rebuild and is used only to create the recent-color
            // store below.
            recentColorHsvDao = (RecentColorHsvDao) ViewModelResolver.resolve(RecentColorHsvDao.class, null, null, 6);
            // For settings that are not color settings, the list's layout manager, adapter and
            // visibility are left as they were.
            if (deviceSetting instanceof DeviceColorSetting) {
                DeviceColorSetting deviceColorSetting = (DeviceColorSetting) deviceSetting;
                ColorHSV colorHSV1 = deviceColorSetting.value.get();
                OrmRecentColorStore recentColorStore = new OrmRecentColorStore(deviceColorSetting.getSmartDeviceSerialNumber(), recentColorHsvDao);
                // The adapter gets the current color and the result of adding that color to the
                // store kept for this device's serial number.
                ColorPickerAdapter colorPickerAdapter = new ColorPickerAdapter(colorHSV1, recentColorStore.addRecent(colorHSV1));
                // Picker callbacks are forwarded to the color setting through a
                // DispatchingCallback with ID 22.
                colorPickerAdapter.listener = new DispatchingCallback(deviceColorSetting, 22);
                colorPickerAdapter.maxRecent = 5;
                recyclerView.getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(colorPickerAdapter);
                recyclerView.setHasFixedSize(true);
                // An adapter with no items hides the list completely, so an empty strip takes up
                // no space.
                if (colorPickerAdapter.getItemCount() == 0) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
        // The mask matches the one used to compute titleText, so when there is no setting the
        // title is cleared with null.
        if ((13L & dirtyFlags) != 0) {
            TextBindingAdapters.setText(title, titleText);
        }
        // A value change reuses whatever adapter is present. If the value is null or the list
        // holds no ColorPickerAdapter, only a relayout is requested.
        if ((dirtyFlags & 14L) != 0) {
            RecyclerView.Adapter adapter = ((RecyclerView) subtitle).getAdapter();
            if (colorHSV != null && adapter != null && adapter instanceof ColorPickerAdapter) {
                ColorPickerAdapter colorPickerAdapter2 = (ColorPickerAdapter) adapter;
                // The new value becomes the selection and is also pushed into the recent colors
                // before the whole list is redrawn.
                colorPickerAdapter2.selectedColor = colorHSV;
                colorPickerAdapter2.addRecentColor(colorHSV);
                colorPickerAdapter2.notifyDataSetChanged();
            }
            ((RecyclerView) subtitle).requestLayout();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags instead of ORing them is enough, because bit 8 alone triggers
            // every mask.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int valueOf) {
        androidx.databinding.ObservableField visible;
        if (index != 0) {
            if (index != 1) {
                return false;
            }
            visible = (androidx.databinding.ObservableField) obj;
            if (valueOf != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            visible = (androidx.databinding.ObservableField) obj;
            if (valueOf != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 30 is the only variable this binding accepts. Any other ID returns false and stores
        // nothing.
        if (30 != i) {
            return false;
        }
        data = (DeviceSetting) obj;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        // Notifies listeners of property 30 before the rebind is scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
        return true;
    }

}
