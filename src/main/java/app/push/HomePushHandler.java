/*
 * Handles home and trustee pushes. Simple notices become toasts or message dialogs. Invitation
 * pushes open non-cancelable dialogs whose buttons answer through the home web source. Type 102
 * writes the pushed home_user flag onto the current user's row in the local database. Dialogs for
 * types 30 and 50 are stored in Dialogs.currentDialog. After the switch, the current activity
 * receives every push if it implements PushListener.
 */
package app.push;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.activity.CurrentActivityProvider;
import app.base.CallbackClickListener;
import app.dao.UserDao;
import app.dialogs.ButtonClickListener;
import app.dialogs.Dialogs;
import app.dialogs.TrusteeAcceptListener;
import app.dialogs.TrusteeDialogController;
import app.dialogs.TrusteeRejectListener;
import app.home.HomeWebSource;
import app.home2.AppConfigCache;
import app.home2.LocalizedKeyResolver;
import app.compat.ActiveActivity;
import app.ui.navigation.DismissDialogListener;
import com.google.gson.JsonObject;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.solvedor.com.data.model.user.User;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.sql.SQLException;
import java.util.Objects;

public final class HomePushHandler extends BasePushHandler {
    @NotNull
    public final UserDao userDao;
    @NotNull
    public final TrusteeDialogController dialogFactory;
    @NotNull
    public final HomeWebSource homeWebSource;

    public HomePushHandler(@NotNull Context appContext, @NotNull LocalizedKeyResolver stringRepository, @NotNull CurrentActivityProvider currentActivityProvider, @NotNull UserDao userDao, @NotNull AppConfigCache appConfigRepository, @NotNull HomeWebSource homeWebSource) {
        super(appContext, stringRepository, currentActivityProvider, appConfigRepository);
        this.userDao = userDao;
        this.homeWebSource = homeWebSource;
        // Dialog labels for types 30 and 50 are resolved through this controller's repository.
        this.dialogFactory = new TrusteeDialogController(stringRepository);
    }

    @Override
    public void dispatch(int type, @Nullable String text, @NotNull JsonObject body) {
        ActiveActivity currentActivity = this.activityProvider.getActivity();
        switch (type) {
            case 21:
            case 31:
            case 53:
            case 54:
            case 85:
            case 95:
            case 96:
            case 284:
            case 285:
                // These types require alert text; a null alert throws here.
                Objects.requireNonNull(text);
                showToast(text);
                break;
            case 30: {
                // Read before the activity check, so a missing home_contact_id throws even when no
                // dialog would be shown.
                long homeContactId = body.get("home_contact_id").getAsLong();
                if (currentActivity != null) {
                    // Accept and reject send the same contact id and differ only in the boolean
                    // flag.
                    TrusteeDialogController.TrusteeCallback callback = new TrusteeDialogController.TrusteeCallback() {
                        @Override
                        public void onAccept() {
                            homeWebSource.acceptHomeContact(homeContactId, true);
                        }

                        @Override
                        public void onReject() {
                            homeWebSource.acceptHomeContact(homeContactId, false);
                        }
                    };
                    AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
                    // The dialog cannot be cancelled, so the user has to pick a button.
                    builder.setCancelable(false);
                    builder.setMessage(text);
                    builder.setPositiveButton(dialogFactory.stringRepository.resolveKey("accept_trustee"), new ButtonClickListener(callback, 2));
                    // The reject label comes from Dialogs.localize rather than from the
                    // controller's repository.
                    String rejectText = Dialogs.localize("reject_trustee");
                    CallbackClickListener rejectListener = new CallbackClickListener(callback, 2);
                    builder.setNegativeButton(rejectText, rejectListener);
                    (Dialogs.currentDialog = builder.create()).show();
                }
                break;
            }
            case 50: {
                // Both ids must be present in the body as numbers, or reading them throws.
                long trusteeId = body.get("trustee_id").getAsLong();
                long homeId = body.get("home_id").getAsLong();
                TrusteeDialogController trusteeDialogController = this.dialogFactory;
                final HomeWebSource homeWebSource = this.homeWebSource;
                AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
                builder.setCancelable(false);
                builder.setMessage(text);
                // Yes accepts and No rejects the trustee for this home; the neutral button only
                // closes the dialog.
                builder.setPositiveButton(trusteeDialogController.stringRepository.resolveKey("button_yes"), new TrusteeAcceptListener(homeWebSource, homeId, trusteeId, null));
                builder.setNegativeButton(trusteeDialogController.stringRepository.resolveKey("button_no"), new TrusteeRejectListener(homeWebSource, homeId, trusteeId, null));
                builder.setNeutralButton(trusteeDialogController.stringRepository.resolveKey("cancel_button"), DismissDialogListener.CANCEL);
                (Dialogs.currentDialog = builder.create()).show();
                break;
            }
            case 22:
            case 51:
            case 52:
            case 87:
            case 88:
                // A message dialog is shown only when an activity is in front.
                if (currentActivity != null) {
                    Dialogs.showMessage(currentActivity, null, text, true, null);
                }
                break;
            case 102: {
                boolean enabled = body.get("enabled").getAsBoolean();
                UpdateBuilder<User, Long> updateBuilder = userDao.getDao().updateBuilder();
                try {
                    // Limits the update to rows flagged as the current user, then sets home_user
                    // to the pushed value.
                    updateBuilder.where().eq("is_current", Boolean.TRUE);
                    updateBuilder.updateColumnValue("home_user", enabled);
                    updateBuilder.update();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        if (currentActivity instanceof PushListener) {
            ((PushListener) currentActivity).onPush(type, body, text);
        }
    }
}
