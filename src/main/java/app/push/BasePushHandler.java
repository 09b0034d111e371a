/*
 * Receives pushes on the main thread and only acts when a usable screen is in front. It unpacks
 * the alert text and JSON body from the message bundle and hands them to the subclass's dispatch.
 * Subclasses pick a toast, a dialog or a data update for each push type. The shared showToast
 * keeps a single toast on screen for the configured popup time by pairing it with a ToastTimer.
 * The active toast and timer are static, so every handler instance shares them, and a new toast
 * restarts the countdown of the previous one.
 */
package app.push;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.solvedor.com.data.model.configs.AppConfig;
import com.solvedor.com.presentation.services.MediaService;
import com.solvedor.com.presentation.view.auth.AuthActivity;
import com.solvedor.com.presentation.view.auth.ForgotPasswordActivity;
import com.solvedor.com.presentation.view.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

import app.activity.CurrentActivityProvider;
import app.home2.AppConfigCache;
import app.home2.LocalizedKeyResolver;
import camera.CoreUtils;
import text.StringUtils;
import kotlin.text.StringsKt;

public abstract class BasePushHandler extends Handler {
    /**
     * Shared by all handler instances; TouchListener reads it and clears it when the toast is
     * tapped away.
     */
    public static CountDownTimer activeTimer = null;
    /**
     * ToastTimer reads this on every tick and on finish.
     */
    public static Toast activeToast = null;

    /**
     * Used twice: as the tick interval of the re-show timer and as extra time added to the popup
     * timeout.
     */
    protected final int TOAST_DURATION = 3000;
    /**
     * Default used when no app config is cached; otherwise the constructor replaces it.
     */
    public int timeoutMillis = 5000;
    public final Context context;
    public final LocalizedKeyResolver stringRepository;
    public final CurrentActivityProvider activityProvider;
    public final AppConfigCache appConfig;

    public BasePushHandler(Context context, LocalizedKeyResolver stringRepository, CurrentActivityProvider activityProvider, AppConfigCache appConfig) {
        // Bound to the main looper, so dispatch, toasts and dialogs run on the UI thread whichever
        // thread posted the message.
        super(Looper.getMainLooper());
        this.context = context;
        this.stringRepository = stringRepository;
        this.activityProvider = activityProvider;
        this.appConfig = appConfig;
        AppConfig config = this.appConfig.getAppConfig();
        // The config timeout is in seconds; for example, a popup timeout of 7 gives 7000 ms.
        timeoutMillis = config == null ? timeoutMillis: config.getPopupTimeout() * 1000;
    }

    @Override
    public void handleMessage(@NotNull Message msg) {
        super.handleMessage(msg);
        // 101 is the fallback when the bundle has no notif_push_type, and that value is one of the
        // silent types below.
        int pushType = 101;
        String alert = null;
        String jsonBody = null;
        Bundle extras = msg.getData();
        pushType = extras.getInt("notif_push_type", pushType);
        alert = extras.getString("notif_alert");
        // A single word is a localization key rather than ready text.
        if (alert != null && !StringsKt.contains(alert, " ", false))
            alert = stringRepository.resolveKey(alert);
        jsonBody = extras.getString("notif_body");
        // The body must parse to a JSON object; any other JSON element makes getAsJsonObject
        // throw.
        JsonObject body = CoreUtils.parseJsonString(jsonBody).getAsJsonObject();
        Activity currentActivity = this.activityProvider.getActivity();
        // With no activity, or while the splash, auth or password-reset screen is shown, the push
        // is dropped without sound or dispatch.
        if (currentActivity != null && !currentActivity.isFinishing() && !(currentActivity instanceof SplashActivity) && !(currentActivity instanceof AuthActivity) && !(currentActivity instanceof ForgotPasswordActivity)) {
            // Types 5 and 101 are silent; every other type plays the push sound before dispatch.
            if (pushType != 5 && pushType != 101) {
                MediaService.Companion.playPushSound(MediaService.Companion, context, 1, body, null, 8);
            }
            dispatch(pushType, alert, body);
        }
    }
    public abstract void dispatch(int type, @Nullable String text, @NotNull JsonObject body);


    // Re-shows the toast every few seconds so it stays visible for the configured popup time.
    public final void showToast(String text) {
        // Cancelling the old countdown stops its onFinish from hiding the new toast early.
        if (activeTimer != null) {
            if (activeTimer != null) {
                activeTimer.cancel();
            }
            activeTimer = null;
        }
        // With the default values: 5000 + 3000 = 8000 ms in total, with a tick every 3000 ms.
        long durationTime = timeoutMillis + TOAST_DURATION;
        activeTimer = new ToastTimer(durationTime, (long) TOAST_DURATION);
        // The toast is created once and reused; later calls only replace its text.
        if (activeToast == null) {
            String str;
            Context context = this.context;
            if (text == null) {
                str = "";
            } else {
                String str2 = text;
                str = str2;
            }
            // Duration 1 is Toast.LENGTH_LONG; a null text becomes an empty string only on this
            // creation path.
            Toast toast = Toast.makeText(context, (CharSequence) str, 1);
            View view = toast.getView();
            if (view != null) {
                // Touching the toast view ends it early; see TouchListener.
                view.setOnTouchListener(TouchListener.DISMISS_LISTENER);
            }
            activeToast = toast;
        } else {
            CharSequence charSequence = (CharSequence) text;
            Objects.requireNonNull(activeToast);
            activeToast.setText(charSequence);
        }
        CountDownTimer countDownTimer = activeTimer;
        Objects.requireNonNull(countDownTimer);
        // Nothing is shown until the timer runs; its ticks display the toast and its finish
        // cancels it.
        countDownTimer.start();
    }
}
