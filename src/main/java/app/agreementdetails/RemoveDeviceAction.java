/*
 * Zero-argument callback that the picture dialog takes as its second action. It fetches the
 * fragment's ImagePickerHelper and asks that helper's imagePicker to run removeDevice with the
 * fragment, then returns Unit.
 */
package app.agreementdetails;

import kotlin.jvm.internal.Lambda;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details.AgreementDetailsFragment;

import java.util.Objects;

import app.core.ImagePickerHelper;
import app.media.ImagePicker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveDeviceAction extends Lambda implements Function0 {
    public final AgreementDetailsFragment fragment;

    @Override
    public Object invoke() {
        ImagePickerHelper helper = AgreementDetailsFragment.cropHelperOf(this.fragment);
        AgreementDetailsFragment fragment = this.fragment;
        // A null helper or picker throws NullPointerException here instead of removeDevice being
        // skipped.
        Objects.requireNonNull(helper);
        if (fragment != null) {
            ImagePicker picker = helper.imagePicker;
            Objects.requireNonNull(picker);
            picker.removeDevice(fragment);
        }
        return Unit.INSTANCE;
    }

    public RemoveDeviceAction(AgreementDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
