/*
 * Lists the home states the server reports; Gson maps each JSON string to a constant through
 * @SerializedName, and the same string is also kept in tag.
 */
package com.solvedor.com.data.model.home;

import org.jetbrains.annotations.NonNls;

import com.google.gson.annotations.SerializedName;

public enum HomeStatus {
    @NonNls
    @SerializedName("enable_done")
    ENABLE_DONE("enable_done"),
    @NonNls
    @SerializedName("enable_doing")
    ENABLE_DOIND("enable_doing"),
    @NonNls
    @SerializedName("disable")
    DISABLE("disable");

    private final String tag;

    HomeStatus(@NonNls String tag) {
        this.tag = tag;
    }
}
