/*
 * Models a trustee record: server ids and status, a confirm URL and phone, channel flags, a
 * follower flag, local-only selection flags and a TrusteeType. Gson fills it from JSON and ORMLite
 * stores it in table_trustee, creating and reloading the linked Contact along with it. equals and
 * hashCode cover every persisted field but leave out displayName, which is neither stored nor part
 * of identity. A trustee therefore keeps the same hash after its display name changes.
 */
package com.solvedor.com.data.model.followme;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import app.dialogs.Titled;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.domain.model.Contact;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@DatabaseTable(tableName = "table_trustee")
public final class Trustee extends BaseDbModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final Companion Companion = new Companion(null);

    /**
     * The primary key is taken from the JSON id. setId can replace it, which changes both equals
     * and hashCode.
     */
    @DatabaseField(columnName = "_id", id = true)
    @SerializedName("id")
    private Long id;

    @DatabaseField(columnName = "user_id")
    @SerializedName("user_id")
    private Long userId;

    @DatabaseField(columnName = "registered_user_id")
    @SerializedName("registered_user_id")
    private Integer registeredUserId;

    @DatabaseField(columnName = "status")
    @SerializedName("status")
    private String status;

    @DatabaseField(columnName = "confirm_url")
    @SerializedName("confirm_url")
    private String confirmUrl;

    @DatabaseField(columnName = "phone")
    @SerializedName("phone")
    private String phone;

    /**
     * foreignAutoCreate makes ORMLite insert the contact when a trustee is saved with a contact
     * that has no id yet. foreignAutoRefresh loads the full contact whenever a trustee is read.
     */
    @DatabaseField(
            columnName = "contact_id",
            foreign = true,
            foreignAutoCreate = true,
            foreignAutoRefresh = true
    )
    @SerializedName("contact")
    private Contact contact;

    /**
     * The four has and four notify flags are stored and compared, but only the notify flags have
     * getters here.
     */
    @DatabaseField(columnName = "has_apn")
    @SerializedName("has_apn")
    private boolean isHasApn;

    @DatabaseField(columnName = "has_email")
    @SerializedName("has_email")
    private boolean isHasEmail;

    @DatabaseField(columnName = "has_sms")
    @SerializedName("has_sms")
    private boolean isHasSms;

    @DatabaseField(columnName = "has_fb")
    @SerializedName("has_fb")
    private boolean isHasFb;

    @DatabaseField(columnName = "notify_by_apn")
    @SerializedName("notify_by_apn")
    private boolean isNotifyByApn;

    @DatabaseField(columnName = "notify_by_email")
    @SerializedName("notify_by_email")
    private boolean isNotifyByEmail;

    @DatabaseField(columnName = "notify_by_sms")
    @SerializedName("notify_by_sms")
    private boolean isNotifyBySms;

    @DatabaseField(columnName = "notify_by_fb")
    @SerializedName("notify_by_fb")
    private boolean isNotifyByFb;

    /**
     * The column name is_follower differs from the JSON key follow_me, so each must be renamed on
     * its own side.
     */
    @DatabaseField(columnName = "is_follower")
    @SerializedName("follow_me")
    private boolean isFollower;

    /**
     * This field has no ORMLite annotation, so it is not written to table_trustee and stays null
     * after a load until setDisplayName is called.
     */
    private String displayName;

    @DatabaseField(columnName = "checked_for_invite")
    private boolean isCheckedForInvite;

    @DatabaseField(columnName = "chosen_for_following")
    private boolean isChosenForFollowing;

    /**
     * ENUM_INTEGER stores the constant's ordinal, so reordering TrusteeType would remap existing
     * rows.
     */
    @DatabaseField(
            columnName = "trustee_type",
            dataType = DataType.ENUM_INTEGER
    )
    private TrusteeType type;

    public final Long getId() {
        return this.id;
    }

    public final Long getUserId() {
        return this.userId;
    }

    public final boolean isNotifyByApn() {
        return this.isNotifyByApn;
    }

    public final boolean isNotifyByEmail() {
        return this.isNotifyByEmail;
    }

    public final boolean isNotifyByFb() {
        return this.isNotifyByFb;
    }

    public final boolean isNotifyBySms() {
        return this.isNotifyBySms;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setType(TrusteeType type) {
        this.type = type;
    }

    public final String getPhone() {
        return this.phone;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && Intrinsics.areEqual(Trustee.class, other.getClass())) {
            Trustee trustee = (Trustee)other;
            if (isCheckedForInvite != trustee.isCheckedForInvite) {
                return false;
            } else if (isChosenForFollowing != trustee.isChosenForFollowing) {
                return false;
            } else if (isHasApn != trustee.isHasApn) {
                return false;
            } else if (isHasEmail != trustee.isHasEmail) {
                return false;
            } else if (isHasFb != trustee.isHasFb) {
                return false;
            } else if (isHasSms != trustee.isHasSms) {
                return false;
            } else if (isNotifyByApn != trustee.isNotifyByApn) {
                return false;
            } else if (isNotifyByEmail != trustee.isNotifyByEmail) {
                return false;
            } else if (isNotifyByFb != trustee.isNotifyByFb) {
                return false;
            } else if (isNotifyBySms != trustee.isNotifyBySms) {
                return false;
            } else if (isFollower != trustee.isFollower) {
                return false;
            } else if (confirmUrl != null ?
                    !Intrinsics.areEqual(confirmUrl, trustee.confirmUrl) :
                    trustee.confirmUrl != null) {
                return false;
            } else if (contact != null ?
                    !contact.equals(trustee.contact) :
                    trustee.contact != null) {
                return false;
            } else if (id != null ? !Intrinsics.areEqual(id, trustee.id) : trustee.id != null) {
                return false;
            } else if (phone != null ? !Intrinsics.areEqual(phone, trustee.phone) : trustee.phone != null) {
                return false;
            } else if (registeredUserId != null ?
                    !Intrinsics.areEqual(registeredUserId, trustee.registeredUserId) :
                    trustee.registeredUserId != null) {
                return false;
            } else if (status != null ?
                    !Intrinsics.areEqual(status, trustee.status) :
                    trustee.status != null) {
                return false;
            } else if (type != trustee.type) {
                return false;
            } else {
                // Once every other field matches, userId equality alone decides the result.
                return !(userId != null ? !Intrinsics.areEqual(userId, trustee.userId) :
                        trustee.userId != null);
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int typeHash = 0;
        // Hashes the same fields as equals in a fixed order. Each step multiplies by 31 and int
        // overflow wraps silently; each boolean adds 1 or 0.
        int result = (id != null ? id.hashCode() : 0) * 31 +
                (userId != null ? userId.hashCode() : 0);

        result = (result * 31 + (registeredUserId != null ? registeredUserId.hashCode() : 0)) * 31
                + (status != null ? status.hashCode() : 0);

        result = (result * 31 + (confirmUrl != null ? confirmUrl.hashCode() : 0)) * 31
                + (phone != null ? phone.hashCode() : 0);

        Contact contact = this.contact;
        result = result * 31 + (contact != null ? contact.hashCode() : 0);
        // Two trustees that differ only in isChosenForFollowing get hashes exactly 31 apart,
        // because that flag is multiplied by 31 once before typeHash is added.
        result = (((((((((((result * 31 + (isHasApn ? 1 : 0)) * 31
                + (isHasEmail ? 1 : 0)) * 31 + (isHasSms ? 1 : 0)) * 31
                + (isHasFb ? 1 : 0)) * 31 + (isNotifyByApn ? 1 : 0)) * 31
                + (isNotifyByEmail ? 1 : 0)) * 31 + (isNotifyBySms ? 1 : 0)) * 31
                + (isNotifyByFb ? 1 : 0)) * 31 + (isFollower ? 1 : 0)) * 31
                + (isCheckedForInvite ? 1 : 0)) * 31 + (isChosenForFollowing ? 1 : 0)) * 31;
        // Enum hashCode is identity-based, so a trustee with a type can hash differently between
        // runs of the process; a null type adds 0.
        TrusteeType type = this.type;
        if (type != null) {
            typeHash = type.hashCode();
        }

        return result + typeHash;
    }

    @Override
    public String toString() {
        // Shows only four fields, including displayName even though equals ignores it.
        return "Trustee(id=" + id + ", userId=" + userId + ", status=" + status + ", displayName=" + displayName + ")";
    }

    public final String getConfirmUrl() {
        return this.confirmUrl;
    }

    public final Contact getContact() {
        return this.contact;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final Integer getRegisteredUserId() {
        return this.registeredUserId;
    }

    public final boolean isFollower() {
        return this.isFollower;
    }

    /** Whether this trustee is switched on for following (chosen for following). */
    public final boolean isEnabled() {
        return this.isChosenForFollowing;
    }

    public final void setContact(Contact contact) {
        this.contact = contact;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * The companion has no members; the marker constructor ignores its argument.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

    }

}
