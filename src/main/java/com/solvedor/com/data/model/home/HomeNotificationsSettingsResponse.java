/*
 * Models the server reply for a home's notification settings, as parsed by Gson. The "success"
 * code is returned by getCode. The "result" object carries an array of per-permission home
 * settings and one alarm setting. getHomeNotificationSettings merges both kinds into one list of
 * IHomeNotificationSetting, and each kind maps its own JSON fields onto the shared title, id,
 * existence and checked accessors.
 */
package com.solvedor.com.data.model.home;

import androidx.annotation.IntDef;

import org.jetbrains.annotations.NonNls;

import com.google.gson.annotations.SerializedName;

import com.solvedor.com.data.model.response.BaseResponse;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeNotificationsSettingsResponse extends BaseResponse implements ResponseWrapper {

    @NonNls
    @SerializedName("success")
    private int codeResult;

    @SerializedName("result")
    private ResponseResultWrapper result;
    /**
     * Filled by the first getHomeNotificationSettings call that finds content; the same instance
     * is returned afterwards and nothing clears it.
     */
    private final List<IHomeNotificationSetting> homeNotificationSettings = new ArrayList<>(1);

    @Override
    public int getCode() {
        return codeResult;
    }

    @Override
    public Object getResult() {
        // The response is its own result, so code going through ResponseWrapper gets this whole
        // object back.
        return this;
    }

    public List<IHomeNotificationSetting> getHomeNotificationSettings() {
        // A response without a "result" object has no settings.
        if (result == null) {
            return homeNotificationSettings;
        }
        // Adding only while the list is empty stops repeated calls from adding duplicates. Array
        // entries keep their order and the alarm setting goes last: two home settings plus an
        // alarm setting give three entries, with the alarm one at index 2. If result holds
        // neither, the list stays empty and is checked again on the next call.
        if (homeNotificationSettings.isEmpty()) {
            if (ResponseResultWrapper.getHomeSettings(result) != null) {
                Collections.addAll(homeNotificationSettings, ResponseResultWrapper.getHomeSettings(result));
            }
            if (ResponseResultWrapper.getMduSetting(result) != null) {
                homeNotificationSettings.add(ResponseResultWrapper.getMduSetting(result));
            }
        }
        return homeNotificationSettings;
    }

    public static class ResponseResultWrapper implements Serializable {
        @SerializedName(value = "home_notification_settings")
        private HomeSetting[] homeSettings;

        @SerializedName(value = "mdu_alarm_settings")
        private MduSetting mduSetting;

        public static HomeSetting[] getHomeSettings(ResponseResultWrapper wrapper) {
            return wrapper.homeSettings;
        }

        public static MduSetting getMduSetting(ResponseResultWrapper wrapper) {
            return wrapper.mduSetting;
        }

    }

    public class HomeSetting implements IHomeNotificationSetting {

        @SerializedName("enabled")
        private Boolean isChecked;

        @SerializedName("exist")
        private Integer exist;

        @SerializedName("permission_id")
        private Integer permissionId;

        @SerializedName("title")
        private String title;

        @SerializedName("is_admin")
        private Integer isAdmin;

        @Override
        public Boolean isExist() {
            // Only an "exist" of exactly 1 counts; null, 0 or any other number reads as false.
            if (exist == null) {
                return false;
            }
            return 1 == exist;
        }

        @Override
        public Integer getPermissionId() {
            return permissionId;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public Boolean isChecked() {
            return isChecked == null ? false : isChecked;
        }
    }

    public class MduSetting implements IHomeNotificationSetting {

        /**
         * The alarm setting's title is this fixed key, not a value read from the JSON.
         */
        public static final String TITLE = "st_home_notifications_rule_group_alarm";

        @SerializedName("alarm_sound")
        private Boolean isChecked;

        @SerializedName("id")
        private Integer id;

        @Override
        public Boolean isExist() {
            // The alarm setting always reports itself as existing, so its isAvailable is always
            // true.
            return true;
        }

        @Override
        public Integer getPermissionId() {
            return id;
        }

        @Override
        public Boolean isChecked() {
            return isChecked == null ? false : isChecked;
        }

        @Override
        public String getTitle() {
            return TITLE;
        }

    }

    /**
     * Limits annotated ints to the two status constants below; the annotation is kept only in
     * source.
     */
    @IntDef({STATUS_AVAILABLE, STATUS_UNAVAILABLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusAvailability {

    }

    public static final int STATUS_AVAILABLE = 1;
    public static final int STATUS_UNAVAILABLE = 0;

}
