/*
 * Keeps the views of the device detail layout as its own named final fields and hands the same
 * views, in the same order, to the SettingsFormBinding constructor, so both types reach one set of
 * inflated views. Concrete subclasses implement setViewModel for the LinkupDeviceViewModel field.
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

/**
 * Base of the device detail binding (layout of one linked-up device: name, SSID, certification,
 * firmware, install date and installer, MAC and serial, and the "home" check box).
 */
public abstract class DeviceNameBinding extends SettingsFormBinding {

    /**
     * Each field is set once, in the constructor, to the argument of the same name; the fields
     * stay the same for the life of the binding.
     */
    public final AppCompatCheckBox enabledCheckBox;
    public final LinearLayout rowLayout;
    public final LinearLayout sectionLayout;
    public final LinearLayout actionsLayout;
    public final ConstraintLayout headerContainer;
    public final LinearLayout parameterNames;
    public final LinearLayout parameterValues;
    public final TextViewCustom titleText;
    public final TextViewCustom subtitleText;
    public final TextViewCustom hintText;
    public final AppCompatImageView iconView;
    /**
     * This is the binding of the included toolbar layout, not a single view.
     */
    public final ToolbarBinding toolbar;
    public final TextViewCustom valueText;
    public final TextViewCustom statusText;
    public final TextViewCustom detailText;
    public final TextViewCustom actionText;
    public final TextViewCustom footerText;
    public final TextViewCustom buttonText;

    /**
     * Nothing in this class assigns it, so it is null until something else sets it, such as a
     * subclass through setViewModel.
     */
    public LinkupDeviceViewModel viewModel;

    /**
     * _bindingComponent, _root and _localFieldCount go only to super; the other eighteen arguments
     * go to super and are also kept below.
     */
    public DeviceNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox enabledCheckBox, LinearLayout rowLayout, LinearLayout sectionLayout,
            LinearLayout actionsLayout, ConstraintLayout headerContainer, LinearLayout parameterNames,
            LinearLayout parameterValues, TextViewCustom titleText, TextViewCustom subtitleText,
            TextViewCustom hintText, AppCompatImageView iconView, ToolbarBinding toolbar,
            TextViewCustom valueText, TextViewCustom statusText, TextViewCustom detailText,
            TextViewCustom actionText, TextViewCustom footerText, TextViewCustom buttonText) {
        // The same binding of activity_device_details as SettingsFormBinding, which the device
        // details screen holds it as.
        super(_bindingComponent, _root, _localFieldCount, enabledCheckBox, rowLayout, sectionLayout, actionsLayout,
                headerContainer, parameterNames, parameterValues, titleText, subtitleText, hintText, iconView, toolbar,
                valueText, statusText, detailText, actionText, footerText, buttonText);
        // These assignments run after super returns, so the fields are still null while the
        // SettingsFormBinding constructor runs.
        this.enabledCheckBox = enabledCheckBox;
        this.rowLayout = rowLayout;
        this.sectionLayout = sectionLayout;
        this.actionsLayout = actionsLayout;
        this.headerContainer = headerContainer;
        this.parameterNames = parameterNames;
        this.parameterValues = parameterValues;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.iconView = iconView;
        this.toolbar = toolbar;
        this.valueText = valueText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.buttonText = buttonText;
    }

    /**
     * Subclasses receive the model here; a null model is allowed by the signature, since no
     * annotation or check forbids it.
     */
    public abstract void setViewModel(LinkupDeviceViewModel viewModel);
}
