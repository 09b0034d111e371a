/*
 * Severity levels that Gson serializes under the lowercase names given in SerializedName.
 */
package app.severity;

import com.google.gson.annotations.SerializedName;

public enum Severity {
    @SerializedName("unknown") UNKNOWN,
    @SerializedName("ok") OK,
    @SerializedName("medium") MEDIUM,
    @SerializedName("low") LOW,
    @SerializedName("critical") CRITICAL
}
