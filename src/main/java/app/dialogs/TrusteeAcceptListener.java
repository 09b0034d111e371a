/*
 * Sends an accept request for one trustee of one home when the dialog button is clicked, then
 * reports acceptance to the optional callback. The body holds home_id and trustee_id.
 */
package app.dialogs;

import android.content.DialogInterface;

import androidx.fragment.app.StaticHelpers;

import com.google.gson.JsonObject;

import app.home.HomeWebSource;

public final class TrusteeAcceptListener implements DialogInterface.OnClickListener {

    public final HomeWebSource homeWebSource;
    public final long homeId;
    public final long trusteeId;
    public final TrusteeDialogController.TrusteeCallback callback;

    public TrusteeAcceptListener(HomeWebSource webSource, long homeId, long userId, TrusteeDialogController.TrusteeCallback callback) {
        this.homeWebSource = webSource;
        this.homeId = homeId;
        this.trusteeId = userId;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final JsonObject body = new JsonObject();
        body.addProperty("home_id", homeId);
        body.addProperty("trustee_id", trusteeId);
        // The callback runs right after runRequest returns, so it does not wait for the server's
        // answer.
        StaticHelpers.runRequest(21, homeWebSource.service.acceptTrustee(body));
        if (callback != null) {
            callback.onAccept();
        }
    }
}
