/*
 * Holds the dependencies that the address card tasks share. BurglarAlarmDataTask calls
 * buildMessage, and SmokeDataTask reads the notificationStorage, stringRepository, timeFormatter
 * and appConfigRepository fields directly. Text keys are turned into display strings through the
 * LocalizedKeyResolver.
 */
package app.address;

import android.content.Context;
import android.text.TextUtils;

import com.solvedor.com.data.model.home.Home;

import app.followme3.HelpMeRepository;

import kotlin.text.StringsKt;

import app.home2.AppConfigCache;
import app.home2.CurrentUserRepository;
import app.home2.HomeMduCache;
import app.home2.LocalizedKeyResolver;

import app.battery.DeviceModelMapper;

import app.core.NotificationRepository;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormat;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationHelper {
    public final Context context;
    public final LocalizedKeyResolver stringRepository;
    public final CurrentUserRepository currentUserRepository;
    public final DeviceModelMapper deviceMapper;
    public final AppConfigCache appConfigRepository;
    public final NotificationRepository notificationStorage;
    public final HomeMduCache apartmentRepository;
    public final HelpMeRepository notificationWebSource;
    /**
     * Prints 24-hour hours and minutes, so 14:05 prints as "14:05" and 9:07 as "09:07".
     * SmokeDataTask uses it for the alarm time.
     */
    public final DateTimeFormatter timeFormatter;

    public NotificationHelper(Context context, LocalizedKeyResolver stringRepository, CurrentUserRepository currentUserRepository, DeviceModelMapper deviceMapper, AppConfigCache appConfigRepository, NotificationRepository notificationStorage, HomeMduCache apartmentRepository, HelpMeRepository notificationWebSource) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(currentUserRepository, "currentUserRepository");
        Intrinsics.checkNotNullParameter(deviceMapper, "deviceMapper");
        Intrinsics.checkNotNullParameter(appConfigRepository, "appConfigRepository");
        Intrinsics.checkNotNullParameter(notificationStorage, "notificationStorage");
        Intrinsics.checkNotNullParameter(apartmentRepository, "apartmentRepository");
        Intrinsics.checkNotNullParameter(notificationWebSource, "notificationWebSource");
        this.context = context;
        this.stringRepository = stringRepository;
        this.currentUserRepository = currentUserRepository;
        this.deviceMapper = deviceMapper;
        this.appConfigRepository = appConfigRepository;
        this.notificationStorage = notificationStorage;
        this.apartmentRepository = apartmentRepository;
        this.notificationWebSource = notificationWebSource;
        this.timeFormatter = DateTimeFormat.forPattern("HH:mm");
    }

    /**
     * Resolves a key through the LocalizedKeyResolver and adds no handling of its own.
     */
    public final String getString(String key) {
        return this.stringRepository.resolveKey(key);
    }

    public final String buildMessage(Home home) {
        // A null or empty motion description is returned without resolving anything, with null
        // becoming "". Only a non-empty description is treated as a key.
        if (TextUtils.isEmpty(home.getMotionDescription())) {
            String motionDescription = home.getMotionDescription();
            return motionDescription == null ? "" : motionDescription;
        }
        String description = getString(home.getMotionDescription());
        String str = home.getMotionUser();
        if (str == null) {
            str = "";
        }
        String motionDate = home.formatMotionDate(this.context);
        // Both replacements are case-sensitive because ignoreCase is false, and every occurrence
        // is replaced. For example, a resolved text "Alarm off by __USER__ at __DATE__" receives
        // the resolved user and the home's formatted motion date.
        return StringsKt.replace(StringsKt.replace(description, "__USER__", this.stringRepository.resolveKey(str), false), "__DATE__", motionDate, false);
    }
}
