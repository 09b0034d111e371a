package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import app.tickets.LinkUpViewModel;

import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;
import com.solvedor.com.presentation.view.customview.TextViewCustom;
import com.solvedor.com.presentation.view.customview.UniversalDeviceView;

/**
 * Base of the device invitation binding: the invited device (or the "add device" row when there is
 * none), the user name, the name input and the invite arrow. The implementation binds a
 * LinkUpViewModel set through setViewModel. It is the binding the new support ticket screen knows
 * as DeviceSelectBinding, which holds the views they share.
 */
public abstract class UniversalDeviceInvitationBinding extends DeviceSelectBinding {

    public final TextViewCustom addDeviceLabel;

    public final ImageView deviceImage;

    public final TextViewCustom fromLabel;

    public final TextViewCustom invitationAddDevice;

    public UniversalDeviceInvitationBinding(Object bindingComponent, View root, int localFieldCount,
            TextViewCustom addDeviceLabel, UniversalDeviceView deviceView, View divider,
            ImageView deviceImage, AppCompatEditTextCustom inputField, TextViewCustom fromLabel,
            TextViewCustom statusText, TextViewCustom invitationAddDevice, Group contentGroup,
            ImageView arrowIcon) {
        super(bindingComponent, root, localFieldCount, addDeviceLabel, deviceView, divider, deviceImage,
                inputField, fromLabel, statusText, invitationAddDevice, contentGroup, arrowIcon);
        this.addDeviceLabel = addDeviceLabel;
        this.deviceImage = deviceImage;
        this.fromLabel = fromLabel;
        this.invitationAddDevice = invitationAddDevice;
    }

    public LinkUpViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(LinkUpViewModel viewModel);
}
