/*
 * Permission levels Gson reads from the JSON values 0, 1, 2, 3 and 100; unmatched values
 * deserialize to null.
 */
package com.solvedor.com.data.model.permission;

import com.google.gson.annotations.SerializedName;

public enum PermissionType {

    @SerializedName("0")
    NO_RIGHTS,

    @SerializedName("1")
    RECEIVE_ALARMS,

    @SerializedName("2")
    SWITCH_ON_OFF_MOTION,

    @SerializedName("3")
    MASTER_RIGHTS,

    @SerializedName("100")
    OWNER
}
