/*
 * Describes the device a ticket refers to, as Gson reads it from the ticket's "device_ticket"
 * object: category, close rule, creation time as raw text, an app flag, the id, status, and the
 * Imp and Wld values. Only Imp and Wld have getters; the other six fields are reached only through
 * equals, hashCode and toString, and those three methods all cover the eight fields.
 */
package com.solvedor.com.data.model.response.tickets;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import com.solvedor.com.domain.model.Imp;
import com.solvedor.com.domain.model.Wld;

public final class TicketDevice {

    @SerializedName("category")
    private String category;

    @SerializedName("close_rule")
    private String closeRule;

    /**
     * Kept as the raw string, unlike the DateTime in TicketData, so no date parsing happens for
     * this value.
     */
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Boxed, so a missing "from_app" stays null instead of false, and equals tells null and false
     * apart.
     */
    @SerializedName("from_app")
    private Boolean fromApp;

    @SerializedName("id")
    private Long id;

    @SerializedName("imp")
    private Imp imp;

    @SerializedName("status")
    private String status;

    @SerializedName("wld")
    private Wld wld;

    public final Imp getImp() {
        return this.imp;
    }

    public final Wld getWld() {
        return this.wld;
    }

    /**
     * Equal only when all eight fields pass the Intrinsics.k check. Keep this field list in step with
     * hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so the instanceof test admits only TicketDevice itself and equality
        // stays symmetric.
        if (!(other instanceof TicketDevice)) return false;
        final TicketDevice that = (TicketDevice) other;
        if (!Intrinsics.areEqual(this.category, that.category)) return false;
        if (!Intrinsics.areEqual(this.closeRule, that.closeRule)) return false;
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) return false;
        if (!Intrinsics.areEqual(this.fromApp, that.fromApp)) return false;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.imp, that.imp)) return false;
        if (!Intrinsics.areEqual(this.status, that.status)) return false;
        if (!Intrinsics.areEqual(this.wld, that.wld)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Nulls count as 0 and every field enters as 31 * result + hash, so two devices equal
        // under equals always hash alike.
        int result = this.category == null ? 0 : this.category.hashCode();
        result = 31 * result + (this.closeRule == null ? 0 : this.closeRule.hashCode());
        result = 31 * result + (this.createdAt == null ? 0 : this.createdAt.hashCode());
        result = 31 * result + (this.fromApp == null ? 0 : this.fromApp.hashCode());
        result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
        result = 31 * result + (this.imp == null ? 0 : this.imp.hashCode());
        result = 31 * result + (this.status == null ? 0 : this.status.hashCode());
        result = 31 * result + (this.wld == null ? 0 : this.wld.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TicketDevice(category=" + this.category + ", closeRule=" + this.closeRule + ", createdAt=" + this.createdAt + ", fromApp=" + this.fromApp + ", id=" + this.id + ", imp=" + this.imp + ", status=" + this.status + ", wld=" + this.wld + ")";
    }

}
