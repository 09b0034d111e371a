/*
 * Area kinds Gson reads and writes as "area" or "apartment".
 */
package app.linkup4;

import com.google.gson.annotations.SerializedName;

public enum AreaType {
    @SerializedName(value = "area")
    COMMON_AREA,
    @SerializedName(value = "apartment")
    APARTMENT;

}
