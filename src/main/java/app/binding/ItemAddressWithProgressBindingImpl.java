/*
 * Binds one apartment address card. The card shows the full address, a rebuilt list of problem
 * device rows with a count, two install progress bars with texts, and a loading group. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings then recomputes
 * values and touches only the views whose mask matches. The bits are 0x1 hasProblems, 0x2 address,
 * 0x4 problem devices, 0x8 isLoading, 0x10 install progress, 0x20 listener and 0x40 invalidateAll.
 * Every mask includes 0x40, so a full invalidation refreshes every view.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.data.model.installers.AddressInstallProgress;
import com.solvedor.com.data.model.installers.ApartmentAddress;
import com.solvedor.com.data.model.installers.ExtendedProblemDevice;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.ViewBindingAdapters;
import app.installer.report.ProblemDeviceListener;
import app.ui2.IssueDeviceView;
import app.agreementdetails.ProgressUtils;
import cards.ActionClickListener;

import java.util.List;

public class ItemAddressWithProgressBindingImpl extends InstallProgressBinding {

    /**
     * Supplies slots 12 to 14 for the views located by id; slots 0 to 11 are found through binding
     * tags.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewIds.put(com.solvedor.com.R.id.cl, 12);
        sViewIds.put(com.solvedor.com.R.id.guideline2, 13);
        sViewIds.put(com.solvedor.com.R.id.arrow, 14);
    }

    public ItemAddressWithProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the total number of slots, 0 through 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewIds));
    }

    private ItemAddressWithProgressBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[14]
                , (ConstraintLayout) bindings[12]
                , (CardView) bindings[0]
                , (LinearLayout) bindings[9]
                , (Guideline) bindings[13]
                , (TextView) bindings[7]
                , (View) bindings[8]
                , (ProgressBar) bindings[3]
                , (ProgressBar) bindings[5]
                , (TextViewCustom) bindings[4]
                , (TextViewCustom) bindings[6]
                , (Group) bindings[10]
                , (TextViewCustom) bindings[1]
                , (Group) bindings[11]
                );
        // Clearing the binding tags on the bound views frees their tags for other use once the
        // views have been located.
        this.addressText.setTag(null);
        this.card.setTag(null);
        this.problemDevicesLayout.setTag(null);
        this.problemCountText.setTag(null);
        this.problemCountDivider.setTag(null);
        this.senseProgressBar.setTag(null);
        this.wldProgressBar.setTag(null);
        this.senseProgressText.setTag(null);
        this.wldProgressText.setTag(null);
        this.progressGroup.setTag(null);
        this.noProgressText.setTag(null);
        this.loadingGroup.setTag(null);
        root.setTag(com.solvedor.com.R.id.dataBinding, this);
        synchronized (this) {
            // The 0x40 bit is part of every mask in executeBindings, so the first pass fills every
            // view.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * The problem devices and the open flag under the setter names of the base class.
     */
    @Override
    public void setData(List<ExtendedProblemDevice> list) {
        setProblemDevices(list);
    }

    /**
     * Routes the installed flag into hasProblems, so it controls whether the problem device list
     * is visible.
     */
    @Override
    public void setIsInstalled(Boolean bool) {
        setHasProblems(bool);
    }

    @Override
    public void setApartmentAddress(ApartmentAddress apartmentAddress) {
        this.apartmentAddress = apartmentAddress;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // The ids passed to notifyPropertyChanged match the variable ids that setVariable
        // dispatches, for example 1 for the address.
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setProblemDevices(List<ExtendedProblemDevice> problemDevices) {
        this.problemDevices = problemDevices;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }
    @Override
    public void setHasProblems(Boolean hasProblems) {
        this.hasProblems = hasProblems;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
    @Override
    public void setIsLoading(Boolean isLoading) {
        this.isLoading = isLoading;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }
    @Override
    public void setInstallProgress(AddressInstallProgress installProgress) {
        this.installProgress = installProgress;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }
    @Override
    public void setInstallState(ProblemDeviceListener installState) {
        this.installState = installState;
        synchronized (this) {
            // The listener has its own bit, 0x20. That bit matches only the 0x64 mask, so setting
            // a new listener rebuilds the device rows but leaves the count untouched.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot and reset happen under the lock. Any setter call that arrives while the
            // views are updating sets new bits for a later pass.
            this.dirtyFlags = 0L;
        }
        Boolean hasProblems = this.hasProblems;
        ApartmentAddress apartmentAddress = this.apartmentAddress;
        List<ExtendedProblemDevice> problemDevices = this.problemDevices;
        Boolean isLoading = this.isLoading;
        AddressInstallProgress installProgress = this.installProgress;
        ProblemDeviceListener installState = this.installState;

        int androidxDatabindingViewDataBindingSafeUnboxHasProblemsViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x41L) != 0) {
            // A null Boolean unboxes to false, so a missing flag hides the problem device list
            // with GONE.
            boolean hasProblemsValue = ViewDataBinding.safeUnbox(hasProblems);
            // These extra bits go only into the local copy; they do not change this.dirtyFlags.
            dirtyFlags |= hasProblemsValue ? 0x1000L : 0x800L;
            androidxDatabindingViewDataBindingSafeUnboxHasProblemsViewVISIBLEViewGONE = hasProblemsValue ? View.VISIBLE : View.GONE;
        }

        String apartmentAddressFullAddress = null;
        if ((dirtyFlags & 0x42L) != 0 && apartmentAddress != null) {
            apartmentAddressFullAddress = apartmentAddress.getFullAddress();
        }

        String problemDevicesCount = null;
        int problemDevicesSizeIntZeroViewVISIBLEViewGONE = 0;
        int dividerViewVISIBLEViewINVISIBLE = 0;
        // Both masks must match, so in effect the count is computed only for the 0x4 or 0x40 bits.
        // A change of the listener alone leaves the count values at their defaults, and those are
        // not written to the views because 0x44 does not match.
        if ((dirtyFlags & 0x64L) != 0 && (dirtyFlags & 0x44L) != 0) {
            int size;
            if (problemDevices != null) {
                size = problemDevices.size();
            } else {
                // A null list counts as 0, so the count text reads "0" instead of failing.
                size = 0;
            }
            problemDevicesCount = String.valueOf(size);
            boolean hasDevices = size > 0;
            if (hasDevices) {
                dirtyFlags |= 0x10000L;
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x8000L;
                dirtyFlags |= 0x20000L;
            }
            // For example, 3 devices give the text "3" with both count views VISIBLE. An empty or
            // null list gives "0" with the count text INVISIBLE and the divider GONE.
            problemDevicesSizeIntZeroViewVISIBLEViewGONE = hasDevices ? View.VISIBLE : View.GONE;
            dividerViewVISIBLEViewINVISIBLE = hasDevices ? View.VISIBLE : View.INVISIBLE;
        }

        int androidxDatabindingViewDataBindingSafeUnboxIsLoadingViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x48L) != 0) {
            boolean isLoadingValue = ViewDataBinding.safeUnbox(isLoading);
            dirtyFlags |= isLoadingValue ? 0x400L : 0x200L;
            androidxDatabindingViewDataBindingSafeUnboxIsLoadingViewVISIBLEViewGONE = isLoadingValue ? View.VISIBLE : View.GONE;
        }

        boolean hasProgress = false;
        Integer installProgressInstalled = null;
        Integer installProgressTotal = null;
        Integer installProgressWldInstalled = null;
        Integer installProgressWldTotal = null;
        int progressGroupVisibility = 0;
        int noProgressVisibility = 0;
        if ((dirtyFlags & 0x50L) != 0) {
            if (installProgress != null) {
                installProgressWldTotal = installProgress.getWldTotal();
                installProgressInstalled = installProgress.getInstalled();
                installProgressTotal = installProgress.getTotal();
                installProgressWldInstalled = installProgress.getWldInstalled();
            }
            hasProgress = installProgress != null;
            if (hasProgress) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x2000L;
            }
            // A null progress shows the no-progress text and hides the progress group as
            // INVISIBLE, so the group keeps its space in the layout.
            noProgressVisibility = hasProgress ? View.INVISIBLE : View.VISIBLE;
            progressGroupVisibility = hasProgress ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, apartmentAddressFullAddress);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.problemDevicesLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHasProblemsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Rebuild one row per problem device, followed by a divider
            LinearLayout layout = this.problemDevicesLayout;
            // The old rows are removed on every pass that matches this mask, even when no new rows
            // are added.
            layout.removeAllViews();
            // Rows are added only when the list has items and a listener is set. With no listener
            // the list stays empty even if devices exist.
            if (problemDevices != null && !problemDevices.isEmpty() && installState != null) {
                for (ExtendedProblemDevice device : problemDevices) {
                    Context context = layout.getContext();
                    IssueDeviceView deviceView = new IssueDeviceView(context);
                    deviceView.setDeviceType(device.getDeviceType());
                    deviceView.setDeviceName(device.getDevice().getDeviceName());
                    deviceView.setAddresses(device.getDevice().getAddresses());
                    deviceView.setIssueType(device.getDevice().getIssueType());
                    // Each row's click is sent to installState together with that row's device and
                    // the action code 6.
                    deviceView.setOnClickListener(new ActionClickListener(installState, device, 6));
                    layout.addView(deviceView);
                }
                float density = layout.getContext().getResources().getDisplayMetrics().density;
                Context context = layout.getContext();
                View divider = new View(context);
                // The height is 1 dp converted to pixels. For example, at density 2.0 it is 2 px,
                // and the end margin of 16 dp is 32 px.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (1 * density));
                // The start margin is 41% of the layout's measured width. A width of 1000 px gives
                // 410 px, and before the first measure the width is 0, so the margin is 0.
                params.setMarginStart((int) (layout.getMeasuredWidth() * 0.41));
                params.setMarginEnd((int) (density * 16));
                divider.setLayoutParams(params);
                divider.setBackgroundResource(com.solvedor.com.R.color.address_divider);
                layout.addView(divider);
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.problemCountText, problemDevicesCount);
            // The count text uses the VISIBLE/INVISIBLE value and the divider uses the
            // VISIBLE/GONE value, so with no devices the text keeps its space while the divider
            // collapses.
            this.problemCountText.setVisibility(dividerViewVISIBLEViewINVISIBLE);
            this.problemCountDivider.setVisibility(problemDevicesSizeIntZeroViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            ViewBindingAdapters.setVisibleOrInvisible(this.senseProgressBar, hasProgress);
            // The installed and total values may be null when there is no progress; ProgressUtils
            // receives them as they are.
            ProgressUtils.setProgress(this.senseProgressBar, installProgressInstalled, installProgressTotal);
            ViewBindingAdapters.setVisibleOrInvisible(this.wldProgressBar, hasProgress);
            ProgressUtils.setProgress(this.wldProgressBar, installProgressWldInstalled, installProgressWldTotal);
            ViewBindingAdapters.setVisibleOrInvisible(this.senseProgressText, hasProgress);
            // The last argument names the text used for the sense count; the WLD text below
            // receives its own name in the same way.
            ProgressUtils.setProgressText(this.senseProgressText, installProgressInstalled, installProgressTotal, "sense_installed_devices");
            ViewBindingAdapters.setVisibleOrInvisible(this.wldProgressText, hasProgress);
            ProgressUtils.setProgressText(this.wldProgressText, installProgressWldInstalled, installProgressWldTotal, "wld_installed_devices");
            this.progressGroup.setVisibility(progressGroupVisibility);
            this.noProgressText.setVisibility(noProgressVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // safeUnbox maps a null isLoading to false, so the loading group is GONE until a true
            // value is set.
            this.loadingGroup.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLoadingViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x40. Because every mask includes 0x40, the next pass
            // redraws every view.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observables (local field count 0), so every update comes
        // through the setters.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 20 :
                setHasProblems((Boolean) variable);
                return true;
            case 1 :
                setApartmentAddress((ApartmentAddress) variable);
                return true;
            case 12 :
                // The cast is unchecked; a list holding other element types would fail only later,
                // when a row reads a device.
                setProblemDevices((List<ExtendedProblemDevice>) variable);
                return true;
            case 24 :
                setIsLoading((Boolean) variable);
                return true;
            case 27 :
                setInstallProgress((AddressInstallProgress) variable);
                return true;
            case 9 :
                setInstallState((ProblemDeviceListener) variable);
                return true;
        }
        return false;
    }

}
