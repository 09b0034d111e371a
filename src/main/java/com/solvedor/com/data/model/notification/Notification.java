/*
 * Holds one notification that Gson fills from the server's JSON and ORMLite caches in
 * table_notification under the server id. Each related object, from contact to user, is a foreign
 * column that stores only the related row's id, so a notification read from the table comes back
 * with those objects holding just their ids. type says which kind of event the notification
 * reports, and the mdu fields point at an Mdu and one of its apartments by id. saveContact and
 * getContact let a caller write the nested contact through a ContactDao before using it.
 */
package com.solvedor.com.data.model.notification;

import com.google.gson.annotations.SerializedName;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.TrackMeDetail;
import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.model.helpme.Alarm;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.domain.model.Imp;

import java.io.Serializable;
import java.sql.SQLException;

import app.dao.ContactDao;

import org.joda.time.DateTime;

/**
 * Data model of a notification.
 *
 */
@DatabaseTable(tableName = "table_notification")
public class Notification extends BaseDbModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Codes for actionStatus. That field is an Integer, so null is a separate state from
     * ACTION_STATUS_EMPTY, and comparing it with equals against one of these byte constants boxes
     * the constant to Byte and is never true; null-check and compare intValue.
     */
    public static final byte ACTION_STATUS_EMPTY = 0;
    public static final byte ACTION_STATUS_ACCEPTED = 1;
    public static final byte ACTION_STATUS_REJECTED = 2;

    /**
     * The server's id is the primary key and is not generated, so setId or JSON must supply it
     * before the row is created.
     */
    @SerializedName("id")
    @DatabaseField(id = true, columnName = "_id")
    private Long id;

    @SerializedName("mdu_action_id")
    @DatabaseField(columnName = "mdu_action_id")
    private Integer mduActionId;

    @SerializedName("action_status")
    @DatabaseField(columnName = "action_status")
    private Integer actionStatus;

    @SerializedName("info")
    @DatabaseField(columnName = "info")
    private String info;

    @SerializedName("full_message")
    @DatabaseField(columnName = "full_message")
    private String fullMessage;

    /**
     * Details and image have neither SerializedName nor DatabaseField, so JSON and the table
     * never fill them. They are still part of equals and hashCode.
     */
    private String details;

    @SerializedName("title")
    @DatabaseField(columnName = "title")
    private String title;

    @SerializedName("icon")
    @DatabaseField(columnName = "icon")
    private String icon;

    private String image;

    /**
     * Stored as contact_id only; this field is not configured to write the Contact row, which
     * saveContact does separately.
     */
    @SerializedName("contact")
    @DatabaseField(columnName = "contact_id", foreign = true)
    private Contact contact;

    @SerializedName("created_at")
    @DatabaseField(columnName = "created_at")
    private DateTime createdAt;

    /**
     * A null type here comes from a JSON log_type that matches no LogType constant.
     */
    @SerializedName("log_type")
    @DatabaseField(columnName = "log_type")
    private LogType type;

    @SerializedName("trustee")
    @DatabaseField(columnName = "trustee_id", foreign = true)
    private Trustee trustee;

    @SerializedName("home")
    @DatabaseField(columnName = "home_id", foreign = true)
    private Home home;

    @SerializedName("imp")
    @DatabaseField(columnName = "imp_id", foreign = true)
    private Imp imp;

    @SerializedName("alarm")
    @DatabaseField(columnName = "alarm_id", foreign = true)
    private Alarm alarm;

    @SerializedName("track_me_detail")
    @DatabaseField(columnName = "track_me_detail_id", foreign = true)
    private TrackMeDetail trackMeDetail;

    @SerializedName("follow_me")
    @DatabaseField(columnName = "follow_me_id", foreign = true)
    private FollowMe followMe;

    @SerializedName("user")
    @DatabaseField(columnName = "user_id", foreign = true)
    private User user;

    /**
     * A primitive, so it is false when JSON omits marked.
     */
    @SerializedName("marked")
    @DatabaseField(columnName = "marked")
    private boolean marked;

    /**
     * A primitive long, so a missing home_contact_id reads as 0 and cannot be told apart from an
     * id of 0.
     */
    @SerializedName("home_contact_id")
    @DatabaseField(columnName = "home_contact_id")
    private long homeContactId;

    @SerializedName("firmware_acceptance_id")
    @DatabaseField(columnName = "firmware_acceptance_id")
    private String firmwareAcceptanceId;

    /**
     * mduId is a Long but mduApartmentId an Integer, the same pairing as in
     * NotificationContactHome; keep the types matched when passing ids between them.
     */
    @SerializedName("mdu_id")
    @DatabaseField(columnName = "mdu_id")
    private Long mduId;

    @SerializedName("mdu_apartment_id")
    @DatabaseField(columnName = "mdu_apartment_id")
    private Integer mduApartmentId;


    public DateTime getCreatedAt() {
        return createdAt;
    }

    public String getFirmwareAcceptanceId() {
        return firmwareAcceptanceId;
    }

    public FollowMe getFollowMe() {
        return followMe;
    }

    public String getFullMessage() {
        return fullMessage;
    }

    public Home getHome() {
        return home;
    }

    public long getHomeContactId() {
        return homeContactId;
    }

    public String getIcon() {
        return icon;
    }

    public String getInfo() {
        return info;
    }

    /** The id of the MDU invitation this notification acts on (its mdu_action_id). */
    public Integer getMduInvitationId() {
        return getMduActionId();
    }

    public Integer getMduActionId() {
        return mduActionId;
    }

    public Integer getMduApartmentId() {
        return mduApartmentId;
    }

    public Long getMduId() {
        return mduId;
    }

    public Trustee getTrustee() {
        return trustee;
    }

    public LogType getType() {
        return type;
    }

    public boolean isMarked() {
        return marked;
    }

    /**
     * Changes only this object; the column updates when the notification is saved again.
     */
    public void setActionStatus(final Integer actionStatus) {
        this.actionStatus = actionStatus;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * Compares seventeen fields; icon, marked, homeContactId, firmwareAcceptanceId, mduId,
     * mduApartmentId and actionStatus are ignored, so notifications differing only in those count
     * as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Notification that = (Notification) o;

        // Related objects are compared with their own equals, so the outcome for an id-only object
        // read from the table against a fully parsed one depends on how those classes define
        // equality.
        if (alarm != null ? !alarm.equals(that.alarm) : that.alarm != null) {
            return false;
        }
        if (contact != null ? !contact.equals(that.contact) : that.contact != null) {
            return false;
        }
        if (createdAt != null ? !createdAt.equals(that.createdAt) : that.createdAt != null) {
            return false;
        }
        if (details != null ? !details.equals(that.details) : that.details != null) {
            return false;
        }
        if (followMe != null ? !followMe.equals(that.followMe) : that.followMe != null) {
            return false;
        }
        if (fullMessage != null ? !fullMessage.equals(that.fullMessage) : that.fullMessage != null) {
            return false;
        }
        if (home != null ? !home.equals(that.home) : that.home != null) {
            return false;
        }
        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        if (image != null ? !image.equals(that.image) : that.image != null) {
            return false;
        }
        if (imp != null ? !imp.equals(that.imp) : that.imp != null) {
            return false;
        }
        if (info != null ? !info.equals(that.info) : that.info != null) {
            return false;
        }
        if (mduActionId != null ? !mduActionId.equals(that.mduActionId)
                : that.mduActionId != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (trackMeDetail != null ? !trackMeDetail.equals(that.trackMeDetail)
                : that.trackMeDetail != null) {
            return false;
        }
        if (trustee != null ? !trustee.equals(that.trustee) : that.trustee != null) {
            return false;
        }
        // Enum constants are single instances, so reference comparison is correct and treats two
        // nulls as equal.
        if (type != that.type) {
            return false;
        }
        return user != null ? user.equals(that.user) : that.user == null;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Each null field adds 0 before the next multiply by 31, and int overflow just wraps,
        // which is harmless for hashing.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (mduActionId != null ? mduActionId.hashCode() : 0);
        result = 31 * result + (info != null ? info.hashCode() : 0);
        result = 31 * result + (fullMessage != null ? fullMessage.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (details != null ? details.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (contact != null ? contact.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
        result = 31 * result + (trustee != null ? trustee.hashCode() : 0);
        result = 31 * result + (home != null ? home.hashCode() : 0);
        result = 31 * result + (imp != null ? imp.hashCode() : 0);
        result = 31 * result + (alarm != null ? alarm.hashCode() : 0);
        result = 31 * result + (trackMeDetail != null ? trackMeDetail.hashCode() : 0);
        result = 31 * result + (followMe != null ? followMe.hashCode() : 0);
        result = 31 * result + (user != null ? user.hashCode() : 0);
        result = 31 * result + (actionStatus != null ? actionStatus.hashCode() : 0);
        return result;
    }

    public Integer getActionStatus() {
        return actionStatus;
    }

    public Alarm getAlarm() {
        return alarm;
    }

    /**
     * Passes a contact that has an id to the contact DAO, then returns the contact.
     */
    public Contact saveContact(final ContactDao contactDao) {
        // Every path returns the same contact field, so the result never shows whether the write
        // happened: a null contact or one without an id is skipped, and an SQLException is only
        // printed.
        if (contact != null && contact.getId() != null) {
            try {
                contactDao.getDao().create(contact);
                return contact;
            } catch (final SQLException e) {
                e.printStackTrace();
            }
        }
        return contact;
    }

    /**
     * With create true the contact is written through saveContact first; with false the field is
     * returned as is, which after a read from the table may be a Contact holding only its id.
     */
    public Contact getContact(final boolean create, final ContactDao contactDao) {
        if (create) {
            return saveContact(contactDao);
        } else {
            return contact;
        }
    }
}
