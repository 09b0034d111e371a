/*
 * Holds permission flags that Gson reads from JSON under the snake_case keys in the annotations,
 * and each getter returns the stored Boolean unchanged. In a new instance installerIsDefaultPage,
 * canDeleteDevices and webShopEnabled start as false, so they read false when their key is absent.
 * The installer, showSftyControlButton and isLimitedInstaller flags start as null, so a caller
 * that unboxes them must handle null.
 */
package com.solvedor.com.data.model;

import com.google.gson.annotations.SerializedName;

public final class AppPermissions {

    @SerializedName("installer_is_default_page")
    private Boolean installerIsDefaultPage = false;
    @SerializedName("can_delete_devices")
    private Boolean canDeleteDevices = false;
    @SerializedName("is_installer")
    private Boolean installer;
    @SerializedName("show_sfty_control_button")
    private Boolean showSftyControlButton;
    @SerializedName("webshop_enabled")
    private Boolean webShopEnabled = false;
    @SerializedName("is_limited_installer")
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

    /** Same flag as getShowSftyControlButton. */
    public Boolean getShowControlButton() {
        return showSftyControlButton;
    }
}
