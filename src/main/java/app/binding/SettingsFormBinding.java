/*
 * Abstract binding for a device settings form backed by a LinkupDeviceViewModel: it holds a
 * checkbox, an icon, and the text and layout views that a subclass fills, and it declares
 * setViewModel for that subclass to implement.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.encoding2.ToolbarBinding;
import app.home.dashboard.LinkupDeviceViewModel;

import com.solvedor.com.presentation.view.customview.TextViewCustom;

public abstract class SettingsFormBinding extends ViewDataBinding {

    public final AppCompatCheckBox enabledCheckBox;

    public final TextViewCustom titleText;

    public final LinearLayout rowLayout;

    public final TextViewCustom subtitleText;

    public final TextViewCustom hintText;

    public final AppCompatImageView iconView;

    public final LinearLayout sectionLayout;

    public final TextViewCustom iconCaptionText;

    public final TextViewCustom statusText;

    public final TextViewCustom detailText;

    public final TextViewCustom actionText;

    public final TextViewCustom footerText;

    public final LinearLayout actionsLayout;

    public final TextViewCustom buttonText;

    public LinkupDeviceViewModel mViewModel;

    /**
     * Parameter order differs from field order, and several TextViewCustom parameters sit side by
     * side, so callers must match this exact sequence; swapping two of them compiles but binds the
     * wrong text. headerLayout, footerLayout, bodyLayout and toolbar are accepted without being
     * stored.
     */
    public SettingsFormBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatCheckBox enabledCheckBox, LinearLayout rowLayout,
            LinearLayout sectionLayout, LinearLayout actionsLayout, ConstraintLayout headerLayout,
            LinearLayout footerLayout, LinearLayout bodyLayout, TextViewCustom titleText,
            TextViewCustom subtitleText, TextViewCustom hintText, AppCompatImageView iconView,
            ToolbarBinding toolbar, TextViewCustom iconCaptionText, TextViewCustom statusText,
            TextViewCustom detailText, TextViewCustom actionText, TextViewCustom footerText,
            TextViewCustom buttonText) {
        // _localFieldCount is the number of observer slots the subclass will use.
        super(_bindingComponent, _root, _localFieldCount);
        this.enabledCheckBox = enabledCheckBox;
        this.titleText = titleText;
        this.rowLayout = rowLayout;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.iconView = iconView;
        this.sectionLayout = sectionLayout;
        this.iconCaptionText = iconCaptionText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.actionsLayout = actionsLayout;
        this.buttonText = buttonText;
    }

    public abstract void setViewModel(LinkupDeviceViewModel viewModel);
}
