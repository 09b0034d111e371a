/*
 * Tells whether a newer app build is offered. Gson fills the "success" code and a nested "result"
 * object whose "android_upgrade" flag drives isUpdateAvailable. getResult returns the response
 * itself, so the flag is read through this class rather than from a separate result value.
 */
package com.solvedor.com.data.model.response;

import com.google.gson.annotations.SerializedName;

import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

import java.io.Serializable;

public class VersionUpdateResponse extends BaseResponse implements ResponseWrapper {

    @SuppressWarnings("FieldCanBeLocal")
    @SerializedName(value = "success")
    private int codeResult;

    @SerializedName(value = "result")
    private ResponseResultWrapper result;

    @Override
    public int getCode() {
        return codeResult;
    }

    public boolean isUpdateAvailable() {
        // The null test must come first because the static helper reads the flag straight off its
        // argument; a reply with no "result" object therefore counts as no update.
        return result != null && ResponseResultWrapper.isUpdateAvailable(result);
    }

    @Override
    public Object getResult() {
        return this;
    }

    public static class ResponseResultWrapper implements Serializable {

        @SerializedName(value = "android_upgrade")
        private boolean isUpdateAvailable;

        @SerializedName(value = "android_latest_app_version")
        private String latestVersion;

        /**
         * Static and without a null check, so its argument must be non-null, as isUpdateAvailable
         * above ensures.
         */
        public static boolean isUpdateAvailable(ResponseResultWrapper wrapper) {
            return wrapper.isUpdateAvailable;
        }
    }
}
