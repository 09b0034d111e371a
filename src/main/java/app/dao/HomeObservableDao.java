/*
 * Stores Home rows keyed by Long through SyncableDao and enriches each home just before it is
 * written. createOrUpdate builds a display string from the home's last log: a time formatted per
 * the device's 24-hour setting, prefixed with a short locale date when the log is old, followed by
 * the log contact's name looked up through contactDao. It also sets the owner flag from
 * roleValidator, then saves through the inherited dao. createDao reuses the Dao cached in
 * DatabaseHelper.homeDao.
 */
package app.dao;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.appcompat.widget.l0_2;

import app.provision.ProvisionUtils;
import app.battery.DateFormatter;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import app.roles.RoleChecker;
import org.joda.time.Hours;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.notification.Notification;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import com.solvedor.com.domain.model.Contact;

import java.sql.SQLException;

import org.joda.time.DateTime;

public final class HomeObservableDao extends SyncableDao<Home, Long> {

    /** The stored home with this id, or null. */
    public final Home getHome(long homeId) {
        return findById(homeId);
    }

    public final ContactDao contactDao;

    public final RoleChecker roleValidator;

    public final String broadcastAction;

    public HomeObservableDao(Context appContext, DatabaseHelper databaseHelper, ContactDao contactDao, RoleChecker roleValidator) {
        super(appContext, databaseHelper);
        this.contactDao = contactDao;
        this.roleValidator = roleValidator;
        this.broadcastAction = l0_2.l("OBSERVER_DATABASE_ACTION.", Home.class.getName());
    }

    @Override
    public String getBroadcastAction() {
        return broadcastAction;
    }

    @Override
    public Dao<Home, Long> createDao(DatabaseHelper helper) throws SQLException {
        if (helper.homeDao == null) {
            helper.homeDao = DaoManager.createDao(helper.getConnectionSource(), Home.class);
        }
        return helper.homeDao;
    }

    @Override
    public Dao.CreateOrUpdateStatus createOrUpdate(Home model) throws SQLException {
        Home home = (Home) model;

        // Homes with no last log, or a log with no creation time, skip all formatting and are
        // saved with hasLastLog false.
        if (home.getLastLog() != null && home.getLastLog().getCreatedAt() != null) {
            DateTime timestamp = home.getLastLog().getCreatedAt();
            DateTime now = new DateTime();
            // A calendar-year difference, not elapsed time: a log from 31 December 23:00 viewed on
            // 1 January 01:00 gives 1 here while hoursBetween is 2, so the with-year branch is
            // taken.
            int yearsBetween = now.getYear() - timestamp.getYear();
            int hoursBetween = Hours.hoursBetween(timestamp, now).getHours();

            DateTimeFormatter timeLastLogDateFormatter;

            if (DateFormat.is24HourFormat(context)) {
                timeLastLogDateFormatter = DateTimeFormat.forPattern("HH:mm");
            } else {
                timeLastLogDateFormatter = DateTimeFormat.forPattern("hh:mm a");
            }
            // Short date pattern of the device locale; the branches below either add the year to
            // it or remove it.
            String dateFormat = DateTimeFormat.patternForStyle("S-", context.getResources().getConfiguration().locale);
            String formattedTimestamp = timeLastLogDateFormatter.print(timestamp);

            // Logs from another year get the date with the year, logs older than a day the date without it
            if (yearsBetween > 0) {
                String dateFormatWithYears = DateFormatter.INSTANCE.insertYear(dateFormat);
                DateTimeFormatter dateFormatter = DateTimeFormat.forPattern(dateFormatWithYears);
                formattedTimestamp = dateFormatter.print(timestamp) + " " + formattedTimestamp;
            } else if (hoursBetween > 24) {
                String dateFormatWithoutYears = DateFormatter.INSTANCE.stripYear(dateFormat);
                DateTimeFormatter dateFormatter = DateTimeFormat.forPattern(dateFormatWithoutYears);
                formattedTimestamp = dateFormatter.print(timestamp) + " " + formattedTimestamp;
            }

            Contact contact = null;
            Notification lastLog = home.getLastLog();
            if (lastLog != null) {
                contact = lastLog.getContact(false, contactDao);
            }

            // Tries the first name, then the full name, then falls back to an empty string; with
            // an empty name the stored string ends in a space.
            String contactName = contact != null ? contact.getFirstName() : null;
            if (contactName == null) {
                if (contact != null) {
                    contactName = contact.getFullName();
                }

                if (contactName == null) {
                    contactName = "";
                }
            }

            home.setLastLogString(String.format("%s %s", formattedTimestamp, contactName));
            home.setHasLastLog(true);
        } else {
            home.setHasLastLog(false);
        }

        // Recomputed on every save, with or without a last log, so the owner flag follows
        // roleValidator's answer at write time.
        home.setOwner(roleValidator.hasAllowedRole(home));

        // Writes through the dao field inherited from SyncableDao and returns its create-or-update
        // status unchanged.
        return dao.createOrUpdate(home);
    }
}
