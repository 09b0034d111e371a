package com.solvedor.com.data.model.home;

/**
 * Shared by HomeSetting and MduSetting so both can sit in one notification settings list.
 */
public interface IHomeNotificationSetting {

    Boolean isExist();

    Integer getPermissionId();

    String getTitle();

    Boolean isChecked();

    /** Whether the setting can be changed here: the server reports it as existing. */
    default boolean isAvailable() {
        return Boolean.TRUE.equals(isExist());
    }

}
