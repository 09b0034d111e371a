/*
 * Models one device record that arrives as JSON, is stored as a row in the "table_imp" table and
 * is passed between Android components as a Parcel or Serializable. Each field carries two names:
 * its JSON key and its database column. Some fields have only one of the two, so they survive only
 * that path. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * and both encode nullable enums as their ordinal, with -1 for null. A few derived properties read
 * the stored flags and statuses, and equality and hashing cover the same field set, leaving out
 * home and syncStatus.
 */
package com.solvedor.com.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.solvedor.com.data.model.base.BaseDbModel
import com.solvedor.com.data.model.base.Id
import com.solvedor.com.data.model.home.Home
import com.solvedor.com.data.model.sense.ImpHeartbeatStatus
import com.solvedor.com.data.model.sense.ImpStatus
import com.solvedor.com.data.model.sense.RelationshipDeviceType
import java.io.Serializable
import org.joda.time.DateTime

/**
 * The table name comes from the companion constant, so ORMLite and any code using IMP_TABLE_NAME
 * in raw queries name the same table.
 */
@DatabaseTable(tableName = Imp.IMP_TABLE_NAME)
class Imp constructor() : BaseDbModel(), Serializable, Id, Parcelable {

    /**
     * This is the primary key (id = true), so ORMLite uses it to find the row on update and
     * delete. The JSON key "id" and the column "_id" differ. It stays null until the server
     * provides one, and getId() throws while it is null.
     */
    @b_2(value = ID)
    @DatabaseField(columnName = COLUMN_NAME_ID, id = true)
    private var id: Long? = null

    /**
     * The setter is private, but Gson and ORMLite write fields reflectively, so JSON parsing,
     * database reads and the Parcel constructor still fill it.
     */
    @b_2(value = TITLE)
    @DatabaseField(columnName = COLUMN_NAME_TITLE)
    var title: String? = null
        private set

    @b_2(value = AVATAR)
    @DatabaseField(columnName = COLUMN_NAME_AVATAR)
    private var avatar: String? = null

    @b_2(value = DESC)
    @DatabaseField(columnName = COLUMN_NAME_DESCRIPTION)
    private var description: String? = null

    @b_2(value = SETUP_TOKEN)
    @DatabaseField(columnName = COLUMN_NAME_SETUP_TOKEN)
    private var setupToken: String? = null

    @b_2(value = SLAVE_TYPE)
    @DatabaseField(columnName = COLUMN_NAME_SLAVE_TYPE)
    private var slaveType: String? = null

    @b_2(value = LATITUDE)
    @DatabaseField(columnName = COLUMN_NAME_LATITUDE)
    private var latitude: Double? = null

    @b_2(value = LONGITUDE)
    @DatabaseField(columnName = COLUMN_NAME_LONGITUDE)
    private var longitude: Double? = null

    @b_2(value = IMP_PIN)
    @DatabaseField(columnName = COLUMN_NAME_PIN_CODE)
    private var pinCode: String? = null

    @b_2(value = CHANNEL)
    @DatabaseField(columnName = COLUMN_NAME_CHANNEL)
    private var channel: String? = null

    /**
     * Non-null Booleans default to false, and the explicit no-arg constructor runs these
     * initializers, so a JSON object without the key leaves the flag false rather than unset.
     */
    @b_2(value = IS_DEFAULT)
    @DatabaseField(columnName = COLUMN_NAME_IS_DEFAULT)
    private var isDefault: Boolean = false

    /**
     * Holds an alarm type as free text. isSmokeAlarm compares it against "smoke" exactly.
     */
    @b_2(value = ALARM_TYPE)
    @DatabaseField(columnName = COLUMN_NAME_ALARM_TYPE)
    private var inAlarm: String? = null

    @b_2(value = IS_SWITCHED_ON)
    @DatabaseField(columnName = COLUMN_NAME_IS_SWITCHED_ON)
    private var isSwitchedOn: Boolean = false

    @b_2(value = IS_BURGLAR_ALARM)
    @DatabaseField(columnName = COLUMN_NAME_IS_BURGLAR_ALARM)
    var isBurglarAlarm: Boolean = false
        private set

    @b_2(value = IS_FIRE_ALARM)
    @DatabaseField(columnName = COLUMN_NAME_IS_FIRE_ALARM)
    private var isFireAlarm: Boolean = false

    @b_2(value = IS_ACTIVATED)
    @DatabaseField(columnName = COLUMN_NAME_IS_ACTIVATED)
    private var isActivated: Boolean = false

    @b_2(value = IS_CONNECTED)
    @DatabaseField(columnName = COLUMN_NAME_IS_CONNECTED)
    var isConnected: Boolean = false
        private set

    /**
     * The JSON key "un_charge" and the column "is_un_charge" are separate constants, so changing
     * one does not rename the other.
     */
    @b_2(value = IS_LOW_BATTERY)
    @DatabaseField(columnName = COLUMN_NAME_IS_LOW_BATTERY)
    private var isLowBattery: Boolean = false

    @b_2(value = IS_CRITICAL_BATTERY)
    @DatabaseField(columnName = COLUMN_NAME_IS_CRITICAL_BATTERY)
    private var isCriticalBattery: Boolean = false

    /**
     * DateTime is stored through ORMLite's Joda-Time support. It is parcelled with
     * writeSerializable, so null is written and read back as null.
     */
    @b_2(value = ACTIVATE_AT)
    @DatabaseField(columnName = COLUMN_NAME_ACTIVATE_AT)
    private var activateAt: DateTime? = null

    @b_2(value = CREATE_AT)
    @DatabaseField(columnName = COLUMN_NAME_CREATE_AT)
    var createAt: DateTime? = null
        private set

    /**
     * DataType.ENUM_INTEGER stores the constant's ordinal, so reordering or inserting
     * RelationshipDeviceType constants changes the meaning of rows already saved. The Parcel
     * encoding depends on the ordinal the same way.
     */
    @b_2(value = DEVICE_TYPE)
    @DatabaseField(columnName = COLUMN_NAME_DEVICE_TYPE, dataType = DataType.ENUM_INTEGER)
    private var relationshipDeviceType: RelationshipDeviceType? = null

    /**
     * As a foreign field, the column holds the ImpStatus row's id. With foreignAutoRefresh,
     * ORMLite loads that row whenever this Imp is read. Saving an Imp does not save the ImpStatus
     * itself, so the status row must be persisted separately.
     */
    @b_2(value = LAST_STATUS)
    @DatabaseField(columnName = COLUMN_NAME_LAST_STATUS, foreign = true, foreignAutoRefresh = true)
    var impStatus: ImpStatus? = null

    /**
     * This follows the same foreign and auto-refresh rule as impStatus. statusLabel reads its
     * temperature instead of impStatus's whenever isHeartbeatActive is true.
     */
    @b_2(value = HEARTBEAT_STATUS)
    @DatabaseField(columnName = COLUMN_NAME_HEARTBEAT_STATUS, foreign = true, foreignAutoRefresh = true)
    var heartbeatStatus: ImpHeartbeatStatus? = null

    /**
     * The value is nullable, and isHeartbeatActive treats null the same as false.
     */
    @b_2(value = IS_HEARTBEAT)
    @DatabaseField(columnName = COLUMN_NAME_HEARTBEAT)
    var heartbeat: Boolean? = null
        private set

    @b_2(value = LAST_HEARTBEAT_DATE)
    @DatabaseField(columnName = COLUMN_NAME_LAST_HEARTBEAT_DATE)
    var lastHeartbeatDate: DateTime? = null
        /**
         * The custom setter only assigns the backing field, so it behaves like a plain private
         * setter.
         */
        private set(lastHeartbeatDate) {
            field = lastHeartbeatDate
        }

    @b_2(value = HOME_ID)
    var homeId: Long? = null
        private set

    /**
     * Also not a column, so the value is lost when the device is reloaded from the database. Its
     * JSON key is "ask_about_new_resident".
     */
    @b_2(value = MESSAGE_FOR_RESIDENT)
    var messageForResident: String? = null
        private set

    @b_2(value = OFFLINE_TYPE)
    @DatabaseField(columnName = COLUMN_NAME_OFFLINE_TYPE)
    var offlineType: String? = null
        private set

    /**
     * This foreign field has no auto-refresh, so after a query the Home object has only its id
     * filled until it is refreshed. It is never filled from JSON, because it has no JSON key.
     */
    @DatabaseField(columnName = COLUMN_NAME_HOME, foreign = true)
    var home: Home? = null

    /**
     * [Parcelable] constructor.
     */
    constructor(parcel: Parcel) : this() {
        // readValue returns the boxed value or null, which keeps nullable numbers nullable across
        // the Parcel. Every read here must match writeToParcel in type and position, or all later
        // fields shift.
        id = parcel.readValue(Long::class.java.classLoader) as Long?
        title = parcel.readString()
        avatar = parcel.readString()
        description = parcel.readString()
        setupToken = parcel.readString()
        slaveType = parcel.readString()
        latitude = parcel.readValue(Double::class.java.classLoader) as Double?
        longitude = parcel.readValue(Double::class.java.classLoader) as Double?
        pinCode = parcel.readString()
        channel = parcel.readString()
        // Booleans travel as one byte each: any non-zero byte reads as true, and writeToParcel
        // writes 1 or 0.
        isDefault = parcel.readByte() != 0.toByte()
        inAlarm = parcel.readString()
        isSwitchedOn = parcel.readByte() != 0.toByte()
        isBurglarAlarm = parcel.readByte() != 0.toByte()
        isFireAlarm = parcel.readByte() != 0.toByte()
        isActivated = parcel.readByte() != 0.toByte()
        isConnected = parcel.readByte() != 0.toByte()
        isLowBattery = parcel.readByte() != 0.toByte()
        isCriticalBattery = parcel.readByte() != 0.toByte()
        activateAt = parcel.readSerializable() as DateTime?
        createAt = parcel.readSerializable() as DateTime?
        val tmpRelationshipDeviceType = parcel.readInt()
        // -1 marks null. Any other number indexes values(), so an ordinal written as 2 restores
        // values()[2], and an out-of-range number throws.
        relationshipDeviceType = if (tmpRelationshipDeviceType == -1) null else RelationshipDeviceType.values()[tmpRelationshipDeviceType]
        impStatus = parcel.readSerializable() as ImpStatus?
        heartbeatStatus = parcel.readSerializable() as ImpHeartbeatStatus?
        heartbeat = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        lastHeartbeatDate = parcel.readSerializable() as DateTime?
        homeId = parcel.readValue(Long::class.java.classLoader) as Long?
        messageForResident = parcel.readString()
        offlineType = parcel.readString()
        home = parcel.readSerializable() as Home?
        val tmpSyncStatus = parcel.readInt()
        // syncStatus is inherited from BaseDbModel and uses the same ordinal-or-minus-one
        // encoding. It is read last because writeToParcel writes it last.
        syncStatus = if (tmpSyncStatus == -1) null else BaseDbModel.SyncStatus.values()[tmpSyncStatus]
    }

    /**
     * The non-null assertion throws when id is still null. Callers that may hold an unsaved device
     * should use getDeviceId().
     */
    override fun getId(): Long = id!!

    /**
     * Picks the heartbeat temperature while the heartbeat stands in for a lost connection, and the
     * last status temperature otherwise. For example, isConnected false, heartbeat true and a
     * heartbeat temperature of 21.5 gives "21.5". A missing status or temperature gives "-".
     */
    val statusLabel: String
        get() {
            val temp = if (isHeartbeatActive) heartbeatStatus?.temperature else impStatus?.temperature
            return temp?.toString() ?: "-"
        }

    /**
     * True only when the device is not connected and heartbeat is exactly true.
     */
    val isHeartbeatActive: Boolean
        get() = !isConnected && heartbeat == true

    /**
     * The comparison is exact and case-sensitive, and a null inAlarm gives false.
     */
    val isSmokeAlarm: Boolean
        get() = inAlarm == "smoke"

    /** Whether the device is activated (set up for the home). */
    fun isEnabled(): Boolean = isActivated

    /** Whether the device finished its setup (activated); the WLD link-up asks it of a home's Sense devices. */
    fun isConfigured(): Boolean = isActivated

    /** The device's id, or null before the server gave it one. */
    fun getDeviceId(): Long? = id

    /**
     * Two devices loaded from different sources can compare equal even when their home references
     * or sync states differ, because neither is checked.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing classes rather than using "is" means a subclass instance never equals an Imp.
        if (javaClass != other?.javaClass) return false

        other as Imp

        // Do not check syncStatus for equality
        if (id != other.id) return false
        if (title != other.title) return false
        if (avatar != other.avatar) return false
        if (description != other.description) return false
        if (setupToken != other.setupToken) return false
        if (slaveType != other.slaveType) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (pinCode != other.pinCode) return false
        if (channel != other.channel) return false
        if (isDefault != other.isDefault) return false
        if (inAlarm != other.inAlarm) return false
        if (isSwitchedOn != other.isSwitchedOn) return false
        if (isBurglarAlarm != other.isBurglarAlarm) return false
        if (isFireAlarm != other.isFireAlarm) return false
        if (isActivated != other.isActivated) return false
        if (isConnected != other.isConnected) return false
        if (isLowBattery != other.isLowBattery) return false
        if (isCriticalBattery != other.isCriticalBattery) return false
        if (activateAt != other.activateAt) return false
        if (createAt != other.createAt) return false
        if (relationshipDeviceType != other.relationshipDeviceType) return false
        if (impStatus != other.impStatus) return false
        if (heartbeatStatus != other.heartbeatStatus) return false
        if (heartbeat != other.heartbeat) return false
        if (lastHeartbeatDate != other.lastHeartbeatDate) return false
        if (homeId != other.homeId) return false
        if (messageForResident != other.messageForResident) return false
        if (offlineType != other.offlineType) return false

        // home is not compared
        return true
    }

    /**
     * Folds each field into a prime-31 running hash over the same fields equals compares. This
     * keeps equal devices hashing alike, so adding a field to one method needs the same change in
     * the other. Booleans contribute 1231 or 1237, the values java.lang.Boolean.hashCode uses.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (setupToken?.hashCode() ?: 0)
        result = 31 * result + (slaveType?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (pinCode?.hashCode() ?: 0)
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + (if (isDefault) 1231 else 1237)
        result = 31 * result + (inAlarm?.hashCode() ?: 0)
        result = 31 * result + (if (isSwitchedOn) 1231 else 1237)
        result = 31 * result + (if (isBurglarAlarm) 1231 else 1237)
        result = 31 * result + (if (isFireAlarm) 1231 else 1237)
        result = 31 * result + (if (isActivated) 1231 else 1237)
        result = 31 * result + (if (isConnected) 1231 else 1237)
        result = 31 * result + (if (isLowBattery) 1231 else 1237)
        result = 31 * result + (if (isCriticalBattery) 1231 else 1237)
        result = 31 * result + (activateAt?.hashCode() ?: 0)
        result = 31 * result + (createAt?.hashCode() ?: 0)
        result = 31 * result + (relationshipDeviceType?.hashCode() ?: 0)
        result = 31 * result + (impStatus?.hashCode() ?: 0)
        result = 31 * result + (heartbeatStatus?.hashCode() ?: 0)
        result = 31 * result + (heartbeat?.hashCode() ?: 0)
        result = 31 * result + (lastHeartbeatDate?.hashCode() ?: 0)
        result = 31 * result + (homeId?.hashCode() ?: 0)
        result = 31 * result + (messageForResident?.hashCode() ?: 0)
        result = 31 * result + (offlineType?.hashCode() ?: 0)
        return result
    }

    /**
     * The output omits heartbeatStatus, lastHeartbeatDate, home and syncStatus, so log lines do
     * not show them.
     */
    override fun toString(): String {
        return "Imp{" +
                "id=" + id +
                ", title='" + title + '\''.toString() +
                ", avatar='" + avatar + '\''.toString() +
                ", description='" + description + '\''.toString() +
                ", setupToken='" + setupToken + '\''.toString() +
                ", slaveType='" + slaveType + '\''.toString() +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", pinCode='" + pinCode + '\''.toString() +
                ", channel='" + channel + '\''.toString() +
                ", _default=" + isDefault +
                ", inAlarm='" + inAlarm + '\''.toString() +
                ", switchedOn=" + isSwitchedOn +
                ", burglarAlarm=" + isBurglarAlarm +
                ", fireAlarm=" + isFireAlarm +
                ", activated=" + isActivated +
                ", connected=" + isConnected +
                ", isLowBattery=" + isLowBattery +
                ", isCriticalBattery=" + isCriticalBattery +
                ", activateAt=" + activateAt +
                ", createAt=" + createAt +
                ", relationshipDeviceType=" + relationshipDeviceType +
                ", impStatus=" + impStatus +
                ", heartbeat=" + heartbeat +
                ", homeId=" + homeId +
                ", messageForResident='" + messageForResident + '\''.toString() +
                ", offlineType='" + offlineType + '\''.toString() +
                '}'.toString()
    }

    /**
     * Writes fields in the fixed order the Parcel constructor reads them, including home and
     * syncStatus, which equals ignores.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeString(title)
        dest.writeString(avatar)
        dest.writeString(description)
        dest.writeString(setupToken)
        dest.writeString(slaveType)
        dest.writeValue(latitude)
        dest.writeValue(longitude)
        dest.writeString(pinCode)
        dest.writeString(channel)
        dest.writeByte((if (isDefault) 1 else 0).toByte())
        dest.writeString(inAlarm)
        dest.writeByte((if (isSwitchedOn) 1 else 0).toByte())
        dest.writeByte((if (isBurglarAlarm) 1 else 0).toByte())
        dest.writeByte((if (isFireAlarm) 1 else 0).toByte())
        dest.writeByte((if (isActivated) 1 else 0).toByte())
        dest.writeByte((if (isConnected) 1 else 0).toByte())
        dest.writeByte((if (isLowBattery) 1 else 0).toByte())
        dest.writeByte((if (isCriticalBattery) 1 else 0).toByte())
        dest.writeSerializable(activateAt)
        dest.writeSerializable(createAt)
        // A null device type is written as -1. A non-null type is written as its ordinal, which
        // the constructor maps back through values().
        dest.writeInt(if (relationshipDeviceType == null) -1 else relationshipDeviceType!!.ordinal)
        dest.writeSerializable(impStatus)
        dest.writeSerializable(heartbeatStatus)
        dest.writeValue(heartbeat)
        dest.writeSerializable(lastHeartbeatDate)
        dest.writeValue(homeId)
        dest.writeString(messageForResident)
        dest.writeString(offlineType)
        dest.writeSerializable(home)
        // syncStatus comes from BaseDbModel and is written as its ordinal, or -1 for null.
        dest.writeInt(if (syncStatus == null) -1 else syncStatus!!.ordinal)
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Imp> = object : Parcelable.Creator<Imp> {
            override fun createFromParcel(parcel: Parcel) = Imp(parcel)

            // Returns an array of nulls that the framework fills as it reads each element.
            override fun newArray(size: Int): Array<Imp?> = arrayOfNulls(size)
        }

        /**
         * This is the Java serialization version. Changing it makes instances serialized under the
         * old value fail to deserialize.
         */
        private const val serialVersionUID = 2L

        internal const val COLUMN_NAME_ID = "_id"
        internal const val COLUMN_NAME_TITLE = "title"
        internal const val COLUMN_NAME_AVATAR = "avatar"
        internal const val COLUMN_NAME_DESCRIPTION = "description"
        internal const val COLUMN_NAME_SETUP_TOKEN = "setup_token"
        internal const val COLUMN_NAME_SLAVE_TYPE = "slave_type"
        internal const val COLUMN_NAME_LATITUDE = "latitude"
        internal const val COLUMN_NAME_LONGITUDE = "longitude"
        internal const val COLUMN_NAME_PIN_CODE = "pin_code"
        internal const val COLUMN_NAME_CHANNEL = "channel"
        internal const val COLUMN_NAME_IS_DEFAULT = "is_default"
        internal const val COLUMN_NAME_ALARM_TYPE = "in_alarm"
        internal const val COLUMN_NAME_IS_SWITCHED_ON = "is_switched_on"
        internal const val COLUMN_NAME_IS_BURGLAR_ALARM = "is_burglar_alarm"
        internal const val COLUMN_NAME_IS_FIRE_ALARM = "is_fire_alarm"
        internal const val COLUMN_NAME_IS_ACTIVATED = "is_activated"
        internal const val COLUMN_NAME_IS_CONNECTED = "is_connected"
        internal const val COLUMN_NAME_IS_LOW_BATTERY = "is_un_charge"
        internal const val COLUMN_NAME_IS_CRITICAL_BATTERY = "is_critical_un_charge"
        internal const val COLUMN_NAME_ACTIVATE_AT = "activate_at"
        internal const val COLUMN_NAME_CREATE_AT = "created_at"
        internal const val COLUMN_NAME_DEVICE_TYPE = "device_type"
        internal const val COLUMN_NAME_LAST_STATUS = "last_status_id"
        internal const val COLUMN_NAME_HEARTBEAT_STATUS = "heartbeat_status_id"
        internal const val COLUMN_NAME_HOME = "home_id"
        internal const val COLUMN_NAME_OFFLINE_TYPE = "offline_type"
        internal const val COLUMN_NAME_HEARTBEAT = "heartbeat"
        internal const val COLUMN_NAME_LAST_HEARTBEAT_DATE = "last_heartbeat_date"

        /**
         * These are JSON keys for the serialized-name annotations. Several differ from their
         * column counterparts, for example "imp_pin" against "pin_code" and "desc" against
         * "description".
         */
        internal const val ID = "id"
        internal const val TITLE = "title"
        internal const val AVATAR = "avatar"
        internal const val DESC = "desc"
        internal const val SETUP_TOKEN = "setup_token"
        internal const val SLAVE_TYPE = "slave_type"
        internal const val LATITUDE = "latitude"
        internal const val LONGITUDE = "longitude"
        internal const val IMP_PIN = "imp_pin"
        internal const val CHANNEL = "channel"
        internal const val IS_DEFAULT = "is_default"
        internal const val ALARM_TYPE = "in_alarm"
        internal const val IS_SWITCHED_ON = "is_switched_on"
        internal const val IS_BURGLAR_ALARM = "is_burglar_alarm"
        internal const val IS_FIRE_ALARM = "is_fire_alarm"
        internal const val IS_ACTIVATED = "is_activated"
        internal const val IS_CONNECTED = "is_connected"
        internal const val IS_LOW_BATTERY = "un_charge"
        internal const val IS_CRITICAL_BATTERY = "critical_un_charge"
        internal const val ACTIVATE_AT = "activate_at"
        internal const val CREATE_AT = "created_at"
        internal const val DEVICE_TYPE = "device_type"
        internal const val LAST_STATUS = "last_status"
        internal const val HEARTBEAT_STATUS = "heartbeat_status"
        internal const val HOME_ID = "home_id"
        internal const val MESSAGE_FOR_RESIDENT = "ask_about_new_resident"
        internal const val IS_HEARTBEAT = "is_heartbeat"
        internal const val LAST_HEARTBEAT_DATE = "last_heartbeat_date"
        internal const val OFFLINE_TYPE = "offline_type"

        internal const val IMP_TABLE_NAME = "table_imp"
    }
}
