package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.tickets.LinkUpViewModel;

import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;
import com.solvedor.com.presentation.view.customview.UniversalDeviceView;

/**
 * Base of the device invitation binding: the invited device (or the "add device" row when there is
 * none), the user name, the name input and the invite arrow. The implementation binds a
 * LinkUpViewModel set through setViewModel.
 */
public abstract class UniversalDeviceInvitationBinding extends ViewDataBinding {

    public final TextViewCustom addDeviceLabel;

    public final UniversalDeviceView deviceView;

    /**
     * The row that opens the device picker while no device is set.
     */
    public final View divider;

    public final ImageView deviceImage;

    public final AppCompatEditTextCustom inputField;

    public final TextViewCustom fromLabel;

    public final TextViewCustom statusText;

    public final TextViewCustom invitationAddDevice;

    public final Group contentGroup;

    public final ImageView arrowIcon;

    public LinkUpViewModel viewModel;

    public UniversalDeviceInvitationBinding(Object bindingComponent, View root, int localFieldCount,
            TextViewCustom addDeviceLabel, UniversalDeviceView deviceView, View divider,
            ImageView deviceImage, AppCompatEditTextCustom inputField, TextViewCustom fromLabel,
            TextViewCustom statusText, TextViewCustom invitationAddDevice, Group contentGroup,
            ImageView arrowIcon) {
        super(bindingComponent, root, localFieldCount);
        this.addDeviceLabel = addDeviceLabel;
        this.deviceView = deviceView;
        this.divider = divider;
        this.deviceImage = deviceImage;
        this.inputField = inputField;
        this.fromLabel = fromLabel;
        this.statusText = statusText;
        this.invitationAddDevice = invitationAddDevice;
        this.contentGroup = contentGroup;
        this.arrowIcon = arrowIcon;
    }

    public LinkUpViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(LinkUpViewModel viewModel);
}
