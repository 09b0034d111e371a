/*
 * A device role; Gson maps the JSON strings "master" and "slave" to these constants through
 * @SerializedName.
 */
package com.solvedor.com.data.model.sense;

import com.google.gson.annotations.SerializedName;

public enum RelationshipDeviceType {

    @SerializedName("master")
    MASTER("master"),

    @SerializedName("slave")
    SLAVE("slave");


    private RelationshipDeviceType(String tag) {
        this.tag = tag;
    }
    private final String tag;
}
