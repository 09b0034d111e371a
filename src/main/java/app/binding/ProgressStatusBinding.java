/*
 * Declares the view references and the view-model field for a home status layout, and leaves
 * setViewModel and the binding logic to a concrete subclass. The views are fixed at construction,
 * while mViewModel is the only member that is not final.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.dashboard.HomeViewModel2;
import com.solvedor.com.presentation.view.customview.TextViewCustom;
import com.solvedor.com.presentation.view.customview.ToggleButton;

public abstract class ProgressStatusBinding extends ViewDataBinding {

    /**
     * Never written by this class; it stays null until a subclass or caller assigns it.
     */
    public HomeViewModel2 mViewModel;

    public final AppCompatTextView actionText;

    public final AppCompatTextView messageText;

    public final FrameLayout contentFrame;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView statusText;

    public final AppCompatTextView statusDetailText;

    public final AppCompatTextView hintText;

    public final AppCompatTextView noteText;

    public final ConstraintLayout infoLayout;

    public final TextViewCustom infoView;

    public final AppCompatImageView iconView;

    public final ToggleButton toggleButton;

    public final ProgressBar progressBar;

    public final TextViewCustom subtitleView;

    public final TextViewCustom titleView;

    public final AppCompatImageView stateIcon;

    public final FrameLayout overlayFrame;

    public final AppCompatTextView footerStartText;

    public final AppCompatTextView footerCenterText;

    public final AppCompatTextView footerEndText;

    public final AppCompatImageView footerIcon;

    /**
     * Hands the root and the local field count to ViewDataBinding, then stores each view as given.
     * The parameter order must match the order in which a subclass passes views from its bindings
     * array.
     */
    public ProgressStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView actionText, AppCompatTextView messageText, FrameLayout contentFrame,
            ConstraintLayout contentLayout, AppCompatTextView statusText, AppCompatTextView statusDetailText,
            AppCompatTextView hintText, AppCompatTextView noteText, ConstraintLayout infoLayout,
            TextViewCustom infoView, FrameLayout extraFrame, AppCompatImageView iconView,
            ToggleButton toggleButton, ProgressBar progressBar, TextViewCustom subtitleView,
            TextViewCustom titleView, AppCompatImageView stateIcon, FrameLayout overlayFrame,
            AppCompatTextView footerStartText, AppCompatTextView footerCenterText,
            AppCompatTextView footerEndText, AppCompatImageView footerIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.messageText = messageText;
        this.contentFrame = contentFrame;
        this.contentLayout = contentLayout;
        this.statusText = statusText;
        this.statusDetailText = statusDetailText;
        this.hintText = hintText;
        this.noteText = noteText;
        this.infoLayout = infoLayout;
        this.infoView = infoView;
        this.iconView = iconView;
        this.toggleButton = toggleButton;
        this.progressBar = progressBar;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.stateIcon = stateIcon;
        this.overlayFrame = overlayFrame;
        this.footerStartText = footerStartText;
        this.footerCenterText = footerCenterText;
        this.footerEndText = footerEndText;
        this.footerIcon = footerIcon;
    }

    /**
     * Abstract, so each concrete binding decides how a new HomeViewModel2 is stored and bound.
     */
    public abstract void setViewModel(HomeViewModel2 viewModel);

}
