/*
 * Binds one DeviceSetting to a row: a LinearLayout whose focus and clickability follow the
 * setting's enabled flag, a title text, and a subtitle text that becomes invisible when empty.
 * Three things can change the row. setVariable swaps in a new DeviceSetting, the title and
 * subtitle ObservableFields report edits through onFieldChange, and invalidateAll forces a full
 * refresh; each sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views the set bits cover. A tap on the row goes through
 * ClickListener to onItemClick, which calls the setting's onClick.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import app.binding.adapters.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvedor.com.R;
import com.solvedor.com.data.model.home.device.setting.DeviceSetting;

import ui.listener.ClickListener;

public class DeviceSettingItemBinding extends TwoLabelBaseBinding implements ClickListener.ClickHandler {

    public final View.OnClickListener mCallback1;

    /**
     * Bit 1 means local slot 0 (the title) changed, 2 means slot 1 (the subtitle) changed, 4 means
     * a new DeviceSetting was set, and 8 means refresh everything; every read and write holds the
     * lock on this.
     */
    public long mDirtyFlags = -1L;

    public DeviceSettingItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views mapped from the root layout.
    private DeviceSettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 matches the two ObservableFields registered in executeBindings.
        super(bindingComponent, root, 2, (LinearLayout) bindings[0], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);
        this.itemLayout.setTag(null);
        this.subtitleText.setTag(null);
        ((AppCompatTextView) this.titleText).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        synchronized (this) {
            // Bit 8 alone passes every mask in executeBindings, so the first pass fills every view
            // even before a DeviceSetting is set.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is registered with data.title in executeBindings, so a title edit lands
                // here and sets bit 1, which only the title mask 13 tests.
                return onChangeDataSubtitle((ObservableField) object, fieldId);
            case 1:
                // Slot 1 holds data.subtitle, so a subtitle edit sets bit 2, which the subtitle
                // mask 14 tests.
                return onChangeDataTitle((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataSubtitle(ObservableField dataSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataTitle(ObservableField dataTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under one lock means a change reported during this
            // pass sets fresh bits for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DeviceSetting data = (DeviceSetting) this.data;
        int dataTitleValueGetTitleValueColorId = 0;
        boolean dataEnabled = false;
        String dataTitleValue = null;
        String dataSubtitleValue = null;
        // The masks are 13 = 8|4|1 for the title, 12 = 8|4 for enabled and 14 = 8|4|2 for the
        // subtitle; for example, a subtitle-only edit (flags 2) passes 14 but fails 13 and 12, so
        // the title and click state stay untouched.
        long dirtyFlagsAndL = dirtyFlags & 15L;
        if (dirtyFlagsAndL != 0) {
            long dirtyFlagsAndDirtyFlagsAndL = dirtyFlags & 13L;
            if (dirtyFlagsAndDirtyFlagsAndL != 0) {
                ObservableField dataTitle = data != null ? data.title : null;
                updateRegistration(0, dataTitle);
                if (dataTitle != null) {
                    dataTitleValue = (String) dataTitle.get();
                }
            }
            long dirtyFlagsAndDirtyFlagsAndL1 = dirtyFlags & 12L;
            if (dirtyFlagsAndDirtyFlagsAndL1 != 0) {
                if (data != null) {
                    // enabled is a plain field, not an observable, so changing it shows up only
                    // after setVariable or invalidateAll.
                    dataEnabled = data.enabled;
                }
            }
            long dirtyFlagsAndDirtyFlagsAndL2 = dirtyFlags & 14L;
            if (dirtyFlagsAndDirtyFlagsAndL2 != 0) {
                ObservableField dataSubtitle = data != null ? data.subtitle : null;
                updateRegistration(1, dataSubtitle);
                if (dataSubtitle != null) {
                    dataSubtitleValue = (String) dataSubtitle.get();
                }
            }
        }
        if ((dirtyFlagsAndL & 12L) != 0) {
            this.itemLayout.setFocusable(dataEnabled);
            this.itemLayout.setOnClickListener(this.mCallback1);
            // setOnClickListener makes the view clickable, so setClickable must run after it for a
            // disabled row to stay unclickable.
            this.itemLayout.setClickable(dataEnabled);
        }
        if ((dirtyFlagsAndL & 14L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, dataSubtitleValue);
            // 0 and 4 are View.VISIBLE and View.INVISIBLE, so a null or empty subtitle hides the
            // text but keeps its space; for example, "" gives 4.
            if (dataSubtitleValue != null && dataSubtitleValue.length() > 0) {
                dataTitleValueGetTitleValueColorId = 0;
            } else {
                dataTitleValueGetTitleValueColorId = 4;
            }
            this.subtitleText.setVisibility(dataTitleValueGetTitleValueColorId);
        }
        if ((dirtyFlags & 13L) != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.titleText, dataTitleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 30 is the id of the data variable; any other id returns false and changes nothing.
        if (30 == variableId) {
            this.data = (DeviceSetting) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(30);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View v) {
        DeviceSetting viewModel = (DeviceSetting) this.data;
        // A tap with no DeviceSetting set is ignored.
        boolean viewModelOnClickObjectNull = (viewModel) != null;
        if (viewModelOnClickObjectNull) {
            viewModel.onClick();
        }
    }
}
