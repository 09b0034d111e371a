/*
 * Handles trustee push messages by type. Type 1 shows a dialog on the current activity that cannot
 * be cancelled and offers accept or reject. Types 2 and 3 show a toast unless the trustee
 * permissions screen is already open. Type 4 always shows a toast. After any of these, a current
 * activity that implements PushListener also gets the push.
 */
package app.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog.Builder;
import androidx.appcompat.app.AlertDialog;

import app.base.DialogClickListener;
import app.dialogs.ChoiceClickListener;
import app.dialogs.ConfirmCallback;
import app.dialogs.Dialogs;
import app.followme3.TrusteeRepository;
import app.home2.AppConfigCache;
import app.home2.LocalizedKeyResolver;
import com.google.gson.JsonObject;
import com.solvedor.com.presentation.view.settings.TrusteesActivity;
import com.solvedor.com.presentation.view.trustees.TrusteePermissionsActivity;
import app.activity.CurrentActivityProvider;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

public final class TrusteeNotificationHandler extends BasePushHandler {
    /**
     * Used by the dialog's callbacks to confirm or remove the trustee named in the push.
     */
    public final TrusteeRepository trusteeWebSource;

    public TrusteeNotificationHandler(Context appContext, LocalizedKeyResolver localizedKeyResolver, CurrentActivityProvider currentActivityProvider, AppConfigCache appConfigCache, TrusteeRepository trusteeRepository) {
        super(appContext, localizedKeyResolver, currentActivityProvider, appConfigCache);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(localizedKeyResolver, "stringRepository");
        Intrinsics.checkNotNullParameter(currentActivityProvider, "currentActivityProvider");
        Intrinsics.checkNotNullParameter(appConfigCache, "appConfigRepository");
        Intrinsics.checkNotNullParameter(trusteeRepository, "trusteeWebSource");
        this.trusteeWebSource = trusteeRepository;
    }

    @Override
    public void dispatch(int type, String message, JsonObject payload) {
        AppCompatActivity current = this.activityProvider.getCurrentActivity();
        // Without a current activity, type 1 shows nothing. The payload must contain trustee_id,
        // because its long value is read before the dialog is built.
        if (type == 1) {
            Activity activity = current;
            if (activity != null) {
                LocalizedKeyResolver localizedKeyResolver = this.stringRepository;
                long trusteeId = payload.get("trustee_id").getAsLong();
                // Both answers first call the repository with the captured trustee id and then
                // open TrusteesActivity from the same activity with the same flags; accept
                // confirms the trustee and reject removes it.
                ConfirmCallback callback = new ConfirmCallback() {

                    @Override
                    public void onCancel() {
                        TrusteeNotificationHandler.this.trusteeWebSource.removeTrustee(trusteeId);
                        TrusteeNotificationHandler trusteeNotificationHandler = TrusteeNotificationHandler.this;
                        Objects.requireNonNull(trusteeNotificationHandler);
                        Intent intent = new Intent(activity, TrusteesActivity.class);
                        intent.addFlags(603979776);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onConfirm() {
                        TrusteeNotificationHandler.this.trusteeWebSource.confirmTrustee(trusteeId);
                        TrusteeNotificationHandler trusteeNotificationHandler = TrusteeNotificationHandler.this;
                        Objects.requireNonNull(trusteeNotificationHandler);
                        Intent intent = new Intent(activity, TrusteesActivity.class);
                        intent.addFlags(603979776);
                        activity.startActivity(intent);
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                AlertDialog.Builder params = builder;
                // With cancelable set to false, the back key and taps outside do not close the
                // dialog, so the user has to press one of the two buttons.
                params.setCancelable(false);
                params.setMessage(message);
                // The button labels are resolved from the keys accept_trustee and reject_trustee.
                // Each button wraps the same callback through its own click listener class.
                builder.setPositiveButton(localizedKeyResolver.resolveKey("accept_trustee"), new DialogClickListener(callback, 3));
                builder.setNegativeButton(localizedKeyResolver.resolveKey("reject_trustee"), new ChoiceClickListener(callback, 4));
                // The dialog is stored in the static Dialogs.currentDialog before it is shown,
                // replacing whatever that field held before.
                Dialogs.currentDialog = builder.create();
                Dialogs.currentDialog.show();
            }
        } else if (type == 2 || type == 3) {
            // For types 2 and 3 no toast is shown while TrusteePermissionsActivity is on screen; a
            // null current activity still gets the toast.
            if (!(current instanceof TrusteePermissionsActivity)) {
                showToast(message);
            }
        } else if (type == 4) {
            showToast(message);
        }
        // This runs for every type after its own handling, so PushListener activities also get
        // pushes that showed nothing.
        if (current instanceof PushListener) {
            ((PushListener) current).onPush(type, payload, message);
        }
    }
}
