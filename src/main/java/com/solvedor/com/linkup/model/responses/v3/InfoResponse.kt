/*
 * Models a device info reply that Gson reads. InfoResponse wraps an Info, and the aliased
 * SerializedName annotation maps Info's snake_case JSON keys to its fields. Info holds a scan list
 * of WiFi entries. Each class defines equality by hand. WiFi compares by ssid alone, so scan
 * entries that name the same network count as duplicates, and WiFi.isSecured works out security
 * from the auth string.
 */
package com.solvedor.com.linkup.model.responses.v3

import com.google.gson.annotations.SerializedName as RemoteFieldName

class InfoResponse {

    /**
     * Gson fills this by reflection; the private setter stops Kotlin callers from replacing it.
     */
    var info: Info? = null
        private set

    /**
     * Two responses are equal when their info is equal; two responses with null info are equal and
     * both hash to 0.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is InfoResponse -> return false
            info != other.info -> return false
        }
        return true
    }

    override fun hashCode(): Int {
        return info?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "InfoResponse(info=$info)"
    }


    class Info(

        private val result: String? = null,
        private val mac: String? = null,
        private val hardware: String? = null,

        @field:RemoteFieldName("esp_sdk")
        private val espSdk: String? = null,

        @field:RemoteFieldName("esp_firmware")
        private val espFirmware: String? = null,

        @field:RemoteFieldName("scan_result")
        val scanResult: List<WiFi>? = null
    ) {

        override fun equals(other: Any?): Boolean {
            when {
                this === other -> return true
                other !is Info -> return false
                result != other.result -> return false
                mac != other.mac -> return false
                hardware != other.hardware -> return false
                espSdk != other.espSdk -> return false
                espFirmware != other.espFirmware -> return false
                scanResult != other.scanResult -> return false
            }
            return true
        }

        /**
         * Folds the six fields with multiplier 31, in the order equals checks them and with nulls
         * as 0, so equal Infos hash alike.
         */
        override fun hashCode(): Int {
            var result1 = result?.hashCode() ?: 0
            result1 = 31 * result1 + (mac?.hashCode() ?: 0)
            result1 = 31 * result1 + (hardware?.hashCode() ?: 0)
            result1 = 31 * result1 + (espSdk?.hashCode() ?: 0)
            result1 = 31 * result1 + (espFirmware?.hashCode() ?: 0)
            result1 = 31 * result1 + (scanResult?.hashCode() ?: 0)
            return result1
        }

        override fun toString(): String {
            return "Info(result=$result, mac=$mac, hardware=$hardware, espSdk=$espSdk, espFirmware=$espFirmware, scanResult=$scanResult)"
        }

    }

    class WiFi {

        val ssid: String? = null
        private val channel: String? = null
        val rssi: Int? = null
        private val bsssid: String? = null
        private val auth: String? = null

        /**
         * False only when auth equals open or NONE, ignoring case; a null auth gives true.
         * Example: OPEN gives false and WPA2 gives true.
         */
        val isSecured: Boolean
            get() = !"open".equals(auth, true) &&
                    !"NONE".equals(auth, true)

        /**
         * Checks the exact class and the ssid only. Entries with the same ssid but a different
         * rssi or channel are equal, and hashCode uses the ssid to match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return if (other == null || WiFi::class.java != other.javaClass) {
                false
            } else ssid == (other as WiFi).ssid
        }

        override fun hashCode(): Int {
            return ssid?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "WiFi(ssid=$ssid, channel=$channel, rssi=$rssi, bsssid=$bsssid, auth=$auth)"
        }

    }

    /**
     * Holds the two auth literals that isSecured compares against.
     */
    interface AuthType {
        companion object {
            const val OPEN: String = "open"
            const val NONE: String = "NONE"
        }
    }

}
