package com.solvedor.com.data.model;

import c9.b_2;

/**
 * Permission flags for the current user. Only three flags default to false; getInstaller,
 * getShowSftyControlButton and getIsLimitedInstaller can return null, so check for null before
 * unboxing.
 */
public final class AppPermissions {

    @b_2("installer_is_default_page")
    private Boolean installerIsDefaultPage = false;
    @b_2("can_delete_devices")
    private Boolean canDeleteDevices = false;
    @b_2("is_installer")
    private Boolean installer;
    @b_2("show_sfty_control_button")
    private Boolean showSftyControlButton;
    @b_2("webshop_enabled")
    private Boolean webShopEnabled = false;
    @b_2("is_limited_installer")
    private Boolean isLimitedInstaller;

    public Boolean getCanDeleteDevices() {
        return canDeleteDevices;
    }

    public Boolean getInstaller() {
        return installer;
    }

    public Boolean getInstallerIsDefaultPage() {
        return installerIsDefaultPage;
    }

    public Boolean getShowSftyControlButton() {
        return showSftyControlButton;
    }

    public Boolean getWebShopEnabled() {
        return webShopEnabled;
    }

    public Boolean getIsLimitedInstaller() {
        return isLimitedInstaller;
    }
}
