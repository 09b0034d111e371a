package com.solvedor.com.data.model.notification;

import json.RemoteFieldName;

/**
 * Keys from json for {@link Notification#type}
 *
 */
public enum LogType {

    /**
     * Notification stores this enum in its log_type column. ORMLite writes enums by constant name
     * by default, so renaming a constant can break rows already saved. To add a type, give it the
     * same string in RemoteFieldName and in tag.
     */
    @RemoteFieldName("just_registered")
    JUST_REGISTERED("just_registered"),

    @RemoteFieldName("imp_up")
    IMP_UP("imp_up"),

    @RemoteFieldName("imp_down")
    IMP_DOWN("imp_down"),

    /**
     * The two battery constants carry an IMP_ prefix that their keys lack ("battery_uncharge",
     * "battery_critical_uncharge"). Search by the key, not by the constant name.
     */
    @RemoteFieldName("battery_uncharge")
    IMP_BATTERY_UNCHARGE("battery_uncharge"),

    @RemoteFieldName("battery_critical_uncharge")
    IMP_BATTERY_CRITICAL_UNCHARGE("battery_critical_uncharge"),

    @RemoteFieldName("imp_added")
    IMP_ADDED("imp_added"),

    @RemoteFieldName("imp_re_blinkup")
    IMP_RE_BLINKUP("imp_re_blinkup"),

    @RemoteFieldName("imp_removed")
    IMP_REMOVED("imp_removed"),

    @RemoteFieldName("imp_upgraded")
    IMP_UPGRADED("imp_upgraded"),

    @RemoteFieldName("home_alarm")
    HOME_ALARM("home_alarm"),

    @RemoteFieldName("home_alarm_cleared")
    HOME_ALARM_CLEARED("home_alarm_cleared"),

    @RemoteFieldName("cloud_update_device_status")
    CLOUD_UPDATE_DEVICE_STATUS("cloud_update_device_status"),

    @RemoteFieldName("turn_on_alarm")
    TURN_ON_ALARM("turn_on_alarm"),

    @RemoteFieldName("turn_off_alarm")
    TURN_OFF_ALARM("turn_off_alarm"),

    @RemoteFieldName("home_network_added")
    HOME_NETWORK_ADDED("home_network_added"),

    @RemoteFieldName("home_network_edited")
    HOME_NETWORK_EDITED("home_network_edited"),

    @RemoteFieldName("home_network_removed")
    HOME_NETWORK_REMOVED("home_network_removed"),

    @RemoteFieldName("home_permission_has_accepted")
    HOME_PERMISSION_HAS_ACCEPTED("home_permission_has_accepted"),

    @RemoteFieldName("home_permission_has_rejected")
    HOME_PERMISSION_HAS_REJECTED("home_permission_has_rejected"),

    @RemoteFieldName("request_home_permissions")
    REQUEST_HOME_PERMISSIONS("request_home_permissions"),

    @RemoteFieldName("cancel_alarm")
    CANCEL_ALARM("cancel_alarm"),

    @RemoteFieldName("start_alarm")
    START_ALARM("start_alarm"),
    /**
     * The follow-me, trustee and MDU keys below are listed without blank lines, but they follow
     * the same annotation-plus-tag pattern as the rest.
     */
    @RemoteFieldName("start_follow_me")
    START_FOLLOW_ME("start_follow_me"),
    @RemoteFieldName("stop_follow_me")
    STOP_FOLLOW_ME("stop_follow_me"),
    @RemoteFieldName("update_follow_me")
    UPDATE_FOLLOW_ME("update_follow_me"),
    @RemoteFieldName("invite_follow_me")
    INVITE_FOLLOW_ME("invite_follow_me"),
    @RemoteFieldName("ms_invite_follow_me")
    MS_INVITE_FOLLOW_ME("ms_invite_follow_me"),
    @RemoteFieldName("user_accepted_follow_me")
    USER_ACCEPTED_FOLLOW_ME("user_accepted_follow_me"),
    @RemoteFieldName("user_rejected_follow_me")
    USER_REJECTED_FOLLOW_ME("user_rejected_follow_me"),
    @RemoteFieldName("user_canceled_follow_me")
    USER_CANCELED_FOLLOW_ME("user_canceled_follow_me"),
    @RemoteFieldName("old_follow_me")
    OLD_FOLLOW_ME("old_follow_me"),
    @RemoteFieldName("accept_trustee_request")
    ACCEPT_TRUSTEE_REQUEST("accept_trustee_request"),
    @RemoteFieldName("reject_trustee_request")
    REJECT_TRUSTEE_REQUEST("reject_trustee_request"),
    @RemoteFieldName("no_longer_trustee")
    NO_LONGER_TRUSTEE("no_longer_trustee"),
    @RemoteFieldName("invite_trustee")
    INVITE_TRUSTEE("invite_trustee"),
    @RemoteFieldName("turning_now_alarm")
    TURNING_NOW_ALARM("turning_now_alarm"),
    /**
     * The constant name does not match its key: APPROVED_TO_MDU is bound to
     * "ask_to_add_user_to_mdu".
     */
    @RemoteFieldName("ask_to_add_user_to_mdu")
    APPROVED_TO_MDU("ask_to_add_user_to_mdu"),
    @RemoteFieldName("invite_to_mdu")
    INVITE_TO_MDU("invite_to_mdu"),

    @RemoteFieldName("ms_mdu_alarm")
    MS_MDU_ALARM("ms_mdu_alarm"),

    @RemoteFieldName("ms_mdu_alarm_over")
    MS_MDU_ALARM_OVER("ms_mdu_alarm_over"),

    @RemoteFieldName("home_contact_delete")
    HOME_CONTACT_DELETE("home_contact_delete"),

    @RemoteFieldName("home_contact_request")
    HOME_CONTACT_REQUEST("home_contact_request"),

    @RemoteFieldName("home_contact_permission_changed")
    HOME_CONTACT_PERMISSION_CHANGED("home_contact_permission_changed"),

    @RemoteFieldName("turn_off_alarm_by_cloud")
    TURN_OFF_ALARM_BY_CLOUD("turn_off_alarm_by_cloud"),

    @RemoteFieldName("turn_on_alarm_by_cloud")
    TURN_ON_ALARM_BY_CLOUD("turn_on_alarm_by_cloud"),

    @RemoteFieldName("home_contact_accepted")
    HOME_CONTACT_ACCEPTED("home_contact_accepted"),

    @RemoteFieldName("support_message")
    SUPPORT_MESSAGE("support_message"),

    @RemoteFieldName("accept_firmware_for_home")
    ACCEPT_FIRMWARE_FOR_HOME("accept_firmware_for_home"),

    @RemoteFieldName("contact_has_been_approved_to_mdu")
    CONTACT_HAS_BEEN_APPROVED_TO_MDU("contact_has_been_approved_to_mdu"),

    @RemoteFieldName("vac_power")
    VAC_POWER("vac_power"),

    @RemoteFieldName("invite_to_mdu_single_home")
    INVITE_TO_MDU_SINGLE_HOME("invite_to_mdu_single_home"),

    @RemoteFieldName("invited_to_mdu_admins")
    INVITED_TO_MDU_ADMINS("invited_to_mdu_admins"),

    /**
     * For other types of action, which aren't managed in application
     */
    @RemoteFieldName("")
    OTHER(""),
    /**
     * The lone semicolon closes the constant list, so every constant, including the last, can keep
     * a trailing comma. New entries go above this line.
     */
    ;

    /**
     * Holds the same string as the constant's RemoteFieldName. Keep the two equal.
     */
    private final String tag;


    LogType(String tag) {
        this.tag = tag;
    }

}
