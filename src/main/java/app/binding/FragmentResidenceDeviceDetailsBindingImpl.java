/*
 * Binds a DeviceDetailViewModel to a device card through data binding. The constructor finds the
 * layout's views in a 17-slot array, passes them to AbstractDeviceParamsBinding, builds two click
 * listeners and queues a full pass. setViewModel and the two LiveData change callbacks
 * (showDeviceNameLayout in slot 0, deviceModel in slot 1) only OR bits into mDirtyFlags under the
 * object lock and request a rebind. executeBindings then takes and clears those bits and refreshes
 * only the views they cover. Taps return through onItemClick with the listener's handler id and
 * use whatever view model is current at tap time.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.base.ViewExtensionsKt;
import app.binding.adapters.TextBindingAdapters;
import app.compat.ContextCompatHelper;
import app.installer.InstallerFlowRepository;
import app.installer.ui.DeviceDetailViewModel;
import ui.listener.ClickListener;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import com.solvedor.com.linkup.model.DeviceType;

/**
 * Binds one device card to a DeviceDetailViewModel. It shows the device fields, a type icon and a
 * name row, and handles taps on the card and on settings.
 */
public class FragmentResidenceDeviceDetailsBindingImpl extends AbstractDeviceParamsBinding implements ClickListener.ClickHandler {

    /**
     * Slots 13 to 16 hold views bound by no expression. Slots 0 to 12 are the root and the bound
     * views, so the array needs 17 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Keys are view ids and values are slots in the array that mapBindings fills; changing a
        // number here hands a different view to the matching constructor argument.
        sViewsWithIds.put(com.solvedor.com.R.id.container_header, 13);
        sViewsWithIds.put(com.solvedor.com.R.id.container_parameter_names, 14);
        sViewsWithIds.put(com.solvedor.com.R.id.container_parameter_values, 15);
        sViewsWithIds.put(com.solvedor.com.R.id.container_device_name, 16);
    }

    /**
     * Handler id 1, matching case 1 in onItemClick.
     */
    public final View.OnClickListener mOnDeviceClick;

    /**
     * Handler id 2, matching case 2 in onItemClick.
     */
    public final View.OnClickListener mOnSettingsClick;

    // dirty flag
    public long mDirtyFlags = -1;

    public FragmentResidenceDeviceDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the slot count that mapBindings allocates, so it must exceed the highest slot
        // used, 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    /**
     * The order of the casts below is the parameter order of AbstractDeviceParamsBinding, so
     * swapping two slots swaps which field gets which view.
     */
    private FragmentResidenceDeviceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 LiveData slots: 0 for showDeviceNameLayout and 1 for deviceModel. containerDeviceName
        // is slot 16, not 12.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (com.solvedor.com.presentation.view.customview.TextViewCustom) bindings[8]
                , (com.solvedor.com.presentation.view.customview.TextViewCustom) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.solvedor.com.presentation.view.customview.TextViewCustom) bindings[7]
                , (com.solvedor.com.presentation.view.customview.TextViewCustom) bindings[2]
                , (com.solvedor.com.presentation.view.customview.TextViewCustom) bindings[5]
                , (com.solvedor.com.presentation.view.customview.TextViewCustom) bindings[6]
                , (com.solvedor.com.presentation.view.customview.TextViewCustom) bindings[4]
                , (com.solvedor.com.presentation.view.customview.TextViewCustom) bindings[3]
        );
        // Clears the tags that mapBindings used to find the bound views, so these views carry no
        // tag after binding.
        this.settingsLayout.setTag(null);
        this.deviceLayout.setTag(null);
        this.deviceNameLayout.setTag(null);
        this.deviceNameView.setTag(null);
        this.deviceParamNameView.setTag(null);
        this.deviceSenseView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.headerCertificationTextView.setTag(null);
        this.headerVersionTextView.setTag(null);
        this.statusSenseView.setTag(null);
        this.paramCommonValueTextView.setTag(null);
        this.paramCommonValueUnitTextView.setTag(null);
        this.footerCommonTextView.setTag(null);
        // Tagging the root with R.id.dataBinding lets the data binding library get this binding
        // back from the root view.
        root.setTag(com.solvedor.com.R.id.dataBinding, this);
        // listeners
        mOnDeviceClick = new ClickListener(this, 1);
        // Both listeners call back into this object; only the handler id tells onItemClick which
        // tap it is.
        mOnSettingsClick = new ClickListener(this, 2);
        // Must come after the listeners exist, because the 0x8 pass attaches them.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 showDeviceNameLayout changed, 0x2 deviceModel changed, 0x4 viewModel
     * replaced, 0x8 full rebind. 0xd covers the name row and 0xe covers the device fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8 lies inside the 0xd, 0xe and 0xf masks, so any
                // pending bits are covered by the full pass anyway.
                mDirtyFlags = 0x8L;
        }
        // The pass runs later through the library's scheduling, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1 if this is called before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Starts true and is cleared only for an unknown id, so the return value tells the caller
        // whether this binding took the variable.
        boolean variableSet = true;
        // 35 is the id of the viewModel variable
        if (35 == variableId) {
            setViewModel((DeviceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False for any id other than 35, so the variable is ignored here.
            return variableSet;
    }

    @Override
    public void setViewModel(DeviceDetailViewModel viewModel) {
        // The model is stored before the bit is set, so a pass that reads the flags after this
        // sees the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 falls in both masks, so both LiveData are re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's properties hear about the new view model under id 35.
        notifyPropertyChanged(35);
        // Calls the superclass method directly and skips any override of requestRebind.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is showDeviceNameLayout and slot 1 is deviceModel, as registered in
        // executeBindings; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDeviceNameLayout((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceModel((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowDeviceNameLayout(androidx.lifecycle.LiveData ViewModelShowDeviceNameLayout, int fieldId) {
        // fieldId 0 is a change of the whole LiveData value; any other id leaves the flags alone
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceModel(androidx.lifecycle.LiveData ViewModelDeviceModel, int fieldId) {
        // Same rule as above, but the change marks 0x2, so only the device fields and the icon are
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the flags and clears them under the lock. Changes arriving during the bind schedule
     * another pass.
     */
    @Override
    public void executeBindings() {
        // Working copy of the flags; the branches below add bits 0x10 to 0x80 to it, and those
        // never reach mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceDetailViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model, a LiveData or its value
        // is null; for example, no model gives null texts and false for the name row.
        boolean viewModelShowDeviceNameLayoutGetValue = false;
        String viewModelDeviceModelCertification = null;
        String viewModelDeviceModelFirmware = null;
        String viewModelDeviceModelName = null;
        String viewModelDeviceModelInstalledAt = null;
        String viewModelDeviceModelInstalledBy = null;
        String viewModelDeviceModelSerial = null;
        String viewModelDeviceModelSsid = null;
        String viewModelDeviceModelHardwareVersion = null;
        Drawable deviceSenseViewDrawable = null;
        LiveData<Boolean> viewModelShowDeviceNameLayout = null;
        LiveData<UniversalDeviceModel> viewModelDeviceModel1 = null;
        UniversalDeviceModel viewModelDeviceModel = null;
        DeviceType viewModelDeviceModelDeviceType = null;
        boolean viewModelDeviceModelDeviceTypeSense = false;

        // 0xf covers all four change bits, so nothing is read unless at least one of them is set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // A null view model leaves the LiveData null, and the registration below then
                    // observes nothing in slot 0.
                    if (viewModel != null) {
                        // read viewModel.showDeviceNameLayout
                        viewModelShowDeviceNameLayout = viewModel.showDeviceNameLayout;
                    }
                    // Registered even when null, which clears slot 0.
                    updateLiveDataRegistration(0, viewModelShowDeviceNameLayout);


                    // read viewModel.showDeviceNameLayout.getValue()
                    viewModelShowDeviceNameLayoutGetValue = ViewDataBinding.safeUnbox(viewModelShowDeviceNameLayout != null ? viewModelShowDeviceNameLayout.getValue() : null);
                // Already inside the 0xd branch, so this only chooses between 0x20 and 0x10.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelShowDeviceNameLayoutGetValue) {
                            // 0x20 marks "name row requested" and is the only case in which
                            // isSensor is read.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            // 0x10 marks that the name row is not requested, so isSensor is not
                            // read and the row gets false.
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceModel
                        viewModelDeviceModel1 = viewModel.deviceModel;
                    }
                    // Registered even when null, which clears slot 1.
                    updateLiveDataRegistration(1, viewModelDeviceModel1);


                    if (viewModelDeviceModel1 != null) {
                        // read viewModel.deviceModel.getValue()
                        viewModelDeviceModel = viewModelDeviceModel1.getValue();
                    }


                    // With no model every field stays null, so every text view is set to null.
                    if (viewModelDeviceModel != null) {
                        // The mac field goes into this variable, which is later shown in
                        // paramCommonValueUnitTextView.
                        viewModelDeviceModelHardwareVersion = viewModelDeviceModel.mac;
                        viewModelDeviceModelCertification = viewModelDeviceModel.certification;
                        viewModelDeviceModelName = viewModelDeviceModel.name;
                        viewModelDeviceModelInstalledAt = viewModelDeviceModel.installedAt;
                        // A null deviceType, which includes every case with no model, makes the
                        // SENSE test false below.
                        viewModelDeviceModelDeviceType = viewModelDeviceModel.deviceType;
                        viewModelDeviceModelSerial = viewModelDeviceModel.serial;
                        viewModelDeviceModelSsid = viewModelDeviceModel.ssid;
                        viewModelDeviceModelInstalledBy = viewModelDeviceModel.installedBy;
                        viewModelDeviceModelFirmware = viewModelDeviceModel.firmware;
                    }


                    // read viewModel.deviceModel.deviceType == DeviceType.SENSE
                    viewModelDeviceModelDeviceTypeSense = viewModelDeviceModelDeviceType == DeviceType.SENSE;
                // 0x80 marks a SENSE device and 0x40 any other type; the icon is chosen from the
                // same test, ic_sense for SENSE and ic_wld otherwise, so a missing model shows
                // ic_wld.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelDeviceModelDeviceTypeSense) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.deviceModel.deviceType == DeviceType.SENSE ? ic_sense : ic_wld
                deviceSenseViewDrawable = ContextCompatHelper.getDrawable(this.deviceSenseView.getContext(), viewModelDeviceModelDeviceTypeSense ? com.solvedor.com.R.drawable.ic_sense : com.solvedor.com.R.drawable.ic_wld);
            }
        }
        // read viewModel.isSensor
        boolean viewModelIsSensor = (dirtyFlags & 0x20L) != 0 && viewModel != null ? viewModel.isSensor : false;
        // read viewModel.showDeviceNameLayout.getValue() ? viewModel.isSensor : false
        boolean deviceNameLayoutVisible = (dirtyFlags & 0xdL) != 0 && viewModelShowDeviceNameLayoutGetValue ? viewModelIsSensor : false;

        // Listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full pass; a later setViewModel does not re-attach them, but the
            // handlers read mViewModel at tap time, so they still act on the new model.
            ViewExtensionsKt.setOnClick(this.settingsLayout, mOnSettingsClick);
            ViewExtensionsKt.setOnClick(this.deviceLayout, mOnDeviceClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The argument is true only when the showDeviceNameLayout value is true and
            // viewModel.isSensor is true; for example, true with isSensor false passes false, and
            // so does a null value.
            ViewExtensionsKt.setVisibleTrue(this.deviceNameLayout, deviceNameLayoutVisible);
        }
        // Runs for 0x2, 0x4 or 0x8, so a deviceModel change updates every text and the icon
        // together.
        if ((dirtyFlags & 0xeL) != 0) {

                // Each view shows the field passed here, whatever its name. For example,
                // statusSenseView gets installedAt and footerCommonTextView gets serial.
                TextBindingAdapters.setText(this.deviceNameView, viewModelDeviceModelName);
                TextBindingAdapters.setText(this.deviceParamNameView, viewModelDeviceModelSsid);
            // Set in every pass through this branch, so the icon follows the device type of the
            // current model.
            this.deviceSenseView.setImageDrawable(deviceSenseViewDrawable);
                TextBindingAdapters.setText(this.headerCertificationTextView, viewModelDeviceModelCertification);
                TextBindingAdapters.setText(this.headerVersionTextView, viewModelDeviceModelFirmware);
                TextBindingAdapters.setText(this.statusSenseView, viewModelDeviceModelInstalledAt);
                TextBindingAdapters.setText(this.paramCommonValueTextView, viewModelDeviceModelInstalledBy);
                TextBindingAdapters.setText(this.paramCommonValueUnitTextView, viewModelDeviceModelHardwareVersion);
                TextBindingAdapters.setText(this.footerCommonTextView, viewModelDeviceModelSerial);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int handlerId, View callbackArg_0) {
        // Handler ids come from the ClickListener instances built in the constructor: 1 for the
        // device tap and 2 for the settings tap.
        switch (handlerId) {
            case 1: {
                // viewModel
                DeviceDetailViewModel viewModel = mViewModel;
                // With no view model bound yet, a tap does nothing.
                if (viewModel != null) {
                    // read viewModel.useCase
                    InstallerFlowRepository viewModelUseCase = viewModel.useCase;
                    // read viewModel.deviceModel.getValue()
                    UniversalDeviceModel viewModelDeviceModelGetValue = viewModel.deviceModel.getValue();
                    // The ssid is assigned inside the condition, so a null model or a null ssid
                    // both lead to the "" branch.
                    String viewModelDeviceModelGetValueSsid;
                    // A missing model or ssid becomes "", so selectDevice never receives null.
                    if (viewModelDeviceModelGetValue == null || (viewModelDeviceModelGetValueSsid = viewModelDeviceModelGetValue.ssid) == null) {
                        viewModelDeviceModelGetValueSsid = "";
                    }
                    // For example, a model whose ssid is null calls selectDevice with "".
                    viewModelUseCase.selectDevice(viewModelDeviceModelGetValueSsid);
                }
                break;
            }
            case 2: {
                // viewModel
                DeviceDetailViewModel viewModel = mViewModel;
                // The settings tap calls resetFlow and passes no device data; with no view model
                // bound, it does nothing.
                if (viewModel != null) {
                    // viewModel.useCase.resetFlow()
                    viewModel.useCase.resetFlow();
                }
                break;
            }
        }
    }
}
