/*
 * Runs as a started Android service that turns intent actions into help-me alarm and follow-me
 * session work. The static helpers build an intent for this class with an action string, plus a
 * session id extra for follow-me, and call startService. onStartCommand turns the action into a
 * code, looks the code up in WhenMappings.actionCases and runs one of six branches against the
 * lazily injected FollowMeNotifier or HelpMeNotificationBuilder. The follow-me subscription and
 * timer live on the FollowMeNotifier, so they are shared across commands.
 */
package com.solvedor.com.presentation.services.location;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.appcompat.widget.l0_2;

import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleResumeNext;

import com.solvedor.com.R;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.presentation.view.helpme.AlarmActivity;

import java.util.Objects;
import java.util.Timer;

import k5.b_2;
import kotlin.LazyKt;

import app.home2.ElapsedTimeFunction;
import app.home2.EntityLoader;
import app.home2.FollowMeRepository;
import app.home2.ResultMapper;

import kotlin.Lazy;

import app.dispatch.CallResultCompat;

import app.tickets3.MappingFunction;

import app.followme.notification.FollowMeNotifier;
import app.followme.notification.FollowMeTimer;
import app.followme.notification.StartFollowMeAction;

import app.helpme.HelpMeNotificationBuilder;

import app.alarm.AlarmReceiver;

import app.location.LocationTrackingUseCase;

public final class LocationService extends Service {

    // injections
    public final Lazy helpMeService = LazyKt.lazy(new HelpMeServiceLazy(this, null, null));
    /**
     * Both lazies resolve their object through Koin on the first getValue and reuse it after that.
     * LazyKt.lazy without a mode synchronizes that first resolution.
     */
    public final Lazy followMeService = LazyKt.lazy(new FollowMeServiceLazy(this, null, null));

    /**
     * The cast is needed because the Lazy field is untyped; the first call triggers the Koin
     * lookup.
     */
    public final HelpMeNotificationBuilder getHelpMeService() {
        return (HelpMeNotificationBuilder) this.helpMeService.getValue();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is driven only through
        // startService intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action;
        int actionCode;
        // A null intent, which START_STICKY restarts deliver, or a missing action leaves the code
        // at 0.
        if (intent != null && (action = intent.getAction()) != null) {
            actionCode = l0_2.B(action);
        } else {
            actionCode = 0;
        }
        // Code 0 skips the table and goes to case -1. Any other code indexes actionCases, where
        // the six filled slots select branches 1 to 6 and unfilled slots hold 0 and fall to
        // default.
        switch (actionCode == 0 ? -1 : WhenMappings.actionCases[CallResultCompat.ordinal(actionCode)]) {
            case -1:
                new IllegalStateException("action " + l0_2.u(actionCode));
                break;
            case 1: {
                // If the extra is missing, the session id is -1, and that value is passed to both
                // the loader and the mapper unchanged.
                final long followSessionId = intent.getLongExtra("extra_follow_me_session_id", -1L);
                FollowMeNotifier followMe = (FollowMeNotifier) this.followMeService.getValue();
                Objects.requireNonNull(followMe);
                io.reactivex.disposables.Disposable disposable = followMe.disposable;
                // Disposing the earlier subscription stops a still-pending load from delivering
                // its result to StartFollowMeAction after a new session has started.
                if (disposable != null) {
                    disposable.dispose();
                }
                FollowMeRepository repository = followMe.repository;
                Objects.requireNonNull(repository);
                EntityLoader loader = new EntityLoader(repository, followSessionId, 0);
                // The load runs in the callable only once subscribed. If it fails,
                // SingleResumeNext switches to the Single that the ElapsedTimeFunction returns;
                // the value is then mapped by MappingFunction.
                SingleFromCallable deferred = new SingleFromCallable<>(loader);
                ElapsedTimeFunction mapper = new ElapsedTimeFunction(repository, followSessionId, 0);
                SingleResumeNext mapped = new SingleResumeNext<>(deferred, mapper);
                MappingFunction mapping = MappingFunction.INSTANCE;
                // onErrorReturn turns any remaining failure into the value from
                // ResultMapper.currentTimeMillis. That leaves the error callback, which forwards
                // to RxJavaPlugins.onError, for the case where the fallback itself throws. Success
                // goes to StartFollowMeAction with this service, and the Disposable is stored for
                // the next start to dispose.
                followMe.disposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(new SingleMap<>(mapped, mapping).onErrorReturn(ResultMapper.currentTimeMillis), e -> { io.reactivex.plugins.RxJavaPlugins.onError(new io.reactivex.exceptions.OnErrorNotImplementedException(e)); return kotlin.Unit.INSTANCE; }, new StartFollowMeAction(followMe, this));
                break;
            }
            case 2: {
                FollowMeNotifier followMe = (FollowMeNotifier) this.followMeService.getValue();
                Objects.requireNonNull(followMe);
                LocationTrackingUseCase tracking = followMe.locationTracking;
                // Location updates are stopped only while sharing is on, and the flag is cleared
                // first, so a repeated stop skips stopUpdates.
                if (tracking.sharingActive) {
                    tracking.sharingActive = false;
                    tracking.stopUpdates();
                }
                FollowMeTimer followMeTimer = followMe.getTimer();
                // The Timer is cancelled and dropped because a cancelled java.util.Timer cannot
                // accept new tasks.
                followMeTimer.running = false;
                Timer timer = followMeTimer.timer;
                if (timer != null) {
                    timer.cancel();
                }
                followMeTimer.timer = null;
                // STOPPED is emitted on the notifier's state stream before the notification is
                // removed. stopForeground(true) drops the notification but does not stop the
                // service.
                followMe.state.onNext(FollowMeNotifier.ServiceState.STOPPED);
                this.stopForeground(true);
                break;
            }
            case 3:
                // Branches 3 and 6 do the same work, each handing this service to
                // startNotification.
                this.getHelpMeService().startNotification(this);
                break;
            case 4: {
                final HelpMeNotificationBuilder helpMe = this.getHelpMeService();
                Objects.requireNonNull(helpMe);
                helpMe.alarmState.setActive(false);
                AlarmReceiver receiver = helpMe.headsetTakenOutReceiver;
                Objects.requireNonNull(receiver);
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered, so the exception is swallowed and a repeated stop does not crash.
                try {
                    unregisterReceiver(receiver);
                } catch (Exception ignored) {
                }
                this.stopForeground(true);
                break;
            }
            case 5: {
                final HelpMeNotificationBuilder helpMe = this.getHelpMeService();
                Objects.requireNonNull(helpMe);
                helpMe.alarmState.setActive(true);
                AlarmReceiver receiver = helpMe.headsetTakenOutReceiver;
                Objects.requireNonNull(receiver);
                // The same swallowed unregister as branch 4, so the receiver is dropped both when
                // the alarm is raised and when it ends.
                try {
                    unregisterReceiver(receiver);
                } catch (Exception ignored) {
                }
                // Both PendingIntents target AlarmActivity with request code 0. The stop intent
                // differs only by its action string, which is enough for Android to keep them as
                // two separate PendingIntents.
                PendingIntent contentIntent = PendingIntent.getActivity(helpMe.context, 0, new Intent(helpMe.context, AlarmActivity.class),
                        67108864);
                Context helpMeContext = helpMe.context;
                Intent stopIntent = new Intent(helpMe.context, AlarmActivity.class);
                stopIntent.setAction("Constants.IntentAction.stop_alarm");
                PendingIntent stopPendingIntent = PendingIntent.getActivity(helpMeContext, 0, stopIntent, 67108864);
                // The shared base builder is changed in place, so the title, text, ticker and
                // content intent set here stay on it for later builds.
                Notification.Builder builder = helpMe.baseNotificationBuilder;
                builder.setContentTitle(helpMe.getStrings().title);
                builder.setContentText(helpMe.getStrings().text);
                builder.setTicker(helpMe.getStrings().ticker);
                builder.setContentIntent(contentIntent);
                builder.addAction(R.drawable.ic_stop_white_24dp, helpMe.getStrings().stopLabel, stopPendingIntent);
                Notification notification = builder.build();
                // The three-argument startForeground that takes a service type exists only from
                // API 29. Both paths post the notification under id 2.
                if (Build.VERSION.SDK_INT >= 29) {
                    startForeground(2, notification, 8);
                    break;
                }
                startForeground(2, notification);
                break;
            }
            case 6: {
                final HelpMeNotificationBuilder helpMe = this.getHelpMeService();
                Objects.requireNonNull(helpMe);
                helpMe.startNotification(this);
                break;
            }
            default:
                break;
        }

        // START_STICKY asks the system to recreate the service after it is killed and call this
        // method again with a null intent, which takes the code-0 path.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
    }

    /**
     * startService delivers the START_HELP_ME_ALARM action to onStartCommand, creating the service
     * first if it is not running.
     */
    static public final void startHelpMe(Context context) {
        final Intent intent = new Intent(context, LocationService.class);
        intent.setAction("START_HELP_ME_ALARM");
        context.startService(intent);
    }

    /** Ends the alarm that startHelpMe raised: the service goes back to the armed help-me notification. */
    static public final void stopHelpMe(Context context) {
        final Intent intent = new Intent(context, LocationService.class);
        intent.setAction("STOP_HELP_ME_ALARM");
        context.startService(intent);
    }

    static public final void startFollowMe(Context context, long followMeSessionId) {
        // Calling toString makes a null context fail with NullPointerException before any intent
        // is built.
        context.toString();
        final Intent intent = new Intent(context, LocationService.class);
        intent.setAction("START_FOLLOW_ME_SESSION");
        // Branch 1 reads this back under the same key, falling back to -1 when it is absent.
        intent.putExtra("extra_follow_me_session_id", followMeSessionId);
        context.startService(intent);
    }

    static public final void startForUser(Context context, User user) {
        // A null user fails here with NullPointerException. An alarm id takes priority over a
        // follow-me id, and a user with neither starts nothing.
        user.toString();
        if (user.getAlarmId() != null) {
            startHelpMe(context);
        } else if (user.getFollowMeId() != null) {
            Long followMeId = user.getFollowMeId();
            // The id was checked non-null just above, so unboxing it into the long parameter does
            // not throw.
            startFollowMe(context, followMeId);
        }
    }

    /** Same as startForUser. */
    static public final void start(Context context, User user) {
        startForUser(context, user);
    }

    // maps action ordinals to the switch cases in onStartCommand
    public static final class WhenMappings {
        public static final int[] actionCases;

        static {
            // The length comes from l0_2.b() and must be at least six, or this static initializer
            // throws ArrayIndexOutOfBoundsException. Slots past index 5 stay 0 and reach the
            // default branch.
            int[] cases = new int[l0_2.b().length];
            cases[0] = 1;
            cases[1] = 2;
            cases[2] = 3;
            cases[3] = 4;
            cases[4] = 5;
            cases[5] = 6;
            actionCases = cases;
        }
    }
}
