package app.installer;

import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;

import app.linkup4.FocusedDevice;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result steps of InstallerFlowManager; kind picks the step.
 * Kind 0 (createContact, a flatMap): records the new contact as the apartment's resident in the
 * flow data and passes the contact on.
 * Kind 1 (WLD serial registration, a map): the registration is done, so the flow goes on with the
 * focused device's model, or with the model the registration returned.
 */
public final class ResultFunction implements Function {
    public final InstallerFlowManager manager;
    public final int kind;

    public ResultFunction(InstallerFlowManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0: {
                Contact contact = (Contact) value;
                Intrinsics.checkNotNullParameter(contact, "contact");
                this.manager.installerFlowData.apartmentResidentId = contact.getId();
                return Single.just(contact);
            }
            default: {
                if (value instanceof UniversalDeviceModel) {
                    return value;
                }
                FocusedDevice focusedDevice = this.manager.installerFlowData.focusedDevice;
                Intrinsics.checkNotNull(focusedDevice);
                return focusedDevice.universalDeviceModel;
            }
        }
    }
}
