/*
 * Firebase messaging entry point that turns data pushes into in-app routing or system
 * notifications and keeps the push token registered. onMessageReceived parses the payload data
 * entry, updates the badge controller, and packs push type, alert, raw body and any follow-me id
 * into a Bundle. If the app is visible, the Bundle goes to PushRouter; otherwise type-specific
 * sounds or a homes refresh run and a notification is posted. Tapping it opens the splash or
 * dashboard screen with that Bundle. onNewToken saves the token and version code, then sends the
 * token through UserRepository; the tokenUpdate subscription links it to onDestroy. Collaborators
 * come lazily from Koin through the provider classes.
 */
package com.solvedor.com.data.sources.web.service;

import androidx.core.app.NavUtils;
import androidx.core.app.NotificationCompat;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import app.followme3.UserRepository;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvedor.com.R;
import com.solvedor.com.application.AppVisibleObserver;
import com.solvedor.com.presentation.services.MediaService;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.splash.SplashActivity;

import kotlin.Lazy;
import kotlin.UInt;

import io.reactivex.disposables.Disposable;

import app.home2.BadgeCountController;
import app.home2.HomesRepository;
import app.home2.EmptyHolder;

import kotlin.jvm.functions.Function0;

import gsonext.JsonObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import json.JsonParsing;

import kotlin.LazyKt;

import app.push.NotificationServices;
import app.push.PushRouter;

import kotlin.random.Random;

import kotlin.random.RandomKt;

import rx.RxUtils;
import io.reactivex.rxkotlin.SubscribersKt;

public final class FcmIntentService extends FirebaseMessagingService {
    /**
     * Holds the profile update started by the latest onNewToken; onNewToken disposes it before
     * replacing it, and onDestroy disposes it at shutdown.
     */
    public Disposable tokenUpdate;
    /**
     * Each Koin-backed Lazy resolves on its first getValue, so collaborators used only in the
     * background branch stay unresolved while the app is visible.
     */
    public final Lazy appVisibleObserver = LazyKt.lazy(3, new VisibleObserverProvider(this, null, null));
    public final Lazy pushRouter;
    public final Lazy homesRepository;
    public final Lazy userRepository;
    public final Lazy badgeCountController;
    public final Lazy notificationServices;
    public final Lazy notificationManager;

    public FcmIntentService() {
        this.pushRouter = LazyKt.lazy(3, new NotificationHandlerProvider(this, null, null));
        this.homesRepository = LazyKt.lazy(3, new SyncServiceProvider(this, null, null));
        this.userRepository = LazyKt.lazy(3, new FcmRegistrarProvider(this, null, null));
        this.badgeCountController = LazyKt.lazy(3, new AppSessionProvider(this, null, null));
        this.notificationServices = LazyKt.lazy(3, new NotificationContextProvider(this, null, null));
        // This lookup goes to the platform, not Koin; it yields null when the service is not a
        // NotificationManager, and the posting step checks that null before notifying.
        this.notificationManager = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                Object systemService = FcmIntentService.this.getSystemService("notification");
                if (systemService instanceof NotificationManager) {
                    return (NotificationManager) systemService;
                }
                return null;
            }
        });
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // Messages without a payload key, or with an empty payload, are dropped with no badge
        // update, routing or notification.
        if (data.containsKey("payload")) {
            String payload = data.get("payload");
            if (!TextUtils.isEmpty(payload)) {
                // The payload must be a JSON object; Gson's getAsJsonObject throws
                // IllegalStateException otherwise, and that escapes this method.
                JsonObject json = JsonParsing.parse(payload).getAsJsonObject();
                // Signals the badge controller for every accepted payload, before any badge member
                // is read.
                getBadgeCountController().countSubject.onNext(EmptyHolder.INSTANCE);
                boolean hasBadge = JsonObjects.hasMember(json, "badge");
                Integer badge = null;
                // A badge member is saved at once, in both the foreground and background cases;
                // setNumber later reads it again from a fresh parse.
                if (hasBadge) {
                    JsonElement badgeElement = json.get("badge");
                    Integer badgeCount = badgeElement == null ? null : Integer.valueOf(badgeElement.getAsInt());
                    getBadgeCountController().saveBadgeCount(badgeCount);
                }
                JsonElement alertElement = json.get("alert");
                String alert;
                // A missing alert stays null; that null goes into the bundle and the content text,
                // and decides the posting guard for type 101.
                if (alertElement == null) {
                    alert = null;
                } else {
                    alert = alertElement.getAsString();
                }
                int pushType;
                // Without push_type the message counts as type 101, e.g. a payload holding only
                // alert Hi gives pushType 101 and alert Hi.
                if (JsonObjects.hasMember(json, "push_type")) {
                    pushType = json.get("push_type").getAsInt();
                } else {
                    pushType = 101;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("notif_push_type", pushType);
                bundle.putString("notif_alert", alert);
                bundle.putString("notif_body", payload);
                // Only types 10 and 15 can carry a follow-me session id, copied as a long and only
                // when follow_me_id is present.
                if (pushType == 10 || pushType == 15) {
                    JsonObject followMe = JsonParsing.parse(payload).getAsJsonObject();
                    if (JsonObjects.hasMember(followMe, "follow_me_id")) {
                        bundle.putLong("extra_follow_me_session_id", followMe.get("follow_me_id").getAsLong());
                    }
                }
                // In the foreground the router alone sees the push: no notification is built, no
                // sound is played and no homes refresh happens.
                if (((AppVisibleObserver) appVisibleObserver.getValue()).isAppVisible()) {
                    // The app is in the foreground: hand the push to the running UI
                    ((PushRouter) pushRouter.getValue()).route(pushType, bundle);
                } else {
                    NotificationServices services = getNotificationContextServices();
                    Bitmap largeIcon = BitmapFactory.decodeResource(services.context.getResources(),
                            R.mipmap.launcher_icon);
                    NotificationCompat.Builder builder;
                    // From API 26 a notification must name a channel, so the builder gets the
                    // app's channel id there; older releases use the constructor without one.
                    if (Build.VERSION.SDK_INT >= 26) {
                        builder = new NotificationCompat.Builder(services.context, "com.solvedor.com.notifications");
                    } else {
                        builder = new NotificationCompat.Builder(services.context);
                    }
                    builder.setSmallIcon(R.drawable.white_notification);
                    builder.setLargeIcon(largeIcon);
                    builder.setContentTitle(services.context.getString(R.string.app_name));
                    builder.setAutoCancel(true);
                    builder.setContentText(alert);
                    JsonObject content = JsonParsing.parse(payload).getAsJsonObject();
                    // Side effects run before posting, and every type still reaches the notify
                    // step: 5 and 70 play the push sound with argument 2, 71, 230 and 231 with
                    // argument 1, and 284, 241 and 242 refresh homes instead.
                    switch (pushType) {
                        case 5:
                        case 70:
                            MediaService.Companion.playPushSound(MediaService.Companion, getApplicationContext(), 2,
                                    content, null, 8);
                            break;
                        case 20:
                        case 220:
                            // Types 20 and 220 need a boolean enabled member: true selects
                            // argument 2 and false argument 1.
                            if (content.get("enabled").getAsBoolean()) {
                                MediaService.Companion.playPushSound(MediaService.Companion, getApplicationContext(), 2,
                                        content, null, 8);
                            } else {
                                MediaService.Companion.playPushSound(MediaService.Companion, getApplicationContext(), 1,
                                        content, null, 8);
                            }
                            break;
                        case 284:
                        case 241:
                        case 242:
                            ((HomesRepository) homesRepository.getValue()).refreshHomes();
                            break;
                        case 71:
                        case 230:
                        case 231:
                            MediaService.Companion.playPushSound(MediaService.Companion, getApplicationContext(), 1,
                                    content, null, 8);
                            break;
                        default:
                            // Other types get builder defaults only when the payload has a sound
                            // member; without one the notification posts with none set.
                            if (JsonObjects.hasMember(content, "sound")) {
                                builder.setDefaults(3);
                            }
                            break;
                    }
                    NotificationServices intentServices = getNotificationContextServices();
                    Object systemService = getSystemService("activity");
                    ActivityManager activityManager;
                    if (systemService instanceof ActivityManager) {
                        activityManager = (ActivityManager) systemService;
                    } else {
                        activityManager = null;
                    }
                    // Opens the splash screen unless the app process runs with a different importance than 300
                    boolean startFromSplash = true;
                    // Without an ActivityManager the default of true stays; with a process list,
                    // only an entry named like this package with importance 300 keeps it true, and
                    // no match sends the tap to the dashboard.
                    if (activityManager != null) {
                        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                        ArrayList<ActivityManager.RunningAppProcessInfo> processes;
                        if (runningAppProcesses instanceof ArrayList) {
                            processes = (ArrayList<ActivityManager.RunningAppProcessInfo>) runningAppProcesses;
                        } else {
                            processes = null;
                        }
                        if (processes != null) {
                            String packageName = getPackageName();
                            startFromSplash = false;
                            for (ActivityManager.RunningAppProcessInfo info : processes) {
                                if (Objects.equals(info.processName, packageName) && info.importance == 300) {
                                    startFromSplash = true;
                                    break;
                                }
                            }
                        }
                    }
                    PendingIntent contentIntent;
                    if (startFromSplash) {
                        Intent intent = new Intent(intentServices.context, SplashActivity.class);
                        intent.setFlags(268468224);
                        intent.putExtras(bundle);
                        Context context = intentServices.context;
                        ArrayList<Intent> intents = new ArrayList<>();
                        ComponentName component = new ComponentName(context, SplashActivity.class);
                        int insertAt = intents.size();
                        try {
                            for (Intent parent = NavUtils.getParentActivityIntent(context, component); parent != null;
                                    parent = NavUtils.getParentActivityIntent(context, parent.getComponent())) {
                                intents.add(insertAt, parent);
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            throw new IllegalArgumentException(e);
                        }
                        intents.add(intent);
                        // Keeps the low 28 bits of the clock, so the code is non-negative; e.g.
                        // clock 0x123456789ABC gives 0x6789ABC. Distinct codes give each splash
                        // notification its own PendingIntent.
                        int requestCode = (int) (System.currentTimeMillis() & 0xfffffffL);
                        contentIntent = PendingIntent.getActivity(intentServices.context, requestCode, intent, 1140850688);
                    } else {
                        Intent intent = new Intent(intentServices.context, DashboardActivity.class);
                        intent.setFlags(268468224);
                        intent.putExtras(bundle);
                        // The dashboard path always uses request code 0, so every dashboard
                        // notification shares one PendingIntent identity, unlike the splash path.
                        contentIntent = PendingIntent.getActivity(intentServices.context, 0, intent, 201326592);
                    }
                    builder.setContentIntent(contentIntent);
                    if (JsonObjects.hasMember(content, "badge")) {
                        JsonElement badgeElement = content.get("badge");
                        if (badgeElement != null) {
                            badge = badgeElement.getAsInt();
                        }
                    }
                    // The payload's badge wins; otherwise the stored count plus one is shown, e.g.
                    // stored 4 gives 5, and nothing stored gives 1.
                    builder.setNumber(badge == null
                            ? getBadgeCountController().badgeStorage.prefs.getInt("sfty.property.badge_count", 0) + 1
                            : badge.intValue());
                    NotificationManager notifications = (NotificationManager) notificationManager.getValue();
                    // A bare type 101, with neither push_type nor alert, gets a builder but is
                    // never shown.
                    if (notifications != null && (pushType != 101 || alert != null)) {
                        Random.Default random = Random.Default;
                        if (Integer.compare(Integer.MAX_VALUE, -2147483392) <= 0) {
                            String message = RandomKt.boundsErrorMessage(Integer.toUnsignedString(256), Integer.toUnsignedString(-1));
                            throw new IllegalArgumentException(message.toString());
                        }
                        // Random notification id whose low byte is always 0xAA
                        int notificationId = (random.nextInt(-2147483392, Integer.MAX_VALUE) ^ 0x80000000) & ~0xff | 0xaa;
                        notifications.cancel(682);
                        notifications.notify(notificationId, builder.build());
                    }
                }
            }
        }
    }

    @Override
    public void onNewToken(String refreshedToken) {
        // The token and version code are written before any network call, so they stay saved even
        // when the profile update fails.
        Context applicationContext = getApplicationContext();
        SharedPreferences defaultPreferences = applicationContext.getSharedPreferences("com.sfty.preferences", 0);
        defaultPreferences.edit().putString("sfty.property.fcm_reg_id", refreshedToken).apply();
        getVersionCode();
        SharedPreferences preferences = getSharedPreferences("com.sfty.preferences", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("property.app.code_version", getVersionCode());
        editor.apply();
        // Disposes the update still running for an earlier token, so only the newest token's
        // request stays subscribed.
        if (this.tokenUpdate != null) {
            Disposable cancelable = this.tokenUpdate;
            if (cancelable != null) {
                cancelable.dispose();
            }
        }
        this.tokenUpdate = null;
        UserRepository userRepository = (UserRepository) this.userRepository.getValue();
        // Both outcomes of updateProfile are discarded by the two singleton handlers; the
        // Disposable is kept only so it can be cancelled.
        this.tokenUpdate = SubscribersKt.subscribeBy(userRepository.updateProfile(refreshedToken),
                IgnoreErrorHandler.INSTANCE, IgnoreUserHandler.INSTANCE);
    }

    /**
     * Reads this package's versionCode; a NameNotFoundException for the app's own package becomes
     * a RuntimeException that escapes onNewToken.
     */
    public final int getVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    public final BadgeCountController getBadgeCountController() {
        return (BadgeCountController) this.badgeCountController.getValue();
    }

    /**
     * Used only in the background branch, where it supplies the Context for resources, strings and
     * intents.
     */
    public final NotificationServices getNotificationContextServices() {
        return (NotificationServices) this.notificationServices.getValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any token update still in flight so it does not outlive the service.
        if (this.tokenUpdate != null) {
            Disposable cancelable = this.tokenUpdate;
            if (cancelable != null) {
                cancelable.dispose();
            }
        }
        this.tokenUpdate = null;
    }
}
