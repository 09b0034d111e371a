/*
 * Value object for one installer log entry, read from "created_at", "id" and "message" and exposed
 * through read-only getters. equals, hashCode and toString all use these same three fields, so
 * entries with equal fields behave as one key in sets and maps.
 */
package com.solvedor.com.data.model.response;

import kotlin.jvm.internal.Intrinsics;
import app.provision.KoinResolver;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public final class InstallerLogData {
    @SerializedName("created_at")
    private DateTime createdAt;
    @SerializedName("id")
    private Integer id;
    @SerializedName("message")
    private String message;

    public final DateTime getCreatedAt() {
        return createdAt;
    }

    public final Integer getId() {
        return id;
    }

    public final String getMessage() {
        return message;
    }

    /**
     * Equal only when createdAt, id and message all match by Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InstallerLogData)) {
            return false;
        }
        InstallerLogData data = (InstallerLogData) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a missing
        // field matches only another missing field.
        if (!Intrinsics.areEqual(createdAt, data.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, data.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, data.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        DateTime createdAt = this.createdAt;
        // Hash with multiplier 31 and 0 for each null: createdAt null, id 5 and message null give
        // (0*31 + 5)*31 + 0 = 155.
        int i = (createdAt == null ? 0 : createdAt.hashCode()) * 31;
        Integer id = this.id;
        int i1 = (i + (id == null ? 0 : id.hashCode())) * 31;
        String message = this.message;
        return i1 + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        DateTime createdAt = this.createdAt;
        Integer id = this.id;
        String message = this.message;
        return KoinResolver.append(new StringBuilder().append("InstallerLogData(createdAt=").append(createdAt).append(", id=").append(id).append(", message="), message, ")");
    }
}
