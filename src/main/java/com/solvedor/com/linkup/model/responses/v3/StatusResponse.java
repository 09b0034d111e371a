/*
 * Models a newer JSON status reply. Gson fills the nested Status from keys that match the field
 * names, except ap_on and error_code, which SerializedName supplies. isResolved then decides from
 * status, ip, confirmed and errorCode whether the reply counts as settled.
 */
package com.solvedor.com.linkup.model.responses.v3;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class StatusResponse {

    public final static Companion Companion = new Companion();

    private Status status;

    /**
     * These are the errorCode values named here; isResolved counts any non-zero errorCode as
     * resolved.
     */
    public static final int ERRORS_NONE = 0;
    public static final int ERROR_PASS = -2;
    public static final int ERRORS_SSID = -1;

    public final Status getStatus() {
        return status;
    }

    public static final class Status {
        private boolean status;

        private String ip;

        @SerializedName("ap_on")
        private boolean apOn;

        private String standard;

        private boolean confirmed;

        @SerializedName("error_code")
        private int errorCode;

        public final boolean isResolved() {
            return confirmed || (status && !Intrinsics.areEqual(NOT_READY_IP, ip)) || errorCode != 0;
        }

        public final int getErrorCode() {
            return errorCode;
        }

        @Override
        public String toString() {
            return "Status{"
                    + "status=" + status
                    + ", ip='" + ip + '\''
                    + ", apOn=" + apOn
                    + ", standard='" + standard + '\''
                    + ", confirmed=" + confirmed
                    + ", errorCode='" + errorCode + '\''
                    + '}';
        }
    }

    public static final String NOT_READY_IP = "0.0.0.0";

    public static final class Companion {
        public Companion() {
        }
    }
}
