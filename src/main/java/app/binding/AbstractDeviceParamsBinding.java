/*
 * Base binding for a device detail screen: a view model plus device name, parameter name, sense
 * icon and status, header, value, unit and footer views. The constructor passes the binding
 * component, root and observable-field count to ViewDataBinding and keeps the listed views in
 * final fields. The parameter-name container is stored as parameterNamesLayout. A subclass
 * implements setViewModel and decides how mViewModel drives these views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.installer.ui.DeviceDetailViewModel;

public abstract class AbstractDeviceParamsBinding extends ViewDataBinding {

    /**
     * The placeholder constant the residence device screen reads as LAYOUT_ID (value 0).
     */
    public static final int LAYOUT_ID = 0;

    /**
     * Left null by the constructor until something assigns it, such as a subclass's setViewModel.
     */
    public DeviceDetailViewModel mViewModel;
    public final android.widget.LinearLayout settingsLayout;
    public final android.widget.LinearLayout containerDeviceName;
    public final android.widget.LinearLayout deviceLayout;
    public final android.widget.LinearLayout deviceNameLayout;
    public final com.solvedor.com.presentation.view.customview.TextViewCustom deviceNameView;
    public final com.solvedor.com.presentation.view.customview.TextViewCustom deviceParamNameView;
    public final androidx.appcompat.widget.AppCompatImageView deviceSenseView;
    public final com.solvedor.com.presentation.view.customview.TextViewCustom headerCertificationTextView;
    public final com.solvedor.com.presentation.view.customview.TextViewCustom headerVersionTextView;
    public final com.solvedor.com.presentation.view.customview.TextViewCustom statusSenseView;
    public final com.solvedor.com.presentation.view.customview.TextViewCustom paramCommonValueTextView;
    public final com.solvedor.com.presentation.view.customview.TextViewCustom paramCommonValueUnitTextView;
    public final com.solvedor.com.presentation.view.customview.TextViewCustom footerCommonTextView;
    /** The row of the device's parameter names (containerParameterNames); tapping it opens them. */
    public final android.widget.LinearLayout parameterNamesLayout;

    /**
     * The view arguments arrive in layout order and are assigned one for one. A view passed as
     * null is stored as null, since nothing here checks the arguments.
     */
    public AbstractDeviceParamsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout settingsLayout
        , android.widget.LinearLayout containerDeviceName
        , android.widget.LinearLayout deviceLayout
        , android.widget.LinearLayout deviceNameLayout
        , androidx.constraintlayout.widget.ConstraintLayout containerHeader
        , android.widget.LinearLayout containerParameterNames
        , android.widget.LinearLayout containerParameterValues
        , com.solvedor.com.presentation.view.customview.TextViewCustom deviceNameView
        , com.solvedor.com.presentation.view.customview.TextViewCustom deviceParamNameView
        , androidx.appcompat.widget.AppCompatImageView deviceSenseView
        , com.solvedor.com.presentation.view.customview.TextViewCustom headerCertificationTextView
        , com.solvedor.com.presentation.view.customview.TextViewCustom headerVersionTextView
        , com.solvedor.com.presentation.view.customview.TextViewCustom statusSenseView
        , com.solvedor.com.presentation.view.customview.TextViewCustom paramCommonValueTextView
        , com.solvedor.com.presentation.view.customview.TextViewCustom paramCommonValueUnitTextView
        , com.solvedor.com.presentation.view.customview.TextViewCustom footerCommonTextView
        ) {
        // The field count must match the number of observables a subclass registers through
        // ViewDataBinding, or registering a higher local field id fails.
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsLayout = settingsLayout;
        this.containerDeviceName = containerDeviceName;
        this.deviceLayout = deviceLayout;
        this.deviceNameLayout = deviceNameLayout;
        this.deviceNameView = deviceNameView;
        this.deviceParamNameView = deviceParamNameView;
        this.deviceSenseView = deviceSenseView;
        this.headerCertificationTextView = headerCertificationTextView;
        this.headerVersionTextView = headerVersionTextView;
        this.statusSenseView = statusSenseView;
        this.paramCommonValueTextView = paramCommonValueTextView;
        this.paramCommonValueUnitTextView = paramCommonValueUnitTextView;
        this.footerCommonTextView = footerCommonTextView;
        this.parameterNamesLayout = containerParameterNames;
    }
    /**
     * Abstract; the subclass decides how the model is stored and when the views are rebound.
     */
    public abstract void setViewModel(DeviceDetailViewModel viewModel);
}
