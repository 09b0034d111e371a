/*
 * Runs one of four jobs chosen by kind, so one Callable type can carry different work to whoever
 * calls it. Kind 0 empties the stored homes and then deletes each given home. Kind 1 builds the
 * HomeState the home card binds from a Home and its device models. Kind 2 builds leak-alarm text
 * for a Wld. Any other kind queries device contacts and returns a cursor with letter header rows
 * inserted. The constructor stores target and payload as plain Objects and call casts them by
 * kind, so callers must pair each kind with matching types.
 */
package app.dashboard2;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvedor.com.R;
import com.solvedor.com.data.model.devices.DeviceOfflineType;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.notification.LogType;
import com.solvedor.com.data.model.notification.Notification;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.Wld;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import com.solvedor.com.linkup.model.DeviceType;

import app.address.NotificationHelper;

import app.battery.BatteryIssue;
import app.battery.ModelNameComparator;
import app.battery.ModelOrderComparator;
import app.battery.SenseDeviceFilter;
import app.battery.WldDeviceFilter;

import app.core.UserSessionContext;

import app.home2.AppConfigCache;

import cards.DeviceAlarmData;

import contacts.ContactsPresenter;

import app.state.HomeState;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlin.text.StringsKt;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

public final class DashboardTask implements Callable {
    /**
     * Selects the branch in call: 0, 1 and 2 are separate jobs, and every other value runs the
     * contacts query.
     */
    public final int kind;
    /**
     * Second input of each job: the list of homes for kind 0, the NotificationHelper for kinds 1
     * and 2, or the search query String otherwise.
     */
    public final Object payload;
    /**
     * Main object of each job: HomeRepository, Home, Wld or ContactsPresenter depending on kind;
     * the cast is unchecked, so a mismatched pair throws ClassCastException inside call.
     */
    public final Object target;

    public DashboardTask(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object call() throws SQLException {
        switch (this.kind) {
            case 0: {
                HomeRepository homeRepository = (HomeRepository) this.target;
                List list = (List) this.payload;
                try {
                    // Deletes every row in the home table first; a failure here is only printed,
                    // so the per-home deletes below still run.
                    homeRepository.homeDao.dao.deleteBuilder().delete();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                // Each listed home then goes through deleteHome one at a time, after the
                // table-wide delete.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    homeRepository.deleteHome((Home) it.next());
                }
                return null;
            }
            case 1: {
                Home home = (Home) this.target;
                NotificationHelper notificationHelper = (NotificationHelper) this.payload;
                // Fields start with defaults (battery-full icon, all-offline header) and are
                // overwritten below only when devices and a device to show are found.
                HomeState homeState = new HomeState();
                homeState.isSystemUser = home.isPinSet();
                home.hasAgreement();
                homeState.address = home.getAddress();
                homeState.homeId = home.getId();
                homeState.title = home.getTitle();
                homeState.alarmOn = home.isEnabled();
                homeState.alarmIcon = notificationHelper.context.getResources().getString(R.string.font_icon_code_battery_full);
                homeState.headerText = notificationHelper.stringRepository.resolveKey("all_imps_offline");
                notificationHelper.buildMessage(home);
                notificationHelper.stringRepository.resolveKey(homeState.alarmOn ? "dashboard_text_on" : "dashboard_text_off");
                User user = notificationHelper.currentUserRepository.getUser();
                // The unit falls back to "C" when there is no current user or the user has no unit
                // set.
                String temperatureUnit = user == null ? null : user.getTemperatureUnit();
                if (temperatureUnit == null) {
                    temperatureUnit = "C";
                }
                homeState.temperatureUnit = temperatureUnit;
                // deviceHomeState records whether any device model exists; the issue and header
                // logic below runs only in that case.
                homeState.devices = notificationHelper.deviceMapper.buildDeviceModels(home.getImps(), home.getWlds());
                boolean hasDevices = !homeState.devices.isEmpty();
                homeState.deviceHomeState = hasDevices;
                if (hasDevices) {
                    Notification lastLog = home.getLastLog();
                    // The home's last log is handed to notification storage before it is reused
                    // for the header text.
                    notificationHelper.notificationStorage.updateNotification(lastLog);
                    List<UniversalDeviceModel> issueCandidates = homeState.devices;
                    UniversalDeviceModel worstDevice;
                    if (issueCandidates == null) {
                        worstDevice = null;
                    } else {
                        worstDevice = null;
                        // Picks the device with the highest non-null issue code, and ties keep the
                        // first. Starting at -2 means a device must exceed -2 to be chosen.
                        // Example: issues [-2, 3, 1] select the device with 3, while [-2, null]
                        // leave worstDevice null.
                        int highestIssue = -2;
                        for (UniversalDeviceModel candidate : issueCandidates) {
                            Integer candidateIssue = candidate.deviceIssue;
                            if (candidateIssue != null && candidateIssue.intValue() > highestIssue) {
                                highestIssue = candidateIssue;
                                worstDevice = candidate;
                            }
                        }
                    }
                    Integer worstIssue;
                    int alarmCode;
                    // alarmCode is the worst device's code, or -2 when no device beat -2.
                    if (worstDevice != null && (worstIssue = worstDevice.deviceIssue) != null) {
                        alarmCode = worstIssue;
                    } else {
                        alarmCode = -2;
                    }
                    homeState.deviceAlarmCode = alarmCode;
                    // Code 2 takes its title and description from the device's battery issue, with
                    // empty strings when either is absent.
                    if (alarmCode == 2) {
                        BatteryIssue batteryIssue = worstDevice == null ? null : worstDevice.dashboardBatteryIssue;
                        String batteryTitle = batteryIssue == null ? null : batteryIssue.title;
                        if (batteryTitle == null) {
                            batteryTitle = "";
                        }
                        homeState.alarmTitle = batteryTitle;
                        String description = batteryIssue != null ? batteryIssue.description : null;
                        homeState.alarmDescription = description != null ? description : "";
                    } else if (alarmCode == 1 || alarmCode == 3) {
                        AppConfigCache appConfigCache = notificationHelper.appConfigRepository;
                        Objects.requireNonNull(worstDevice);
                        DeviceOfflineType findOfflineType = appConfigCache.findOfflineType(worstDevice.offlineType);
                        if (findOfflineType != null) {
                            homeState.alarmTitle = notificationHelper.getString(findOfflineType.name);
                            homeState.alarmDescription = notificationHelper.getString(findOfflineType.shortDescription);
                            homeState.alarmLongDescription = notificationHelper.getString(findOfflineType.longDescription);
                        }
                    }
                    List<UniversalDeviceModel> idleCandidates = homeState.devices;
                    // The header changes only when at least one device reports exactly -2.
                    // Example: issues [3, 3] keep the all-offline header set at the start.
                    boolean hasDeviceWithoutIssue = false;
                    if (idleCandidates != null) {
                        for (UniversalDeviceModel candidate : idleCandidates) {
                            Integer candidateIssue = candidate.deviceIssue;
                            if (candidateIssue != null && candidateIssue.intValue() == -2) {
                                hasDeviceWithoutIssue = true;
                                break;
                            }
                        }
                    }
                    if (hasDeviceWithoutIssue) {
                        // A last log of type HOME_ALARM supplies the header through its info key;
                        // otherwise the header says whether the alarm is on or off.
                        if (lastLog != null && lastLog.getType() != null && lastLog.getType() == LogType.HOME_ALARM) {
                            homeState.headerText = notificationHelper.getString(lastLog.getInfo());
                        } else {
                            homeState.headerText = notificationHelper.stringRepository.resolveKey(homeState.alarmOn ? "alarm_is_on" : "alarm_is_off");
                        }
                    }
                }
                List<UniversalDeviceModel> defaultCandidates = homeState.devices;
                UniversalDeviceModel defaultDevice;
                if (defaultCandidates == null) {
                    defaultDevice = null;
                } else {
                    // The first choice of device to show is the home's stored default, matched on
                    // both type and id; a missing type or id skips the match.
                    DeviceType defaultDeviceType = home.getDefaultDeviceType();
                    Long defaultDeviceId = home.getDefaultDeviceId();
                    if (defaultDeviceType == null || defaultDeviceId == null) {
                        defaultDevice = null;
                    } else {
                        defaultDevice = null;
                        for (UniversalDeviceModel candidate : defaultCandidates) {
                            if (candidate.deviceType == defaultDeviceType && candidate.id == defaultDeviceId.longValue()) {
                                defaultDevice = candidate;
                                break;
                            }
                        }
                    }
                }
                if (defaultDevice == null) {
                    List<UniversalDeviceModel> fallbackCandidates = homeState.devices;
                    if (fallbackCandidates == null) {
                        defaultDevice = null;
                    } else {
                        // Fallback when no default matched: sort the devices that
                        // SenseDeviceFilter accepts with ModelNameComparator and take the first.
                        // If there are none, sort the devices that WldDeviceFilter accepts with
                        // ModelOrderComparator and take the first. With neither, defaultDevice
                        // stays null.
                        Sequence senseDevices = SequencesKt.filter(CollectionsKt.asSequence(fallbackCandidates), SenseDeviceFilter.INSTANCE);
                        ModelNameComparator modelNameComparator = new ModelNameComparator<>();
                        List sortedSenseDevices = SequencesKt.toMutableList(senseDevices);
                        CollectionsKt.sortWith(sortedSenseDevices, modelNameComparator);
                        Iterator senseIterator = sortedSenseDevices.iterator();
                        defaultDevice = (UniversalDeviceModel) (senseIterator.hasNext() ? senseIterator.next() : null);
                        if (defaultDevice == null) {
                            Sequence wldDevices = SequencesKt.filter(CollectionsKt.asSequence(fallbackCandidates), WldDeviceFilter.INSTANCE);
                            ModelOrderComparator modelOrderComparator = new ModelOrderComparator<>();
                            List sortedWldDevices = SequencesKt.toMutableList(wldDevices);
                            CollectionsKt.sortWith(sortedWldDevices, modelOrderComparator);
                            Iterator wldIterator = sortedWldDevices.iterator();
                            defaultDevice = (UniversalDeviceModel) (wldIterator.hasNext() ? wldIterator.next() : null);
                        }
                    }
                }
                if (defaultDevice != null) {
                    Integer deviceIssue = defaultDevice.deviceIssue;
                    // Footer icon: issue 3 gives the wifi-off drawable, issue 2 or -1 gives the
                    // low-battery drawable, and anything else, including null, gives 0. Example:
                    // issue -1 yields ic_warning_low_battery.
                    homeState.alarmOfDevice = deviceIssue == null || deviceIssue.intValue() != 3 ? ((deviceIssue != null && deviceIssue.intValue() == 2) || (deviceIssue != null && deviceIssue.intValue() == -1)) ? R.drawable.ic_warning_low_battery : 0 : R.drawable.ic_warning_wifi_off;
                    homeState.deviceTitle = defaultDevice.name;
                    homeState.deviceIcon = defaultDevice.deviceIcon;
                    // Except for issue 3, live readings are shown. The battery font icon replaces
                    // the default icon, battery text defaults to "-", and temperature is set only
                    // when non-empty. For issue 3, all three readings show "-" and the default
                    // icon stays.
                    if (deviceIssue == null || deviceIssue.intValue() != 3) {
                        homeState.alarmIcon = notificationHelper.context.getResources().getString(defaultDevice.batteryChargeFontIcon);
                        homeState.deviceHumidity = defaultDevice.humidityWithSuffix;
                        String batteryChargeDescription = defaultDevice.batteryChargeDescription;
                        homeState.batteryChargeDescription = batteryChargeDescription != null ? batteryChargeDescription : "-";
                        String temperatureWithSuffix = defaultDevice.temperatureWithSuffix;
                        if (!TextUtils.isEmpty(temperatureWithSuffix)) {
                            homeState.temperature = temperatureWithSuffix;
                        }
                    } else {
                        homeState.deviceHumidity = "-";
                        homeState.temperature = "-";
                        homeState.batteryChargeDescription = "-";
                    }
                }
                // The values the home card binding reads.
                homeState.detailsVisible = homeState.deviceHomeState;
                homeState.toggled = homeState.alarmOn;
                // These copies run last, so each one reflects the final fallbacks and overrides
                // above; reordering them before those steps would bind stale values.
                homeState.status = homeState.headerText;
                homeState.label = homeState.alarmIcon;
                homeState.detail = homeState.deviceTitle;
                homeState.footerOne = homeState.temperature;
                homeState.footerTwo = homeState.deviceHumidity;
                homeState.footerThree = homeState.batteryChargeDescription;
                homeState.badgeIcon = homeState.deviceIcon;
                homeState.footerIcon = homeState.alarmOfDevice;
                return homeState;
            }
            case 2: {
                Wld wld = (Wld) this.target;
                NotificationHelper helper = (NotificationHelper) this.payload;
                DateTime updatedAt = wld.getUpdatedAt();
                // The update time is formatted with the helper's formatter; a null time gives an
                // empty string.
                String alarmTime = updatedAt == null ? null : helper.timeFormatter.print(updatedAt);
                if (alarmTime == null) {
                    alarmTime = "";
                }
                String template = helper.stringRepository.resolveKey("wld_leak_alarm_description");
                String deviceName = wld.getName();
                // Placeholders are replaced literally with ignoreCase false, and a null name
                // becomes empty. Example: "[[DEVICE_NAME]] at [[ALARM_TIME]]" with name Kitchen
                // and time 10:15 gives "Kitchen at 10:15".
                String withDeviceName = StringsKt.replace(template, "[[DEVICE_NAME]]", deviceName != null ? deviceName : "", false);
                // The second value is the Wld id written as a decimal string.
                return new DeviceAlarmData(StringsKt.replace(withDeviceName, "[[ALARM_TIME]]", alarmTime, false), String.valueOf(wld.getId().longValue()));
            }
            default: {
                ContactsPresenter contactsPresenter = (ContactsPresenter) this.target;
                String searchQuery = (String) this.payload;
                UserSessionContext userSessionContext = contactsPresenter.context;
                // Throws NullPointerException when the presenter has no session context, before
                // any query runs.
                Objects.requireNonNull(userSessionContext);
                ContentResolver contentResolver = userSessionContext.context.getContentResolver();
                String[] projection = {"_id", "display_name", "display_name_alt", "photo_thumb_uri", "has_phone_number", "lookup", "sort_key"};
                String selection = null;
                String[] selectionArgs = null;
                // A non-empty query restricts display_name with LIKE on the trimmed text wrapped
                // in %, so it matches anywhere in the name. Example: "  ann " becomes "%ann%".
                if (!TextUtils.isEmpty(searchQuery)) {
                    // Trims characters up to ' ' from both ends
                    int end = searchQuery.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    // The loop first moves start forward past characters at or below ' ', then
                    // moves end backward. All-blank input ends with start past end, giving an
                    // empty substring. For a search, that yields "%%", which matches every name.
                    while (start <= end) {
                        boolean isBlank = searchQuery.charAt(!startFound ? start : end) <= ' ';
                        if (!startFound) {
                            if (!isBlank) {
                                startFound = true;
                            } else {
                                start++;
                            }
                        } else if (!isBlank) {
                            break;
                        } else {
                            end--;
                        }
                    }
                    selection = "display_name LIKE ?";
                    selectionArgs = new String[]{"%" + searchQuery.subSequence(start, end + 1).toString() + "%"};
                }
                // Rows are ordered by sort_key, so names with the same first letter arrive
                // together; the header insertion below depends on that order.
                Cursor query = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, projection, selection, selectionArgs, "sort_key");
                // Adds an item_type column after the seven projected columns: "1" marks a letter
                // header row and "2" marks a contact row.
                MatrixCursor matrixCursor = new MatrixCursor(new String[]{"_id", "display_name", "display_name_alt", "photo_thumb_uri", "has_phone_number", "lookup", "sort_key", "item_type"});
                Cursor result = matrixCursor;
                // A null query result returns the empty matrix cursor; a query with no rows is
                // itself returned instead of the matrix cursor.
                if (query != null) {
                    User user = userSessionContext.currentUserRepository.getUser();
                    if (query.moveToFirst()) {
                        int idIndex = query.getColumnIndex("_id");
                        int nameIndex = query.getColumnIndex("display_name");
                        int photoIndex = query.getColumnIndex("photo_thumb_uri");
                        int hasPhoneIndex = query.getColumnIndex("has_phone_number");
                        int lookupIndex = query.getColumnIndex("lookup");
                        int nameAltIndex = query.getColumnIndex("display_name_alt");
                        int sortKeyIndex = query.getColumnIndex("sort_key");
                        int columnCount = query.getColumnCount();
                        // One buffer of eight values is reused for every added row.
                        // display_name_alt and sort_key are never written, so those columns stay
                        // null in every output row.
                        String[] row = new String[query.getColumnCount() + 1];
                        // Starting empty guarantees that the first named contact gets a header
                        // row.
                        String lastLetter = "";
                        do {
                            String name = query.getString(nameIndex);
                            // Names that are empty or all whitespace get no row. Instead, their
                            // id, alternate name, lookup and sort key are logged as an analytics
                            // event.
                            if (!TextUtils.isEmpty(name) && !name.trim().isEmpty()) {
                                // Trims characters up to ' ' from both ends
                                int end = name.length() - 1;
                                int start = 0;
                                boolean startFound = false;
                                while (start <= end) {
                                    boolean isBlank = name.charAt(!startFound ? start : end) <= ' ';
                                    if (!startFound) {
                                        if (!isBlank) {
                                            startFound = true;
                                        } else {
                                            start++;
                                        }
                                    } else if (!isBlank) {
                                        break;
                                    } else {
                                        end--;
                                    }
                                }
                                // The header key is the first non-blank character, uppercased in
                                // the default locale. A header row with id -1 is added whenever
                                // that key differs from the previous one. Example: Anna, adam, Ben
                                // yields rows A, Anna, adam, B, Ben.
                                String substring = name.subSequence(start, end + 1).toString().substring(0, 1);
                                Locale locale = Locale.getDefault();
                                String upperCase = substring.toUpperCase(locale);
                                if (!Objects.equals(upperCase, lastLetter)) {
                                    row[idIndex] = "-1";
                                    row[nameIndex] = upperCase;
                                    row[photoIndex] = "";
                                    row[hasPhoneIndex] = "0";
                                    row[lookupIndex] = "";
                                    row[columnCount] = "1";
                                    matrixCursor.addRow(row);
                                    lastLetter = upperCase;
                                }
                                // Contact rows keep the original untrimmed name and copy id,
                                // photo, phone flag and lookup from the source row.
                                row[idIndex] = query.getString(idIndex);
                                row[nameIndex] = name;
                                row[photoIndex] = query.getString(photoIndex);
                                row[hasPhoneIndex] = query.getString(hasPhoneIndex);
                                row[lookupIndex] = query.getString(lookupIndex);
                                row[columnCount] = "2";
                                matrixCursor.addRow(row);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("_id", query.getString(idIndex));
                                bundle.putString("display_name_alt", query.getString(nameAltIndex));
                                bundle.putString("lookup", query.getString(lookupIndex));
                                bundle.putString("sort_key", query.getString(sortKeyIndex));
                                if (user != null) {
                                    // The user id is added only when a current user exists.
                                    bundle.putString("user_id", String.valueOf(user.getId()));
                                }
                                FirebaseAnalytics.getInstance(userSessionContext.context).logEvent("contact_without_displayed_name", bundle);
                            }
                        } while (query.moveToNext());
                        // The source cursor is closed once all its rows are copied, and the matrix
                        // cursor becomes the result.
                        query.close();
                        query = matrixCursor;
                    }
                    result = query;
                }
                return result;
            }
        }
    }
}
