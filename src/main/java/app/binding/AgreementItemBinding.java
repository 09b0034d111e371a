/*
 * Binds one agreement card from a DashboardExtendedAgreement: the address and name texts, and two
 * progress bars with their captions, filled from the item's sense and Wld progress. Clicks on the
 * icon and on the container run the primary and secondary callbacks with the current item. Dirty
 * bit 1 is the item, 2 the primary action, 4 the secondary action and 8 a full rebind. Views are
 * rewritten only for bits 1 or 8, and the click listeners are attached only for bit 8, because the
 * callbacks are read at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.agreementdetails.ProgressUtils;
import app.base.ViewExtensionsKt;
import com.solvedor.com.R;
import com.solvedor.com.data.model.installers.Agreement;
import com.solvedor.com.data.model.installers.AgreementCombineInstallProgress;
import com.solvedor.com.data.model.installers.AgreementInstallProgress;
import com.solvedor.com.presentation.view.customview.TextViewCustom;
import installer.dashboard.DashboardExtendedAgreement;
import ui.listener.ClickListener;

public class AgreementItemBinding extends ItemCardBinding implements ClickListener.ClickHandler {

    /**
     * Slots 9 and 10 hold the waiting text and the barrier, which have ids but no binding
     * expressions.
     */
    public static final SparseIntArray VIEW_INDEXS = new SparseIntArray();

    static {
        VIEW_INDEXS.put(R.id.waiting, 9);
        VIEW_INDEXS.put(R.id.barrier, 10);
    }

    public long mDirtyFlags = -1L;

    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback10;

    public AgreementItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_INDEXS));
    }

    private AgreementItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[8], (Barrier) bindings[10], (ConstraintLayout) bindings[1], (CardView) bindings[0], (ProgressBar) bindings[4], (ProgressBar) bindings[6], (TextViewCustom) bindings[5], (TextViewCustom) bindings[7], (TextViewCustom) bindings[9]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.card.setTag(null);
        this.loadingBar.setTag(null);
        this.secondaryBar.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback11 = new ClickListener(this, 2);
        this.mCallback10 = new ClickListener(this, 1);
        synchronized (this) {
            // Bit 8 alone makes the first pass both fill the views (mask 9) and attach the
            // listeners (mask 8).
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setOnPrimaryAction(kotlin.jvm.functions.Function1<DashboardExtendedAgreement, kotlin.Unit> onPrimaryAction) {
        this.mOnPrimaryAction = onPrimaryAction;
        synchronized (this) {
            // executeBindings has no branch for bit 2, because onItemClick reads mOnPrimaryAction
            // when the click happens, so a new callback takes effect without a view update.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setItem(DashboardExtendedAgreement item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 1 makes the next pass read the agreement and both progress parts again.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void setOnSecondaryAction(kotlin.jvm.functions.Function1<DashboardExtendedAgreement, kotlin.Unit> onSecondaryAction) {
        this.mOnSecondaryAction = onSecondaryAction;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        DashboardExtendedAgreement item = this.mItem;
        AgreementInstallProgress itemProgressWldProgress = null;
        Integer itemProgressSenseProgressZones = null;
        int itemProgressWldProgressInstalledZones = 0;
        int itemProgressSenseProgressInstalledZones = 0;
        AgreementCombineInstallProgress itemProgress = null;
        String agreementName = null;
        Integer itemProgressWldProgressZones = null;
        AgreementInstallProgress itemProgressSenseProgress = null;
        String agreementAddress = null;
        Agreement agreement = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        item = this.mItem;
        // Mask 9 covers a new item (1) or a full rebind (8). Each nested object may be null:
        // missing strings and zone totals stay null, and installed counts stay 0. For example, an
        // item whose progress has no Wld part passes null and 0 to secondaryBar and to its
        // caption.
        if ((dirtyFlags & 9) != 0) {
            if (item != null) {
                itemProgress = item.progress;
                agreement = item.agreement;
            }
            if (itemProgress != null) {
                itemProgressWldProgress = itemProgress.getWldProgress();
                itemProgressSenseProgress = itemProgress.getSenseProgress();
            }
            if (agreement != null) {
                agreementName = agreement.getName();
                agreementAddress = agreement.getAddress();
            }
            if (itemProgressWldProgress != null) {
                itemProgressWldProgressZones = itemProgressWldProgress.getZones();
                itemProgressWldProgressInstalledZones = itemProgressWldProgress.getInstalledZones();
            }
            if (itemProgressSenseProgress != null) {
                itemProgressSenseProgressZones = itemProgressSenseProgress.getZones();
                itemProgressSenseProgressInstalledZones = itemProgressSenseProgress.getInstalledZones();
            }
        }
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.titleText, agreementAddress);
            TextViewBindingAdapter.setText(this.subtitleText, agreementName);
            ProgressUtils.updateProgress(this.loadingBar, itemProgressSenseProgressZones, itemProgressSenseProgressInstalledZones);
            ProgressUtils.updateProgress(this.secondaryBar, itemProgressWldProgressZones, itemProgressWldProgressInstalledZones);
            // Each caption gets its bar's zone total and installed count together with the key of
            // the text to fill.
            ProgressUtils.fillPlaceholders(this.firstText, itemProgressSenseProgressZones, itemProgressSenseProgressInstalledZones, "progress_dashboard_sd_installed");
            ProgressUtils.fillPlaceholders(this.secondText, itemProgressWldProgressZones, itemProgressWldProgressInstalledZones, "progress_dashboard_wld_installed");
        }
        if ((dirtyFlags & 8) != 0) {
            // The debounced listeners don't depend on the item, because the handler reads mItem
            // and the callbacks at click time.
            ViewExtensionsKt.setDebouncedClickListener(this.icon, this.mCallback11);
            ViewExtensionsKt.setDebouncedClickListener(this.container, this.mCallback10);
        }
    }

    @Override
    public final void onItemClick(int subjectId, View v) {
        // subjectId is the id given to each ClickListener in the constructor. A null callback
        // makes the click do nothing, and a null item is passed through as is.
        switch (subjectId) {
            case 1: {
                DashboardExtendedAgreement item = this.mItem;
                kotlin.jvm.functions.Function1<DashboardExtendedAgreement, kotlin.Unit> onSecondaryAction = this.mOnSecondaryAction;
                if ((onSecondaryAction) != null) {
                    onSecondaryAction.invoke(item);
                }
                break;
            }
            case 2: {
                DashboardExtendedAgreement item = this.mItem;
                kotlin.jvm.functions.Function1<DashboardExtendedAgreement, kotlin.Unit> onPrimaryAction = this.mOnPrimaryAction;
                if ((onPrimaryAction) != null) {
                    onPrimaryAction.invoke(item);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount 0), so no field change is acted on.
        return false;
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
            // Replaces any pending bits with 8, which still makes the next pass rewrite
            // everything, since executeBindings tests masks 9 and 8.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 15, 2 and 25 select the item, primary action and secondary action setters,
        // the same ids each setter passes to notifyPropertyChanged; any other id returns false.
        if (15 == variableId) {
            setItem((DashboardExtendedAgreement) variable);
        } else if (2 == variableId) {
            setOnPrimaryAction((kotlin.jvm.functions.Function1) variable);
        } else if (25 == variableId) {
            setOnSecondaryAction((kotlin.jvm.functions.Function1) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
