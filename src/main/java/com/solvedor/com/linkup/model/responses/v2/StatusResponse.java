/*
 * Models a JSON status reply. Gson fills the nested Status by reflection from the snake_case keys
 * named in SerializedName, and no constructor or setter here writes the fields, so an unparsed
 * instance holds only nulls. Both classes have value semantics. equals compares fields with the
 * null-safe Intrinsics.areEqual, hashCode combines field hashes with multiplier 31 and uses 0 for
 * a null field, and toString prints every field. Only the connection status, error code and error
 * message can be read through getters.
 */
package com.solvedor.com.linkup.model.responses.v2;

import kotlin.jvm.internal.Intrinsics;

public final class StatusResponse {
    /**
     * Stays null unless parsing fills it, so getStatus can return null; equals and hashCode both
     * accept that.
     */
    private Status status = null;

    public final Status getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "StatusResponse(status=" + status + ")";
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal, and null or another type is not. Otherwise two wrappers are
        // equal when their Status objects are, and two null statuses count as equal.
        return this != other ? (other instanceof StatusResponse ? Intrinsics.areEqual(this.status, ((StatusResponse) other).status) : false) : true;
    }

    @Override
    public int hashCode() {
        // A null status hashes to 0, which keeps this consistent with equals treating two null
        // statuses as equal.
        return this.status != null ? this.status.hashCode() : 0;
    }

    public static final class Status {
        @com.google.gson.annotations.SerializedName("connection_status")
        private String status = null;
        /**
         * ip, localVisibility and successfulTransferCnt have no getters; only toString, equals and
         * hashCode read them.
         */
        @com.google.gson.annotations.SerializedName("connection_ip")
        private String ip = null;
        @com.google.gson.annotations.SerializedName("local_visibility")
        private String localVisibility = null;
        @com.google.gson.annotations.SerializedName("last_error_code")
        private String lastErrorCode = null;
        @com.google.gson.annotations.SerializedName("last_error_msg")
        private String lastErrorMsg = null;
        @com.google.gson.annotations.SerializedName("successful_transfer_cnt")
        private String successfulTransferCnt = null;

        public final String getLastErrorCode() {
            return lastErrorCode;
        }

        public final String getLastErrorMsg() {
            return lastErrorMsg;
        }

        /** The code of the last error ("NONE", "WRONG_PASSWORD", "COMMAND_FAILED", ...). */
        public final String getCode() {
            // Reads the same field as getLastErrorCode, just as getMessage reads the same field as
            // getLastErrorMsg, so each pair always returns the same value.
            return lastErrorCode;
        }

        /** The text of the last error. */
        public final String getMessage() {
            return lastErrorMsg;
        }

        public final String getStatus() {
            return status;
        }

        @Override
        public String toString() {
            return "Status(status=" + status + ", ip=" + ip + ", localVisibility=" + localVisibility + ", lastErrorCode=" + lastErrorCode + ", lastErrorMsg=" + lastErrorMsg + ", successfulTransferCnt=" + successfulTransferCnt + ")";
        }

        @Override
        public boolean equals(Object other) {
            boolean result;
            // Fields are compared in declaration order and the first mismatch returns false. A
            // null other fails the instanceof test and gives false.
            if (this != other) {
                if (other instanceof Status) {
                    Status that = (Status) other;
                    if (!Intrinsics.areEqual(this.status, that.status)) {
                        result = false;
                        return result;
                    }

                    if (!Intrinsics.areEqual(this.ip, that.ip)) {
                        result = false;
                        return result;
                    }

                    if (!Intrinsics.areEqual(this.localVisibility, that.localVisibility)) {
                        result = false;
                        return result;
                    }

                    if (!Intrinsics.areEqual(this.lastErrorCode, that.lastErrorCode)) {
                        result = false;
                        return result;
                    }

                    if (!Intrinsics.areEqual(this.lastErrorMsg, that.lastErrorMsg)) {
                        result = false;
                        return result;
                    }

                    if (!Intrinsics.areEqual(this.successfulTransferCnt, that.successfulTransferCnt)) {
                        result = false;
                        return result;
                    }
                } else {
                    result = false;
                    return result;
                }
            }

            result = true;
            return result;
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 31 and adds the next field's hash, with int overflow
            // wrapping. If only successfulTransferCnt is "a", the result is 97. If only status is
            // "a", it is 97·31^5 = 2777027647, which wraps to -1517939649.
            int result = this.status != null ? this.status.hashCode() : 0;
            result = result * 31 + (this.ip != null ? this.ip.hashCode() : 0);
            result = result * 31 + (this.localVisibility != null ? this.localVisibility.hashCode() : 0);
            result = result * 31 + (this.lastErrorCode != null ? this.lastErrorCode.hashCode() : 0);
            result = result * 31 + (this.lastErrorMsg != null ? this.lastErrorMsg.hashCode() : 0);
            result = result * 31 + (this.successfulTransferCnt != null ? this.successfulTransferCnt.hashCode() : 0);
            return result;
        }
    }
}
