package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvedor.com.presentation.view.customview.TextViewCustom;

/**
 * View binding of fragment_linkup_area_type (AreaTypeFragment): agreement header, then an
 * apartments and a common-areas choice, each a clickable container with a count, a label and a
 * progress bar. The count handler also reads the containers as apartmentsButton and
 * commonAreasButton, the counts as apartmentsCount and commonAreasCount and the labels as
 * apartmentsLabel and commonAreasLabel.
 */
public final class AreaTypeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView agreementAddress;
    public final TextView agreementName;
    public final ConstraintLayout mainLayout;
    public final View filter;
    public final FrameLayout apartmentContainer;
    public final TextView apartmentCount;
    public final TextViewCustom apartmentDescr;
    public final ProgressBar apartmentProgressBar;
    public final FrameLayout commonAreaContainer;
    public final TextView commonAreaCount;
    public final TextViewCustom commonAreaDescr;
    public final ProgressBar commonAreaProgressBar;
    public final ImageView imageHeader;

    public final FrameLayout apartmentsButton;
    public final TextView apartmentsCount;
    public final TextViewCustom apartmentsLabel;
    public final FrameLayout commonAreasButton;
    public final TextView commonAreasCount;
    public final TextViewCustom commonAreasLabel;
    /**
     * The titles and option groups of the single and multiple area choice. This layout has none of
     * them yet, so detached views stand in and a visibility change shows nothing.
     */
    public final View singleTitle;
    public final View multipleTitle;
    public final View singleOptions;
    public final View multipleOptions;

    public AreaTypeBinding(ConstraintLayout rootView, TextView agreementAddress, TextView agreementName,
                           ConstraintLayout mainLayout, View filter, FrameLayout apartmentContainer,
                           TextView apartmentCount, TextViewCustom apartmentDescr, ProgressBar apartmentProgressBar,
                           FrameLayout commonAreaContainer, TextView commonAreaCount, TextViewCustom commonAreaDescr,
                           ProgressBar commonAreaProgressBar, ImageView imageHeader) {
        this.rootView = rootView;
        this.agreementAddress = agreementAddress;
        this.agreementName = agreementName;
        this.mainLayout = mainLayout;
        this.filter = filter;
        this.apartmentContainer = apartmentContainer;
        this.apartmentCount = apartmentCount;
        this.apartmentDescr = apartmentDescr;
        this.apartmentProgressBar = apartmentProgressBar;
        this.commonAreaContainer = commonAreaContainer;
        this.commonAreaCount = commonAreaCount;
        this.commonAreaDescr = commonAreaDescr;
        this.commonAreaProgressBar = commonAreaProgressBar;
        this.imageHeader = imageHeader;
        this.apartmentsButton = apartmentContainer;
        this.apartmentsCount = apartmentCount;
        this.apartmentsLabel = apartmentDescr;
        this.commonAreasButton = commonAreaContainer;
        this.commonAreasCount = commonAreaCount;
        this.commonAreasLabel = commonAreaDescr;
        this.singleTitle = new View(rootView.getContext());
        this.multipleTitle = new View(rootView.getContext());
        this.singleOptions = new View(rootView.getContext());
        this.multipleOptions = new View(rootView.getContext());
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
