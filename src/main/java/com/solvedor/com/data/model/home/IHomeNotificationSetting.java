package com.solvedor.com.data.model.home;

/**
 * Shared by HomeSetting and MduSetting so both can sit in one notification settings list.
 */
public interface IHomeNotificationSetting {

    Boolean isExist();

    Integer getPermissionId();

    String getTitle();

    Boolean isChecked();

}
