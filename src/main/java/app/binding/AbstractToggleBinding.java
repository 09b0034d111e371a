/*
 * Base binding for a toggle row made of a subtitle, a second title text, a ToggleButton and a
 * current-status text, driven by a SenseMotionCardData model. The constructor passes setup to
 * ViewDataBinding and stores each view under its layout name and again under an alias, so both
 * field sets refer to the same four views. A subclass implements setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cards.SenseMotionCardData;

public abstract class AbstractToggleBinding extends ViewDataBinding {

    public SenseMotionCardData mViewModel;
    public final androidx.appcompat.widget.AppCompatTextView subTitle;
    public final com.solvedor.com.presentation.view.customview.TextViewCustom subTitle1;
    public final com.solvedor.com.presentation.view.customview.ToggleButton toggle;
    public final com.solvedor.com.presentation.view.customview.TextViewCustom textCurrentStatus;
    // The same views under the names ToggleRowBindingImpl uses: description, title, toggle, state.
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    public final com.solvedor.com.presentation.view.customview.TextViewCustom titleText;
    public final com.solvedor.com.presentation.view.customview.ToggleButton toggleButton;
    public final com.solvedor.com.presentation.view.customview.TextViewCustom stateText;

    public AbstractToggleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView subTitle
        , com.solvedor.com.presentation.view.customview.TextViewCustom subTitle1
        , com.solvedor.com.presentation.view.customview.ToggleButton toggle
        , com.solvedor.com.presentation.view.customview.TextViewCustom textCurrentStatus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subTitle = subTitle;
        this.subTitle1 = subTitle1;
        this.toggle = toggle;
        this.textCurrentStatus = textCurrentStatus;
        // Each alias is the same reference as its layout-named field, so a listener, checked state
        // or text set through one shows through the other.
        this.descriptionText = subTitle;
        this.titleText = subTitle1;
        this.toggleButton = toggle;
        this.stateText = textCurrentStatus;
    }
    public abstract void setViewModel(SenseMotionCardData viewModel);
}
