package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solvedor.com.data.model.installers.AddressInstallProgress;
import com.solvedor.com.data.model.installers.ApartmentAddress;
import com.solvedor.com.data.model.installers.ExtendedProblemDevice;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import app.installer.report.ProblemDeviceListener;

import java.util.List;

/**
 * Base binding for the install progress view. Six abstract setters feed the m-prefixed fields, and
 * the views are final and fixed at construction.
 */
public abstract class InstallProgressBinding extends ViewDataBinding {
    public static final int NONE;
    public final LinearLayout buttonsLayout;
    public ApartmentAddress mApartmentAddress;
    /**
     * Problem devices for the result. The field stays null until setData is called.
     */
    public List<ExtendedProblemDevice> mData;
    public AddressInstallProgress mInstallProgress;
    public ProblemDeviceListener mInstallState;
    /**
     * These are boxed Booleans, so they can hold null as well as true or false.
     */
    public Boolean mIsInstalled;
    public Boolean mIsLoading;
    public final CardView resultCardView;
    public final TextViewCustom tvBottomDescription;
    public final Group firstGroup;
    public final Group secondGroup;
    public final TextView tvCountLabel;
    public final TextView tvLabel;
    public final View tvLabelBorder;
    public final ProgressBar tvProgress;
    public final ProgressBar tvProgressBorder;
    public final TextViewCustom tvSecondaryDescription;
    public final TextViewCustom tvTopDescription;

    /**
     * The same views under the names the implementation (ItemAddressWithProgressBindingImpl) and
     * the address list use; set in the constructor together with the fields above.
     */
    public final TextView addressText;
    public final CardView card;
    public final LinearLayout problemDevicesLayout;
    public final TextView problemCountText;
    public final View problemCountDivider;
    public final ProgressBar senseProgressBar;
    public final ProgressBar wldProgressBar;
    public final TextViewCustom senseProgressText;
    public final TextViewCustom wldProgressText;
    public final Group progressGroup;
    public final TextViewCustom noProgressText;
    public final Group loadingGroup;
    /**
     * The progress group (shown once progress is loaded) and the placeholder text shown until
     * then, under the names the address list resets them with.
     */
    public final Group contentGroup;
    public final TextViewCustom footerText;
    /**
     * The address row's click targets and status view, under the names the address list uses:
     * the row body (opens the address), the remove icon, and the loading group.
     */
    public final View divider;
    public final View header;
    public final View statusText;

    /**
     * The variables as the implementation stores them: the address, its problem devices, whether
     * the problem list is open, the loading flag, the install progress (null until loaded) and
     * the device click listener.
     */
    public ApartmentAddress apartmentAddress;
    public List<ExtendedProblemDevice> problemDevices;
    public Boolean hasProblems;
    public Boolean isLoading;
    public AddressInstallProgress installProgress;
    public ProblemDeviceListener installState;

    static {
        NONE = 0;
    }

    public abstract void setApartmentAddress(ApartmentAddress apartmentAddress);

    public abstract void setData(List<ExtendedProblemDevice> list);

    public abstract void setInstallProgress(AddressInstallProgress addressInstallProgress);

    public abstract void setInstallState(ProblemDeviceListener problemDeviceListener);

    public abstract void setIsInstalled(Boolean bool);

    public abstract void setIsLoading(Boolean bool);

    public abstract void setProblemDevices(List<ExtendedProblemDevice> problemDevices);

    public abstract void setHasProblems(Boolean hasProblems);

    /**
     * Inflates the address row with progress (layout item_address_with_progress).
     */
    public static InstallProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvedor.com.R.layout.item_address_with_progress, parent, attachToParent);
    }

    /**
     * The ImageView, ConstraintLayout and Guideline arguments are accepted but not stored.
     */
    public InstallProgressBinding(Object obj, View view, int i, TextView labelView, ImageView imageView, ConstraintLayout constraintLayout, CardView cardView, LinearLayout linearLayout, Guideline guideline, TextView countLabelView, View labelBorder, ProgressBar progressBar, ProgressBar progressBorder, TextViewCustom secondaryDescription, TextViewCustom topDescription, Group firstGroup, TextViewCustom bottomDescription, Group secondGroup) {
        super(obj, view, i);
        this.tvLabel = labelView;
        this.resultCardView = cardView;
        this.buttonsLayout = linearLayout;
        this.tvCountLabel = countLabelView;
        this.tvLabelBorder = labelBorder;
        this.tvProgress = progressBar;
        this.tvProgressBorder = progressBorder;
        this.tvSecondaryDescription = secondaryDescription;
        this.tvTopDescription = topDescription;
        this.firstGroup = firstGroup;
        this.tvBottomDescription = bottomDescription;
        this.secondGroup = secondGroup;
        this.addressText = labelView;
        this.card = cardView;
        this.problemDevicesLayout = linearLayout;
        this.problemCountText = countLabelView;
        this.problemCountDivider = labelBorder;
        this.senseProgressBar = progressBar;
        this.wldProgressBar = progressBorder;
        this.senseProgressText = secondaryDescription;
        this.wldProgressText = topDescription;
        this.progressGroup = firstGroup;
        this.noProgressText = bottomDescription;
        this.loadingGroup = secondGroup;
        this.contentGroup = firstGroup;
        this.footerText = bottomDescription;
        this.divider = constraintLayout;
        this.header = imageView;
        this.statusText = secondGroup;
    }
}
