/*
 * Turns Imp and Wld domain objects into UniversalDeviceModel display models: buildDeviceModels
 * maps each Imp through toImpModel and each Wld through toWldModel. Each mapping first derives a
 * numeric status and a battery class, then picks icons, localized texts (through the strings
 * resolver) and formatted readings from them with the get* helpers. Battery thresholds come from
 * the AppConfig read once in the constructor, offline-type texts come from the config cache, and
 * the temperature unit comes from the current user. The helpers only read fields and change no
 * state, so they can be called in any order.
 */
package app.battery;

import android.text.TextUtils;

import com.solvedor.com.R;
import com.solvedor.com.data.model.configs.AppConfig;
import com.solvedor.com.data.model.devices.DeviceOfflineType;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.sense.ImpStatus;
import com.solvedor.com.data.model.sense.ImpStatusI;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.Imp;
import com.solvedor.com.domain.model.Wld;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import com.solvedor.com.linkup.model.DeviceType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.home2.AppConfigCache;
import app.home2.CurrentUserRepository;
import app.home2.LocalizedKeyResolver;
import app.severity.Severity;
import app.util3.LocaleSetup;
import app.util3.TemperatureConverter;
import app.util3.TimeFormatter;

import org.joda.time.DateTime;

public final class DeviceModelMapper {

    /**
     * Tokens inside offline-type texts; toImpModel replaces every __DATE__ match with the status
     * date and every __TIME__ match with the status time.
     */
    public static final kotlin.text.Regex DATE_PLACEHOLDER = new kotlin.text.Regex("__DATE__");
    public static final kotlin.text.Regex TIME_PLACEHOLDER = new kotlin.text.Regex("__TIME__");

    /**
     * Resolves the localized text keys used below, such as "lost_wifi" or "hd_low_battery".
     */
    public final LocalizedKeyResolver strings;
    /**
     * Used for an offline-type lookup on every mapping; the AppConfig itself is taken from it only
     * once, in the constructor.
     */
    public final AppConfigCache appConfigRepository;
    public final TemperatureConverter temperatureFormatter;
    public final CurrentUserRepository currentUserRepository;
    public final TimeFormatter dateTimeFormatter;
    /**
     * Holds the changeBatteryLevel, lowerBatteryLevel and lowBatteryLevel thresholds read by
     * toImpModel and getBatteryStatus.
     */
    public final AppConfig appConfig;

    public DeviceModelMapper(LocalizedKeyResolver stringRepository,
                             AppConfigCache appConfigRepository,
                             TemperatureConverter temperatureFormatter,
                             CurrentUserRepository currentUserRepository,
                             TimeFormatter dateTimeFormatter,
                             LocaleSetup offlineIssueDateFormatter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appConfigRepository, "appConfigRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(temperatureFormatter, "temperatureFormatter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentUserRepository, "currentUserRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateTimeFormatter, "dateTimeFormatter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offlineIssueDateFormatter, "offlineIssueDateFormatter");
        this.strings = stringRepository;
        this.appConfigRepository = appConfigRepository;
        this.temperatureFormatter = temperatureFormatter;
        this.currentUserRepository = currentUserRepository;
        this.dateTimeFormatter = dateTimeFormatter;
        // The config is fetched once here, and checkNotNull makes construction fail when the cache
        // has no config, so a mapper never exists without thresholds.
        AppConfig cfg = appConfigRepository.getAppConfig();
        kotlin.jvm.internal.Intrinsics.checkNotNull(cfg);
        this.appConfig = cfg;
    }

    /**
     * Returns a new mutable list with all Imp models first, then all Wld models, each in its
     * collection's iteration order; a null collection is skipped, so two nulls give an empty list.
     */
    public final List<UniversalDeviceModel> buildDeviceModels(Collection<Imp> imps, Collection<Wld> wlds) {
        List<UniversalDeviceModel> deviceModel = new ArrayList<>();
        if (imps != null) {
            for (Iterator<Imp> it = imps.iterator(); it.hasNext(); ) {
                deviceModel.add(toImpModel(it.next()));
            }
        }
        if (wlds != null) {
            for (Iterator<Wld> it2 = wlds.iterator(); it2.hasNext(); ) {
                deviceModel.add(toWldModel(it2.next()));
            }
        }
        return deviceModel;
    }

    public final UniversalDeviceModel toImpModel(Imp device) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(device, "device");
        // -2: battery fine, -1: battery getting low, 0: no status yet,
        // 1: heartbeat only, 2: battery needs change, 3: offline
        int status = 0;
        // A disconnected device counts as heartbeat only (1) when its heartbeat is active and as
        // offline (3) otherwise, whatever its battery reading.
        if (!device.isConnected()) {
            status = device.isHeartbeatActive() ? 1 : 3;
        } else {
            ImpStatus impStatus = device.getImpStatus();
            // A connected device with no status keeps 0.
            if (impStatus != null) {
                Integer level = impStatus.getBattery();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(level, "batteryLevel");
                // The change threshold is tested before the lower one, so a reading at or under
                // both becomes 2. With changeBatteryLevel 20 and lowerBatteryLevel 40, readings
                // 15, 30 and 50 give 2, -1 and -2. A null battery reading makes the check above
                // throw.
                if (level.intValue() <= appConfig.getChangeBatteryLevel()) {
                    status = 2;
                } else if (level.intValue() <= appConfig.getLowerBatteryLevel()) {
                    status = -1;
                } else {
                    status = -2;
                }
            }
        }
        // A second, finer battery scale (-1 no status, 0 fine, 1 medium, 2 low, 3 critical) that
        // drives the battery texts and icons below, separate from status.
        int batteryStatus = getBatteryStatus(device);
        ImpStatus impStatus2 = device.getImpStatus();
        Integer signal = impStatus2 == null ? null : impStatus2.getSignal();
        // Halves the raw signal with a shift: 5 gives 2, 3 gives 1, 1 gives 0. A missing signal
        // gives -1, and so does a raw -1 or -2.
        int signalLevel = signal == null ? -1 : signal.intValue() >> 1;
        // When no offline type is found, the texts below pass a null key to strings.getString.
        DeviceOfflineType offlineType = appConfigRepository.findOfflineType(device.getOfflineType());
        DateTime createdAt = device.getCreateAt();
        long id = device.getId();
        DeviceType deviceType = DeviceType.SENSE;
        String title = device.getTitle();
        if (title == null) {
            title = "";
        }
        // The warning icon follows status, not batteryStatus.
        int statusIcon = getBatteryIcon(status);
        // An active heartbeat flag makes both the icon and the label show lost wifi, whatever the
        // signal level.
        int wifiIcon = getWifiIcon(signalLevel, device.getHeartbeat());
        String wifiLabel = getWifiLabel(signalLevel, device.getHeartbeat());
        // The font icon ignores the heartbeat and depends on the signal level alone.
        int wifiIconText = getWifiIconText(signalLevel);
        String homeDetails;
        // Heartbeat-only devices show the offline type's text. getStatusDateText and getStatusTimeText
        // fill its placeholders and yield "" when there is no status time.
        if (status == 1) {
            // Fill the date and time placeholders with the last status time
            homeDetails = TIME_PLACEHOLDER.replace(DATE_PLACEHOLDER.replace(strings.getString(offlineType == null ? null : offlineType.homeDetailsDescription), getStatusDateText(device)), getStatusTimeText(device));
        } else if (status == -1 || status == 2) {
            // Status -1 (reading above the change level, at or under the lower level) always gives
            // class 1, the low-power text. For status 2 with thresholds 40, 20 and lowBatteryLevel
            // 10, readings 11 to 20 give 2, the change text, and 10 or less give 3, the critical
            // text.
            int powerState = getBatteryStatus(device);
            homeDetails = powerState != 1 ? powerState != 2 ? powerState != 3 ? strings.getString(offlineType == null ? null : offlineType.homeDetailsDescription) : strings.getString("hd_device_critical_power_info") : strings.getString("hd_device_change_info") : strings.getString("hd_device_low_power_info");
        } else if (status == 3) {
            homeDetails = strings.getString(offlineType == null ? null : offlineType.homeDetailsDescription);
        } else {
            // Fine battery (-2) and no status (0) have no home details text.
            homeDetails = null;
        }
        String longDescription = strings.getString(offlineType == null ? null : offlineType.longDescription);
        String offlineName = strings.getString(offlineType == null ? null : offlineType.name);
        // Only the low (2) and critical (3) battery classes produce a dashboard issue; medium,
        // fine and no status give null.
        BatteryIssue batteryIssue = batteryStatus != 2 ? batteryStatus != 3 ? null : new BatteryIssue(strings.getString("dash_device_critical_power_tittle"), strings.getString("dash_device_critical_power_info")) : new BatteryIssue(strings.getString("dash_device_low_power_tittle"), strings.getString("dash_device_low_power_info"));
        // No status (-1) and fine (0) both show the charged drawable, 1 shows the medium one, and
        // 2 or 3 show the low one.
        int batteryDrawable = R.drawable.ic_battery_charged;
        if (batteryStatus != -1 && batteryStatus != 0) {
            if (batteryStatus != 1) {
                if (batteryStatus == 2 || batteryStatus == 3) {
                    batteryDrawable = R.drawable.ic_battery_low;
                }
            } else {
                batteryDrawable = R.drawable.ic_battery_medium;
            }
        }
        // The font icon follows the same classes as the drawable.
        int batteryFontIcon = R.string.font_icon_code_battery_full;
        if (batteryStatus != -1 && batteryStatus != 0) {
            if (batteryStatus != 1) {
                if (batteryStatus == 2 || batteryStatus == 3) {
                    batteryFontIcon = R.string.font_icon_code_battery_low;
                }
            } else {
                batteryFontIcon = R.string.font_icon_code_battery_medium;
            }
        }
        // With no status the key stays "-", which is passed to the resolver like any other key.
        String batteryKey = "-";
        if (batteryStatus != -1) {
            if (batteryStatus == 0) {
                batteryKey = "hd_charged_battery";
            } else if (batteryStatus == 1) {
                batteryKey = "hd_medium_battery";
            } else if (batteryStatus == 2) {
                batteryKey = "hd_low_battery";
            } else if (batteryStatus == 3) {
                batteryKey = "hd_critical_battery";
            }
        }
        String batteryText = strings.getString(batteryKey);
        // Readings come from the heartbeat status while the heartbeat is active and from the
        // regular status otherwise; if that status or its value is absent, the text stays "-".
        ImpStatusI impStatusI = device.isHeartbeatActive() ? device.getHeartbeatStatus() : device.getImpStatus();
        String humidityText = "-";
        if (impStatusI != null && impStatusI.getHumidity() != null) {
            // The suffix literal is never empty, so the format always appends it: humidity 45
            // gives "45%".
            String humidityFormat = TextUtils.isEmpty("%") ? "%1$d" : "%1$d%2$s";
            Locale locale = Locale.getDefault();
            Object[] humidityArgs = {impStatusI.getHumidity(), "%"};
            humidityText = String.format(locale, humidityFormat, Arrays.copyOf(humidityArgs, humidityArgs.length));
        }
        ImpStatusI impStatusI2 = device.isHeartbeatActive() ? device.getHeartbeatStatus() : device.getImpStatus();
        Integer temperature = impStatusI2 == null ? null : impStatusI2.getTemperature();
        String temperatureText = "-";
        if (temperature != null) {
            String temperatureFormat = TextUtils.isEmpty("°") ? "%1$d" : "%1$d%2$s";
            TemperatureConverter temperatureConverter = temperatureFormatter;
            int temperatureValue = temperature.intValue();
            // Only the exact unit "F" triggers conversion; "C" or any other value keeps the
            // reading as stored.
            String temperatureUnit = getTemperatureUnit();
            Objects.requireNonNull(temperatureConverter);
            if (kotlin.jvm.internal.Intrinsics.areEqual("F", temperatureUnit)) {
                temperatureValue = temperatureConverter.toFahrenheit(temperatureValue);
            }
            Locale locale2 = Locale.getDefault();
            Object[] temperatureArgs = {Integer.valueOf(temperatureValue), "°"};
            temperatureText = String.format(locale2, temperatureFormat, Arrays.copyOf(temperatureArgs, temperatureArgs.length));
        }
        ImpStatus status2 = device.getImpStatus();
        // Prefers the last heartbeat date while the heartbeat is active, then the status update
        // time; with neither it shows the waiting text. The label is trimmed and joined to the
        // relative time with one space.
        String lastUpdateText = (!device.isHeartbeatActive() || device.getLastHeartbeatDate() == null) ? (status2 == null || status2.getUpdatedAt() == null) ? strings.getString("hd_waiting_for_status") : strings.getString("last_update").trim() + " " + DateFormatter.formatRelative(status2.getUpdatedAt()) : strings.getString("last_update").trim() + " " + DateFormatter.formatRelative(device.getLastHeartbeatDate());
        String offlineTypeKey = device.getOfflineType();
        boolean connected = device.isConnected();
        boolean heartbeatActive = device.isHeartbeatActive();
        // Falls back to the id of the attached home when the device has no home id; both may be
        // null.
        Long homeId = device.getHomeId();
        if (homeId == null) {
            Home homeObj = device.getHome();
            homeId = homeObj == null ? null : homeObj.getId();
        }
        // The detail fields that only toWldModel fills are passed as null here.
        return new UniversalDeviceModel(id, deviceType, title, R.drawable.ic_sense, heartbeatActive, Boolean.valueOf(connected), offlineTypeKey, Integer.valueOf(status), statusIcon, homeDetails, longDescription, offlineName, batteryIssue, batteryDrawable, batteryFontIcon, batteryText, Integer.valueOf(signalLevel), wifiIcon, wifiLabel, wifiIconText, humidityText, temperatureText, lastUpdateText, createdAt, homeId, null, null, null, null, null, null, null, -33554432);
    }

    public final UniversalDeviceModel toWldModel(Wld device) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(device, "device");
        // Uses the same status scale as toImpModel, but getWldStatus only returns 0, 3, -2 or 2.
        int wldStatus = getWldStatus(device);
        Integer signal = device.getSignal();
        // The raw signal is halved in the same way as for an Imp.
        int signalLevel = signal == null ? -1 : signal.intValue() >> 1;
        DeviceOfflineType offlineType = appConfigRepository.findOfflineType(device.getOfflineType());
        DateTime createdAt = device.getCreatedAt();
        long id = device.getId();
        DeviceType deviceType = DeviceType.WLD;
        String name = device.getName();
        if (name == null) {
            name = "";
        }
        int statusIcon = getBatteryIcon(wldStatus);
        String offlineName = strings.getString(offlineType == null ? null : offlineType.name);
        int wldStatus2 = getWldStatus(device);
        String homeDetails;
        // Status 2 picks a battery text: LOW and CRITICAL get WLD-specific keys, and any other
        // level falls back to the offline description. Status 3 shows the offline description, and
        // 0 or -2 get null.
        if (wldStatus2 != -1 && wldStatus2 != 2) {
            if (wldStatus2 != 3) {
                homeDetails = null;
            } else {
                DeviceOfflineType offlineType2 = appConfigRepository.findOfflineType(device.getOfflineType());
                homeDetails = strings.getString(offlineType2 == null ? null : offlineType2.homeDetailsDescription);
            }
        } else {
            Severity batteryLevel = device.getBatteryLevel();
            // A null level gives -1 here and in each lookup below.
            int levelIndex = batteryLevel == null ? -1 : WhenMappings.$EnumSwitchMapping$0[batteryLevel.ordinal()];
            if (levelIndex == 1) {
                homeDetails = strings.getString("wld_hd_device_low_power_info");
            } else if (levelIndex == 2) {
                homeDetails = strings.getString("wld_hd_device_critical_power_info");
            } else {
                DeviceOfflineType offlineType3 = appConfigRepository.findOfflineType(device.getOfflineType());
                homeDetails = strings.getString(offlineType3 == null ? null : offlineType3.homeDetailsDescription);
            }
        }
        String longDescription = strings.getString(offlineType == null ? null : offlineType.longDescription);
        Severity batteryLevel2 = device.getBatteryLevel();
        int levelIndex2 = batteryLevel2 == null ? -1 : WhenMappings.$EnumSwitchMapping$0[batteryLevel2.ordinal()];
        // Only LOW and CRITICAL raise an issue; they use WLD-specific info texts with the shared
        // titles.
        BatteryIssue batteryIssue = levelIndex2 != 1 ? levelIndex2 != 2 ? null : new BatteryIssue(strings.getString("dash_device_critical_power_tittle"), strings.getString("wld_dash_device_critical_power_info")) : new BatteryIssue(strings.getString("dash_device_low_power_tittle"), strings.getString("wld_dash_device_low_power_info"));
        Severity batteryLevel3 = device.getBatteryLevel();
        int levelIndex3 = batteryLevel3 == null ? -1 : WhenMappings.$EnumSwitchMapping$0[batteryLevel3.ordinal()];
        int batteryDrawable = R.drawable.ic_battery_charged;
        // No level keeps the charged drawable. LOW and CRITICAL show the low drawable, MEDIUM the
        // medium one, and OK or UNKNOWN the charged one; a mapped index outside 1 to 5 throws.
        if (levelIndex3 != -1) {
            if (levelIndex3 == 1 || levelIndex3 == 2) {
                batteryDrawable = R.drawable.ic_battery_low;
            } else if (levelIndex3 == 3) {
                batteryDrawable = R.drawable.ic_battery_medium;
            } else {
                if (levelIndex3 != 4 && levelIndex3 != 5) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                batteryDrawable = R.drawable.ic_battery_charged;
            }
        }
        Severity batteryLevel4 = device.getBatteryLevel();
        int levelIndex4 = batteryLevel4 == null ? -1 : WhenMappings.$EnumSwitchMapping$0[batteryLevel4.ordinal()];
        // The font icon follows the same branches as the drawable, including the throw.
        int batteryFontIcon = R.string.font_icon_code_battery_full;
        if (levelIndex4 != -1) {
            if (levelIndex4 == 1 || levelIndex4 == 2) {
                batteryFontIcon = R.string.font_icon_code_battery_low;
            } else if (levelIndex4 == 3) {
                batteryFontIcon = R.string.font_icon_code_battery_medium;
            } else if (levelIndex4 != 4 && levelIndex4 != 5) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        Severity batteryLevel5 = device.getBatteryLevel();
        int levelIndex5 = batteryLevel5 == null ? -1 : WhenMappings.$EnumSwitchMapping$0[batteryLevel5.ordinal()];
        // OK maps to the charged text, while UNKNOWN and a null level leave "-".
        String batteryKey = "-";
        if (levelIndex5 != -1) {
            if (levelIndex5 == 1) {
                batteryKey = "hd_low_battery";
            } else if (levelIndex5 == 2) {
                batteryKey = "hd_critical_battery";
            } else if (levelIndex5 == 3) {
                batteryKey = "hd_wld_medium_battery";
            } else if (levelIndex5 == 4) {
                batteryKey = "hd_charged_battery";
            } else if (levelIndex5 != 5) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        String batteryText = strings.getString(batteryKey);
        // A WLD passes FALSE as its heartbeat flag, so wifi never shows as lost and only the
        // signal level counts.
        Boolean bool = Boolean.FALSE;
        int wifiIcon = getWifiIcon(signalLevel, bool);
        String wifiLabel = getWifiLabel(signalLevel, bool);
        int wifiIconText = getWifiIconText(signalLevel);
        Double humidity = device.getHumidity();
        String humidityText;
        if (humidity != null) {
            String humidityFormat = TextUtils.isEmpty("%") ? "%1$d" : "%1$d%2$s";
            Locale locale = Locale.getDefault();
            Object[] humidityArgs = new Object[2];
            Double humidity2 = device.getHumidity();
            kotlin.jvm.internal.Intrinsics.checkNotNull(humidity2);
            // x.d_2.q yields the integer value that %d formats.
            humidityArgs[0] = x.d_2.q(humidity2);
            humidityArgs[1] = "%";
            humidityText = String.format(locale, humidityFormat, Arrays.copyOf(humidityArgs, humidityArgs.length));
        } else {
            humidityText = "-";
        }
        Double temperature = device.getTemperature();
        String temperatureText;
        if (temperature != null) {
            String temperatureFormat = TextUtils.isEmpty("°") ? "%1$d" : "%1$d%2$s";
            TemperatureConverter temperatureConverter = temperatureFormatter;
            Double temperature2 = device.getTemperature();
            kotlin.jvm.internal.Intrinsics.checkNotNull(temperature2);
            int temperatureValue = x.d_2.q(temperature2);
            String temperatureUnit = getTemperatureUnit();
            Objects.requireNonNull(temperatureConverter);
            // As for an Imp, only the exact unit "F" triggers conversion.
            if (kotlin.jvm.internal.Intrinsics.areEqual("F", temperatureUnit)) {
                temperatureValue = temperatureConverter.toFahrenheit(temperatureValue);
            }
            Locale locale2 = Locale.getDefault();
            Object[] temperatureArgs = {Integer.valueOf(temperatureValue), "°"};
            temperatureText = String.format(locale2, temperatureFormat, Arrays.copyOf(temperatureArgs, temperatureArgs.length));
        } else {
            temperatureText = "-";
        }
        // The waiting text appears whenever the connection state or the update time is unknown; a
        // disconnected WLD with an update time still shows that time.
        String lastUpdateText = (device.getIsConnected() == null || device.getUpdatedAt() == null) ? strings.getString("hd_waiting_for_status") : strings.getString("last_update").trim() + " " + DateFormatter.formatRelative(device.getUpdatedAt());
        String offlineTypeKey = device.getOfflineType();
        Boolean isConnected = device.getIsConnected();
        Long homeId = device.getHomeId();
        if (homeId == null) {
            Home homeObj = device.getHome();
            homeId = homeObj == null ? null : homeObj.getId();
        }
        // Detail fields default to "-", so the model never holds null for them.
        String firmware = device.getFirmware();
        if (firmware == null) {
            firmware = "-";
        }
        String mac = device.getMac();
        if (mac == null) {
            mac = "-";
        }
        String installedAt = device.getInstalledAt();
        if (installedAt == null) {
            installedAt = "-";
        }
        String installedBy = device.getInstalledBy();
        if (installedBy == null) {
            installedBy = "-";
        }
        String wifiSsid = device.getWifiSsid();
        if (wifiSsid == null) {
            wifiSsid = "-";
        }
        // Unlike an Imp model, this one carries the detail fields; the heartbeat flag is always
        // false.
        return new UniversalDeviceModel(id, deviceType, name, R.drawable.ic_wld, false, isConnected, offlineTypeKey, Integer.valueOf(wldStatus), statusIcon, homeDetails, longDescription, offlineName, batteryIssue, batteryDrawable, batteryFontIcon, batteryText, Integer.valueOf(signalLevel), wifiIcon, wifiLabel, wifiIconText, humidityText, temperatureText, lastUpdateText, createdAt, homeId, firmware, null, mac, installedAt, installedBy, "-", wifiSsid, 67108864);
    }

    /**
     * Returns the current user's unit, or "C" when there is no user or the user has no unit; the
     * value is not checked against known units.
     */
    public final String getTemperatureUnit() {
        String temperatureUnit;
        User currentUser = currentUserRepository.getCurrentUser();
        String str = "C";
        if (currentUser != null && (temperatureUnit = currentUser.getTemperatureUnit()) != null) {
            str = temperatureUnit;
        }
        return str;
    }

    /**
     * Labels a halved signal level. A TRUE flag wins with the lost-wifi text, then 0, 1 and 2 map
     * to weak, middle and strong. A level of -1, or any level above 2 (raw signal 6 gives 3),
     * stays "-".
     */
    public final String getWifiLabel(int i, Boolean bool) {
        String label = "-";
        if (kotlin.jvm.internal.Intrinsics.areEqual(bool, Boolean.TRUE)) {
            label = this.strings.getString("lost_wifi");
        } else if (i != -1) {
            if (i == 0) {
                label = this.strings.getString("weak_wifi");
            } else if (i == 1) {
                label = this.strings.getString("middle_wifi");
            } else if (i == 2) {
                label = this.strings.getString("strong_wifi");
            }
        }
        return label;
    }

    /**
     * Uses the same precedence as getWifiLabel, but no signal (-1) and levels of 2 or more all
     * show the strong icon; a null flag counts as not TRUE.
     */
    public final int getWifiIcon(int i, Boolean bool) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(bool, Boolean.TRUE)) {
            return R.drawable.ic_wifi_off_24;
        }
        if (i == -1) {
            return R.drawable.ic_wifi_strong;
        }
        if (i != 0) {
            return i != 1 ? R.drawable.ic_wifi_strong : R.drawable.ic_wifi_medium;
        }
        return R.drawable.ic_wifi_low;
    }

    public final int getBatteryIcon(int i) {
        // No warning icon when everything is fine
        if (i == -2) {
            return 0;
        }
        // -1 and 2 show the low-battery warning, 1 shows the heartbeat issue, and 0, 3 or any
        // other value show the wifi-off warning.
        return i != -1 ? i != 0 ? i != 1 ? i != 2 ? R.drawable.ic_warning_wifi_off : R.drawable.ic_warning_low_battery : R.drawable.ic_heartbeat_issue : R.drawable.ic_warning_wifi_off : R.drawable.ic_warning_low_battery;
    }

    /**
     * Depends on the signal level alone: 0 gives low, 1 gives medium, and -1, 2 or more give full.
     */
    public final int getWifiIconText(int i) {
        if (i != -1) {
            if (i == 0) {
                return R.string.font_icon_code_wifi_low;
            }
            if (i == 1) {
                return R.string.font_icon_code_wifi_medium;
            }
        }
        return R.string.font_icon_code_wifi_full;
    }

    public final int getBatteryStatus(Imp imp) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imp, "device");
        ImpStatus impStatus = imp.getImpStatus();
        // No status gives -1, which the callers show as the "-" text and the charged icon.
        if (impStatus == null) {
            return -1;
        }
        Integer level = impStatus.getBattery();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(level, "batteryLevel");
        // Each test is strict. With lowerBatteryLevel 40, changeBatteryLevel 20 and
        // lowBatteryLevel 10, readings 41, 40, 20 and 10 give 0, 1, 2 and 3.
        return level.intValue() > appConfig.getLowerBatteryLevel() ? 0 : level.intValue() > appConfig.getChangeBatteryLevel() ? 1 : level.intValue() > appConfig.getLowBatteryLevel() ? 2 : 3;
    }

    /**
     * Puts a WLD on toImpModel's status scale: unknown connection gives 0, disconnected 3,
     * connected with no level 0, LOW or CRITICAL 2, and MEDIUM, OK or UNKNOWN -2; an unmapped
     * Severity throws.
     */
    public final int getWldStatus(Wld wld) {
        Boolean connected = wld.getIsConnected();
        if (connected == null) {
            return 0;
        }
        Boolean connected2 = wld.getIsConnected();
        kotlin.jvm.internal.Intrinsics.checkNotNull(connected2);
        if (!connected2) {
            return 3;
        }
        Severity severity = wld.getBatteryLevel();
        int batteryLevel = severity == null ? -1 : WhenMappings.$EnumSwitchMapping$0[severity.ordinal()];
        if (batteryLevel == -1) {
            return 0;
        }
        if (batteryLevel != 1 && batteryLevel != 2) {
            if (batteryLevel != 3 && batteryLevel != 4 && batteryLevel != 5) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            return -2;
        }
        return 2;
    }

    /**
     * Formats the last status update time with dateTimeFormatter, or returns "" when there is no
     * status, no update time, or the formatter returns null.
     */
    public final String getStatusTimeText(Imp imp) {
        ImpStatus status = imp.getImpStatus();
        DateTime updatedAt = status == null ? null : status.getUpdatedAt();
        String formattedTime = "";
        if (updatedAt != null) {
            String formatted = dateTimeFormatter.formatTime(updatedAt);
            if (formatted != null) {
                formattedTime = formatted;
            }
        }
        return formattedTime;
    }

    /**
     * The date of the last status update in the device's date format (DateFormatter.formatDate), or
     * an empty string when there is no status or no update time.
     */
    public final String getStatusDateText(Imp imp) {
        ImpStatus status = imp.getImpStatus();
        DateTime updatedAt = status == null ? null : status.getUpdatedAt();
        return updatedAt == null ? "" : DateFormatter.INSTANCE.formatDate(updatedAt);
    }

    // Switch indices for the battery level constants
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized to all Severity constants. Any constant not set below keeps 0,
            // which the chains in toWldModel and getWldStatus either treat as no match or reject
            // with NoWhenBranchMatchedException.
            int[] mapping = new int[Severity.values().length];
            // Entries are indexed by ordinal, so the mapping does not depend on the declaration
            // order of the Severity constants.
            mapping[Severity.LOW.ordinal()] = 1;
            mapping[Severity.CRITICAL.ordinal()] = 2;
            mapping[Severity.MEDIUM.ordinal()] = 3;
            mapping[Severity.OK.ordinal()] = 4;
            mapping[Severity.UNKNOWN.ordinal()] = 5;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
