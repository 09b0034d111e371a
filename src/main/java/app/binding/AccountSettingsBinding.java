/*
 * Binds the account settings screen to a SecurityViewModel's userEvent LiveData, whose User value
 * fills the assistance switch, the email, full name and phone rows, the password row title and the
 * avatar. Either setState or a new LiveData value sets a dirty bit and calls requestRebind.
 * executeBindings then takes and clears the bits under the lock and, when any of bits 1, 2 or 4 is
 * set, registers the observer again and writes every view in one pass. Every read and write of
 * mDirtyFlags happens under the lock on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import account.SecurityViewModel;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.solvedor.com.R;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.presentation.view.customview.RoundedImageView;
import com.solvedor.com.presentation.view.customview.SettingsView;
import com.solvedor.com.presentation.view.customview.TextViewCustom;
import app.encoding2.ToolbarBinding;
import app.livedata.OneShotLiveData;
import app.util2.AppUtils;
import view.MapUtils;

/**
 * Binds the account settings screen to a SecurityViewModel. Dirty bit 1 is the userEvent LiveData,
 * bit 2 the state variable and bit 4 a full rebind. executeBindings treats all three alike through mask 7.
 */
public class AccountSettingsBinding extends SettingsBinding {

    /**
     * Maps views that have ids but no binding expressions to their slots in the bindings array.
     * Slots 8 to 11 are the assistance texts and the logout and delete rows, which the superclass
     * receives and executeBindings never writes.
     */
    public static final SparseIntArray VIEW_INDEXS = new SparseIntArray();

    static {
        VIEW_INDEXS.put(R.id.assistanceTitle, 8);
        VIEW_INDEXS.put(R.id.assistanceDescription, 9);
        VIEW_INDEXS.put(R.id.logout, 10);
        VIEW_INDEXS.put(R.id.deleteAccount, 11);
    }

    /**
     * Starts with every bit set, and the constructor overwrites it with 4.
     */
    public long mDirtyFlags = -1L;

    public AccountSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into an array of 12 slots. A tagged view lands at the
        // index in its tag, and each view listed in VIEW_INDEXS lands at the index given there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_INDEXS));
    }

    private AccountSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only field 0, the userEvent LiveData,
        // exists, which matches the single case in onFieldChange.
        super(bindingComponent, root, 1, (TextViewCustom) bindings[9], (Switch) bindings[6], (TextViewCustom) bindings[8], (SettingsView) bindings[11], (SettingsView) bindings[3], (SettingsView) bindings[10], (SettingsView) bindings[2], (SettingsView) bindings[5], (SettingsView) bindings[4], (SettingsView) bindings[1]);
        // Clearing the tags of bound views removes the markers mapBindings read, so the views
        // don't keep them afterwards.
        this.toggle.setTag(null);
        this.soundSetting.setTag(null);
        if (bindings[7] != null) {
            // Slot 7 is an included toolbar layout; it is bound when present, and the return value
            // is not stored.
            ToolbarBinding.bind((View) bindings[7]);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.brightnessSetting.setTag(null);
        this.timeoutSetting.setTag(null);
        this.delaySetting.setTag(null);
        this.resetSetting.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 on its own makes the first pass of executeBindings fill every view, because it tests mask 7.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserEvent((OneShotLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelUserEvent(OneShotLiveData liveData, int fieldId) {
        // fieldId 0 is what a LiveData registration passes when its value changes. Any other id
        // returns false, which tells the framework no rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setState(SecurityViewModel state) {
        this.mState = state;
        synchronized (this) {
            // Bit 2 makes executeBindings read userEvent again from the new state.
            mDirtyFlags |= 2;
        }
        // 35 is the variable id of state, the same id that setVariable accepts.
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String viewModelUserEventEmail = null;
        String viewModelUserEventPhone;
        String viewModelUserEventCity;
        boolean viewModelUserEventDataIsNeedAssistance;
        User uIUserViewModelUserEventGData;
        String passwordTitle;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SecurityViewModel state = this.mState;
        // Each source reaches the full pass on its own. setState alone gives 2 & 7 = 2, a LiveData
        // update gives 1 and invalidateAll gives 4, and in each case the whole block runs.
        long sos = dirtyFlags & 7;
        if (sos != 0) {
            LiveData viewModelUserEvent = null;
            if (state != null) {
                viewModelUserEvent = state.userEvent;
            }
            // Registers the observer as local field 0 on whatever userEvent the current state
            // holds, so after setState the binding follows the new LiveData.
            updateLiveDataRegistration(0, viewModelUserEvent);
            if (viewModelUserEvent != null) {
                uIUserViewModelUserEventGData = (User) viewModelUserEvent.getValue();
            } else {
                uIUserViewModelUserEventGData = null;
            }
            boolean isPasswordSet;
            if (uIUserViewModelUserEventGData != null) {
                isPasswordSet = uIUserViewModelUserEventGData.isPasswordSet();
                viewModelUserEventPhone = uIUserViewModelUserEventGData.getPhone();
                viewModelUserEventEmail = uIUserViewModelUserEventGData.getEmail();
                viewModelUserEventDataIsNeedAssistance = uIUserViewModelUserEventGData.isNeedAssistance();
                viewModelUserEventCity = uIUserViewModelUserEventGData.getFullName();
            } else {
                // With no user loaded, the switch is unchecked, the text rows get null, the
                // password title falls to the set-password key and the avatar is hidden.
                viewModelUserEventDataIsNeedAssistance = false;
                viewModelUserEventPhone = null;
                viewModelUserEventEmail = null;
                viewModelUserEventCity = null;
                isPasswordSet = false;
            }
            if (sos != 0) {
                if (isPasswordSet) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // The row title is a key, chosen by isPasswordSet: the password item when one is set,
            // the set-password item otherwise.
            passwordTitle = isPasswordSet ? "st_account_item_password" : "st_account_item_set_password";
        } else {
            viewModelUserEventDataIsNeedAssistance = false;
            passwordTitle = null;
            uIUserViewModelUserEventGData = null;
            viewModelUserEventPhone = null;
            viewModelUserEventCity = null;
        }
        if ((dirtyFlags & 7) != 0) {
            // Every view is written even when only one source changed, since the three dirty bits
            // are not told apart.
            CompoundButtonBindingAdapter.setChecked(this.toggle, viewModelUserEventDataIsNeedAssistance);
            MapUtils.setText(this.soundSetting, viewModelUserEventEmail);
            MapUtils.setText(this.brightnessSetting, viewModelUserEventCity);
            this.timeoutSetting.setTitle(passwordTitle);
            MapUtils.setText(this.delaySetting, viewModelUserEventPhone);
            SettingsView resetSetting = this.resetSetting;
            // The avatar is only shown once a user is loaded
            ((RoundedImageView) resetSetting.binding.avatar).setVisibility(uIUserViewModelUserEventGData != null ? View.VISIBLE : View.GONE);
            if (uIUserViewModelUserEventGData != null) {
                // The avatar loader gets the has-avatar flag, the URL, the image view and the full
                // name, all from the same User the other rows read.
                AppUtils.loadProfileImage(uIUserViewModelUserEventGData.getHasAvatar(), uIUserViewModelUserEventGData.getAvatarUrl(), resetSetting.getImageView(), uIUserViewModelUserEventGData.getFullName());
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a change has been recorded that executeBindings has not yet taken.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with bit 4 alone, which still covers everything because
        // executeBindings tests mask 7.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 35, the state, belongs to this layout; any other id returns false and
        // changes nothing.
        if (35 == variableId) {
            setState((SecurityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
