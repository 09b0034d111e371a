/*
 * Tears down a signed-in session and can send the user back to the login screen. logout guards
 * against re-entry with loggingOut, then logoutAndRedirect runs clearSession and, when asked,
 * starts AuthActivity on a fresh task; onUnauthorized and update reach the same path. clearSession
 * works in a fixed order: home cache, badge count and auth token, then the socket, then the listed
 * ORMLite tables on the shared DatabaseHelper, then app settings, location tracking and
 * notifications, and last a Koin restart. The state it resets lives in the injected collaborators,
 * so the instance itself holds only the loggingOut flag.
 */
package app.home2

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.j256.ormlite.dao.DaoManager
import com.solvedor.com.data.model.configs.GroupType
import com.solvedor.com.data.model.followme.FollowMe
import com.solvedor.com.data.model.followme.FollowMeLocation
import com.solvedor.com.data.model.followme.Location
import com.solvedor.com.data.model.followme.TrackMeDetail
import com.solvedor.com.data.model.followme.Trustee
import com.solvedor.com.data.model.gateway.Gateway
import com.solvedor.com.data.model.gateway.SmartDevice
import com.solvedor.com.data.model.helpme.Alarm
import com.solvedor.com.data.model.home.Home
import com.solvedor.com.data.model.home.HomeContact
import com.solvedor.com.data.model.home.HomeDetails
import com.solvedor.com.data.model.home.HomelessTrustee
import com.solvedor.com.data.model.home.RecentColorHSV
import com.solvedor.com.data.model.installers.ApartmentInvite
import com.solvedor.com.data.model.mdu.Mdu
import com.solvedor.com.data.model.mdu.MduAlarmApartment
import com.solvedor.com.data.model.notification.Notification
import com.solvedor.com.data.model.permission.Permission
import com.solvedor.com.data.model.sense.ImpHeartbeatStatus
import com.solvedor.com.data.model.sense.ImpStatus
import com.solvedor.com.data.model.user.User
import com.solvedor.com.data.model.websources.CachedUrl
import com.solvedor.com.data.sources.local.db.DatabaseHelper
import com.solvedor.com.domain.model.Contact
import com.solvedor.com.domain.model.Imp
import com.solvedor.com.domain.model.Wld
import com.solvedor.com.presentation.services.location.LocationService
import com.solvedor.com.presentation.view.auth.AuthActivity
import app.prefs.AuthTokenStore
import app.di.KoinStarter
import app.core.SettingsStore
import location2.LocationTracker
import utils.AppHelpers
import java.sql.SQLException

class SessionCleaner(
    @JvmField val notificationRepository: BadgeCountController,
    @JvmField val databaseHelper: DatabaseHelper,
    @JvmField val locationUpdater: LocationTracker,
    @JvmField val socketRepository: SocketSubscriptions,
    @JvmField val authTokenStorage: AuthTokenStore,
    @JvmField val appSettingsStorage: SettingsStore,
    @JvmField val homeRepository: HomesRepository
) {

    /**
     * Set by logout before any work and never cleared by this class, so later logout and
     * onUnauthorized calls return at once; logoutAndRedirect and update neither read nor set it.
     */
    @JvmField
    var loggingOut = false

    /**
     * Works with a null context: the repository, storage, socket, table and location-update steps
     * still run, while stopping LocationService, cancelling notifications and the Koin restart are
     * skipped.
     */
    fun clearSession(context: Context?) {
        homeRepository.invalidate()

        // The badge count and token go before the table block, so they are reset whatever happens
        // inside it.
        notificationRepository.saveBadgeCount(0)
        // Only the token key is removed from the token store; any other keys there stay, unlike
        // the settings store, which is cleared in full below.
        authTokenStorage.preferences.edit().remove("sfty.property.auth_token").apply()

        socketRepository.disconnect()

        // Each DAO is created on first use, then its table is emptied
        try {
            // A SQLException from any call in this block jumps to the catch and leaves the tables
            // after it untouched; the method then carries on with preferences, location and
            // notifications.
            if (databaseHelper.userDao == null) {
                databaseHelper.userDao = DaoManager.createDao(databaseHelper.connectionSource, User::class.java)
            }
            // A deleteBuilder() with no where clause makes delete() remove all rows of the table;
            // the created DAO stays stored on databaseHelper, so the next clear reuses it.
            databaseHelper.userDao.deleteBuilder().delete()
            if (databaseHelper.contactDao == null) {
                databaseHelper.contactDao = DaoManager.createDao(databaseHelper.connectionSource, Contact::class.java)
            }
            databaseHelper.contactDao.deleteBuilder().delete()
            if (databaseHelper.mduDao == null) {
                databaseHelper.mduDao = DaoManager.createDao(databaseHelper.connectionSource, Mdu::class.java)
            }
            databaseHelper.mduDao.deleteBuilder().delete()
            if (databaseHelper.followMeDao == null) {
                databaseHelper.followMeDao = DaoManager.createDao(databaseHelper.connectionSource, FollowMe::class.java)
            }
            databaseHelper.followMeDao.deleteBuilder().delete()
            if (databaseHelper.locationDao == null) {
                databaseHelper.locationDao = DaoManager.createDao(databaseHelper.connectionSource, Location::class.java)
            }
            databaseHelper.locationDao.deleteBuilder().delete()
            if (databaseHelper.trackMeDetailDao == null) {
                databaseHelper.trackMeDetailDao = DaoManager.createDao(databaseHelper.connectionSource, TrackMeDetail::class.java)
            }
            databaseHelper.trackMeDetailDao.deleteBuilder().delete()
            if (databaseHelper.trusteeDao == null) {
                databaseHelper.trusteeDao = DaoManager.createDao(databaseHelper.connectionSource, Trustee::class.java)
            }
            databaseHelper.trusteeDao.deleteBuilder().delete()
            if (databaseHelper.homeDao == null) {
                databaseHelper.homeDao = DaoManager.createDao(databaseHelper.connectionSource, Home::class.java)
            }
            databaseHelper.homeDao.deleteBuilder().delete()
            if (databaseHelper.homeDetailsDao == null) {
                databaseHelper.homeDetailsDao = DaoManager.createDao(databaseHelper.connectionSource, HomeDetails::class.java)
            }
            databaseHelper.homeDetailsDao.deleteBuilder().delete()
            if (databaseHelper.impDao == null) {
                databaseHelper.impDao = DaoManager.createDao(databaseHelper.connectionSource, Imp::class.java)
            }
            databaseHelper.impDao.deleteBuilder().delete()
            if (databaseHelper.wldDao == null) {
                databaseHelper.wldDao = DaoManager.createDao(databaseHelper.connectionSource, Wld::class.java)
            }
            databaseHelper.wldDao.deleteBuilder().delete()
            if (databaseHelper.impStatusDao == null) {
                databaseHelper.impStatusDao = DaoManager.createDao(databaseHelper.connectionSource, ImpStatus::class.java)
            }
            databaseHelper.impStatusDao.deleteBuilder().delete()
            if (databaseHelper.impHeartbeatStatusDao == null) {
                databaseHelper.impHeartbeatStatusDao = DaoManager.createDao(databaseHelper.connectionSource, ImpHeartbeatStatus::class.java)
            }
            databaseHelper.impHeartbeatStatusDao.deleteBuilder().delete()
            if (databaseHelper.notificationDao == null) {
                databaseHelper.notificationDao = DaoManager.createDao(databaseHelper.connectionSource, Notification::class.java)
            }
            databaseHelper.notificationDao.deleteBuilder().delete()
            if (databaseHelper.permissionDao == null) {
                databaseHelper.permissionDao = DaoManager.createDao(databaseHelper.connectionSource, Permission::class.java)
            }
            databaseHelper.permissionDao.deleteBuilder().delete()
            if (databaseHelper.alarmDao == null) {
                databaseHelper.alarmDao = DaoManager.createDao(databaseHelper.connectionSource, Alarm::class.java)
            }
            databaseHelper.alarmDao.deleteBuilder().delete()
            if (databaseHelper.homeContactDao == null) {
                databaseHelper.homeContactDao = DaoManager.createDao(databaseHelper.connectionSource, HomeContact::class.java)
            }
            databaseHelper.homeContactDao.deleteBuilder().delete()
            if (databaseHelper.groupTypeDao == null) {
                databaseHelper.groupTypeDao = DaoManager.createDao(databaseHelper.connectionSource, GroupType::class.java)
            }
            databaseHelper.groupTypeDao.deleteBuilder().delete()
            if (databaseHelper.followMeLocationDao == null) {
                databaseHelper.followMeLocationDao = DaoManager.createDao(databaseHelper.connectionSource, FollowMeLocation::class.java)
            }
            databaseHelper.followMeLocationDao.deleteBuilder().delete()
            if (databaseHelper.homelessTrusteeDao == null) {
                databaseHelper.homelessTrusteeDao = DaoManager.createDao(databaseHelper.connectionSource, HomelessTrustee::class.java)
            }
            databaseHelper.homelessTrusteeDao.deleteBuilder().delete()
            if (databaseHelper.apartmentInviteDao == null) {
                databaseHelper.apartmentInviteDao = DaoManager.createDao(databaseHelper.connectionSource, ApartmentInvite::class.java)
            }
            databaseHelper.apartmentInviteDao.deleteBuilder().delete()
            if (databaseHelper.mduAlarmApartmentDao == null) {
                databaseHelper.mduAlarmApartmentDao = DaoManager.createDao(databaseHelper.connectionSource, MduAlarmApartment::class.java)
            }
            databaseHelper.mduAlarmApartmentDao.deleteBuilder().delete()
            if (databaseHelper.cachedUrlDao == null) {
                databaseHelper.cachedUrlDao = DaoManager.createDao(databaseHelper.connectionSource, CachedUrl::class.java)
            }
            databaseHelper.cachedUrlDao.deleteBuilder().delete()
            if (databaseHelper.gatewayDao == null) {
                databaseHelper.gatewayDao = DaoManager.createDao(databaseHelper.connectionSource, Gateway::class.java)
            }
            databaseHelper.gatewayDao.deleteBuilder().delete()
            if (databaseHelper.smartDeviceDao == null) {
                databaseHelper.smartDeviceDao = DaoManager.createDao(databaseHelper.connectionSource, SmartDevice::class.java)
            }
            databaseHelper.smartDeviceDao.deleteBuilder().delete()
            if (databaseHelper.recentColorHsvDao == null) {
                databaseHelper.recentColorHsvDao = DaoManager.createDao(databaseHelper.connectionSource, RecentColorHSV::class.java)
            }
            databaseHelper.recentColorHsvDao.deleteBuilder().delete()
        } catch (e: SQLException) {
            // The exception is only printed; the caller gets no sign that some tables may still
            // hold rows.
            e.printStackTrace()
        }

        val preferences = appSettingsStorage.preferences
        // Each remove is its own edit, applied asynchronously; the clear() below drops these keys
        // too, together with all other keys in this store.
        preferences.edit().remove("sfty.property.is_alarm_ready").apply()
        preferences.edit().remove("sfty.property.is_app_closed").apply()
        preferences.edit().remove("sfty.property.is_device_rebooted").apply()
        preferences.edit().remove("sfty.property.is_alarm_enabled").apply()
        preferences.edit().remove("sfty.property.is_phone_call_active").apply()
        preferences.edit().clear().apply()
        // Called after clear(), so a flag it writes into this store is not wiped by that clear and
        // the logged-out state survives it.
        appSettingsStorage.setLoggedOut(true)

        // Location updates stop even with a null context; stopping the service and cancelling
        // notifications below need one.
        locationUpdater.stopUpdates()
        if (context != null) {
            // stopService needs no running service; it returns false when LocationService is not
            // running.
            context.stopService(Intent(context, LocationService::class.java))

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            // The as? cast leaves notificationManager null if the lookup returns anything else,
            // and then nothing is cancelled; otherwise all notifications this app has posted are
            // removed.
            notificationManager?.cancelAll()
        }

        // The helper instance is reset and Koin restarted only when an Application context is
        // passed; an Activity context hands its application.
        val context = context?.applicationContext
        if (context is Application) {
            // stopKoin closes the running container before KoinStarter.start builds a new one from
            // the Application, so later injections get newly created instances, while objects
            // already holding references from the old container keep them.
            org.koin.core.context.stopKoin()
            KoinStarter.start(context)
        }
    }

    /** The server no longer accepts the session (an UnauthorizedException): logs out, as logout does. */
    fun onUnauthorized(context: Context?) {
        logout(context)
    }

    /**
     * Returns at once on each call after the first; the login redirect is skipped when the context
     * is an AuthActivity.
     */
    fun logout(context: Context?) {
        if (loggingOut) {
            return
        }
        // Set before the session is cleared, so a nested logout triggered during the clearing also
        // returns early.
        loggingOut = true
        logoutAndRedirect(context, context !is AuthActivity)
    }

    /**
     * Clears the session first and only then navigates, so AuthActivity starts after the tables
     * and preferences are reset. With sendToLogin true the context must be an Activity, since it
     * is cast for finish() after the intent is sent.
     */
    fun logoutAndRedirect(
        context: Context?,
        sendToLogin: Boolean
    ) {
        clearSession(context)
        if (sendToLogin) {
            val intent = Intent(context, AuthActivity::class.java)
            // NEW_TASK with CLEAR_TASK finishes the activities already in the task before
            // AuthActivity starts, so Back cannot return to a screen of the ended session.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context?.startActivity(intent)
            (context as Activity).finish()
        }
    }

    /** The name the password-reset flow uses for logoutAndRedirect. */
    fun update(context: Context?, sendToLogin: Boolean) {
        logoutAndRedirect(context, sendToLogin)
    }
}
