/*
 * Builds the smoke-alarm card data for one device of a home. The home's last log goes to
 * notificationStorage, and its creation time is formatted as HH:mm. The device title and that time
 * fill the resolved "sense_smoke_alarm_description" text, and the central alarm phone from the app
 * config is attached. All helpers come from the NotificationHelper given at construction.
 */
package app.address;

import com.solvedor.com.data.model.configs.AppConfig;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.notification.Notification;
import com.solvedor.com.domain.model.Imp;

import app.core.NotificationRepository;

import java.util.concurrent.Callable;

import org.joda.time.DateTime;

import cards.SmokeAlarmData;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SmokeDataTask implements Callable {
    public final NotificationHelper owner;
    public final Home home;
    public final Imp device;
    public final boolean alarmed;

    public SmokeDataTask(NotificationHelper owner, Home home, Imp device, boolean alarmed) {
        this.owner = owner;
        this.home = home;
        this.device = device;
        this.alarmed = alarmed;
    }

    @Override
    public final Object call() {
        NotificationHelper notificationHelper = this.owner;
        Home home = this.home;
        Imp device = this.device;
        boolean alarmed = this.alarmed;
        Intrinsics.checkNotNullParameter(notificationHelper, "this$0");
        Intrinsics.checkNotNullParameter(home, "$this_constructSmokeData");
        Intrinsics.checkNotNullParameter(device, "$device");
        NotificationRepository notificationStorage = notificationHelper.notificationStorage;
        Notification lastLog = home.getLastLog();
        // The log is passed to updateNotification before the null check below, so a null log
        // reaches that call as well.
        notificationStorage.updateNotification(lastLog);
        DateTime createdAt = lastLog == null ? null : lastLog.getCreatedAt();
        String str = "";
        String alarmTime;
        // A missing log, a missing creation time or a null print result each leave alarmTime as
        // "". For example, a log created at 09:07 gives "09:07".
        if (createdAt == null || (alarmTime = notificationHelper.timeFormatter.print(createdAt)) == null) {
            alarmTime = "";
        }
        String template = notificationHelper.stringRepository.resolveKey("sense_smoke_alarm_description");
        String title = device.getTitle();
        // The [[DEVICE_NAME]] and [[ALARM_TIME]] placeholders are replaced case-sensitively, and a
        // null device title is inserted as "".
        String description = StringsKt.replace(StringsKt.replace(template, "[[DEVICE_NAME]]", title != null ? title : str, false), "[[ALARM_TIME]]", alarmTime, false);
        AppConfig appConfig = notificationHelper.appConfigRepository.getAppConfig();
        // The phone is null when getAppConfig returns null. The third and fourth arguments are
        // always null here.
        return new SmokeAlarmData(description, alarmed, null, null, appConfig == null ? null : appConfig.getCentralAlarmPhone());
    }
}
