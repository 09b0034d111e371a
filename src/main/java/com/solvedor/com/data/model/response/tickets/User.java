/*
 * Holds the person attached to a ticket as Gson reads it: avatar address, first, last and full
 * name, an avatar flag and the id. A second set of getters, getHasImage, getName and getImageUrl,
 * forwards to getHasAvatar, getFullName and getAvatar. equals, hashCode and toString cover all six
 * fields.
 */
package com.solvedor.com.data.model.response.tickets;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class User {

    @SerializedName("avatar")
    private String avatar;

    /**
     * Read from its own key; nothing here builds fullName from the two name parts, so fullName is
     * only what the server sends.
     */
    @SerializedName("f_name")
    private String fName;

    @SerializedName("full_name")
    private String fullName;

    /**
     * Boxed, so a missing "has_avatar" leaves null, and getHasImage hands that null on to its
     * caller.
     */
    @SerializedName("has_avatar")
    private Boolean hasAvatar;

    @SerializedName("id")
    private Long id;

    @SerializedName("l_name")
    private String lName;

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final Boolean getHasAvatar() {
        return this.hasAvatar;
    }

    public final Long getId() {
        return this.id;
    }

    /**
     * fName and lName have no getters but still count here and in hashCode. Equality needs all six
     * fields to pass the Intrinsics.k check.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so instanceof admits only User itself and equality stays symmetric.
        if (!(other instanceof User)) return false;
        final User that = (User) other;
        if (!Intrinsics.areEqual(this.avatar, that.avatar)) return false;
        if (!Intrinsics.areEqual(this.fName, that.fName)) return false;
        if (!Intrinsics.areEqual(this.fullName, that.fullName)) return false;
        if (!Intrinsics.areEqual(this.hasAvatar, that.hasAvatar)) return false;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.lName, that.lName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The same fold as the other ticket models, with nulls as 0 and 31 * result + hash per
        // field, over all six fields in declaration order.
        int result = this.avatar == null ? 0 : this.avatar.hashCode();
        result = 31 * result + (this.fName == null ? 0 : this.fName.hashCode());
        result = 31 * result + (this.fullName == null ? 0 : this.fullName.hashCode());
        result = 31 * result + (this.hasAvatar == null ? 0 : this.hasAvatar.hashCode());
        result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
        result = 31 * result + (this.lName == null ? 0 : this.lName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "User(avatar=" + this.avatar + ", fName=" + this.fName + ", fullName=" + this.fullName + ", hasAvatar=" + this.hasAvatar + ", id=" + this.id + ", lName=" + this.lName + ")";
    }

    /**
     * Names the ticket cards use: the avatar flag, the full name and the avatar address.
     */
    public final Boolean getHasImage() {
        return getHasAvatar();
    }

    public final String getName() {
        return getFullName();
    }

    public final String getImageUrl() {
        return getAvatar();
    }

}
