/*
 * Fills an agreement progress card from two LiveData sources and a plain DeviceType. It shows a
 * title with the agreement name, a problem-device count, a zones label, a percentage, a zones
 * subtitle and a progress bar. The two LiveData setters register observers under local fields 0
 * and 1, so later emissions return through onFieldChange as dirty bits 0x1 and 0x2. The device
 * type has no observer and changes only through its setter. executeBindings reads the values once,
 * then updates each group of views only when one of its inputs is dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.agreementdetails.DeviceTypePredicate;
import app.agreementdetails.ProgressUtils;
import app.base.ViewExtensionsKt;
import app.home2.LocalizedKeyResolver;
import app.installer.report.ReportTextHelper;
import com.solvedor.com.R;
import com.solvedor.com.data.model.installers.AgreementInstallProgress;
import com.solvedor.com.data.model.installers.ExtendedProblemDevice;
import com.solvedor.com.linkup.model.DeviceType;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import java.util.List;

public class InstallersAgreementBinding extends AgreementProgressBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the delimiter is mapped by id; the six expression-bound views fill slots 1 to 6.
        sViewsWithIds.put(R.id.delimiter, 7);
    }
    // dirty flags: 0x1 agreementProgress, 0x2 problemDevices, 0x4 deviceType, 0x8 invalidate all
    public long mDirtyFlags = -1L;

    public InstallersAgreementBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private InstallersAgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each observed LiveData.
        super(bindingComponent, root, 2
            , (View) bindings[7]
            , (TextViewCustom) bindings[1]
            , (TextViewCustom) bindings[6]
            , (TextViewCustom) bindings[2]
            , (TextView) bindings[5]
            , (TextViewCustom) bindings[3]
            , (ProgressBar) bindings[4]
            );
        this.statusText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.detailText.setTag(null);
        this.actionText.setTag(null);
        this.percentText.setTag(null);
        this.subtitleText.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 19, 26 and 11 select progress, problem devices and device type; the casts throw
        // ClassCastException for a value of the wrong type, and any other id returns false.
        if (19 == variableId) {
            setAgreementProgress((androidx.lifecycle.MutableLiveData<AgreementInstallProgress>) variable);
        }
        else if (26 == variableId) {
            setProblemDevices((androidx.lifecycle.MutableLiveData<List<ExtendedProblemDevice>>) variable);
        }
        else if (11 == variableId) {
            setDeviceType((DeviceType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgreementProgress(androidx.lifecycle.MutableLiveData<AgreementInstallProgress> AgreementProgress) {
        // Registering before storing moves the observer from any earlier LiveData to this one, so
        // the old source no longer marks the binding dirty.
        updateLiveDataRegistration(0, AgreementProgress);
        this.mAgreementProgress = AgreementProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setProblemDevices(androidx.lifecycle.MutableLiveData<List<ExtendedProblemDevice>> ProblemDevices) {
        updateLiveDataRegistration(1, ProblemDevices);
        this.mProblemDevices = ProblemDevices;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setDeviceType(DeviceType DeviceType) {
        // No registration here: DeviceType is a plain value, so a new type shows only after this
        // setter runs again.
        this.mDeviceType = DeviceType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAgreementProgress((androidx.lifecycle.MutableLiveData<AgreementInstallProgress>) object, fieldId);
            case 1 :
                return onChangeProblemDevices((androidx.lifecycle.MutableLiveData<List<ExtendedProblemDevice>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAgreementProgress(androidx.lifecycle.MutableLiveData<AgreementInstallProgress> AgreementProgress, int fieldId) {
        // Only fieldId 0 counts as a change; it sets bit 0x1, so the title and progress group
        // rebind on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProblemDevices(androidx.lifecycle.MutableLiveData<List<ExtendedProblemDevice>> ProblemDevices, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive during the update for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DeviceType deviceType = mDeviceType;
        LiveData<AgreementInstallProgress> agreementProgress = mAgreementProgress;
        LiveData<List<ExtendedProblemDevice>> problemDevices = mProblemDevices;
        // Mask 0xd is progress, device type and invalidate all, the inputs of the title.
        long titleFlags = 0xdL & dirtyFlags;
        String agreementName;
        int installedCount;
        Integer notInstalledCount;
        boolean hasProgress;
        Integer totalCount;
        if (titleFlags != 0L) {
            AgreementInstallProgress progress;
            if (agreementProgress != null) {
                progress = agreementProgress.getValue();
            } else {
                progress = null;
            }
            if (progress != null) {
                agreementName = progress.getAgreementName();
            } else {
                agreementName = null;
            }
            // Mask 0x9 leaves out device type, so a new type alone refreshes the title and
            // problems but not the counts; for example flags 0x4 pass 0xd and 0xe but fail 0x9.
            if ((dirtyFlags & 0x9L) != 0L) {
                if (progress != null) {
                    installedCount = progress.getInstalledCount();
                    totalCount = progress.getTotalCount();
                    notInstalledCount = progress.getNotInstalledCount();
                } else {
                    installedCount = 0;
                    totalCount = null;
                    notInstalledCount = null;
                }
                // hasProgress is false both when no progress value exists and when this group is
                // not dirty; it is read only inside the 0x9 block below.
                hasProgress = progress != null;
            } else {
                hasProgress = false;
                installedCount = 0;
                totalCount = null;
                notInstalledCount = null;
            }
        } else {
            hasProgress = false;
            installedCount = 0;
            totalCount = null;
            agreementName = null;
            notInstalledCount = null;
        }
        // Mask 0xe is problem devices, device type and invalidate all, so the count follows a
        // change of either the list or the type.
        long problemFlags = dirtyFlags & 0xeL;
        List<ExtendedProblemDevice> devices;
        if (problemFlags != 0L && problemDevices != null) {
            devices = problemDevices.getValue();
        } else {
            devices = null;
        }
        if (titleFlags != 0L) {
            TextViewCustom titleView = this.statusText;
            kotlin.text.Regex zonesMarker = ReportTextHelper.ZONES_LEFT_MARKER;
            // Without both a type and a name, the title keeps whatever text it had.
            if (deviceType != null && agreementName != null) {
                LocalizedKeyResolver strings = titleView.getStringRepository$app_sftyRelease();
                String titleKey;
                // Only SENSE and WLD have title keys; any other DeviceType throws
                // NoWhenBranchMatchedException during the rebind.
                switch (deviceType) {
                    case SENSE:
                        titleKey = "agreement_smoke_detector_title";
                        break;
                    case WLD:
                        titleKey = "agreement_wld_title";
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                String title = strings.resolve(titleKey);
                // The agreement marker in the resolved template is replaced by the agreement name.
                titleView.setText(ReportTextHelper.AGREEMENT_MARKER.replace(title, agreementName));
            }
        }
        if (problemFlags != 0L) {
            TextViewCustom problemsView = this.detailText;
            kotlin.text.Regex countMarker = ProgressUtils.COUNT_MARKER;
            int problemCount;
            // A missing list counts as zero problems, which hides the line.
            if (devices == null) {
                problemCount = 0;
            } else {
                // devices of the bound type only
                problemCount = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(devices), new DeviceTypePredicate(deviceType))).size();
            }
            // INVISIBLE keeps the line's space in the layout; the line also stays hidden when
            // there is no device type, whatever the count.
            if (problemCount > 0 && deviceType != null) {
                problemsView.setVisibility(View.VISIBLE);
                String text = problemsView.getStringRepository$app_sftyRelease().resolve("devices_need_attention");
                problemsView.setText(ProgressUtils.COUNT_MARKER.replace(text, String.valueOf(problemCount)));
            } else {
                problemsView.setVisibility(View.INVISIBLE);
            }
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            TextViewCustom zonesView = this.actionText;
            kotlin.text.Regex zonesLeftMarker = ReportTextHelper.ZONES_LEFT_MARKER;
            String zonesLabel;
            // A null or zero not-installed count selects the all-installed text; for example a
            // count of 3 replaces the zones marker in the not-installed template with "3".
            if (notInstalledCount != null && notInstalledCount.intValue() > 0) {
                String template = zonesView.getStringRepository$app_sftyRelease().resolve("agreement_not_installed_zones");
                zonesLabel = ReportTextHelper.ZONES_LEFT_MARKER.replace(template, String.valueOf(notInstalledCount));
            } else {
                zonesLabel = zonesView.getStringRepository$app_sftyRelease().resolve("agreement_all_zones_installed");
            }
            zonesView.setText(zonesLabel);
            TextView percentView = this.percentText;
            Integer installed = installedCount;
            kotlin.text.Regex percentMarker = ProgressUtils.COUNT_MARKER;
            // Both counts must be above zero; for example total 8 and installed 2 give 100.0 / 8 *
            // 2 = 25.0, which x.d_2.q receives before "%" is appended, while installed 0 shows
            // "-".
            if (totalCount != null && totalCount.intValue() > 0 && installed != null && installed.intValue() > 0) {
                percentView.setText(x.d_2.q(100.0 / totalCount.intValue() * installed.intValue()) + "%");
            } else {
                percentView.setText("-");
            }
            // Both views follow hasProgress, and the counts go to ProgressUtils even when they are
            // null or 0, so it has to accept those values.
            ViewExtensionsKt.setVisibleOrInvisible(this.subtitleText, hasProgress);
            ProgressUtils.bindZonesCount(this.subtitleText, totalCount, installedCount, "installed_zones");
            ViewExtensionsKt.setVisibleOrGone(this.progressBar, hasProgress);
            ProgressUtils.bindProgress(this.progressBar, totalCount, installedCount);
        }
    }
}
