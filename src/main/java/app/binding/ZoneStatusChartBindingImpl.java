/*
 * Concrete data binding for the zone status card: setters for the zone status LiveData, the chart
 * options and the install view model store the value, set a dirty bit and request a rebind, and
 * executeBindings then updates only the parts whose bits are set. Zone status counts feed a ring
 * chart built on the given HIOptions and the per-state icons and texts. The view model's
 * agreementStep LiveData picks which toggle group button is checked. Both LiveData objects sit in
 * local field slots, so their changes reach onFieldChange and rebind on their own, and building
 * the chart needs a started Koin context.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.highsoft.highcharts.core.HIChartView;
import com.solvedor.com.R;
import com.solvedor.com.data.model.installers.ZoneStatus;
import com.solvedor.com.presentation.view.customview.MaterialButtonCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import java.util.ArrayList;
import java.util.Collections;

import app.agreementdetails.AgreementDetailsCallbacks;
import app.home2.LocalizedKeyResolver;
import utils.AppHelpers;
import app.installer.ui.AgreementInstallViewModel;
import zonestatus.ZoneStatusBindings;
import com.highsoft.highcharts.common.HIColor;
import com.highsoft.highcharts.common.hichartsclasses.HIDataLabels;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.common.hichartsclasses.HIPie;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Regex;
import org.koin.core.Koin;
import org.koin.core.context.KoinContextHandler;

public class ZoneStatusChartBindingImpl extends ZoneStatusChartBinding {
    /**
     * Slots 11 to 15 hold views the layout doesn't tag: the delimiter, the title and the three
     * toggle buttons.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.delimiter, 11);
        viewsWithIds.put(R.id.zoneTitle, 12);
        viewsWithIds.put(R.id.statusLog, 13);
        viewsWithIds.put(R.id.follow, 14);
        viewsWithIds.put(R.id.report, 15);
    }

    public ZoneStatusChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 slots: the tagged views by tag number, plus the five id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewsWithIds));
    }

    private ZoneStatusChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: slot 0 for the zone status LiveData and slot 1 for the view
        // model's agreementStep.
        super(bindingComponent, root, 2
,(HIChartView) bindings[1]
,(View) bindings[11]
,(MaterialButtonCustom) bindings[14]
,(ImageView) bindings[4]
,(ImageView) bindings[5]
,(ImageView) bindings[3]
,(ImageView) bindings[2]
,(TextViewCustom) bindings[8]
,(TextViewCustom) bindings[9]
,(TextViewCustom) bindings[7]
,(TextViewCustom) bindings[6]
,(MaterialButtonCustom) bindings[15]
,(MaterialButtonCustom) bindings[13]
,(MaterialButtonToggleGroup) bindings[10]
,(TextViewCustom) bindings[12]
);

        // Clears the tags that mapBindings matched on; the root is then tagged with this binding
        // under R.id.dataBinding.
        this.chart.setTag(null);
        this.issueIcon.setTag(null);
        this.notInstalledIcon.setTag(null);
        this.offlineIcon.setTag(null);
        this.onlineIcon.setTag(null);
        this.issueText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.notInstalledText.setTag(null);
        this.offlineText.setTag(null);
        this.onlineText.setTag(null);
        this.statusToggleGroup.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 16 is 0x10, the full-invalidate bit, so the first pass reads all three variables
                // even while they are null.
                this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void setChartOptions(HIOptions ChartOptions) {
        this.mChartOptions = ChartOptions;
        synchronized(this) {
            // 0x4 is the chart options bit; ids 17, 32 and 35 in these setters match the ones
            // setVariable routes.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void setZoneStatus(androidx.lifecycle.MutableLiveData<ZoneStatus> ZoneStatus) {
        // Registering before storing moves the observer from any previous LiveData to this one.
        // LiveData is observed only once a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, ZoneStatus);
        this.mZoneStatus = ZoneStatus;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public void setZoneViewModel(AgreementInstallViewModel ZoneViewModel) {
        this.mZoneViewModel = ZoneViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock, so a setter that runs during the pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveData zoneStatusData = mZoneStatus;
        HIOptions chartOptions = mChartOptions;
        AgreementInstallViewModel zoneViewModel = mZoneViewModel;
        // 0x15 covers zone status, chart options or a full invalidate, and any of them rebuilds
        // the chart.
        long chartFlags = 0x15L & dirtyFlags;
        ZoneStatus zoneStatus;
        int zoneStatusOffline;
        int zoneStatusNotInstalled;
        int zoneStatusOnline;
        int zoneStatusIssued;
        // The labelled block leaves all four counts at 0 unless the status bit or full bit is set
        // and a status value exists. The chart still reads the status when only the options
        // changed.
        readCounts: {
            if (chartFlags != 0L) {
                if (zoneStatusData != null) {
                    // read zoneStatus.g()
                    zoneStatus = (ZoneStatus) zoneStatusData.getValue();
                } else {
                    zoneStatus = null;
                }
                if ((dirtyFlags & 0x11L) != 0L && zoneStatus != null) {
                    zoneStatusOffline = zoneStatus.getOffline();
                    zoneStatusNotInstalled = zoneStatus.getNotInstalled();
                    zoneStatusOnline = zoneStatus.getOnline();
                    zoneStatusIssued = zoneStatus.getIssued();
                    break readCounts;
                }
            } else {
                zoneStatus = null;
            }
            zoneStatusOffline = 0;
            zoneStatusNotInstalled = 0;
            zoneStatusOnline = 0;
            zoneStatusIssued = 0;
        }
        // 0x1a covers the agreementStep LiveData, the view model, or a full invalidate.
        long stepFlags = dirtyFlags & 0x1aL;
        AgreementDetailsCallbacks.AgreementDetailsStep agreementInstallStep;
        if (stepFlags != 0L) {
            LiveData agreementStep;
            if (zoneViewModel != null) {
                // read zoneViewModel.agreementStep
                agreementStep = zoneViewModel.agreementStep;
            } else {
                agreementStep = null;
            }
            // Re-registering on each view model change keeps slot 1 on the current model's
            // agreementStep, so a later step change sets bit 0x2.
            updateLiveDataRegistration(1, agreementStep);
            if (agreementStep != null) {
                // read zoneViewModel.agreementStep.g()
                agreementInstallStep = (AgreementDetailsCallbacks.AgreementDetailsStep) agreementStep.getValue();
            } else {
                agreementInstallStep = null;
            }
        } else {
            agreementInstallStep = null;
        }
        if (chartFlags != 0L) {
            HIChartView chartView = this.chart;
            // keeps ZoneStatusBindings initialised before the chart is built
            Regex lazy = ZoneStatusBindings.lazyValue;
            // The resolver is looked up from Koin's root scope on every chart rebuild. Without a
            // started Koin context this throws IllegalStateException, even when no chart would be
            // drawn.
            Koin koinContext = KoinContextHandler.INSTANCE.getOrNull();
            if (koinContext == null) {
                throw new IllegalStateException("No Koin Context configured. Please use startKoin or koinApplication DSL. ");
            }
            LocalizedKeyResolver localization = (LocalizedKeyResolver) koinContext.get_scopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null);
            // The chart is left as it was until both a status value and options exist.
            if (zoneStatus != null && chartOptions != null) {
                ArrayList slices = new ArrayList<>();
                // Slices go in the order online, offline, issue, not installed, each with its
                // count, a localization key and a colour; the same keys label the count texts
                // below.
                ZoneStatusBindings.addSlice(slices, localization, zoneStatus.getOnline(), "agreement_zone_status_zones_online", "#8cc63e");
                ZoneStatusBindings.addSlice(slices, localization, zoneStatus.getOffline(), "agreement_zone_status_zones_offline", "#da3f54");
                ZoneStatusBindings.addSlice(slices, localization, zoneStatus.getIssued(), "agreement_zone_status_zones_issue", "#f7931d");
                ZoneStatusBindings.addSlice(slices, localization, zoneStatus.getNotInstalled(), "agreement_zone_status_zones_not_installed", "#C7C7CC");
                // A pie with inner size 50% is drawn as a ring. Its white data labels show each
                // slice's share rounded to a whole percent, so 33.33 becomes 33%, placed at
                // distance -10.
                HIPie pie = new HIPie();
                pie.setName("");
                pie.setInnerSize("50%");
                HIDataLabels[] dataLabelsArray = new HIDataLabels[1];
                HIDataLabels dataLabels = new HIDataLabels();
                dataLabels.setFormat("{point.percentage:.0f}%");
                dataLabels.setColor(new HIColor("#ffffff"));
                dataLabels.setDistance(-10);
                dataLabelsArray[0] = dataLabels;
                pie.setDataLabels(z.a_2.h(dataLabelsArray));
                pie.setData(new ArrayList<>(slices));
                // The series list on the passed options object is replaced, so the caller's
                // HIOptions changes too; the view then receives the options.
                chartOptions.setSeries(new ArrayList<>(Collections.singletonList(pie)));
                chartView.setOptions(chartOptions);
            }
        }
        // Each icon and text gets its visibility from its own count, and each text gets its count
        // label; with a null status every count is 0.
        if ((dirtyFlags & 0x11L) != 0L) {
            AppHelpers.setVisibleIfAtLeastOne(this.issueIcon, zoneStatusIssued);
            AppHelpers.setVisibleIfAtLeastOne(this.notInstalledIcon, zoneStatusNotInstalled);
            AppHelpers.setVisibleIfAtLeastOne(this.offlineIcon, zoneStatusOffline);
            AppHelpers.setVisibleIfAtLeastOne(this.onlineIcon, zoneStatusOnline);
            AppHelpers.setVisibleIfAtLeastOne(this.issueText, zoneStatusIssued);
            ZoneStatusBindings.setCountText(this.issueText, "agreement_zone_status_zones_issue", zoneStatusIssued);
            AppHelpers.setVisibleIfAtLeastOne(this.notInstalledText, zoneStatusNotInstalled);
            ZoneStatusBindings.setCountText(this.notInstalledText, "agreement_zone_status_zones_not_installed", zoneStatusNotInstalled);
            AppHelpers.setVisibleIfAtLeastOne(this.offlineText, zoneStatusOffline);
            ZoneStatusBindings.setCountText(this.offlineText, "agreement_zone_status_zones_offline", zoneStatusOffline);
            AppHelpers.setVisibleIfAtLeastOne(this.onlineText, zoneStatusOnline);
            ZoneStatusBindings.setCountText(this.onlineText, "agreement_zone_status_zones_online", zoneStatusOnline);
        }
        if (stepFlags != 0L) {
            MaterialButtonToggleGroup group = this.statusToggleGroup;
            // keeps ZoneStatusBindings initialised before the step is mapped
            Regex lazy = ZoneStatusBindings.lazyValue;
            // A null step gives -1; any other step's ordinal is mapped through SwitchMaps.STEP.
            // The unbraced guard below governs the whole check chain. With stepIndex 1 or lower
            // and no button checked, the group is not touched, so a null step on an empty group
            // makes no call.
            int stepIndex;
            if (agreementInstallStep == null) {
                stepIndex = -1;
            } else {
                stepIndex = ZoneStatusBindings.SwitchMaps.STEP[agreementInstallStep.ordinal()];
            }
            // 2 passes statusLog to group.b, 3 and 4 pass follow, 5 passes report; 1, -1 and any
            // other value call group.c().
            // With nothing checked there is nothing to clear. material 1.4.0 (the newest that aapt
            // v1 takes) reports every button unchecked on clearChecked(), and ToggleGroupListener
            // answers with ADDRESS, which binds here again without end.
            if (stepIndex > 1 || !group.getCheckedButtonIds().isEmpty())
            if (stepIndex != 1) {
                // Reached only after the guard, and only with a stepIndex other than 1.
                if (stepIndex != 2) {
                    if (stepIndex != 3 && stepIndex != 4) {
                        if (stepIndex != 5) {
                            // For -1 or 0 this runs only when some button is checked; for values
                            // above 5 it runs every time.
                            group.clearChecked();
                        } else {
                            group.check(R.id.report);
                        }
                    } else {
                        group.check(R.id.follow);
                    }
                } else {
                    group.check(R.id.statusLog);
                }
            } else {
                group.clearChecked();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, including one a setter set during the last pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to only the full-invalidate bit, which the 0x15, 0x11 and 0x1a masks all
            // include.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // Slot 0 is the zone status LiveData and slot 1 the agreementStep LiveData, as registered
        // in setZoneStatus and executeBindings.
        switch (index) {
        case 0 :
            return onChangeZoneStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onChangeZoneViewModelAgreementStep((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeZoneStatus(androidx.lifecycle.MutableLiveData ObjectLiveData, int fieldId) {
        // Field id 0 is a change of the whole value; setting the bit and returning true lead to a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZoneViewModelAgreementStep(androidx.lifecycle.MutableLiveData ObjectLiveData, int fieldId) {
        // Sets the step bit, which re-runs the toggle group mapping and re-registers slot 1.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (32 == variableId) {
                setZoneStatus((androidx.lifecycle.MutableLiveData) variable);
            }
            else if (17 == variableId) {
                setChartOptions((HIOptions) variable);
            }
            else if (35 == variableId) {
                setZoneViewModel((AgreementInstallViewModel) variable);
            }
            else {
                // Unknown ids return false, so callers can tell that the variable doesn't belong
                // to this layout.
                variableSet = false;
            }
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): zoneStatus
        flag 1 (0x2L): zoneViewModel.agreementStep
        flag 2 (0x4L): chartOptions
        flag 3 (0x8L): zoneViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
