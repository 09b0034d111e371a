/*
 * Home is one home record that is filled from remote JSON through the Gson field names and stored
 * as a row through the ORMLite annotations. Its user, default Imp, gateway and last log point at
 * other tables, and the Wld and Imp collections are loaded eagerly with the row. Agreement and
 * newResidentMessage have no column, so only instances parsed from remote data carry them. For
 * list diffing, areItemsTheSame matches homes by id alone, while areContentsTheSame uses equals,
 * which compares nearly every field.
 */
package com.solvedor.com.data.model.home

import adapter.ItemDelegate
import android.content.Context
import android.text.TextUtils
import android.text.format.DateFormat
import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.field.ForeignCollectionField
import com.j256.ormlite.table.DatabaseTable
import com.solvedor.com.data.model.base.BaseDbModel
import com.solvedor.com.data.model.gateway.Gateway
import com.solvedor.com.data.model.notification.Notification
import com.solvedor.com.data.model.user.User
import com.solvedor.com.domain.model.Imp
import com.solvedor.com.domain.model.Wld
import com.solvedor.com.linkup.model.DeviceType
import app.battery.DateFormatter.insertYear
import app.battery.DateFormatter.stripYear
import com.google.gson.annotations.SerializedName as RemoteFieldName
import java.io.Serializable
import org.joda.time.DateTime
import org.joda.time.Hours
import org.joda.time.format.DateTimeFormat

/**
 * Rows are keyed by the "_id" column. Fields without a DatabaseField annotation are left at their
 * defaults when a Home is read back from this table.
 */
@DatabaseTable(tableName = "table_home")
class Home : BaseDbModel(), Serializable, ItemDelegate {

    companion object {
        /**
         * Java serialization checks this value when a serialized Home is read back, so changing it
         * makes previously written objects unreadable.
         */
        private const val serialVersionUID = 1L
        /**
         * A Joda style string: "S" asks for the short date style and "-" asks for no time part, so
         * patternForStyle returns only the locale's short date pattern.
         */
        const val FULL_DATE_SHOT_TIME = "S-"
    }

    @RemoteFieldName("roles")
    @DatabaseField(columnName = "home_roles", dataType = DataType.SERIALIZABLE)
    var homeRoles: Array<Int?>? = arrayOf()

    @RemoteFieldName("id")
    @DatabaseField(columnName = "_id", id = true)
    var id: Long? = null

    @RemoteFieldName("dashboard_notifications_count")
    @DatabaseField(columnName = "notifications_count")
    var notificationsCount: Int = 0

    /** The unread notifications of the home: the same count as notificationsCount. */
    var unreadNotificationsCount: Int
        get() = notificationsCount
        set(value) {
            notificationsCount = value
        }

    @RemoteFieldName("title")
    @DatabaseField(columnName = "title")
    private var title: String? = null

    @RemoteFieldName("home_icon")
    @DatabaseField(columnName = "icon")
    private var icon: String? = null

    @RemoteFieldName("channel")
    @DatabaseField(columnName = "channel")
    private var channel: String? = null

    /**
     * With foreignAutoRefresh, ORMLite loads the referenced row whenever a Home is queried,
     * instead of filling only its id.
     */
    @RemoteFieldName("user")
    @DatabaseField(columnName = "user_id", foreign = true, foreignAutoRefresh = true)
    var user: User? = null

    @RemoteFieldName("en_status")
    @DatabaseField(columnName = "home_status")
    private var enabledStatus: HomeStatus? = null

    @RemoteFieldName("pir_control")
    @DatabaseField(columnName = "pir_control")
    private var petType: Int = 0

    @RemoteFieldName("default_imp")
    @DatabaseField(columnName = "imp_id", foreign = true, foreignAutoRefresh = true)
    private var defaultImp: Imp? = null

    @RemoteFieldName("default_device_type")
    @DatabaseField(columnName = "default_device_type")
    private var defaultDeviceTypeString: String? = null

    @RemoteFieldName("default_device_id")
    @DatabaseField(columnName = "default_device_id")
    var defaultDeviceId: Long? = null

    /**
     * No foreignAutoRefresh, so a Home read from the database holds a Notification with only its
     * id column set until it is refreshed separately.
     */
    @RemoteFieldName("last_log")
    @DatabaseField(columnName = "last_log_id", foreign = true)
    var lastLog: Notification? = null

    @RemoteFieldName("enabled")
    @DatabaseField(columnName = "enabled")
    var isEnabled: Boolean = false

    @RemoteFieldName("is_owner")
    @DatabaseField(columnName = "is_owner")
    var isOwner: Boolean = false

    @RemoteFieldName("fast_activation_mode")
    @DatabaseField(columnName = "fast_activation_mode")
    private var fastActivationMode: Boolean = false

    @RemoteFieldName("wlds")
    @ForeignCollectionField(eager = true)
    var wlds: Collection<Wld>? = null

    @RemoteFieldName("imps")
    @ForeignCollectionField(eager = true)
    var imps: Collection<Imp>? = null

    @RemoteFieldName("updated_at")
    @DatabaseField(columnName = "updated_at")
    var updatedAt: DateTime? = null

    /**
     * Has no column. Homes loaded from the database therefore have a null agreement, and
     * hasAgreement returns false for them.
     */
    @RemoteFieldName("agreement")
    private var agreement: Agreement? = null

    @RemoteFieldName("mdu_id")
    @DatabaseField(columnName = "mdu_id")
    var mduId: Int? = null

    @RemoteFieldName("last_log_string")
    @DatabaseField(columnName = "last_log_string")
    var lastLogString: String? = null

    @RemoteFieldName("has_last_log")
    @DatabaseField(columnName = "has_last_log")
    var isHasLastLog: Boolean = false

    @RemoteFieldName("sensitivity_level")
    @DatabaseField(columnName = "sensitivity_level")
    var sensitivityLevel: Int = 0

    @RemoteFieldName("temperature_high_level")
    @DatabaseField(columnName = "temperature_max")
    var temperatureMax: Int? = null

    @RemoteFieldName("temperature_low_level")
    @DatabaseField(columnName = "temperature_min")
    private var temperatureMin: Int? = null

    @RemoteFieldName("humidity_high_level")
    @DatabaseField(columnName = "humidity_max")
    var humidityMax: Int? = null

    @RemoteFieldName("humidity_low_level")
    @DatabaseField(columnName = "humidity_min")
    var humidityMin: Int? = null

    @RemoteFieldName("address")
    @DatabaseField(columnName = "address")
    var address: String? = null

    /**
     * Motion detection by text
     */
    @RemoteFieldName("motion_enabled_by_text")
    @DatabaseField(columnName = "motion_description")
    var motionDescription: String? = null

    /**
     * Motion detection by user
     */
    @RemoteFieldName("motion_enabled_by_user")
    @DatabaseField(columnName = "motion_user")
    var motionUser: String? = null

    /**
     * Motion detection by date
     */
    @RemoteFieldName("motion_enabled_on")
    @DatabaseField(columnName = "motion_date")
    private var motionDate: DateTime? = null

    @RemoteFieldName("gateway")
    @DatabaseField(columnName = "gateway_id", foreign = true, foreignAutoRefresh = true)
    var gateway: Gateway? = null

    /**
     * Has no column, so only an instance parsed from remote data holds this message.
     */
    @RemoteFieldName("ask_about_new_resident")
    private var newResidentMessage: String? = null

    @RemoteFieldName("hide_lives_alone")
    @DatabaseField(columnName = "is_alone")
    var hideLiveAlone: Boolean = false

    /**
     * Java callers read hideLiveAlone under this name.
     */
    fun isHideLiveAlone(): Boolean = hideLiveAlone

    @RemoteFieldName("pin_code_set")
    @DatabaseField(columnName = "is_pin_set")
    var isPinSet: Boolean = false

    fun getTemperatureMin(): Int? {
        return temperatureMin
    }

    // Time only; prefixed with the short date when older than a day, with the year pattern when the year differs
    fun formatMotionDate(context: Context): String {
        // motionDate!! throws if no motion date was set, so callers must call this only when one
        // exists.
        val nowDateTime = DateTime()
        // This compares calendar years, not elapsed time. A motion on 31 December viewed on 1
        // January gives 1, so the year-pattern branch is taken.
        val yearsBetween = nowDateTime.year - motionDate!!.year
        // Counts whole hours elapsed. A future motionDate gives a negative value here and a year
        // difference of 0 or less, so only the time is shown.
        val hoursBetween = Hours.hoursBetween(motionDate, nowDateTime).hours

        // Follows the device's 24-hour setting: for example "14:05", or "02:05 PM" with the
        // 12-hour pattern.
        val formatter = if (DateFormat.is24HourFormat(context)) DateTimeFormat.forPattern("HH:mm") else DateTimeFormat.forPattern("hh:mm a")
        // Returns the locale's short date pattern, such as "M/d/yy" for US English, and it is then
        // passed to insertYear or stripYear.
        val shotPattern = DateTimeFormat.patternForStyle(FULL_DATE_SHOT_TIME, context.resources.configuration.locale)
        val resultDate = formatter.print(motionDate)

        // The year check comes first, so a motion from last year keeps its year even if it was
        // under 24 hours ago. Exactly 24 hours is not more than 24, so it shows the time only; 30
        // hours ago in the same year shows the year-stripped date followed by the time.
        return when {
            yearsBetween > 0 -> "${DateTimeFormat.forPattern(insertYear(shotPattern!!)).print(motionDate)} $resultDate"
            hoursBetween > 24 -> "${DateTimeFormat.forPattern(stripYear(shotPattern!!)).print(motionDate)} $resultDate"
            else -> resultDate
        }
    }

    fun getTitle(): String? {
        return title
    }

    /**
     * Maps the stored string by exact match. "wld" gives WLD and "sense" gives SENSE, while null,
     * "WLD" or any other value gives null.
     */
    val defaultDeviceType: DeviceType?
        get() = when (defaultDeviceTypeString) {
            "wld" -> DeviceType.WLD
            "sense" -> DeviceType.SENSE
            else -> null
        }

    /**
     * Returns true only when the URL is present and non-empty, so an agreement that has an id but
     * no URL counts as absent. The safe call is needed because a var property cannot be smart-cast
     * after the null check.
     */
    fun hasAgreement(): Boolean {
        return agreement != null && !TextUtils.isEmpty(agreement?.url)
    }

    /**
     * Null both when there is no agreement and when it has no id.
     */
    val agreementId: Long?
        get() = agreement?.agreementId

    val agreementUrl: String?
        get() = agreement?.url

    /**
     * Compares almost every field, including counters, timestamps and the foreign objects, so a
     * changed notificationsCount alone makes two copies of the same home unequal.
     * areContentsTheSame depends on this to detect changed content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance is never equal to a plain
        // Home.
        if (javaClass != other?.javaClass) return false

        other as Home

        return id == other.id
                && notificationsCount == other.notificationsCount
                && title == other.title
                && icon == other.icon
                && channel == other.channel
                && user == other.user
                && enabledStatus == other.enabledStatus
                && petType== other.petType
                && defaultImp == other.defaultImp
                && lastLog == other.lastLog
                && isEnabled == other.isEnabled
                && isOwner == other.isOwner
                && fastActivationMode == other.fastActivationMode
                && imps == other.imps
                && wlds == other.wlds
                && updatedAt == other.updatedAt
                && (if (homeRoles != null) homeRoles.contentEquals(other.homeRoles) else other.homeRoles == null)
                && agreement == other.agreement
                && mduId == other.mduId
                && lastLogString == other.lastLogString
                && isHasLastLog == other.isHasLastLog
                && sensitivityLevel == other.sensitivityLevel
                && temperatureMax == other.temperatureMax
                && temperatureMin == other.temperatureMin
                && humidityMax == other.humidityMax
                && humidityMin == other.humidityMin
                && address == other.address
                && motionDescription == other.motionDescription
                && motionUser == other.motionUser
                && motionDate == other.motionDate
                && gateway == other.gateway
                && newResidentMessage == other.newResidentMessage
                && hideLiveAlone == other.hideLiveAlone
                && isPinSet == other.isPinSet
                && defaultDeviceTypeString == other.defaultDeviceTypeString
                && defaultDeviceId == other.defaultDeviceId
    }

    /**
     * Covers the same fields as equals, which keeps equal homes' hashes equal. A field hashed here
     * but missing from equals would break that rule. Booleans use 1231 and 1237, as
     * Boolean.hashCode does.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + notificationsCount
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (enabledStatus?.hashCode() ?: 0)
        result = 31 * result + petType
        result = 31 * result + (defaultImp?.hashCode() ?: 0)
        result = 31 * result + (lastLog?.hashCode() ?: 0)
        result = 31 * result + if (isEnabled) 1231 else 1237
        result = 31 * result + if (isOwner) 1231 else 1237
        result = 31 * result + if (fastActivationMode) 1231 else 1237
        result = 31 * result + (imps?.hashCode() ?: 0)
        result = 31 * result + (wlds?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (homeRoles?.contentHashCode() ?: 0)
        result = 31 * result + (agreement?.hashCode() ?: 0)
        // A nullable Int contributes its own value as its hash, and null contributes 0.
        result = 31 * result + (mduId ?: 0)
        result = 31 * result + (lastLogString?.hashCode() ?: 0)
        result = 31 * result + if (isHasLastLog) 1231 else 1237
        result = 31 * result + sensitivityLevel
        result = 31 * result + (temperatureMax ?: 0)
        result = 31 * result + (temperatureMin ?: 0)
        result = 31 * result + (humidityMax ?: 0)
        result = 31 * result + (humidityMin ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (motionDescription?.hashCode() ?: 0)
        result = 31 * result + (motionUser?.hashCode() ?: 0)
        result = 31 * result + (motionDate?.hashCode() ?: 0)
        result = 31 * result + (gateway?.hashCode() ?: 0)
        result = 31 * result + (newResidentMessage?.hashCode() ?: 0)
        result = 31 * result + if (hideLiveAlone) 1231 else 1237
        result = 31 * result + if (isPinSet) 1231 else 1237
        result = 31 * result + (defaultDeviceTypeString?.hashCode() ?: 0)
        result = 31 * result + (defaultDeviceId?.hashCode() ?: 0)
        return result
    }

    /**
     * Same result as equals, so a non-Home or null argument returns false.
     */
    override fun areContentsTheSame(other: Any?): Boolean {
        return this == other
    }

    /**
     * Matches by id only, so two homes whose ids are both null count as the same item.
     */
    override fun areItemsTheSame(other: Any?): Boolean {
        return other != null && other is Home && other.id == id
    }

    /**
     * homeRoles goes through contentToString, because an array's default toString prints only its
     * type and identity hash.
     */
    override fun toString(): String {
        return ("Home(id=$id, notificationsCount=$notificationsCount, title=$title, icon=$icon," +
               " channel=$channel, user=$user, enabledStatus=$enabledStatus, petType=$petType," +
               " defaultImp=$defaultImp, lastLog=$lastLog, isEnabled=$isEnabled, isOwner=$isOwner," +
               " fastActivationMode=$fastActivationMode, imps=$imps, wlds=$wlds," +
               " updatedAt=$updatedAt, homeRoles=${homeRoles?.contentToString()}," +
               " agreement=$agreement, mduId=$mduId, lastLogString=$lastLogString," +
               " isHasLastLog=$isHasLastLog, sensitivityLevel=$sensitivityLevel," +
               " temperatureMax=$temperatureMax, temperatureMin=$temperatureMin," +
               " humidityMax=$humidityMax, humidityMin=$humidityMin, address=$address," +
               " motionDescription=$motionDescription, motionUser=$motionUser," +
               " motionDate=$motionDate, gateway=$gateway, newResidentMessage=$newResidentMessage," +
               " hideLiveAlone=$hideLiveAlone, isPinSet=$isPinSet," +
               " defaultDeviceTypeString=$defaultDeviceTypeString," +
               " defaultDeviceId=$defaultDeviceId)")
    }

    /**
     * Declared inner, so each instance holds a reference to its enclosing Home, and Java
     * serialization writes that Home along with it.
     */
    inner class Agreement : Serializable {
        @RemoteFieldName("url")
        var url: String? = null

        @RemoteFieldName("agreement_id")
        var agreementId: Long? = null

        // Compared by content, so separately parsed copies of one home are equal.
        override fun equals(other: Any?): Boolean =
            other is Agreement && url == other.url && agreementId == other.agreementId

        /**
         * Built from the same two fields that equals compares. For example, url null and
         * agreementId 5 give 31 * 0 + 5 = 5.
         */
        override fun hashCode(): Int = 31 * (url?.hashCode() ?: 0) + (agreementId?.hashCode() ?: 0)
    }
}
