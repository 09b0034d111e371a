/*
 * Opens FamAgreementActivity for a result with request code 47. It passes the home id, agreement
 * id, agreement URL and PIN-code flag as extras.
 */
package app.navigation3;

import android.app.Activity;
import android.content.Intent;

import app.navigation2.EventVisitable;

import com.solvedor.com.presentation.view.settings.FamAgreementActivity;

public class FamAgreementNavigation implements EventVisitable<Activity> {

    /**
     * homeId and agreementId are boxed Longs, which putExtra stores as Serializable values, so a
     * null id is kept rather than unboxed.
     */
    public final Long homeId;
    public final Long agreementId;
    public final boolean hasPinCode;
    public final String agreementUrl;

    public FamAgreementNavigation(Long homeId,
            Long agreementId,
            String agreementUrl,
            boolean hasPinCode) {
        this.homeId = homeId;
        this.agreementId = agreementId;
        this.agreementUrl = agreementUrl;
        this.hasPinCode = hasPinCode;
    }

    @Override
    public void navigate(Activity activity) {
        Intent starter = new Intent(activity, FamAgreementActivity.class);
        starter.putExtra("extra_home_id", homeId);
        starter.putExtra("extra_home_has_pin_code", hasPinCode);
        starter.putExtra("extra_agreement_id", agreementId);
        starter.putExtra("extra_agreement_url", agreementUrl);
        // The caller's onActivityResult must check request code 47 to pick up this screen's
        // result.
        activity.startActivityForResult(starter, 47);
    }
}
