/*
 * Stores a contact linked to a home, both as a Gson JSON model and as an ORMLite row in
 * table_home_contact, and exposes it through ContactInfo by reading from the embedded Contact.
 * Role ids arrive from JSON as an Integer array, but only their text form in homeRolesString is a
 * column. getHomeRolesString builds that text from the array on first use, and HomeContactUtils
 * parses it back. equals and hashCode cover the same ten fields, including the contents of the
 * array.
 */
package com.solvedor.com.data.model.home;

import runtime.Checks;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.data.model.configs.GroupType;
import com.solvedor.com.domain.model.Contact;

import java.io.Serializable;
import java.util.Arrays;

import app.contacts.adapter.ContactInfo;

@DatabaseTable(tableName = "table_home_contact")
public final class HomeContact extends BaseDbModel implements Serializable, ContactInfo {

    public static final int NO_PRIORITY = 0;

    private static final long serialVersionUID = 6856586365952165016L;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {}
    }

    @SerializedName("id")
    @DatabaseField(columnName = "_id", id = true)
    private long id;

    @SerializedName("contact_type_id")
    @DatabaseField(columnName = "group_id")
    private Integer groupTypeId;

    @SerializedName("home_id")
    @DatabaseField(columnName = "home_id")
    private Long homeId;

    /**
     * This arrives as a nested contact object but is stored as the contact_id foreign key, and
     * auto-refresh loads the Contact when the row is read. When it is absent, the getters that
     * read from it return null, or false for isFavorite.
     */
    @SerializedName("contact")
    @DatabaseField(columnName = "contact_id", foreign = true, foreignAutoRefresh = true)
    private Contact contactCash;

    /**
     * This is not a column, so a row read back from the table keeps the empty default, which
     * getHomeRolesString turns into null.
     */
    @SerializedName("home_roles")
    private Integer[] homeRoles = new Integer[0];

    /**
     * This foreign key has no auto-refresh, so a row read back holds a GroupType with only its id
     * filled in.
     */
    @DatabaseField(columnName = "group_type_id", foreign = true)
    private GroupType groupType;

    /**
     * Holds the persisted text form of the roles, such as "[1, 2]", in the layout that
     * Arrays.toString produces.
     */
    @DatabaseField(columnName = "home_roles")
    private String homeRolesString;

    @SerializedName("priority")
    @DatabaseField(columnName = "priority")
    private Integer priority;

    @SerializedName("accepted")
    @DatabaseField(columnName = "accepted")
    private Boolean isAccepted;

    @SerializedName("lives_alone")
    @DatabaseField(columnName = "is_alone")
    private Boolean isAlone;

    public final Contact getContact() {
        return this.contactCash;
    }

    @Override
    public Long getId() {
        return this.id;
    }

    @Override
    public String getSubtitle() {
        String phone;
        if (this.contactCash == null) {
            phone = null;
        } else {
            phone = this.contactCash.getPhone();
        }
        return phone;
    }

    public final Integer getGroupTypeId() {
        return this.groupTypeId;
    }

    public final Long getHomeId() {
        return this.homeId;
    }

    public final Integer[] getHomeRoles() {
        return this.homeRoles;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && Intrinsics.areEqual(HomeContact.class, other.getClass())) {
            HomeContact contact = (HomeContact)other;
            // id is a primitive long boxed by getId(), so this comparison cannot meet a null.
            if (this.getId().longValue() != contact.getId().longValue()) {
                return false;
            } else if (!Intrinsics.areEqual(this.homeId, contact.homeId)) {
                return false;
            } else if ((this.groupTypeId != null ? !Intrinsics.areEqual((Object)this.groupTypeId, contact.groupTypeId) : contact.groupTypeId != null) ? true : ((this.groupType != null ? !Intrinsics.areEqual(this.groupType, contact.groupType) : contact.groupType != null) ? true : ((this.contactCash != null ? Intrinsics.areEqual(this.contactCash, contact.contactCash) ^ true : contact.contactCash != null) ? true : (!Arrays.equals(this.homeRoles, contact.homeRoles) ? true : ((this.homeRolesString != null ? !Intrinsics.areEqual(this.homeRolesString, contact.homeRolesString) : contact.homeRolesString != null) ? true : ((this.priority != null ? !Intrinsics.areEqual((Object)this.priority, (Object)contact.priority) : contact.priority != null) ? true : (this.isAccepted != null ? !Intrinsics.areEqual(this.isAccepted, contact.isAccepted) : contact.isAccepted != null)))))) ? true : (this.isAlone != null ? !Intrinsics.areEqual((Object)this.isAlone, (Object)contact.isAlone) : contact.isAlone != null)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public String getAvatarUrl() {
        String displayName;
        if (this.contactCash == null) {
            displayName = null;
        } else {
            displayName = this.contactCash.getDisplayName();
        }
        return displayName;
    }

    @Override
    public int hashCode() {
        // The long id is cut to its low 32 bits before mixing. Each following field then adds its
        // hash, or 0 when null, and the total is multiplied by 31.
        int result = ((int)this.getId().longValue()) * 31;
        int fieldHash;
        if (this.homeId != null && this.homeId != null) {
            fieldHash = this.homeId.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        if (this.groupTypeId != null && this.groupTypeId != null) {
            fieldHash = this.groupTypeId.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        if (this.groupType != null && this.groupType != null) {
            fieldHash = this.groupType.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        if (this.contactCash != null && this.contactCash != null) {
            fieldHash = this.contactCash.hashCode();
        } else {
            fieldHash = 0;
        }

        // Arrays.hashCode follows the array contents, matching the Arrays.equals check in equals;
        // an empty array contributes 1.
        result = ((result + fieldHash) * 31 + Arrays.hashCode(this.homeRoles)) * 31;
        if (this.homeRolesString != null && this.homeRolesString != null) {
            fieldHash = this.homeRolesString.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        if (this.priority != null && this.priority != null) {
            fieldHash = this.priority.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        int flagHash;
        if (this.isAccepted != null) {
            flagHash = this.isAccepted.hashCode();
        } else {
            flagHash = 0;
        }

        result = (result + flagHash) * 31;
        if (this.isAlone != null) {
            flagHash = this.isAlone.hashCode();
        } else {
            flagHash = 0;
        }

        return result + flagHash;
    }

    @Override
    public boolean isFavorite() {
        if (this.contactCash == null) {
            return false;
        } else {
            return Intrinsics.areEqual(this.contactCash.getHasAvatar(), true);
        }
    }

    @Override
    public String getName() {
        String avatarUrl;
        if (this.contactCash == null) {
            avatarUrl = null;
        } else {
            avatarUrl = this.contactCash.getAvatarUrl();
        }
        return avatarUrl;
    }

    /**
     * Builds the stored roles string from the roles array the first time it is needed.
     */
    public final String getHomeRolesString() {
        // Only a non-empty array's text is cached: for [3, 7] the field becomes "[3, 7]". A null
        // or empty array returns null and leaves the field unset, so later calls try again. Once
        // the text is set, it is not rebuilt if homeRoles changes.
        if (this.homeRolesString == null) {
            String rolesString = null;
            if (this.homeRoles != null) {
                if (this.homeRoles.length > 0) {
                    this.homeRolesString = Arrays.toString(this.homeRoles);
                    rolesString = this.homeRolesString;
                }

                return rolesString;
            }

            return rolesString;
        }

        return this.homeRolesString;
    }

    public final Integer getPriority() {
        return this.priority;
    }

    /**
     * Replacing the text also changes what isLiveHereContact parses and what equals and hashCode
     * compare.
     */
    public final void setHomeRolesString(String homeRolesString) {
        this.homeRolesString = homeRolesString;
    }

    public final void setPriority(Integer priority) {
        this.priority = priority;
    }
}
