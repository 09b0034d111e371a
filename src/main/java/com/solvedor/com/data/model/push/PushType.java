package com.solvedor.com.data.model.push;

/**
 * Push types.
 *
 */
public final class PushType {

    /**
     * Object use for get PushType static final fields.
     */
    public static final PushType INSTANCE = new PushType();
    /**
     * Trustee request push.
     */
    public static final int TRUSTEE_REQUEST = 1;
    /**
     * Trustee delete push.
     */
    public static final int TRUSTEE_DELETE = 2;
    /**
     * Trustee reject.
     */
    public static final int TRUSTEE_REQUEST_REJECT = 3;
    /**
     * Trustee accept.
     */
    public static final int TRUSTEE_REQUEST_ACCEPT = 4;
    /**
     * Alarm send.
     */
    public static final int ALARM_SEND = 5;
    /**
     * Alarm has been canceled.
     */
    public static final int ALARM_CANCELED = 6;
    /**
     * Alarm member are received.
     */
    public static final int TRUSTEE_ALARM_ACCEPT = 7;
    /**
     * FollowMe request.
     */
    public static final int FOLLOW_ME_REQUEST = 10;
    /**
     * FollowMe accepted.
     */
    public static final int FOLLOW_ME_ACCEPTED = 11;
    /**
     * FollowMe rejected.
     */
    public static final int FOLLOW_ME_REJECTED = 12;
    /**
     * FollowMe cancelled.
     */
    public static final int FOLLOW_ME_CANCELED = 13;
    /**
     * FollowMe stopped.
     */
    public static final int FOLLOW_ME_STOPPED = 14;
    /**
     * FollowMe update session.
     */
    public static final int FOLLOW_ME_UPDATE_SESSION = 15;
    /**
     * FollowMe session run long.
     */
    public static final int FOLLOW_ME_SESSION_RUN_LONG = 16;
    /**
     * IMP action/request.
     */
    public static final int IMP_ACTION = 20;
    /**
     * Home status update.
     */
    public static final int HOME_STATUS_UPDATE = 21;
    /**
     * Home permission received.
     */
    public static final int HOME_PERMISSION_RECEIVE = 22;
    /**
     * Home user request.
     */
    public static final int HOME_USER_REQUEST = 30;
    /**
     * User accept home invitation.
     */
    public static final int USER_ACCEPT_HOME_INVITATION = 31;
    /**
     * IMP has been down.
     */
    public static final int IMP_DOWN = 42;
    /**
     * IMP has been added.
     */
    public static final int IMP_ADDED = 45;
    /**
     * IMP has been deleted.
     */
    public static final int IMP_DELETED = 43;
    /**
     * IMP ran vacation /power action.
     */
    public static final int IMP_VAC_POWER_ACTION = 44;
    /**
     * IMP battery uncharged.
     */
    public static final int IMP_BATTERY_UNCHARGED = 40;
    /**
     * IMP has been up.
     */
    public static final int IMP_UP = 41;
    /**
     * Update home permission.
     */
    public static final int HOME_REQUEST_UPDATE_PERMISSION = 50;
    /**
     * Accept home permission.
     */
    public static final int HOME_REQUEST_ACCEPT_PERMISSION = 51;
    /**
     * Reject home permission.
     */
    public static final int HOME_REQUEST_REJECT_PERMISSION = 52;
    /**
     * Home permission delete.
     */
    public static final int HOME_PERMISSION_DELETED = 53;
    /**
     * Home network delete.
     */
    public static final int HOME_NETWORK_DELETED = 54;
    /**
     * IMP has been stolen.
     */
    public static final int IMP_HAS_BEEN_STOLEN = 55;
    /**
     * MDU_RECEIVED when user was added to some apartment.
     */
    public static final int MDU_RECEIVED = 60;
    /**
     * Common area temperature notification.
     */
    public static final int COMMON_AREA_TEMPERATURE_NOTIFICATION = 86;
    /**
     * Humidity or temperature limit notification.
     */
    public static final int SENSE_HUMIDITY_OR_TEMP_LIMIT_NOTIFICATION = 85;
    /**
     * MDU smoke alarm.
     */
    public static final int MDU_SMOKE_ALARM = 70;
    /**
     * MDU smoke alarm canceled.
     */
    public static final int MDU_SMOKE_ALARM_CANCEL = 71;
    /**
     * MDU invitation received but user doesn't have a home.
     */
    public static final int MDU_INVITATION_RECEIVED_NO_HOME = 76;
    /**
     * MDU invitation received and user has a single home.
     */
    public static final int MDU_INVITATION_RECEIVED_SINGLE_HOME = 79;
    /**
     * MDU invitation received.
     */
    public static final int MDU_INVITATION_RECEIVED = 75;
    /**
     * Firmware acceptance.
     */
    public static final int FIRMWARE_ACCEPTANCE = 80;
    /**
     * Device have sent status.
     */
    public static final int DEVICE_HAVE_SENT_STATUS = 87;
    /**
     * Device doesn't send status.
     */
    public static final int DEVICE_DOES_NOT_SEND_STATUS = 88;
    /**
     * User move out from MDU.
     */
    public static final int MOVE_OUT_FROM_APARTMENT = 95;
    /**
     * User move into in MDU.
     */
    public static final int MOVE_INTO_APARTMENT = 96;
    /**
     * Portal notification.
     */
    public static final int MDU_PORTAL_NOTIFICATION = 98;
    /**
     * Test.
     */
    public static final int TEST = 99;
    /**
     * Notification has arrived.
     */
    public static final int NOTIFICATION_ARRIVED = 101;

    /**
     * Codes are not declared in numeric order. The IMP group runs 42, 45, 43, 44, 40, 41, and 86
     * comes before 85. Each code is compared as a plain int, so check every group for a clash
     * before adding one.
     */
    public static final int HOME_USER = 102;

    /**
     * Values between 102 and 110 and between 110 and 220 are not used by any constant here. A new
     * code placed there must not match a value defined elsewhere in this class.
     */
    public static final int USER_INVITED_TO_MDU_ADMINS = 110;

    /**
     * WLD alarm action.
     */
    public static final int WLD_ALARM_ACTION = 220;

    /**
     * WLD device has battery level low.
     */
    public static final int WLD_BATTERY_UNCHARGED = 240;

    /**
     * WLD_ONLINE status.
     */
    public static final int WLD_ONLINE_ACTION = 241;

    /**
     * WLD offline.
     */
    public static final int WLD_OFFLINE_ACTION = 242;

    /**
     * WLD data updated action.
     */
    public static final int WLD_DATA_UPDATED = 284;

    /**
     * WLD limit out of bounds.
     */
    public static final int WLD_LIMIT_OUTSIDE_ACTION = 285;

    /**
     * WLD limit out of bounds in common area.
     */
    public static final int WLD_LIMIT_COMMON_AREA_OUTSIDE_ACTION = 286;

    /**
     * The 2xx block mixes the WLD codes (220, 240 to 242, 284 to 286) with these admin leak codes.
     * 230 and 231 fall between WLD alarm 220 and WLD battery 240.
     */
    public static final int ADMIN_LEAK_SEND = 230;
    /**
     * The cancel code is the send code plus one, as with alarm 5/6 and MDU smoke alarm 70/71.
     */
    public static final int ADMIN_LEAK_CANCELED = 231;
}
