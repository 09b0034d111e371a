/*
 * Binds an install report screen to an AgreementInstallViewModel held in state and to two click
 * callbacks. The agreementInfo LiveData in local slot 0 decides whether a WLD install is in
 * progress. The installReport LiveData in slot 1 fills the zone and detector count texts and
 * switches between a report group and a no-report group. Together with the progress flag, the
 * report also decides whether contentGroup is visible. The primary button reloads the report
 * through a cached ReloadAction, while the secondary button and detailText run the supplied
 * callbacks. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind, and
 * executeBindings reads and clears those bits.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.base.ViewExtensionsKt;
import app.installer.ui.AgreementInstallViewModel;
import com.solvedor.com.R;
import com.solvedor.com.data.model.installers.AgreementInfo;
import com.solvedor.com.data.model.installers.InstallReport;

public class InstallReportBinding extends IncidentDetailsBinding  {

    /**
     * Views without binding expressions, keyed by layout id, with their slot in the 27-entry array
     * from mapBindings. mapBindings finds the views in slots 0 to 15 through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.endInstallLabel, 16);
        sViewsWithIds.put(R.id.installedZoneLabel, 17);
        sViewsWithIds.put(R.id.notInstalledZonesLabel, 18);
        sViewsWithIds.put(R.id.sdInstallLabel, 19);
        sViewsWithIds.put(R.id.sdOnlineLabel, 20);
        sViewsWithIds.put(R.id.sdOfflineLabel, 21);
        sViewsWithIds.put(R.id.wldInstallLabel, 22);
        sViewsWithIds.put(R.id.wldOnlineLabel, 23);
        sViewsWithIds.put(R.id.wldOfflineLabel, 24);
        sViewsWithIds.put(R.id.textBarrier, 25);
        sViewsWithIds.put(R.id.reportDescription, 26);
    }
    // created on first bind and reused for the primary button
    public InstallReportBinding.ReloadAction mStateRequestInstallReportAndroidxLifecycleMutableLiveDataOfComSolvedorComDataModelInstallersInstallReportComSolvedorComPresentationViewCustomviewAppCompatButtonCustom;
    /**
     * Bits: 0x1 means agreementInfo changed, 0x2 installReport changed, 0x4 state replaced, 0x8
     * secondary callback replaced, 0x10 primary callback replaced and 0x20 full invalidation. 0x40
     * and 0x80 are set only on the local copy inside executeBindings. The field starts with every
     * bit set until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public InstallReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 slots cover indices 0 to 26; the highest index in sViewsWithIds is
        // reportDescription's 26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private InstallReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 provides the two LiveData slots that onFieldChange handles.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.solvedor.com.presentation.view.customview.TextViewCustom) bindings[16]
            , (com.solvedor.com.presentation.view.customview.AppCompatButtonCustom) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (com.solvedor.com.presentation.view.customview.TextViewCustom) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (com.solvedor.com.presentation.view.customview.TextViewCustom) bindings[18]
            , (com.solvedor.com.presentation.view.customview.TextViewCustom) bindings[26]
            , (com.solvedor.com.presentation.view.customview.TextViewCustom) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (com.solvedor.com.presentation.view.customview.AppCompatButtonCustom) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.solvedor.com.presentation.view.customview.TextViewCustom) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (com.solvedor.com.presentation.view.customview.TextViewCustom) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (com.solvedor.com.presentation.view.customview.TextViewCustom) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (com.solvedor.com.presentation.view.customview.TextViewCustom) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (com.solvedor.com.presentation.view.customview.TextViewCustom) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (com.solvedor.com.presentation.view.customview.TextViewCustom) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            );
        // Clears the layout tag on each bound view, then tags the root so this binding can be
        // found from it.
        this.titleText.setTag(null);
        this.primaryButton.setTag(null);
        this.labelText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.valueText.setTag(null);
        this.detailText.setTag(null);
        this.firstGroup.setTag(null);
        this.secondGroup.setTag(null);
        this.secondaryButton.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        this.contentGroup.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone reaches every branch of executeBindings, because each mask checked
                // there includes 0x20.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 35, 31 and 14 map to state, the secondary callback and the primary callback. Any
        // other id returns false.
        if (35 == variableId) {
            setState((app.installer.ui.AgreementInstallViewModel) variable);
        }
        else if (31 == variableId) {
            setOnSecondaryClick((Function0<Unit>) variable);
        }
        else if (14 == variableId) {
            setOnPrimaryClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(app.installer.ui.AgreementInstallViewModel State) {
        this.state = State;
        synchronized(this) {
            // 0x4 makes the next pass read both LiveData objects again and repoint the reload
            // action.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setOnSecondaryClick(Function0<Unit> OnSecondaryClick) {
        this.onSecondaryClick = OnSecondaryClick;
        synchronized(this) {
            // 0x8 only reattaches the secondary button's handler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setOnPrimaryClick(Function0<Unit> OnPrimaryClick) {
        this.onPrimaryClick = OnPrimaryClick;
        synchronized(this) {
            // 0x10 only reattaches detailText's handler.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 for agreementInfo and 1 for
        // installReport.
        switch (localFieldId) {
            case 0 :
                return onChangeStateAgreementInfo((androidx.lifecycle.MutableLiveData<com.solvedor.com.data.model.installers.AgreementInfo>) object, fieldId);
            case 1 :
                return onChangeStateInstallReport((androidx.lifecycle.MutableLiveData<com.solvedor.com.data.model.installers.InstallReport>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateAgreementInfo(androidx.lifecycle.MutableLiveData<com.solvedor.com.data.model.installers.AgreementInfo> StateAgreementInfo, int fieldId) {
        // A value change on agreementInfo sets 0x1. That bit reaches the 0x27 branch but not the
        // 0x26 text branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInstallReport(androidx.lifecycle.MutableLiveData<com.solvedor.com.data.model.installers.InstallReport> StateInstallReport, int fieldId) {
        // A value change on installReport sets 0x2, which refreshes every report text and both
        // groups.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so updates that arrive mid-pass
            // schedule a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.installer.ui.AgreementInstallViewModel state = this.state;
        Function0<Unit> onSecondaryClick = this.onSecondaryClick;
        Function0<Unit> onPrimaryClick = this.onPrimaryClick;
        LiveData stateAgreementInfo = null;
        AgreementInfo stateAgreementInfoValue = null;
        boolean stateAgreementInfoHasWldInstallProgress = false;
        LiveData stateInstallReport = null;
        InstallReport stateInstallReportValue = null;
        boolean stateInstallReportValueNotNull = false;
        InstallReportBinding.ReloadAction stateRequestInstallReport = null;
        java.lang.String stateInstallReportCreatedAtValue = null;
        java.lang.String stateInstallReportInstalledZonesTextValue = null;
        java.lang.String stateInstallReportNonInstalledZonesTextValue = null;
        java.lang.String stateInstallReportSmokeDetectorsInstalledTextValue = null;
        java.lang.String stateInstallReportSmokeDetectorsOfflineTextValue = null;
        java.lang.String stateInstallReportSmokeDetectorsOnlineTextValue = null;
        java.lang.String stateInstallReportWldDetectorsInstalledTextValue = null;
        java.lang.String stateInstallReportWldDetectorsOfflineTextValue = null;
        java.lang.String stateInstallReportWldDetectorsOnlineTextValue = null;

        // Entered for any state, LiveData or full-invalidation change. The progress flag is
        // computed again each time because contentVisible depends on it.
        if (((dirtyFlags & 0x27) != 0)) {
            if (state != null) {
                // read state.agreementInfo
                stateAgreementInfo = state.agreementInfo;
            }
            // Re-registering slot 0 here follows a replaced state. With a null state, the slot
            // observes nothing.
            updateLiveDataRegistration(0, stateAgreementInfo);

            if (stateAgreementInfo != null) {
                // read state.agreementInfo.getValue()
                stateAgreementInfoValue = (AgreementInfo) stateAgreementInfo.getValue();
            }

            // A missing agreementInfo value leaves the progress flag false, which picks the 0x40
            // branch below.
            if (stateAgreementInfoValue != null) {
                // read state.agreementInfo.getValue().hasWldInstallProgress()
                stateAgreementInfoHasWldInstallProgress = stateAgreementInfoValue.hasWldInstallProgress();
            }
            // 0x80 marks a WLD install in progress, 0x40 its absence
            if (stateAgreementInfoHasWldInstallProgress) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

            // Skipped when only agreementInfo changed (0x1), so the texts and groups keep their
            // current values in that case.
            if (((dirtyFlags & 0x26) != 0)) {
                if (state != null) {
                    // read state.installReport
                    stateInstallReport = state.installReport;
                }
                // Slot 1 is registered before getValue so that later report changes reach
                // onFieldChange.
                updateLiveDataRegistration(1, stateInstallReport);

                if (stateInstallReport != null) {
                    // read state.installReport.getValue()
                    stateInstallReportValue = (InstallReport) stateInstallReport.getValue();
                }

                // Without a report, every text here stays null and is then passed as null to the
                // text views below.
                if (stateInstallReportValue != null) {
                    stateInstallReportSmokeDetectorsOnlineTextValue = stateInstallReportValue.getSmokeDetectorsOnlineText();
                    stateInstallReportWldDetectorsInstalledTextValue = stateInstallReportValue.getWldDetectorsInstalledText();
                    stateInstallReportWldDetectorsOfflineTextValue = stateInstallReportValue.getWldDetectorsOfflineText();
                    stateInstallReportSmokeDetectorsInstalledTextValue = stateInstallReportValue.getSmokeDetectorsInstalledText();
                    stateInstallReportCreatedAtValue = stateInstallReportValue.formatCreatedAt();
                    stateInstallReportNonInstalledZonesTextValue = stateInstallReportValue.getNonInstalledZonesText();
                    stateInstallReportInstalledZonesTextValue = stateInstallReportValue.getInstalledZonesText();
                    stateInstallReportWldDetectorsOnlineTextValue = stateInstallReportValue.getWldDetectorsOnlineText();
                    stateInstallReportSmokeDetectorsOfflineTextValue = stateInstallReportValue.getSmokeDetectorsOfflineText();
                }
            }

            // With a null state no action is built, so the primary button's handler is passed null
            // below.
            if (((dirtyFlags & 0x24) != 0) && state != null) {
                // () -> state.requestInstallReport()
                stateRequestInstallReport = this.mStateRequestInstallReportAndroidxLifecycleMutableLiveDataOfComSolvedorComDataModelInstallersInstallReportComSolvedorComPresentationViewCustomviewAppCompatButtonCustom;
                if (stateRequestInstallReport == null) {
                    stateRequestInstallReport = new InstallReportBinding.ReloadAction();
                    this.mStateRequestInstallReportAndroidxLifecycleMutableLiveDataOfComSolvedorComDataModelInstallersInstallReportComSolvedorComPresentationViewCustomviewAppCompatButtonCustom = stateRequestInstallReport;
                }
                // The cached action is pointed at the current state, so a click reloads through
                // the state bound at the last pass.
                stateRequestInstallReport.value = state;
            }
        }
        // Set only when a WLD install is in progress. The report is read again here because the
        // 0x26 branch may have been skipped. For example, dirty bits 0x1 with progress true become
        // 0x81, so the report is read and contentVisible is true if it holds a value. With
        // progress false the bits become 0x41, this block is skipped and contentVisible stays
        // false.
        if (((dirtyFlags & 0x80) != 0)) {
            if (state != null) {
                stateInstallReport = state.installReport;
            }
            updateLiveDataRegistration(1, stateInstallReport);

            if (stateInstallReport != null) {
                stateInstallReportValue = (InstallReport) stateInstallReport.getValue();
            }

            // read (state.installReport.getValue()) != (null)
            stateInstallReportValueNotNull = stateInstallReportValue != null;
        }
        // content is shown only while a WLD install is in progress and a report is loaded
        boolean contentVisible = ((dirtyFlags & 0x27) != 0) && stateAgreementInfoHasWldInstallProgress && stateInstallReportValueNotNull;

        if (((dirtyFlags & 0x26) != 0)) {
            // formatCreatedAt fills titleText, and the installed and non-installed zone texts go
            // to labelText and valueText.
            TextViewBindingAdapter.setText(this.titleText, stateInstallReportCreatedAtValue);
            TextViewBindingAdapter.setText(this.labelText, stateInstallReportInstalledZonesTextValue);
            TextViewBindingAdapter.setText(this.valueText, stateInstallReportNonInstalledZonesTextValue);
            a5.c_2.p(this.firstGroup, "<this>");
            // The two groups are exclusive: firstGroup shows when a report value is loaded, and
            // secondGroup shows when it is not.
            this.firstGroup.setVisibility(stateInstallReportValue == null ? View.GONE : View.VISIBLE);
            a5.c_2.p(this.secondGroup, "<this>");
            this.secondGroup.setVisibility(stateInstallReportValue == null ? View.VISIBLE : View.GONE);
            // The smoke detector installed, offline and online texts go to subtitleText, dateText
            // and timeText. The WLD texts go to addressText, phoneText and emailText.
            TextViewBindingAdapter.setText(this.subtitleText, stateInstallReportSmokeDetectorsInstalledTextValue);
            TextViewBindingAdapter.setText(this.dateText, stateInstallReportSmokeDetectorsOfflineTextValue);
            TextViewBindingAdapter.setText(this.timeText, stateInstallReportSmokeDetectorsOnlineTextValue);
            TextViewBindingAdapter.setText(this.addressText, stateInstallReportWldDetectorsInstalledTextValue);
            TextViewBindingAdapter.setText(this.phoneText, stateInstallReportWldDetectorsOfflineTextValue);
            TextViewBindingAdapter.setText(this.emailText, stateInstallReportWldDetectorsOnlineTextValue);
        }
        if ((dirtyFlags & 0x24) != 0) {
            // The primary button runs the ReloadAction, not the onPrimaryClick callback.
            ViewExtensionsKt.setClickHandler(this.primaryButton, stateRequestInstallReport);
        }
        if ((dirtyFlags & 0x30) != 0) {
            // onPrimaryClick is attached to detailText.
            ViewExtensionsKt.setClickHandler(this.detailText, onPrimaryClick);
        }
        if ((dirtyFlags & 0x28) != 0) {
            ViewExtensionsKt.setClickHandler(this.secondaryButton, onSecondaryClick);
        }
        if (((dirtyFlags & 0x27) != 0)) {
            // Applied on any 0x27 change, so a progress flag that turns false or a report that
            // becomes null hides contentGroup.
            ViewExtensionsKt.setVisibleIfTrue(this.contentGroup, contentVisible);
        }
    }

    // Click action that asks the state to reload the install report
    public static class ReloadAction implements Function0 {
        /**
         * Set in executeBindings before the action is attached as a handler. invoke calls
         * requestInstallReport on it and returns null.
         */
        public app.installer.ui.AgreementInstallViewModel value;

        @Override
        public java.lang.Object invoke() {
            value.requestInstallReport();
            return null;
        }
    }
}
