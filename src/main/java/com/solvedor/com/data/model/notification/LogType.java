/*
 * Names each kind of notification log the server sends. Gson turns a JSON log_type string into the
 * constant whose SerializedName matches it, and Notification keeps the constant in its log_type
 * column. Gson yields null, not OTHER, for a string that matches no constant, so OTHER covers only
 * the empty string and code reading Notification.getType must allow null.
 */
package com.solvedor.com.data.model.notification;

import com.google.gson.annotations.SerializedName;

/**
 * Keys from json for {@link Notification#type}
 *
 */
public enum LogType {

    /**
     * Notification stores this enum in its log_type column. ORMLite writes enums by constant name
     * by default, so renaming a constant can break rows already saved. To add a type, give it the
     * same string in SerializedName and in tag.
     */
    @SerializedName("just_registered")
    JUST_REGISTERED("just_registered"),

    @SerializedName("imp_up")
    IMP_UP("imp_up"),

    @SerializedName("imp_down")
    IMP_DOWN("imp_down"),

    /**
     * Here and in the next constant the IMP_ prefix is only in the constant name, not in the JSON
     * string, so looking a constant up by upper-casing the string fails for these two.
     */
    @SerializedName("battery_uncharge")
    IMP_BATTERY_UNCHARGE("battery_uncharge"),

    @SerializedName("battery_critical_uncharge")
    IMP_BATTERY_CRITICAL_UNCHARGE("battery_critical_uncharge"),

    @SerializedName("imp_added")
    IMP_ADDED("imp_added"),

    @SerializedName("imp_re_blinkup")
    IMP_RE_BLINKUP("imp_re_blinkup"),

    @SerializedName("imp_removed")
    IMP_REMOVED("imp_removed"),

    @SerializedName("imp_upgraded")
    IMP_UPGRADED("imp_upgraded"),

    @SerializedName("home_alarm")
    HOME_ALARM("home_alarm"),

    @SerializedName("home_alarm_cleared")
    HOME_ALARM_CLEARED("home_alarm_cleared"),

    @SerializedName("cloud_update_device_status")
    CLOUD_UPDATE_DEVICE_STATUS("cloud_update_device_status"),

    /**
     * TURN_ON_ALARM and TURN_OFF_ALARM are separate constants from the _BY_CLOUD ones further
     * down, so a switch that handles only these misses the cloud variants.
     */
    @SerializedName("turn_on_alarm")
    TURN_ON_ALARM("turn_on_alarm"),

    @SerializedName("turn_off_alarm")
    TURN_OFF_ALARM("turn_off_alarm"),

    @SerializedName("home_network_added")
    HOME_NETWORK_ADDED("home_network_added"),

    @SerializedName("home_network_edited")
    HOME_NETWORK_EDITED("home_network_edited"),

    @SerializedName("home_network_removed")
    HOME_NETWORK_REMOVED("home_network_removed"),

    @SerializedName("home_permission_has_accepted")
    HOME_PERMISSION_HAS_ACCEPTED("home_permission_has_accepted"),

    @SerializedName("home_permission_has_rejected")
    HOME_PERMISSION_HAS_REJECTED("home_permission_has_rejected"),

    @SerializedName("request_home_permissions")
    REQUEST_HOME_PERMISSIONS("request_home_permissions"),

    @SerializedName("cancel_alarm")
    CANCEL_ALARM("cancel_alarm"),

    @SerializedName("start_alarm")
    START_ALARM("start_alarm"),
    @SerializedName("start_follow_me")
    START_FOLLOW_ME("start_follow_me"),
    @SerializedName("stop_follow_me")
    STOP_FOLLOW_ME("stop_follow_me"),
    @SerializedName("update_follow_me")
    UPDATE_FOLLOW_ME("update_follow_me"),
    @SerializedName("invite_follow_me")
    INVITE_FOLLOW_ME("invite_follow_me"),
    /**
     * ms_invite_follow_me is a different string from invite_follow_me and maps to its own
     * constant.
     */
    @SerializedName("ms_invite_follow_me")
    MS_INVITE_FOLLOW_ME("ms_invite_follow_me"),
    @SerializedName("user_accepted_follow_me")
    USER_ACCEPTED_FOLLOW_ME("user_accepted_follow_me"),
    @SerializedName("user_rejected_follow_me")
    USER_REJECTED_FOLLOW_ME("user_rejected_follow_me"),
    @SerializedName("user_canceled_follow_me")
    USER_CANCELED_FOLLOW_ME("user_canceled_follow_me"),
    @SerializedName("old_follow_me")
    OLD_FOLLOW_ME("old_follow_me"),
    @SerializedName("accept_trustee_request")
    ACCEPT_TRUSTEE_REQUEST("accept_trustee_request"),
    @SerializedName("reject_trustee_request")
    REJECT_TRUSTEE_REQUEST("reject_trustee_request"),
    @SerializedName("no_longer_trustee")
    NO_LONGER_TRUSTEE("no_longer_trustee"),
    @SerializedName("invite_trustee")
    INVITE_TRUSTEE("invite_trustee"),
    @SerializedName("turning_now_alarm")
    TURNING_NOW_ALARM("turning_now_alarm"),
    /**
     * The constant name differs from its JSON string ask_to_add_user_to_mdu; trace server types by
     * the string, not the name.
     */
    @SerializedName("ask_to_add_user_to_mdu")
    APPROVED_TO_MDU("ask_to_add_user_to_mdu"),
    @SerializedName("invite_to_mdu")
    INVITE_TO_MDU("invite_to_mdu"),

    @SerializedName("ms_mdu_alarm")
    MS_MDU_ALARM("ms_mdu_alarm"),

    @SerializedName("ms_mdu_alarm_over")
    MS_MDU_ALARM_OVER("ms_mdu_alarm_over"),

    @SerializedName("home_contact_delete")
    HOME_CONTACT_DELETE("home_contact_delete"),

    @SerializedName("home_contact_request")
    HOME_CONTACT_REQUEST("home_contact_request"),

    @SerializedName("home_contact_permission_changed")
    HOME_CONTACT_PERMISSION_CHANGED("home_contact_permission_changed"),

    @SerializedName("turn_off_alarm_by_cloud")
    TURN_OFF_ALARM_BY_CLOUD("turn_off_alarm_by_cloud"),

    @SerializedName("turn_on_alarm_by_cloud")
    TURN_ON_ALARM_BY_CLOUD("turn_on_alarm_by_cloud"),

    @SerializedName("home_contact_accepted")
    HOME_CONTACT_ACCEPTED("home_contact_accepted"),

    @SerializedName("support_message")
    SUPPORT_MESSAGE("support_message"),

    @SerializedName("accept_firmware_for_home")
    ACCEPT_FIRMWARE_FOR_HOME("accept_firmware_for_home"),

    /**
     * This and APPROVED_TO_MDU carry different strings, so they are separate log types despite
     * similar names.
     */
    @SerializedName("contact_has_been_approved_to_mdu")
    CONTACT_HAS_BEEN_APPROVED_TO_MDU("contact_has_been_approved_to_mdu"),

    @SerializedName("vac_power")
    VAC_POWER("vac_power"),

    /**
     * Matched as a whole string, so it never falls under INVITE_TO_MDU.
     */
    @SerializedName("invite_to_mdu_single_home")
    INVITE_TO_MDU_SINGLE_HOME("invite_to_mdu_single_home"),

    @SerializedName("invited_to_mdu_admins")
    INVITED_TO_MDU_ADMINS("invited_to_mdu_admins"),

    /**
     * For other types of action, which aren't managed in application
     */
    @SerializedName("")
    OTHER(""),
    /**
     * The lone semicolon closes the constant list after the trailing comma, which Java allows; new
     * constants go above it.
     */
    ;

    /**
     * Holds the same string as the constant's SerializedName. Keep the two equal.
     */
    private final String tag;


    /**
     * Each constant passes its string here once when the enum class loads; enum constructors are
     * implicitly private.
     */
    LogType(String tag) {
        this.tag = tag;
    }

}
