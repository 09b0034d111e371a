package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.home4.IncidentViewModel;

import com.solvedor.com.presentation.view.customview.TextViewCustom;

/**
 * Base of the incident screen binding (layout fragment_incindent): the banner with the incident
 * message, the fire instructions image and text, and the short instructions card. The
 * implementation binds an IncidentViewModel set through setViewModel.
 */
public abstract class IncidentBannerBinding extends ViewDataBinding {

    public final View bottomBg;

    public final Guideline guideline;

    public final TextViewCustom bannerText;

    /**
     * The card with id instructionCard (bindings slot 13); the bound card that is hidden for a
     * hidden MDU is {@link #instructionCard}.
     */
    public final CardView instructionCardContainer;

    public final TextViewCustom instructionHeader;

    public final ImageView fireInstructionsImage;

    public final TextViewCustom fireInstructionsText;

    public final TextViewCustom meetHeader;

    public final TextViewCustom shortInstructionText;

    public final CardView instructionCard;

    public final TextViewCustom titleView;

    public final TextViewCustom title;

    public final CardView titleCard;

    public final Space topSpace;

    public IncidentViewModel viewModel;

    public IncidentBannerBinding(Object bindingComponent, View root, int localFieldCount,
            View bottomBg, Guideline guideline, TextViewCustom bannerText,
            CardView instructionCardContainer, TextViewCustom instructionHeader,
            ImageView fireInstructionsImage, TextViewCustom fireInstructionsText,
            TextViewCustom meetHeader, TextViewCustom shortInstructionText,
            CardView instructionCard, TextViewCustom titleView, TextViewCustom title,
            CardView titleCard, Space topSpace) {
        super(bindingComponent, root, localFieldCount);
        this.bottomBg = bottomBg;
        this.guideline = guideline;
        this.bannerText = bannerText;
        this.instructionCardContainer = instructionCardContainer;
        this.instructionHeader = instructionHeader;
        this.fireInstructionsImage = fireInstructionsImage;
        this.fireInstructionsText = fireInstructionsText;
        this.meetHeader = meetHeader;
        this.shortInstructionText = shortInstructionText;
        this.instructionCard = instructionCard;
        this.titleView = titleView;
        this.title = title;
        this.titleCard = titleCard;
        this.topSpace = topSpace;
    }

    public IncidentViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(IncidentViewModel viewModel);

    /**
     * Inflates the incident screen (layout fragment_incindent) through the data binding mapper.
     */
    public static IncidentBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solvedor.com.R.layout.fragment_incindent, parent, attachToParent);
    }
}
