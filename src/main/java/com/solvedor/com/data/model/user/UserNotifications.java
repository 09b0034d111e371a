/*
 * Holds an editable copy of one user's five notification flags, seeded from the User at
 * construction, and reports which of them differ from that User. Settings code reads and toggles
 * flags by item key through isNotificationEnabled and setNotificationEnabled, then calls
 * hasChanges or toJsonChanges to compare each local flag with the User. The User is kept by
 * reference, so those comparisons use its values at call time. They read the User directly and so
 * require a non-null one.
 */
package com.solvedor.com.data.model.user;

import com.google.gson.JsonObject;

public class UserNotifications {
    /**
     * Property names written by toJsonChanges, one for each flag.
     */
    private static final String JSON_PROPERTY_NOTIFY_PUSH = "notify_push";
    private static final String JSON_PROPERTY_NOTIFY_SMS = "notify_sms";
    private static final String JSON_PROPERTY_NOTIFY_SOUND = "notify_sound";
    private static final String JSON_PROPERTY_SHOW_FOLLOW_ME_NOTIFICATIONS = "show_follow_me_notifications";
    private static final String JSON_PROPERTY_SHOW_HELP_ME_NOTIFICATIONS = "show_help_me_notifications";

    /**
     * Item keys matched by the two switch statements below; any other key reads as false and is
     * ignored on write.
     */
    private static final String PERSONAL_ITEM_KEY_FOLLOW_ME = "st_notifications_item_follow_me";
    private static final String PERSONAL_ITEM_KEY_HELP_ME = "st_notifications_item_help_me";
    private static final String GLOBAL_ITEM_KEY_PUSH = "st_notifications_item_push";
    private static final String GLOBAL_ITEM_KEY_SMS = "st_notifications_item_sms";
    private static final String GLOBAL_ITEM_KEY_SOUND = "st_notifications_item_sound";

    /**
     * Baseline for change detection; it is never modified here.
     */
    private final User user;

    private long id;
    private boolean notifyPush;
    private boolean notifySms;
    private boolean notifySound;
    private boolean showFollowMeNotifications;
    private boolean showHelpMeNotifications;

    /** The id of the user these flags belong to (0 for a null user). */
    public long getUserId() {
        return id;
    }

    /**
     * With a null user every flag stays false and the id stays 0.
     */
    public UserNotifications(User user) {
        this.user = user;
        if (user != null) {
            this.notifyPush = user.isNotifyPush();
            this.notifySms = user.isNotifySms();
            this.notifySound = user.isNotifySound();
            this.showFollowMeNotifications = user.isShowFollowMeNotifications();
            this.showHelpMeNotifications = user.isShowHelpMeNotifications();
            this.id = user.getId();
        }
    }

    /**
     * It returns a {@link JsonObject} containing changed {@link UserNotifications} values.
     */
    public JsonObject toJsonChanges() {
        // Only differing flags are added, so with no edits the result is an empty object.
        JsonObject json = new JsonObject();
        // For example, if the user has push on and setNotificationEnabled turned it off, the
        // result is {"notify_push": false}.
        if (notifyPush != user.isNotifyPush()) json.addProperty(JSON_PROPERTY_NOTIFY_PUSH, notifyPush);
        if (notifySms != user.isNotifySms()) json.addProperty(JSON_PROPERTY_NOTIFY_SMS, notifySms);
        if (notifySound != user.isNotifySound()) json.addProperty(JSON_PROPERTY_NOTIFY_SOUND, notifySound);
        if (showFollowMeNotifications != user.isShowFollowMeNotifications()) json.addProperty(JSON_PROPERTY_SHOW_FOLLOW_ME_NOTIFICATIONS, showFollowMeNotifications);
        if (showHelpMeNotifications != user.isShowHelpMeNotifications()) json.addProperty(JSON_PROPERTY_SHOW_HELP_ME_NOTIFICATIONS, showHelpMeNotifications);
        return json;
    }

    /**
     * Returns the same id as getUserId.
     */
    public long getId() {
        return id;
    }

    /**
     * A null key makes the String switch throw NullPointerException.
     */
    public boolean isNotificationEnabled(String key) {
        switch (key) {
            case PERSONAL_ITEM_KEY_FOLLOW_ME:
                return showFollowMeNotifications;
            case PERSONAL_ITEM_KEY_HELP_ME:
                return showHelpMeNotifications;
            case GLOBAL_ITEM_KEY_PUSH:
                return notifyPush;
            case GLOBAL_ITEM_KEY_SMS:
                return notifySms;
            case GLOBAL_ITEM_KEY_SOUND:
                return notifySound;
            default:
                return false;
        }
    }

    /**
     * @return True - if notifications has changes
     */
    public boolean hasChanges() {
        // Uses the same five comparisons as toJsonChanges, so it is true exactly when that object
        // would be non-empty.
        return notifyPush != user.isNotifyPush() || notifySms != user.isNotifySms()
                || notifySound != user.isNotifySound()
                || showFollowMeNotifications != user.isShowFollowMeNotifications()
                || showHelpMeNotifications != user.isShowHelpMeNotifications();
    }

    public boolean isNotifyPush() {
        return notifyPush;
    }

    public boolean isNotifySms() {
        return notifySms;
    }

    public boolean isNotifySound() {
        return notifySound;
    }

    public boolean isShowFollowMeNotifications() {
        return showFollowMeNotifications;
    }

    public boolean isShowHelpMeNotifications() {
        return showHelpMeNotifications;
    }

    /**
     * Unknown keys fall through the switch and change nothing, and a null key throws
     * NullPointerException.
     */
    public void setNotificationEnabled(String key, boolean enable) {
        switch (key) {
            case PERSONAL_ITEM_KEY_FOLLOW_ME:
                showFollowMeNotifications = enable;
                break;
            case PERSONAL_ITEM_KEY_HELP_ME:
                showHelpMeNotifications = enable;
                break;
            case GLOBAL_ITEM_KEY_PUSH:
                notifyPush = enable;
                break;
            case GLOBAL_ITEM_KEY_SMS:
                notifySms = enable;
                break;
            case GLOBAL_ITEM_KEY_SOUND:
                notifySound = enable;
                break;
        }
    }
}
