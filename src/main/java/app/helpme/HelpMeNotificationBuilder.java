/*
 * Builds and posts the foreground notification of a help-me session. The constructor prepares one
 * Notification.Builder with icon, colour and no sound, and by platform level adds a channel and
 * immediate display. The texts come from a HelpNotificationStrings that is resolved lazily.
 * startForegroundNotification switches location tracking to foreground mode and registers the
 * headset receiver with the service. It then fills the builder with the help-me texts and a tap
 * intent that opens HelpMeActivity, and calls startForeground. The builder is a field, so every
 * call mutates and rebuilds the same instance.
 */
package app.helpme;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Build;

import app.alarm.AlarmReceiver;
import app.home2.CurrentUserRepository;
import app.home2.LocalizedKeyResolver;
import app.location.LocationTrackingUseCase;

import kotlin.jvm.internal.Lambda;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.helpme.HelpMeActivity;

import k5.b_2;
import kotlin.LazyKt;

import kotlin.Lazy;

public final class HelpMeNotificationBuilder {
    public final LocalizedKeyResolver stringRepository;
    public final Context context;
    public final LocationTrackingUseCase locationUseCase;
    public final CurrentUserRepository userRepository;
    /**
     * Registered with the given service on each startForegroundNotification call.
     */
    public final AlarmReceiver headsetTakenOutReceiver;
    /**
     * Configured once in the constructor; the content title, text, ticker and intent are
     * overwritten on every start call and stay set for later builds.
     */
    public final Notification.Builder baseNotificationBuilder;
    /** The location use case, whose foreground flag follows the help-me alarm (setActive). */
    public final LocationTrackingUseCase alarmState;

    /**
     * Immutable holder of the seven resolved notification strings. The four alarm strings are also
     * exposed under a second set of names.
     */
    public static final class HelpNotificationStrings {
        public final String alarmDescription;
        public final String alarmTicker;
        public final String alarmTitle;
        public final String alarmActionLabel;
        public final String helpMeDescription;
        public final String helpMeTicker;
        public final String helpMeTitle;
        /** The alarm notification's strings under the names LocationService reads. */
        public final String title;
        public final String text;
        public final String ticker;
        public final String stopLabel;

        /**
         * Every argument must be non-null; each check fails at once and names the offending
         * parameter.
         */
        public HelpNotificationStrings(String alarmNotificationDescr, String alarmNotificationTicket, String alarmNotificationTitle, String alarmNotificationAction, String helpMeSessionNotificationDesc, String helpMeSessionNotificationTicket, String helpMeSessionNotificationTitle) {
            Intrinsics.checkNotNullParameter(alarmNotificationDescr, "alarmNotificationDescr");
            Intrinsics.checkNotNullParameter(alarmNotificationTicket, "alarmNotificationTicket");
            Intrinsics.checkNotNullParameter(alarmNotificationTitle, "alarmNotificationTitle");
            Intrinsics.checkNotNullParameter(alarmNotificationAction, "alarmNotificationAction");
            Intrinsics.checkNotNullParameter(helpMeSessionNotificationDesc, "helpMeSessionNotificationDesc");
            Intrinsics.checkNotNullParameter(helpMeSessionNotificationTicket, "helpMeSessionNotificationTicket");
            Intrinsics.checkNotNullParameter(helpMeSessionNotificationTitle, "helpMeSessionNotificationTitle");
            this.alarmDescription = alarmNotificationDescr;
            this.alarmTicker = alarmNotificationTicket;
            this.alarmTitle = alarmNotificationTitle;
            this.alarmActionLabel = alarmNotificationAction;
            this.helpMeDescription = helpMeSessionNotificationDesc;
            this.helpMeTicker = helpMeSessionNotificationTicket;
            this.helpMeTitle = helpMeSessionNotificationTitle;
            // Aliases of the alarm fields, holding the same references, so they need no separate
            // handling in equals or hashCode.
            this.title = alarmNotificationTitle;
            this.text = alarmNotificationDescr;
            this.ticker = alarmNotificationTicket;
            this.stopLabel = alarmNotificationAction;
        }


        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // instanceof also admits subclasses, but the class is final, so only
            // HelpNotificationStrings instances can match.
            if (!(other instanceof HelpNotificationStrings)) {
                return false;
            }
            HelpNotificationStrings helpNotificationStrings = (HelpNotificationStrings) other;
            // Fields are compared in declaration order and the first difference returns false; the
            // four aliases follow from the alarm fields and are not compared again.
            if (!Intrinsics.areEqual(this.alarmDescription, helpNotificationStrings.alarmDescription)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.alarmTicker, helpNotificationStrings.alarmTicker)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.alarmTitle, helpNotificationStrings.alarmTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.alarmActionLabel, helpNotificationStrings.alarmActionLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.helpMeDescription, helpNotificationStrings.helpMeDescription)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.helpMeTicker, helpNotificationStrings.helpMeTicker)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.helpMeTitle, helpNotificationStrings.helpMeTitle)) {
                return false;
            }
            return true;
        }


        @Override
        public int hashCode() {
            // Classic 31-multiplier hash over the seven fields in declaration order, with the last
            // field added without a final multiply. For two fields a and b the result would be
            // a.hashCode()*31 + b.hashCode(). Overflow wraps as normal int arithmetic. This works
            // because the constructor rejects null fields.
            int result = this.alarmDescription.hashCode() * 31;
            result = (result + this.alarmTicker.hashCode()) * 31;
            result = (result + this.alarmTitle.hashCode()) * 31;
            result = (result + this.alarmActionLabel.hashCode()) * 31;
            result = (result + this.helpMeDescription.hashCode()) * 31;
            result = (result + this.helpMeTicker.hashCode()) * 31;
            return this.helpMeTitle.hashCode() + result;
        }


        @Override
        public String toString() {
            String alarmDescription = this.alarmDescription;
            String alarmTicker = this.alarmTicker;
            String alarmTitle = this.alarmTitle;
            String alarmActionLabel = this.alarmActionLabel;
            String helpSessionDescription = this.helpMeDescription;
            String helpSessionTicket = this.helpMeTicker;
            String helpSessionTitle = this.helpMeTitle;
            StringBuilder builder = new StringBuilder();
            // Labels are the constructor parameter names, not the field names.
            builder.append("HelpNotificationAppStrings(alarmNotificationDescr=");
            builder.append(alarmDescription);
            builder.append(", alarmNotificationTicket=");
            builder.append(alarmTicker);
            builder.append(", alarmNotificationTitle=");
            builder.append(alarmTitle);
            builder.append(", alarmNotificationAction=");
            builder.append(alarmActionLabel);
            builder.append(", helpMeSessionNotificationDesc=");
            builder.append(helpSessionDescription);
            builder.append(", helpMeSessionNotificationTicket=");
            builder.append(helpSessionTicket);
            builder.append(", helpMeSessionNotificationTitle=");
            builder.append(helpSessionTitle);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Resolved on the first getValue and cached afterwards, so later changes to what the keys
     * resolve to are not picked up by this instance.
     */
    public final Lazy strings = LazyKt.lazy(new StringsLoader());

    /**
     * Reads stringRepository only inside invoke, which runs at first access, after the constructor
     * has assigned that field; evaluating it in the field initializer instead would see null.
     */
    private final class StringsLoader extends Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public final Object invoke() {
            // Key order must match the constructor's parameter order: four alarm strings, then
            // description, ticker and title of the help-me session.
            return new HelpNotificationStrings(
                    stringRepository.resolveKey("alarm_notification_description"),
                    stringRepository.resolveKey("alarm_notification_ticker"),
                    stringRepository.resolveKey("alarm_notification_title"),
                    stringRepository.resolveKey("alarm_notification_button_stop_alarm"),
                    stringRepository.resolveKey("help_me_notification_description"),
                    stringRepository.resolveKey("help_me_notification_ticker"),
                    stringRepository.resolveKey("help_me_notification_title")
            );
        }

        StringsLoader() {
            super(0);
        }
    }

    /**
     * The cast matches the type StringsLoader returns; the first call triggers the key lookups.
     */
    public final HelpNotificationStrings getStrings() {
        return ((HelpNotificationStrings)(strings.getValue()));
    }

    public final void startForegroundNotification(Service service) {
        // Marks tracking as foreground, which starts location updates if they were not already
        // running.
        locationUseCase.setForeground(true);
        headsetTakenOutReceiver.register(service);

        // Request code 0 and an identical intent on every call, so repeated calls address the same
        // PendingIntent.
        PendingIntent activityIntent = PendingIntent.getActivity(this.context, 0, new Intent(this.context, HelpMeActivity.class), 67108864);
        // The help-me texts are used here; the alarm texts in the same holder are not read by this
        // class.
        baseNotificationBuilder.setContentTitle(getStrings().helpMeTitle);
        baseNotificationBuilder.setContentText(getStrings().helpMeDescription);
        baseNotificationBuilder.setTicker(getStrings().helpMeTicker);
        baseNotificationBuilder.setContentIntent(activityIntent);

        Notification notification = baseNotificationBuilder.build();
        // Throws if build returned null; the message string is only a label for that check.
        Intrinsics.checkNotNullExpressionValue(notification, "baseNotificationBuilder.…Intent)\n        }.build()");

        // The three-argument startForeground, which also takes a foreground service type, exists
        // from API 29; older levels use the two-argument form. Id 2 identifies the notification,
        // so a repeated call replaces it rather than adding another.
        if (Build.VERSION.SDK_INT >= 29) {
            service.startForeground(2, notification, 8);
        } else {
            service.startForeground(2, notification);
        }
    }

    /** Same as startForegroundNotification. */
    public final void startNotification(Service service) {
        startForegroundNotification(service);
    }

    /**
     * resources is used only while building here and is not kept.
     */
    public HelpMeNotificationBuilder(Context context, Resources resources, LocalizedKeyResolver stringRepository, LocationTrackingUseCase locationUseCase, CurrentUserRepository userRepository, AlarmReceiver headsetTakenOutReceiver) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(locationUseCase, "locationUseCase");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(headsetTakenOutReceiver, "headsetTakenOutReceiver");

        this.context = context;
        this.stringRepository = stringRepository;
        this.locationUseCase = locationUseCase;
        this.alarmState = locationUseCase;
        this.userRepository = userRepository;
        this.headsetTakenOutReceiver = headsetTakenOutReceiver;

        Notification.Builder baseNotificationBuilder;

        // From API 26 a notification needs a channel id, so the builder is created with one; older
        // levels use the channel-less constructor.
        if (Build.VERSION.SDK_INT >= 26) {
            baseNotificationBuilder = new Notification.Builder(context, "com.solvedor.com.follow_me");
        } else {
            baseNotificationBuilder = new Notification.Builder(context);
        }

        // setForegroundServiceBehavior exists only from API 31, hence the guard.
        if (Build.VERSION.SDK_INT >= 31) {
            baseNotificationBuilder.setForegroundServiceBehavior(1);
        }

        baseNotificationBuilder.setSmallIcon(R.drawable.ic_help_me);
        baseNotificationBuilder.setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.launcher_icon));
        // A null sound keeps the builder silent for every notification built from it.
        baseNotificationBuilder.setSound(null);
        baseNotificationBuilder.setColor(resources.getColor(R.color.new_linkup_color_primary));
        // setColorized needs API 26; below it the colour set above still applies.
        if (Build.VERSION.SDK_INT >= 26) {
            baseNotificationBuilder.setColorized(true);
        }

        this.baseNotificationBuilder = baseNotificationBuilder;
    }
}
