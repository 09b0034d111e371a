/*
 * Reacts to follow-me push messages by type, using the current foreground activity. Type 10
 * disposes any earlier confirm subscription and asks whether to follow. Types 11 to 13 show the
 * alert as a toast. Types 14 and 15 fetch the follow-me again when the current user sent it, then
 * offer a button that opens the follow-me screen. Type 16 shows a long toast that a timer keeps
 * showing. Any other type only reaches the last step, which hands the push to an activity
 * implementing PushListener. Each dialog calls Dialogs.dismissCurrent, then is stored in
 * Dialogs.currentDialog.
 */
package app.push;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;


import app.base.DialogClickListener;
import app.dao.UserDao;
import app.dialogs.ButtonClickListener;
import app.dialogs.Dialogs;
import app.dialogs.RunnableClickListener;
import app.home2.AppConfigCache;
import app.home2.FollowMeRepository;
import app.home2.LocalizedKeyResolver;
import kotlin.jvm.internal.Intrinsics;
import app.followme3.FollowMeFetchCallback;
import com.google.gson.JsonObject;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.presentation.view.following.FollowOthersActivity;
import app.compat.ActiveActivity;
import app.activity.CurrentActivityProvider;
import io.reactivex.disposables.Disposable;
import app.tasks.IndexedRunnable;
import androidx.appcompat.app.AlertDialog;

public final class FollowMePushHandler extends BasePushHandler {

    public static final int defaultValue = 0;

    public final UserDao userDao;

    public final FollowMeRepository followMeSessionsRepository;

    public final app.followme3.FollowMeRepository followMeWebSource;

    /**
     * Subscription of the refresh started by the last accepted follow-me prompt;
     * FollowMeConfirmListener sets it, and a new type 10 push disposes it.
     */
    public Disposable activeDialog;

    public FollowMePushHandler(Context appContext, LocalizedKeyResolver stringRepository, CurrentActivityProvider currentActivityProvider, UserDao userDao, FollowMeRepository followMeSessionsRepository, AppConfigCache appConfigRepository, app.followme3.FollowMeRepository followMeWebSource) {
        super(appContext, stringRepository, currentActivityProvider, appConfigRepository);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(currentActivityProvider, "currentActivityProvider");
        Intrinsics.checkNotNullParameter(userDao, "userDao");
        Intrinsics.checkNotNullParameter(followMeSessionsRepository, "followMeSessionsRepository");
        Intrinsics.checkNotNullParameter(appConfigRepository, "appConfigRepository");
        Intrinsics.checkNotNullParameter(followMeWebSource, "followMeWebSource");
        this.userDao = userDao;
        this.followMeSessionsRepository = followMeSessionsRepository;
        this.followMeWebSource = followMeWebSource;
    }

    @Override
    public void dispatch(int pushType, String alert, JsonObject body) {
        String text = alert;
        // May be null when no activity is in front; types 10, 14 and 15 then skip their dialogs.
        ActiveActivity activity = activityProvider.getCurrentActivity();
        switch (pushType) {
            case 10: {
                // Disposing first means an earlier accepted request can no longer open the
                // follow-me screen once this newer one arrives.
                Disposable disposable = this.activeDialog;
                if (disposable != null) {
                    disposable.dispose();
                }
                // Read before the activity check, so a body without follow_me_id throws even when
                // no prompt would be shown.
                long followMeId = body.get("follow_me_id").getAsLong();
                // No prompt appears while the follow-me screen itself is in front.
                if (activity != null && !(activity instanceof FollowOthersActivity)) {
                    LocalizedKeyResolver resolver = this.stringRepository;
                    FollowMeConfirmListener listener = new FollowMeConfirmListener(activity, this, followMeId);
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                    dialogBuilder.setCancelable(true);
                    // Falls back to a localized question when the push carries no alert text.
                    String title = text != null ? text : Dialogs.getString("accept_follow_me_question");
                    dialogBuilder.setMessage(title);
                    dialogBuilder.setPositiveButton(resolver.resolveKey("resp_follow_now"), new ButtonClickListener(listener, 1));
                    dialogBuilder.setNeutralButton(resolver.resolveKey("ignore"), new DialogClickListener(listener, 1));
                    Dialogs.dismissCurrent();
                    Dialogs.currentDialog = dialogBuilder.create();
                    Dialogs.currentDialog.show();
                }
                break;
            }
            case 11:
            case 12:
            case 13:
                // Toast types need alert text; a null alert throws here before any toast.
                Intrinsics.checkNotNull(text);
                showToast(text);
                break;
            case 14:
                // While the follow-me screen is in front, type 14 skips everything, including the
                // fetch; type 15 has no such outer check and fetches anyway.
                if (!(activity instanceof FollowOthersActivity)) {
                    long followMeId = body.get("follow_me_id").getAsLong();
                    long senderId = body.get("sender_id").getAsLong();
                    User user = this.userDao.findCurrent();
                    if (user != null) {
                        Long userId = user.getId();
                        // The follow-me is fetched again through FollowMeFetchCallback only when
                        // sender_id equals the current user's id, for example sender 42 and user
                        // 42; a missing user or id skips the fetch.
                        if (userId != null && senderId == userId.longValue()) {
                            app.followme3.FollowMeRepository followMeRepository = this.followMeWebSource;
                            followMeRepository.service.getFollowMe(followMeId).enqueue(new FollowMeFetchCallback(followMeRepository));
                        }
                    }
                    if (activity != null && !(activity instanceof FollowOthersActivity)) {
                        LocalizedKeyResolver resolver = this.stringRepository;
                        // The go-there button runs an IndexedRunnable built from this handler, the
                        // activity and the follow-me id, with index 1; Ok only closes the dialog.
                        IndexedRunnable onGoThere = new IndexedRunnable(this, activity, followMeId, 1);
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                        // Not cancelable, so the user must press one of the two buttons.
                        dialogBuilder.setCancelable(false);
                        dialogBuilder.setIcon(0);
                        dialogBuilder.setMessage(text);
                        dialogBuilder.setPositiveButton(resolver.resolveKey("button_go_there"), new RunnableClickListener(onGoThere, 1));
                        dialogBuilder.setNegativeButton(resolver.resolveKey("Ok"), null);
                        Dialogs.dismissCurrent();
                        Dialogs.currentDialog = dialogBuilder.create();
                        Dialogs.currentDialog.show();
                    }
                    break;
                }
                break;
            // Like type 14, except that it fetches even on the follow-me screen and its go-there
            // button opens the screen with the update-other flag true through FollowMeSessionTask.
            case 15:
                long followMeId;
                {
                    followMeId = body.get("follow_me_id").getAsLong();
                    long senderId = body.get("sender_id").getAsLong();
                    User user = this.userDao.findCurrent();
                    if (user != null) {
                        Long userId = user.getId();
                        if (userId != null && senderId == userId.longValue()) {
                            app.followme3.FollowMeRepository followMeRepository = this.followMeWebSource;
                            followMeRepository.service.getFollowMe(followMeId).enqueue(new FollowMeFetchCallback(followMeRepository));
                        }
                    }
                    if (activity != null && !(activity instanceof FollowOthersActivity)) {
                        LocalizedKeyResolver resolver = this.stringRepository;
                        FollowMeSessionTask sessionTask = new FollowMeSessionTask(this, activity, followMeId);
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                        dialogBuilder.setCancelable(false);
                        dialogBuilder.setIcon(0);
                        dialogBuilder.setMessage(text);
                        dialogBuilder.setPositiveButton(resolver.resolveKey("button_go_there"), new RunnableClickListener(sessionTask, 1));
                        dialogBuilder.setNegativeButton(resolver.resolveKey("Ok"), null);
                        Dialogs.dismissCurrent();
                        Dialogs.currentDialog = dialogBuilder.create();
                        Dialogs.currentDialog.show();
                    }
                    break;
                }
            case 16:
                // Duration 1 is Toast.LENGTH_LONG.
                Toast toast = Toast.makeText(activity, text, 1);
                toast.setMargin(0.0F, 0.78F); // 78%
                long timeout = this.timeoutMillis;
                // CountDownTimer calls onTick about every 3000 ms until timeoutMillis from the
                // base handler runs out, then onFinish cancels the toast.
                new FollowMeToastTimer(toast, timeout, 3000L).start();
                break;
        }
        // Runs after every type, including unhandled ones, so a PushListener activity sees each
        // push with the alert, which may be null.
        if (activity instanceof PushListener) {
            ((PushListener) activity).onPush(pushType, body, text);
        }
    }

    /**
     * isShowUpdateOther is false on the confirm path and true from type 15's go-there button.
     */
    public final void openFollowMeActivity(ActiveActivity activity, long sessionId, boolean isShowUpdateOther) {
        Intent intent = new Intent(activity, FollowOthersActivity.class);
        intent.putExtra("extra_follow_me_session_id", sessionId);
        intent.putExtra("extra_is_show_update_other", isShowUpdateOther);
        activity.startActivity(intent);
    }
}
