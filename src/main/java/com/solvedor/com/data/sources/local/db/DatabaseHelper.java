/*
 * Creates and upgrades the local SQLite database app.db through ORMLite and declares one public
 * DAO field for each stored entity. Android calls onCreate when the database file is new and
 * onUpgrade when the stored version is lower than DATABASE_VERSION. The upgrade does no migration:
 * it drops every entity table, clears the in-memory string cache and rebuilds the schema through
 * onCreate, so any version bump erases all locally stored data. onCreate also deletes a stored
 * strings update date file when stringsUpdateState is set. SQL failures in either path are
 * rethrown as RuntimeException.
 */
package com.solvedor.com.data.sources.local.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.solvedor.com.data.model.Country;
import com.solvedor.com.data.model.configs.GroupType;
import com.solvedor.com.data.model.configs.Role;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.FollowMeLocation;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.model.followme.TrackMeDetail;
import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.model.gateway.Gateway;
import com.solvedor.com.data.model.gateway.SmartDevice;
import com.solvedor.com.data.model.helpme.Alarm;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.home.HomeContact;
import com.solvedor.com.data.model.home.HomeDetails;
import com.solvedor.com.data.model.home.HomelessTrustee;
import com.solvedor.com.data.model.home.RecentColorHSV;
import com.solvedor.com.data.model.initialize.LocalizedString;
import com.solvedor.com.data.model.installers.ApartmentInvite;
import com.solvedor.com.data.model.mdu.Mdu;
import com.solvedor.com.data.model.mdu.MduAlarmApartment;
import com.solvedor.com.data.model.notification.Notification;
import com.solvedor.com.data.model.permission.Permission;
import com.solvedor.com.data.model.sense.ImpHeartbeatStatus;
import com.solvedor.com.data.model.sense.ImpStatus;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.data.model.websources.CachedUrl;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.domain.model.Imp;
import com.solvedor.com.domain.model.Wld;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import java.sql.SQLException;
import java.util.HashMap;

import app.core.ObjectFileStore;
import app.core.SettingsStore;
import app.core.StringCache;

import org.koin.java.KoinJavaComponent;

/**
 * Manages the creation and upgrading of the database and holds the DAOs.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    // Database version
    private static final int DATABASE_VERSION = 688;

    public Dao<LocalizedString, String> localizedStringDao;
    public Dao<Country, Integer> countryDao;
    public Dao<User, Long> userDao;
    public Dao<Contact, Long> contactDao;
    public Dao<Mdu, Long> mduDao;
    public Dao<FollowMe, Long> followMeDao;
    public Dao<Location, Integer> locationDao;
    public Dao<TrackMeDetail, Integer> trackMeDetailDao;
    public Dao<Trustee, Long> trusteeDao;
    public Dao<Home, Long> homeDao;
    public Dao<HomeDetails, Long> homeDetailsDao;
    public Dao<HomelessTrustee, Integer> homelessTrusteeDao;
    public Dao<Imp, Long> impDao;
    public Dao<Wld, Long> wldDao;
    public Dao<ImpStatus, Integer> impStatusDao;
    public Dao<ImpHeartbeatStatus, Integer> impHeartbeatStatusDao;
    public Dao<FollowMeLocation, Integer> followMeLocationDao;
    public Dao<Notification, Integer> notificationDao;
    public Dao<Permission, Integer> permissionDao;
    public Dao<Alarm, Integer> alarmDao;
    public Dao<HomeContact, Integer> homeContactDao;
    public Dao<GroupType, Integer> groupTypeDao;
    public Dao<ApartmentInvite, Integer> apartmentInviteDao;
    public Dao<Role, Integer> roleDao;
    public Dao<MduAlarmApartment, Integer> mduAlarmApartmentDao;
    /**
     * The String key type matches CachedUrl's url id field.
     */
    public Dao<CachedUrl, String> cachedUrlDao;
    public Dao<Gateway, String> gatewayDao;
    public Dao<SmartDevice, String> smartDeviceDao;
    public Dao<RecentColorHSV, Integer> recentColorHsvDao;

    // When set, onCreate removes the stored strings update date
    public SettingsStore stringsUpdateState;

    /**
     * Passes a null cursor factory, so the platform default is used.
     */
    public DatabaseHelper(Context context) {
        super(context, "app.db", null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqliteDatabase, ConnectionSource connectionSource) {
        // Tables are created one by one, and a failure on any entity stops the rest and is
        // rethrown unchecked, because onCreate cannot declare SQLException.
        try {
            TableUtils.createTable(connectionSource, LocalizedString.class);
            TableUtils.createTable(connectionSource, Country.class);
            TableUtils.createTable(connectionSource, User.class);
            TableUtils.createTable(connectionSource, Contact.class);
            TableUtils.createTable(connectionSource, Mdu.class);
            TableUtils.createTable(connectionSource, FollowMe.class);
            TableUtils.createTable(connectionSource, Location.class);
            TableUtils.createTable(connectionSource, TrackMeDetail.class);
            TableUtils.createTable(connectionSource, Trustee.class);
            TableUtils.createTable(connectionSource, Home.class);
            TableUtils.createTable(connectionSource, HomeDetails.class);
            TableUtils.createTable(connectionSource, Imp.class);
            TableUtils.createTable(connectionSource, Wld.class);
            TableUtils.createTable(connectionSource, ImpStatus.class);
            TableUtils.createTable(connectionSource, ImpHeartbeatStatus.class);
            TableUtils.createTable(connectionSource, Notification.class);
            TableUtils.createTable(connectionSource, Permission.class);
            TableUtils.createTable(connectionSource, Alarm.class);
            TableUtils.createTable(connectionSource, HomeContact.class);
            TableUtils.createTable(connectionSource, GroupType.class);
            TableUtils.createTable(connectionSource, FollowMeLocation.class);
            TableUtils.createTable(connectionSource, Role.class);
            TableUtils.createTable(connectionSource, HomelessTrustee.class);
            TableUtils.createTable(connectionSource, ApartmentInvite.class);
            TableUtils.createTable(connectionSource, MduAlarmApartment.class);
            TableUtils.createTable(connectionSource, CachedUrl.class);
            TableUtils.createTable(connectionSource, Gateway.class);
            TableUtils.createTable(connectionSource, SmartDevice.class);
            TableUtils.createTable(connectionSource, RecentColorHSV.class);
            // The file is deleted through the ObjectFileStore obtained from Koin, using its
            // context's private file storage, not through stringsUpdateState itself.
            if (stringsUpdateState != null) {
                final ObjectFileStore objectFileStore = KoinJavaComponent.get(ObjectFileStore.class, null, null);
                objectFileStore.context.deleteFile("serial_key.strings_updated_date");
            }
        } catch (SQLException e) {
            throw new RuntimeException("#ORMLite helper> onCreate exception: ", e);
        }
    }

    /**
     * oldVersion and newVersion are ignored, so every upgrade rebuilds from scratch whatever the
     * version gap.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqliteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // Passing true for ignoreErrors lets a missing table be skipped instead of aborting
            // the whole upgrade.
            TableUtils.dropTable(connectionSource, LocalizedString.class, true);
            TableUtils.dropTable(connectionSource, Country.class, true);
            TableUtils.dropTable(connectionSource, User.class, true);
            TableUtils.dropTable(connectionSource, Contact.class, true);
            TableUtils.dropTable(connectionSource, Mdu.class, true);
            TableUtils.dropTable(connectionSource, FollowMe.class, true);
            TableUtils.dropTable(connectionSource, Location.class, true);
            TableUtils.dropTable(connectionSource, TrackMeDetail.class, true);
            TableUtils.dropTable(connectionSource, Trustee.class, true);
            TableUtils.dropTable(connectionSource, Home.class, true);
            TableUtils.dropTable(connectionSource, HomeDetails.class, true);
            TableUtils.dropTable(connectionSource, Imp.class, true);
            TableUtils.dropTable(connectionSource, Wld.class, true);
            TableUtils.dropTable(connectionSource, ImpStatus.class, true);
            TableUtils.dropTable(connectionSource, ImpHeartbeatStatus.class, true);
            TableUtils.dropTable(connectionSource, Notification.class, true);
            TableUtils.dropTable(connectionSource, Permission.class, true);
            TableUtils.dropTable(connectionSource, Alarm.class, true);
            TableUtils.dropTable(connectionSource, HomeContact.class, true);
            TableUtils.dropTable(connectionSource, GroupType.class, true);
            TableUtils.dropTable(connectionSource, FollowMeLocation.class, true);
            TableUtils.dropTable(connectionSource, HomelessTrustee.class, true);
            TableUtils.dropTable(connectionSource, ApartmentInvite.class, true);
            TableUtils.dropTable(connectionSource, Role.class, true);
            TableUtils.dropTable(connectionSource, MduAlarmApartment.class, true);
            TableUtils.dropTable(connectionSource, CachedUrl.class, true);
            TableUtils.dropTable(connectionSource, Gateway.class, true);
            TableUtils.dropTable(connectionSource, SmartDevice.class, true);
            TableUtils.dropTable(connectionSource, RecentColorHSV.class, true);
            // Clear cached strings data
            ((HashMap) StringCache.cache).clear();
            // Rebuilds every table on the same connection and, when stringsUpdateState is set,
            // also deletes the strings update date file.
            onCreate(sqliteDatabase, connectionSource);
        } catch (SQLException e) {
            throw new RuntimeException("#ORMLite helper> onUpdate exception: ", e);
        }
    }

}
