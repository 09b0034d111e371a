package app.home2;

import cards.SmokeAlarmData;
import com.solvedor.com.data.model.mdu.Mdu;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function whose step depends on kind; target must have the type that kind expects.
 * 6: target is a SmokeAlarmData; the fetched Mdu's fire-instructions link is stored on it and the
 * same data is passed on. 4: target is the device provisioner; once the connect event arrives the
 * connected device's id is passed on to the next provisioning step.
 */
public final class CaseMapper implements Function {
    public final Object target;
    public final int kind;

    public CaseMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 6: {
                SmokeAlarmData smokeAlarmData = (SmokeAlarmData) target;
                Mdu mdu = (Mdu) value;
                Intrinsics.checkNotNullParameter(smokeAlarmData, "$smokeAlarmData");
                Intrinsics.checkNotNullParameter(mdu, "it");
                smokeAlarmData.fireInstructionLink = mdu.getFireInstructionsLink();
                return smokeAlarmData;
            }
            default:
                Intrinsics.checkNotNullParameter(value, "it");
                // The connected device's id (the registration's, as the connect step stored it).
                return device.registration.RegistrationData.current.deviceId;
        }
    }
}
