/*
 * Binds a device detail screen to a LinkupDeviceViewModel that is set through setVariable or
 * setViewModel. Its loadingState, homeLoaded and selectedDevice LiveData are registered as
 * observed fields 0, 1 and 2, and each change raises a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and refreshes only the views
 * whose bits are set. It fills the text views from the selected device, chooses the icon by device
 * type and enables the rows by loading state. The four click listeners all route to onItemClick
 * with ids 1 to 4, which turn taps into page events or a home update on the view model.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.SwitchBindingAdaptersKt;
import adapters.TextBindingAdapters;
import app.base.ViewExtensionsKt;
import app.encoding2.ToolbarBinding;
import app.home.dashboard.HomeSetLambda;
import app.home.dashboard.LinkupDeviceViewModel;
import app.home.dashboard.PageEvent;
import app.home.dashboard.ThrowableForwarder;
import app.home2.HomeRepository;
import resources.ContextCompatHelper;
import rxutils.RxUtils;
import schedulers.RxSchedulers;
import ui.listener.ClickListener;

import com.solvedor.com.R;
import com.solvedor.com.data.model.home.HomeUpdatingDTO;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import com.solvedor.com.linkup.model.DeviceType;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

public class DeviceDetailBinding extends DeviceNameBinding implements ClickListener.ClickHandler {
    /**
     * Gives indexes 15 to 18 of the bindings array to views that have an id but no binding
     * expression; mapBindings fills those slots from this table, and the constructor wraps the
     * toolbar slot with ToolbarBinding.bind.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.container_header, 16);
        sViewsWithIds.put(R.id.container_parameter_names, 17);
        sViewsWithIds.put(R.id.container_parameter_values, 18);
    }

    /**
     * Each listener is a ClickListener carrying an id, and onItemClick switches on that id: header
     * is 1, name 2, remove 3 and toggle 4.
     */
    public final View.OnClickListener headerClickListener;
    public final View.OnClickListener nameClickListener;
    public final View.OnClickListener removeClickListener;
    public final View.OnClickListener toggleClickListener;
    // 1: loadingState, 2: homeLoaded, 4: selectedDevice, 8: viewModel, 16: initial binding
    public long dirtyFlags;

    /**
     * Maps the 19 views under root into an array and hands it to the private constructor; slot 0
     * is later cast to the root ConstraintLayout.
     */
    public DeviceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    /**
     * The local field count of 3 matches the three LiveData registrations handled in
     * onFieldChange. Each array slot is cast to its expected view type, so a layout whose view
     * types differ fails here with a ClassCastException.
     */
    private DeviceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (AppCompatCheckBox) bindings[13]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[12]
                , (ConstraintLayout) bindings[16]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[18]
                , (TextViewCustom) bindings[9]
                , (TextViewCustom) bindings[11]
                , (TextViewCustom) bindings[14]
                , (AppCompatImageView) bindings[1]
                , bindings[15] != null ? ToolbarBinding.bind((View) bindings[15]) : null
                , (TextViewCustom) bindings[7]
                , (TextViewCustom) bindings[2]
                , (TextViewCustom) bindings[5]
                , (TextViewCustom) bindings[6]
                , (TextViewCustom) bindings[4]
                , (TextViewCustom) bindings[3]);
        // Starts with every bit set, then is replaced by 16 below; 16 by itself makes every
        // section of executeBindings run, because each mask there includes 16.
        this.dirtyFlags = -1L;
        this.enabledCheckBox.setTag((Object) null);
        this.rowLayout.setTag((Object) null);
        this.sectionLayout.setTag((Object) null);
        this.actionsLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.hintText.setTag((Object) null);
        this.iconView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.detailText.setTag((Object) null);
        this.actionText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        this.buttonText.setTag((Object) null);
        // Tagging root with this binding lets the data binding library find the binding again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        this.headerClickListener = new ClickListener(this, 1);
        this.nameClickListener = new ClickListener(this, 2);
        this.removeClickListener = new ClickListener(this, 3);
        this.toggleClickListener = new ClickListener(this, 4);
        synchronized (this) {
            this.dirtyFlags = 16L;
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
            case 1:
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
            case 2:
                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        return true;
                    }
                }
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable LinkupDeviceViewModel deviceViewModel) {
        this.viewModel = deviceViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(35);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        LinkupDeviceViewModel viewModel = this.viewModel;
        switch (index) {
            // Header row tap: posts a CopyModuleName event with the selected device's name.
            case 1:
                if (viewModel != null) {
                    LiveData<UniversalDeviceModel> device = viewModel.selectedDevice;
                    if (device != null) {
                        UniversalDeviceModel deviceModel = device.getValue();
                        if (deviceModel != null) {
                            String deviceName = deviceModel.name;
                            viewModel.events.setValue(new PageEvent.CopyModuleName(deviceName));
                        }
                    }
                }
                return;

            // Name row tap: posts CopyModuleSsid, sending a null ssid as an empty string so that
            // the event never carries null.
            case 2:
                if (viewModel != null) {
                    LiveData<UniversalDeviceModel> device = viewModel.selectedDevice;
                    if (device != null) {
                        UniversalDeviceModel deviceModel = device.getValue();
                        if (deviceModel != null) {
                            String ssid = deviceModel.ssid;
                            viewModel.events.setValue(new PageEvent.CopyModuleSsid(ssid == null ? "" : ssid));
                        }
                    }
                }
                return;

            // Actions row tap: builds an update for the device's home from the home id, device
            // type and device id. It subscribes with loading tracked, errors sent to errorEvent
            // and the result handed to HomeSetLambda.
            case 3:
                if (viewModel != null) {
                    UniversalDeviceModel deviceModel = viewModel.selectedDevice.getValue();
                    if (deviceModel != null) {
                        Number homeId = deviceModel.homeId;
                        // A device with no home id sends no request.
                        if (homeId != null) {
                            long homeIdValue = homeId.longValue();
                            HomeRepository repository = viewModel.homeRepository;
                            DeviceType deviceType = deviceModel.deviceType;
                            long deviceId = deviceModel.id;
                            viewModel.addDisposable(RxUtils.subscribe(
                                    viewModel.trackLoading(RxSchedulers.applySchedulers(
                                            repository.updateHome(HomeUpdatingDTO.create(homeIdValue, deviceType, deviceId)))),
                                    new ThrowableForwarder(viewModel.errorEvent), new HomeSetLambda(viewModel)));
                        }
                    }
                }
                return;

            // Hint text tap: asks for a password only when a user exists and has one; a missing
            // user is treated like a user without a password.
            case 4:
                if (viewModel != null) {
                    User user = viewModel.userRepository.getUser();
                    if (user != null && user.hasPassword()) {
                        viewModel.events.setValue(PageEvent.PasswordRequired.INSTANCE);
                    } else {
                        viewModel.events.setValue(PageEvent.PasswordNotRequired.INSTANCE);
                    }
                }
                return;

        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // binding sets fresh bits and triggers another pass rather than being lost. Each mask
        // combines a data bit with 8 (view model) and 16 (initial): 25 covers loadingState, 26
        // homeLoaded, 28 the device, and 27 anything that affects loading.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LinkupDeviceViewModel viewModel = this.viewModel;
        int visibilityNew = 0;
        Boolean homeLoadedBoxed = null;
        String deviceModelMac = null;
        String deviceModelCertification = null;
        String deviceModelName = null;
        String deviceModelFirmware = null;
        String deviceModelSsid = null;
        boolean viewModelLoadingStateValue = false;
        String deviceModelInstalledBy = null;
        String deviceModelInstalledAt = null;
        Drawable setImageDrawable = null;
        LiveData<Boolean> homeLoadedData = null;
        boolean homeLoadedValue = false;
        String deviceModelSerial = null;
        if ((dirtyFlags & 31L) != 0L) {
            long loadingDirty = dirtyFlags & 27L;
            if (loadingDirty != 0L) {
                LiveData<Boolean> viewModelLoadingState = null;
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.loadingState;
                }
                // Re-registering slot 0 moves the observer onto the current view model's LiveData,
                // or drops it when there is no view model; safeUnbox turns a null value into
                // false.
                this.updateLiveDataRegistration(0, viewModelLoadingState);
                viewModelLoadingStateValue = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.getValue() : null);
                if (loadingDirty != 0L) {
                    // Bit 256 records that loading is true, which the actions block below needs to
                    // decide whether homeLoaded has to be read.
                    if (viewModelLoadingStateValue) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
                if ((dirtyFlags & 25L) != 0L) {
                    if (viewModelLoadingStateValue) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }
                // The hint is visible (0) while loading is true and View.INVISIBLE (4) otherwise;
                // for example, loadingState false gives 4.
                visibilityNew = (dirtyFlags & 25L) != 0L && !viewModelLoadingStateValue ? 4 : 0;
            }
            // Mask 26 fires for homeLoaded, the view model or the initial pass, and the unboxed
            // value drives the enabled checkbox below.
            if ((dirtyFlags & 26L) != 0L) {
                if (viewModel != null) {
                    homeLoadedData = viewModel.homeLoaded;
                }
                this.updateLiveDataRegistration(1, homeLoadedData);
                if (homeLoadedData != null) {
                    homeLoadedBoxed = homeLoadedData.getValue();
                }
                homeLoadedValue = ViewDataBinding.safeUnbox(homeLoadedBoxed);
            }
            // Mask 28 fires for selectedDevice, the view model or the initial pass. With no
            // device, every device string stays null and the text views are given null.
            long deviceDirty = dirtyFlags & 28L;
            if (deviceDirty != 0L) {
                LiveData<UniversalDeviceModel> deviceData = null;
                if (viewModel != null) {
                    deviceData = viewModel.selectedDevice;
                }
                this.updateLiveDataRegistration(2, deviceData);
                UniversalDeviceModel deviceModel = null;
                if (deviceData != null) {
                    deviceModel = deviceData.getValue();
                }
                DeviceType deviceModelDeviceType = null;
                if (deviceModel != null) {
                    deviceModelMac = deviceModel.mac;
                    deviceModelCertification = deviceModel.certification;
                    deviceModelName = deviceModel.name;
                    deviceModelSsid = deviceModel.ssid;
                    deviceModelInstalledBy = deviceModel.installedBy;
                    deviceModelInstalledAt = deviceModel.installedAt;
                    deviceModelDeviceType = deviceModel.deviceType;
                    deviceModelSerial = deviceModel.serial;
                    deviceModelFirmware = deviceModel.firmware;
                }
                // Only DeviceType.SENSE gets ic_sense; any other type, or no device at all, gets
                // ic_wld.
                boolean isSense = deviceModelDeviceType == DeviceType.SENSE;
                if (deviceDirty != 0L) {
                    if (isSense) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
                // The drawable is resolved with the icon view's own context.
                Context context = this.iconView.getContext();
                setImageDrawable = ContextCompatHelper.getDrawable(context
                        , isSense ? R.drawable.ic_sense : R.drawable.ic_wld);
            }
        }
        // The actions row is only clickable while loadingState is true and homeLoaded is false
        boolean actionsEnabled = false;
        // homeLoaded is read again here because the mask-26 block may not have run. For example,
        // if only loadingState changed (bit 1), 26 & 1 is 0 and homeLoadedValue would still hold
        // its default of false.
        if ((dirtyFlags & 256L) != 0L) {
            if (viewModel != null) {
                homeLoadedData = viewModel.homeLoaded;
            }
            this.updateLiveDataRegistration(1, homeLoadedData);
            // The fallback to the earlier boxed value applies only when the LiveData is null, and
            // in that case it unboxes to false.
            homeLoadedValue = ViewDataBinding.safeUnbox(homeLoadedData != null ? homeLoadedData.getValue() : homeLoadedBoxed);
            actionsEnabled = !homeLoadedValue;
        }
        long loadingStateDirty = dirtyFlags & 27L;
        // Forces the flag off when loading is false or when no loading-related bit is dirty.
        // Traced through: loading true with homeLoaded false gives true, loading true with
        // homeLoaded true gives false, and loading false gives false.
        if (loadingStateDirty == 0L || !viewModelLoadingStateValue) {
            actionsEnabled = false;
        }
        if ((dirtyFlags & 26L) != 0L) {
            SwitchBindingAdaptersKt.setCheckedState(this.enabledCheckBox, homeLoadedValue);
        }
        // The header and name rows follow loadingState directly: both are clickable and focusable
        // only while it is true, and their listeners are set again each time this mask fires.
        if ((dirtyFlags & 25L) != 0L) {
            this.rowLayout.setFocusable(viewModelLoadingStateValue);
            this.rowLayout.setOnClickListener(this.headerClickListener);
            this.rowLayout.setClickable(viewModelLoadingStateValue);
            this.sectionLayout.setFocusable(viewModelLoadingStateValue);
            this.sectionLayout.setOnClickListener(this.nameClickListener);
            this.sectionLayout.setClickable(viewModelLoadingStateValue);
            this.hintText.setVisibility(visibilityNew);
        }
        // Runs for mask 27, so a homeLoaded change alone also refreshes the actions row with the
        // combined result from above.
        if (loadingStateDirty != 0L) {
            this.actionsLayout.setFocusable(actionsEnabled);
            this.actionsLayout.setOnClickListener(this.removeClickListener);
            this.actionsLayout.setClickable(actionsEnabled);
        }
        // The eight device text views and the icon are refreshed together whenever the device or
        // the view model changes.
        if ((dirtyFlags & 28L) != 0L) {
            TextBindingAdapters.setTextIfChanged(this.titleText, deviceModelName);
            TextBindingAdapters.setTextIfChanged(this.subtitleText, deviceModelSsid);
            this.iconView.setImageDrawable(setImageDrawable);
            TextBindingAdapters.setTextIfChanged(this.valueText, deviceModelCertification);
            TextBindingAdapters.setTextIfChanged(this.statusText, deviceModelFirmware);
            TextBindingAdapters.setTextIfChanged(this.detailText, deviceModelInstalledAt);
            TextBindingAdapters.setTextIfChanged(this.actionText, deviceModelInstalledBy);
            TextBindingAdapters.setTextIfChanged(this.footerText, deviceModelMac);
            TextBindingAdapters.setTextIfChanged(this.buttonText, deviceModelSerial);
        }
        // The debounced hint listener is attached only on the initial pass or after invalidateAll,
        // since it does not depend on any data.
        if ((dirtyFlags & 16L) != 0L) {
            ViewExtensionsKt.setDebouncedClickListener(this.hintText, this.toggleClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            this.setViewModel((LinkupDeviceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

}
