/*
 * Holds one contact as a persisted, serializable model: Gson maps server JSON onto fields through
 * @SerializedName, and ORMLite stores most of them in table_contact, while several fields belong
 * to only one side. equals and hashCode use the same fourteen fields and leave out local flags,
 * ids such as localId and hackId, and the transient invitation text. getDisplayName and getTitle
 * derive display text from the name fields.
 */
package com.solvedor.com.domain.model;

import androidx.fragment.app.l_2;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.data.model.base.Id;
import com.solvedor.com.data.model.contacts.IContact;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.home.AgeCategory;

import dialogs.DialogContent;
import app.dialogs.Titled;

import java.io.Serializable;

import org.joda.time.DateTime;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Column names come from each columnName, so renaming a Java field does not change the stored
 * schema.
 */
@DatabaseTable(tableName = "table_contact")
public final class Contact extends BaseDbModel implements Serializable, IContact, Id, DialogContent, Titled, Cloneable {

    /**
     * Changing this value makes Java serialization reject Contact objects written with the old
     * value.
     */
    private static final long serialVersionUID = 3l;

    /**
     * The JSON key "contact_id" fills the primary key column _id, so ORMLite identifies rows by
     * this value; getContactId returns the same field.
     */
    @SerializedName("contact_id")
    @DatabaseField(columnName = "_id", id = true)
    private Long id;

    /**
     * Takes the JSON key "id", which is separate from the primary key; it has no column, so it
     * comes back null when a contact is read from the database.
     */
    @SerializedName("id")
    private Long hackId;

    @SerializedName("local_id")
    @DatabaseField(columnName = "local_id")
    private Integer localId;

    @SerializedName("registered_user_id")
    @DatabaseField(columnName = "registered_user_id")
    private Integer registeredUserId;

    @SerializedName("user_id")
    @DatabaseField(columnName = "user_id")
    private Long userId;

    /**
     * ORMLite stores only the referenced object's id in follow_me_id_foreign; setFollowMe leaves
     * followMeId, the separate column that equals and hashCode compare, unchanged.
     */
    @DatabaseField(columnName = "follow_me_id_foreign", foreign = true)
    private FollowMe followMe;

    @DatabaseField(columnName = "follow_me_id")
    private Long followMeId;

    @SerializedName("alarm_id")
    @DatabaseField(columnName = "alarm_id")
    private Long alarmId;

    @SerializedName("f_name")
    @DatabaseField(columnName = "first_name")
    private String firstName;

    @SerializedName("l_name")
    @DatabaseField(columnName = "last_name")
    private String lastName;

    @SerializedName("full_name")
    @DatabaseField(columnName = "full_name")
    private String fullName;

    @SerializedName("birthday")
    @DatabaseField(columnName = "birthday")
    private DateTime birthday;

    @SerializedName("email")
    @DatabaseField(columnName = "email")
    private String email;

    @SerializedName("phone")
    @DatabaseField(columnName = "phone")
    private String phone;

    @SerializedName("avatar")
    @DatabaseField(columnName = "avatar")
    private String avatarUrl;

    @SerializedName("has_avatar")
    @DatabaseField(columnName = "has_avatar")
    private Boolean hasAvatar;

    @SerializedName("fb_id")
    @DatabaseField(columnName = "fb_id")
    private String facebookId;

    @SerializedName("fb_auth_token")
    @DatabaseField(columnName = "fb_auth_token")
    private String facebookAuthToken;

    /**
     * ENUM_INTEGER stores the enum's ordinal, so reordering AgeCategory constants changes how
     * saved rows are read back.
     */
    @SerializedName("aged")
    @DatabaseField(columnName = "age_category", dataType = DataType.ENUM_INTEGER)
    private AgeCategory ageCategory;

    @SerializedName("status")
    @DatabaseField(columnName = "status")
    private String status;

    @SerializedName("url")
    @DatabaseField(columnName = "url")
    private String url;

    @SerializedName("apartment")
    @DatabaseField(columnName = "apartment")
    private String apartment;

    @SerializedName("contact_color")
    @DatabaseField(columnName = "contact_color")
    private String contactColor;

    @SerializedName("delay_alarm_time")
    @DatabaseField(columnName = "delay_alarm_time")
    private Integer delayAlarmTime;

    /**
     * Filled from JSON only; with no column it reads back false from the database.
     */
    @SerializedName("phone_is_valid")
    private boolean phoneIsValid;

    public boolean selected;

    /**
     * These two flags exist only in the database; equals and hashCode ignore them, so toggling
     * them leaves a contact's place in hashed collections intact.
     */
    @DatabaseField(columnName = "is_chosen")
    private boolean isChosen;

    @DatabaseField(columnName = "is_locked")
    private boolean isLocked;

    @Override
    public Long getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public Long getHackId() {
        return hackId;
    }

    public Long getAlarmId() {
        return alarmId;
    }

    public String getLastName() {
        return lastName;
    }

    public Integer getLocalId() {
        return localId;
    }

    public Integer getRegisteredUserId() {
        return registeredUserId;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public Long getUserId() {
        return userId;
    }

    public AgeCategory getAgeCategory() {
        return ageCategory;
    }

    public DateTime getBirthday() {
        return birthday;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isChosen() {
        return isChosen;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public boolean isPhoneValid() {
        return phoneIsValid;
    }

    public void setChosen(boolean chosen) {
        isChosen = chosen;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFollowMe(FollowMe followMe) {
        this.followMe = followMe;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLocalId(Integer localId) {
        this.localId = localId;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Delegates to the IContact default implementation instead of Object.clone.
     */
    @Override
    public Object clone() {
        return IContact.DefaultImpls.clone(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Contact is final, so the exact class check only rejects null and objects of other types.
        if (obj == null || !Intrinsics.areEqual(Contact.class, obj.getClass())) {
            return false;
        }
        Contact contact = (Contact) obj;
        // Each clause is a null-safe equality in which two nulls match and a single null does not.
        // Fields outside the fourteen compared here, such as hackId, localId, alarmId, birthday,
        // hasAvatar, ageCategory, apartment, contactColor and the flags, can differ between equal
        // contacts.
        return !(avatarUrl != null ? !Intrinsics.areEqual(avatarUrl, contact.avatarUrl) : contact.avatarUrl != null) &&
                !(delayAlarmTime != null ? !Intrinsics.areEqual(delayAlarmTime, contact.delayAlarmTime) : contact.delayAlarmTime != null) &&
                !(email != null ? !Intrinsics.areEqual(email, contact.email) : contact.email != null) &&
                !(facebookAuthToken != null ? !Intrinsics.areEqual(facebookAuthToken, contact.facebookAuthToken) : contact.facebookAuthToken != null) &&
                !(facebookId != null ? !Intrinsics.areEqual(facebookId, contact.facebookId) : contact.facebookId != null) &&
                !(firstName != null ? !Intrinsics.areEqual(firstName, contact.firstName) : contact.firstName != null) &&
                !(followMeId != null ? !Intrinsics.areEqual(followMeId, contact.followMeId) : contact.followMeId != null) &&
                !(fullName != null ? !Intrinsics.areEqual(fullName, contact.fullName) : contact.fullName != null) &&
                !(id != null ? !Intrinsics.areEqual(id, contact.id) : contact.id != null) &&
                !(lastName != null ? !Intrinsics.areEqual(lastName, contact.lastName) : contact.lastName != null) &&
                !(phone != null ? !Intrinsics.areEqual(phone, contact.phone) : contact.phone != null) &&
                !(status != null ? !Intrinsics.areEqual(status, contact.status) : contact.status != null) &&
                !(url != null ? !Intrinsics.areEqual(url, contact.url) : contact.url != null) &&
                !(userId != null ? !Intrinsics.areEqual(userId, contact.userId) : contact.userId != null);
    }

    @Override
    public int hashCode() {
        // A null field adds 0. Example: id 5 and userId null give 5 * 31 + 0 = 155, which each
        // later step multiplies by 31 before adding the next field's hash. The fields are mutable,
        // so changing one while the contact is a HashSet element or HashMap key hides it from
        // lookup.
        int result = ((id != null && id != null ? id.hashCode() : 0) * 31) +
                (userId != null && userId != null ? userId.hashCode() : 0);
        result = 31 * result +
                (delayAlarmTime != null && delayAlarmTime != null ? delayAlarmTime.hashCode() : 0);
        result = 31 * result +
                (followMeId != null && followMeId != null ? followMeId.hashCode() : 0);
        result = 31 * result +
                (firstName != null && firstName != null ? firstName.hashCode() : 0);
        result = 31 * result +
                (lastName != null && lastName != null ? lastName.hashCode() : 0);
        result = 31 * result +
                (fullName != null && fullName != null ? fullName.hashCode() : 0);
        result = 31 * result +
                (email != null && email != null ? email.hashCode() : 0);
        result = 31 * result +
                (phone != null && phone != null ? phone.hashCode() : 0);
        result = 31 * result +
                (avatarUrl != null && avatarUrl != null ? avatarUrl.hashCode() : 0);
        result = 31 * result +
                (facebookId != null && facebookId != null ? facebookId.hashCode() : 0);
        result = 31 * result +
                (facebookAuthToken != null && facebookAuthToken != null ? facebookAuthToken.hashCode() : 0);
        result = 31 * result +
                (status != null && status != null ? status.hashCode() : 0);
        result = 31 * result +
                (url != null && url != null ? url.hashCode() : 0);
        return result;
    }

    /**
     * Hands fullName and then apartment to l_2.j with the "%s (%s)" pattern, so the order in args
     * decides which value fills which slot.
     */
    @Override
    public String getTitle() {
        Object[] args = new Object[]{fullName, apartment};
        return l_2.j(args, 2, "%s (%s)", "format(format, *args)");

    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public Boolean getHasAvatar() {
        return hasAvatar;
    }

    public void setHasAvatar(Boolean hasAvatar) {
        this.hasAvatar = hasAvatar;
    }

    @Override
    public String toString() {
        // Prints only the ids and name fields; email, phone, tokens and avatar are left out.
        return "Contact(id=" + id + ", hackId=" + hackId + ", localId=" + localId + ", registeredUserId=" + registeredUserId + ", userId=" + userId + ", followMeId=" + followMeId + ", alarmId=" +  alarmId + ", firstName=" +
                firstName + ", " +
                " lastName=" + lastName + ", fullName=" + fullName + ") ";
    }

    /**
     * Never returns null. It prefers fullName, then first and last name joined by one space, then
     * either part alone, then an empty string; TextUtils.isEmpty treats null and "" alike.
     */
    public String getDisplayName() {
        if (android.text.TextUtils.isEmpty(fullName)) {
            if (android.text.TextUtils.isEmpty(firstName)) {
                // Reached when both fullName and firstName are empty; an empty lastName is
                // returned unchanged, so the result is still empty.
                if (lastName == null) return "";
                return lastName;
            } else {
                if (android.text.TextUtils.isEmpty(lastName)) {
                    Intrinsics.checkNotNull(firstName);
                    return firstName;
                } else {
                    // Example: fullName null, firstName "A" and lastName "B" give "A B"; with
                    // lastName empty the result is just "A".
                    return firstName + " " + lastName;
                }
            }
        } else {
            // isEmpty has already ruled out null, so this check cannot fail here.
            Intrinsics.checkNotNull(fullName);
            return fullName;
        }
    }


    /** The remote "contact_id" (stored as the primary key id). */
    public Long getContactId() {
        return id;
    }

    /**
     * The user id (remote "user_id") of a contact who has an account of their own, as text; null
     * for a pre-contact (a resident without the app).
     */
    public String getExternalId() {
        // Example: userId 42 gives "42".
        return userId == null ? null : String.valueOf(userId);
    }

    /**
     * The invitation text the server returned when this contact was added (null when none); not
     * stored.
     */
    private transient String invitationMessage;

    public String getInvitationMessage() {
        return invitationMessage;
    }

    /**
     * Held only in memory; being transient, it is also dropped by Java serialization.
     */
    public void setInvitationMessage(String invitationMessage) {
        this.invitationMessage = invitationMessage;
    }
}
