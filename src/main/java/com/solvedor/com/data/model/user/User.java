/*
 * Maps one user record both ways: Gson fills it from JSON through the SerializedName keys, and
 * ORMLite stores it in table_user with _id as the primary key. A few fields cross only one of
 * those boundaries: authToken, followMeEnabled and mdus have no column, and isCurrent has no
 * SerializedName key. Most methods return a field as is, while isReadyForDashboard, getHasAvatar
 * and the alias getters derive their answer from fields. Among the methods, only setCurrent and
 * setFollowMeId change an existing instance. equals and hashCode cover every field declared here
 * except followMeEnabled, and clone copies a subset into a fresh instance.
 */
package com.solvedor.com.data.model.user;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import app.dialogs.Titled;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.data.model.mdu.Mdu;
import com.solvedor.com.domain.model.Contact;

import java.io.Serializable;
import java.util.Collection;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The table name ties this class to its stored rows, so changing it points ORMLite at a different
 * table.
 */
@DatabaseTable(tableName = "table_user")
public final class User extends BaseDbModel implements Serializable, Cloneable {

    /**
     * Fixes the serialized form's version; changing it makes User objects serialized under the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key of table_user and the JSON id. clone copies it, so a clone and its source share
     * one row key.
     */
    @SerializedName("id")
    @DatabaseField(columnName = "_id", id = true)
    private Long id;
    @SerializedName("alarm_id")
    @DatabaseField(columnName = "alarm_id")
    private Long alarmId;
    @SerializedName("fb_id")
    @DatabaseField(columnName = "fb_id")
    private String fbId;
    @SerializedName("plan_id")
    @DatabaseField(columnName = "plan_id")
    private String planId;
    @SerializedName("f_name")
    @DatabaseField(columnName = "first_name")
    private String firstName;
    @SerializedName("l_name")
    @DatabaseField(columnName = "last_name")
    private String lastName;
    @SerializedName("full_name")
    @DatabaseField(columnName = "full_name")
    private String fullName;
    @SerializedName("phone")
    @DatabaseField(columnName = "phone")
    private String phone;
    @SerializedName("email")
    @DatabaseField(columnName = "email")
    private String email;
    @SerializedName("avatar")
    @DatabaseField(columnName = "avatar")
    private String avatar;
    /**
     * Boxed with a false default. equals treats null and false as different, while hashCode and
     * getHasAvatar count null as false.
     */
    @SerializedName("has_avatar")
    @DatabaseField(columnName = "has_avatar")
    private Boolean hasAvatar = false;
    @SerializedName("delay_alarm_time")
    @DatabaseField(columnName = "delay_alarm_time")
    private Integer delayAlarmTime;
    @SerializedName("enable_email_notification")
    @DatabaseField(columnName = "enable_email_notification")
    private boolean isEnableEmailNotification;
    @SerializedName("home_user")
    @DatabaseField(columnName = "home_user")
    private boolean isHomeUser;
    @SerializedName("smart_home_user")
    @DatabaseField(columnName = "smart_home_user")
    private boolean isSmartHomeUser;
    @SerializedName("mdu_admin")
    @DatabaseField(columnName = "mdu_admin")
    private boolean isMduAdmin;
    @SerializedName("enable_fb_notification")
    @DatabaseField(columnName = "enable_fb_notification")
    private boolean isEnableFbNotification;
    /**
     * Persisted but, unlike its neighbours, carries no SerializedName annotation. It is changed through
     * setCurrent and still takes part in equals and hashCode.
     */
    @DatabaseField(columnName = "is_current")
    private boolean isCurrent;
    @SerializedName("remaining_sms")
    @DatabaseField(columnName = "remaining_sms")
    private Integer remainingSms;
    @SerializedName("latitude")
    @DatabaseField(columnName = "latitude")
    private Double latitude;
    @SerializedName("longitude")
    @DatabaseField(columnName = "longitude")
    private Double longitude;
    @SerializedName("alarm_pass_code")
    @DatabaseField(columnName = "alarm_pass_code")
    private String alarmPassCode;
    @SerializedName("allow_app_control_volume")
    @DatabaseField(columnName = "allow_app_control_volume")
    private boolean isAllowAppControlVolume;
    @SerializedName("allow_auto_login")
    @DatabaseField(columnName = "allow_auto_login")
    private boolean isAllowAutoLogin;
    @SerializedName("email_is_confirm")
    @DatabaseField(columnName = "email_is_confirm")
    private boolean isEmailIsConfirm;
    /**
     * No column, so a User loaded from table_user has a null authToken, and clone leaves it null
     * too; it still takes part in equals and hashCode.
     */
    @SerializedName("auth_token")
    private String authToken;
    @SerializedName("fb_auth_token")
    @DatabaseField(columnName = "fb_auth_token")
    private String fbAuthToken;
    @SerializedName("alarm_armed")
    @DatabaseField(columnName = "alarm_armed")
    private String alarmArmed;
    /**
     * A foreign field: ORMLite keeps the contact's id in this table and, with foreignAutoRefresh,
     * loads the full Contact when the user is read. clone shares the same Contact object rather
     * than duplicating it.
     */
    @SerializedName("contact")
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Contact contact;
    @SerializedName("contact_color")
    @DatabaseField(columnName = "contact_color")
    private String contactColor;
    /**
     * Written by setFollowMeId and read back through both getFollowMeId and getLocationId.
     */
    @SerializedName("follow_me_id")
    @DatabaseField(columnName = "follow_me_id")
    private Long followMeId;
    @SerializedName("is_installer")
    @DatabaseField(columnName = "is_installer")
    private boolean isInstaller;
    /**
     * Whether Follow Me is switched on for the user (the settings menu shows it then). Not
     * persisted; null when the server sent no value.
     */
    @SerializedName("follow_me_enabled")
    private Boolean followMeEnabled;
    /**
     * No column, so it is null after a database load. The wildcard type is cast to Collection<Mdu>
     * by getMdus.
     */
    @SerializedName("mdus")
    private Collection<? extends Mdu> mdus;
    @SerializedName("user_agreement_accepted")
    @DatabaseField(columnName = "user_agreement_accepted")
    private boolean isUserAgreementAccepted;
    @SerializedName("user_agreement_email_sent")
    @DatabaseField(columnName = "user_agreement_email_sent")
    private boolean isUserAgreementEmailSent;
    @SerializedName("user_agreement_show_skip_button")
    @DatabaseField(columnName = "user_agreement_show_skip_button")
    private boolean isUserAgreementShowSkipButton;
    @SerializedName("show_follow_me_notifications")
    @DatabaseField(columnName = "show_follow_me_notifications")
    private boolean isShowFollowMeNotifications;
    @SerializedName("show_help_me_notifications")
    @DatabaseField(columnName = "show_help_me_notifications")
    private boolean isShowHelpMeNotifications;
    @SerializedName("notify_sms")
    @DatabaseField(columnName = "notify_sms")
    private boolean isNotifySms;
    @SerializedName("notify_sound")
    @DatabaseField(columnName = "notify_sound")
    private boolean isNotifySound;
    @SerializedName("notify_push")
    @DatabaseField(columnName = "notify_push")
    private boolean isNotifyPush;
    @SerializedName("need_assistance")
    @DatabaseField(columnName = "need_assistance")
    private boolean isNeedAssistance;
    @SerializedName("temperature_unit")
    @DatabaseField(columnName = "temperature_unit")
    private String temperatureUnit;
    /**
     * Like hasAvatar, this is false by default; equals keeps null distinct from false, but
     * hashCode counts null as false. The same holds for the two Boolean flags below.
     */
    @SerializedName("is_limited_installer")
    @DatabaseField(columnName = "is_limited_installer")
    private Boolean isLimitedInstaller = false;
    @SerializedName("installer_is_default_page")
    @DatabaseField(columnName = "installer_is_default_page")
    private Boolean installerIsDefaultPage = false;
    @SerializedName("show_sfty_control_button")
    @DatabaseField(columnName = "show_sfty_control_button")
    private Boolean showSftyControlButton = false;
    @SerializedName("privacy_interval")
    @DatabaseField(columnName = "privacy_interval")
    private Integer privacyInterval;
    @SerializedName("first_usage_message_shown")
    @DatabaseField(columnName = "first_usage_message_shown")
    private boolean isFirstUsageMessageShown;
    @SerializedName("is_password_set")
    @DatabaseField(columnName = "is_password_set")
    private boolean isPasswordSet;

    /**
     * Single shared instance of the empty Companion holder, built with a null marker.
     */
    public static final Companion Companion = new Companion(null);

    public final String getAvatar() {
        return this.avatar;
    }

    /**
     * Set either by Gson from the contact key or by ORMLite's auto-refresh on load; may be null.
     */
    public final Contact getContact() {
        return this.contact;
    }

    public final Integer getDelayAlarmTime() {
        return this.delayAlarmTime;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final Long getFollowMeId() {
        return this.followMeId;
    }

    public final Boolean getFollowMeEnabled() {
        return this.followMeEnabled;
    }

    /**
     * The id of the location-sharing (follow-me) session the user has running, or null. The same
     * value as getFollowMeId.
     */
    public final Long getLocationId() {
        return this.followMeId;
    }

    public final Boolean getInstallerIsDefaultPage() {
        return this.installerIsDefaultPage;
    }

    public final String getLastName() {
        return this.lastName;
    }

    /**
     * The cast neither copies nor checks elements, so the caller gets this user's own collection
     * (null when none was loaded), and changes through it alter the user.
     */
    public final Collection<Mdu> getMdus() {
        return (Collection) this.mdus;
    }

    public final Integer getPrivacyInterval() {
        return this.privacyInterval;
    }

    public final Boolean getShowSftyControlButton() {
        return this.showSftyControlButton;
    }

    public final String getTemperatureUnit() {
        return this.temperatureUnit;
    }

    public final boolean isAllowAppControlVolume() {
        return this.isAllowAppControlVolume;
    }

    public final boolean isAllowAutoLogin() {
        return this.isAllowAutoLogin;
    }

    public final boolean isCurrent() {
        return this.isCurrent;
    }

    public final boolean isFirstUsageMessageShown() {
        return this.isFirstUsageMessageShown;
    }

    public final boolean isHomeUser() {
        return this.isHomeUser;
    }

    public final boolean isInstaller() {
        return this.isInstaller;
    }

    /**
     * Returns the raw Boolean, which may be null; unboxing it into a boolean then throws, so
     * compare against Boolean.TRUE instead.
     */
    public final Boolean getLimitedInstaller() {
        return isLimitedInstaller;
    }

    public final boolean isNeedAssistance() {
        return this.isNeedAssistance;
    }

    /**
     * Null until JSON or the _id column supplies a value.
     */
    public final Long getId() {
        return this.id;
    }

    public final boolean isNotifyPush() {
        return this.isNotifyPush;
    }

    /**
     * Builds a fresh User and assigns fields one by one instead of calling super.clone(), so it
     * never throws CloneNotSupportedException. Fields not assigned below keep their defaults in
     * the copy (null, false, or false for hasAvatar); among them are authToken, mdus, isCurrent
     * and isPasswordSet. Reference fields such as contact and the strings are shared, not
     * duplicated.
     */
    @Override
    public Object clone() {
        // Uses the implicit no-argument constructor, so the three Boolean installer flags start at
        // false before being overwritten below.
        User clone = new User();
        clone.id = this.id;
        clone.alarmId = this.alarmId;
        clone.fbId = this.fbId;
        clone.planId = this.planId;
        clone.firstName = this.firstName;
        clone.lastName = this.lastName;
        clone.fullName = this.fullName;
        clone.phone = this.phone;
        clone.email = this.email;
        clone.avatar = this.avatar;
        clone.delayAlarmTime = this.delayAlarmTime;
        clone.isEnableEmailNotification = this.isEnableEmailNotification;
        clone.isHomeUser = this.isHomeUser;
        clone.remainingSms = this.remainingSms;
        clone.latitude = this.latitude;
        clone.longitude = this.longitude;
        clone.alarmPassCode = this.alarmPassCode;
        clone.isAllowAppControlVolume = this.isAllowAppControlVolume;
        clone.isAllowAutoLogin = this.isAllowAutoLogin;
        clone.fbAuthToken = this.fbAuthToken;
        clone.alarmArmed = this.alarmArmed;
        clone.contact = this.contact;
        clone.followMeId = this.followMeId;
        clone.isNeedAssistance = this.isNeedAssistance;
        clone.isLimitedInstaller = this.isLimitedInstaller;
        clone.installerIsDefaultPage = this.installerIsDefaultPage;
        clone.showSftyControlButton = this.showSftyControlButton;
        return clone;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final boolean isNotifySms() {
        return this.isNotifySms;
    }

    /**
     * Returns false at the first group that differs: primitive flags first, then nullable ids,
     * numbers and strings, then contact, mdus, temperatureUnit, the three installer flags and
     * finally privacyInterval. followMeEnabled is never compared.
     */
    @Override
    public boolean equals(Object other) {
        boolean contactDiffers;
        if (this == other) {
            return true;
        }
        // Requires the exact User class; since User is final this admits only User instances, and
        // null or any other type gives false.
        if (other != null && Intrinsics.areEqual(User.class, other.getClass())) {
            User user = (User) other;
            // The plain boolean flags, plus hasAvatar, whose areEqual check treats null and false
            // as different.
            if (this.isAllowAppControlVolume != user.isAllowAppControlVolume || this.isEnableEmailNotification != user.isEnableEmailNotification || this.isAllowAutoLogin != user.isAllowAutoLogin || this.isEmailIsConfirm != user.isEmailIsConfirm || this.isHomeUser != user.isHomeUser || this.isSmartHomeUser != user.isSmartHomeUser || this.isMduAdmin != user.isMduAdmin || this.isEnableFbNotification != user.isEnableFbNotification || this.isCurrent != user.isCurrent || !Intrinsics.areEqual(this.hasAvatar, user.hasAvatar) || this.isInstaller != user.isInstaller || this.isUserAgreementAccepted != user.isUserAgreementAccepted || this.isUserAgreementEmailSent != user.isUserAgreementEmailSent || this.isUserAgreementShowSkipButton != user.isUserAgreementShowSkipButton || this.isShowFollowMeNotifications != user.isShowFollowMeNotifications || this.isShowHelpMeNotifications != user.isShowHelpMeNotifications || this.isNotifySms != user.isNotifySms || this.isNotifySound != user.isNotifySound || this.isNotifyPush != user.isNotifyPush || this.isFirstUsageMessageShown != user.isFirstUsageMessageShown || this.isPasswordSet != user.isPasswordSet || this.isNeedAssistance != user.isNeedAssistance) {
                return false;
            }
            // Each nullable pair matches when both are null or both are equal, while one null and
            // one set value means different. Doubles compare by Double.equals, so latitudes of 0.0
            // and -0.0 count as different.
            if ((this.id != null ? !Intrinsics.areEqual(this.id, user.id) : user.id != null) || (this.alarmId != null ? !Intrinsics.areEqual(this.alarmId, user.alarmId) : user.alarmId != null) || (this.delayAlarmTime != null ? !Intrinsics.areEqual(this.delayAlarmTime, user.delayAlarmTime) : user.delayAlarmTime != null) || (this.latitude != null ? !Intrinsics.areEqual(this.latitude, user.latitude) : user.latitude != null) || (this.longitude != null ? !Intrinsics.areEqual(this.longitude, user.longitude) : user.longitude != null) || (this.followMeId != null ? !Intrinsics.areEqual(this.followMeId, user.followMeId) : user.followMeId != null) || (this.firstName != null ? !Intrinsics.areEqual(this.firstName, user.firstName) : user.firstName != null) || (this.lastName != null ? !Intrinsics.areEqual(this.lastName, user.lastName) : user.lastName != null) || (this.fullName != null ? !Intrinsics.areEqual(this.fullName, user.fullName) : user.fullName != null) || (this.email != null ? !Intrinsics.areEqual(this.email, user.email) : user.email != null) || (this.phone != null ? !Intrinsics.areEqual(this.phone, user.phone) : user.phone != null) || (this.avatar != null ? !Intrinsics.areEqual(this.avatar, user.avatar) : user.avatar != null) || (this.fbId != null ? !Intrinsics.areEqual(this.fbId, user.fbId) : user.fbId != null) || (this.contactColor != null ? !Intrinsics.areEqual(this.contactColor, user.contactColor) : user.contactColor != null) || (this.fbAuthToken != null ? !Intrinsics.areEqual(this.fbAuthToken, user.fbAuthToken) : user.fbAuthToken != null) || (this.authToken != null ? !Intrinsics.areEqual(this.authToken, user.authToken) : user.authToken != null) || (this.remainingSms != null ? !Intrinsics.areEqual(this.remainingSms, user.remainingSms) : user.remainingSms != null) || (this.alarmPassCode != null ? !Intrinsics.areEqual(this.alarmPassCode, user.alarmPassCode) : user.alarmPassCode != null) || (this.planId != null ? !Intrinsics.areEqual(this.planId, user.planId) : user.planId != null) || (this.alarmArmed != null ? !Intrinsics.areEqual(this.alarmArmed, user.alarmArmed) : user.alarmArmed != null)) {
                return false;
            }
            // Delegates to Contact.equals when this side has a contact; otherwise the users match
            // only when the other contact is null too.
            Contact contact = this.contact;
            if (contact != null) {
                Intrinsics.checkNotNull(contact);
                contactDiffers = !contact.equals(user.contact);
            } else {
                contactDiffers = user.contact != null;
            }
            if (contactDiffers) {
                return false;
            }
            // mdus uses the collection's own equals, so whether two collections holding the same
            // Mdu objects match depends on their concrete type and, for lists, on order.
            if ((this.mdus != null ? !Intrinsics.areEqual(this.mdus, user.mdus) : user.mdus != null) || (this.temperatureUnit != null ? !Intrinsics.areEqual(this.temperatureUnit, user.temperatureUnit) : user.temperatureUnit != null)) {
                return false;
            }
            // These three Boolean flags go through areEqual directly, so null and false differ
            // here.
            if (!Intrinsics.areEqual(user.isLimitedInstaller, this.isLimitedInstaller)) {
                return false;
            }
            if (!Intrinsics.areEqual(user.installerIsDefaultPage, this.installerIsDefaultPage)) {
                return false;
            }
            if (!Intrinsics.areEqual(user.showSftyControlButton, this.showSftyControlButton)) {
                return false;
            }
            // privacyInterval is the last check, so its result decides the answer once everything
            // else matched.
            return this.privacyInterval != null ? Intrinsics.areEqual(this.privacyInterval, user.privacyInterval) : user.privacyInterval == null;
        }
        return false;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final boolean isNotifySound() {
        return this.isNotifySound;
    }

    public final boolean isPasswordSet() {
        return this.isPasswordSet;
    }

    /** Whether the user has set a password (isPasswordSet). */
    public final boolean hasPassword() {
        return this.isPasswordSet;
    }

    /** Whether the user has set a password, boxed for the callers that read it as hasPassword. */
    public final Boolean getHasPassword() {
        // Autoboxes the primitive, so the result is never null.
        return this.isPasswordSet;
    }

    /**
     * A signed-in user can use the dashboard once registration is complete: the user data screen
     * has filled in both names. Otherwise the splash sends the user back to sign-in.
     */
    public final boolean isReadyForDashboard() {
        // Null checks come first, so trim is never called on null. trim makes blank names count as
        // missing: a firstName of "  " trims to "", which is empty, so the user is not ready.
        return this.firstName != null && !this.firstName.trim().isEmpty()
                && this.lastName != null && !this.lastName.trim().isEmpty();
    }

    public final boolean isShowFollowMeNotifications() {
        return this.isShowFollowMeNotifications;
    }

    /**
     * Folds the fields that equals compares in a fixed order using multiply-by-31 steps; int
     * overflow wraps silently, which does no harm to a hash. Example: id 5 followed by a null
     * alarmId gives 5*31+0 = 155 after two steps. Any field used here must also be compared in
     * equals, or equal users could hash differently.
     */
    public int hashCode() {
        int result = this.id != null ? this.id.hashCode() : 0;
        result = result * 31 + (this.alarmId != null ? this.alarmId.hashCode() : 0);
        result = result * 31 + (this.delayAlarmTime != null ? this.delayAlarmTime.hashCode() : 0);
        result = result * 31 + (this.latitude != null ? this.latitude.hashCode() : 0);
        result = result * 31 + (this.longitude != null ? this.longitude.hashCode() : 0);
        result = result * 31 + (this.followMeId != null ? this.followMeId.hashCode() : 0);
        result = result * 31 + (this.firstName != null ? this.firstName.hashCode() : 0);
        result = result * 31 + (this.lastName != null ? this.lastName.hashCode() : 0);
        result = result * 31 + (this.fullName != null ? this.fullName.hashCode() : 0);
        result = result * 31 + (this.email != null ? this.email.hashCode() : 0);
        result = result * 31 + (this.phone != null ? this.phone.hashCode() : 0);
        result = result * 31 + (this.avatar != null ? this.avatar.hashCode() : 0);
        result = result * 31 + (this.fbId != null ? this.fbId.hashCode() : 0);
        result = result * 31 + (this.contactColor != null ? this.contactColor.hashCode() : 0);
        result = result * 31 + (this.fbAuthToken != null ? this.fbAuthToken.hashCode() : 0);
        result = result * 31 + (this.authToken != null ? this.authToken.hashCode() : 0);
        result = result * 31 + (this.remainingSms != null ? this.remainingSms.hashCode() : 0);
        result = result * 31 + (this.alarmPassCode != null ? this.alarmPassCode.hashCode() : 0);
        result = result * 31 + (this.planId != null ? this.planId.hashCode() : 0);
        result = result * 31 + (this.alarmArmed != null ? this.alarmArmed.hashCode() : 0);
        result = result * 31 + (this.isAllowAppControlVolume ? 1 : 0);
        result = result * 31 + (this.isEnableEmailNotification ? 1 : 0);
        result = result * 31 + (this.isAllowAutoLogin ? 1 : 0);
        result = result * 31 + (this.isEmailIsConfirm ? 1 : 0);
        result = result * 31 + (this.isHomeUser ? 1 : 0);
        result = result * 31 + (this.isSmartHomeUser ? 1 : 0);
        result = result * 31 + (this.isMduAdmin ? 1 : 0);
        result = result * 31 + (this.isEnableFbNotification ? 1 : 0);
        result = result * 31 + (this.isCurrent ? 1 : 0);
        // Maps null and false both to 0. This keeps the contract even though equals tells them
        // apart, because unequal objects may share a hash.
        result = result * 31 + (Intrinsics.areEqual(this.hasAvatar, Boolean.TRUE) ? 1 : 0);
        result = result * 31 + (this.isInstaller ? 1 : 0);
        // contact and mdus contribute their own hashCode, which must agree with the equals used
        // for them above.
        result = result * 31 + (this.contact != null ? this.contact.hashCode() : 0);
        result = result * 31 + (this.mdus != null ? this.mdus.hashCode() : 0);
        result = result * 31 + (this.isUserAgreementAccepted ? 1 : 0);
        result = result * 31 + (this.isUserAgreementEmailSent ? 1 : 0);
        result = result * 31 + (this.isUserAgreementShowSkipButton ? 1 : 0);
        result = result * 31 + (this.isShowFollowMeNotifications ? 1 : 0);
        result = result * 31 + (this.isShowHelpMeNotifications ? 1 : 0);
        result = result * 31 + (this.isNotifySms ? 1 : 0);
        result = result * 31 + (this.isNotifySound ? 1 : 0);
        result = result * 31 + (this.isNotifyPush ? 1 : 0);
        result = result * 31 + (this.temperatureUnit != null ? this.temperatureUnit.hashCode() : 0);
        result = result * 31 + (this.privacyInterval != null ? this.privacyInterval.hashCode() : 0);
        result = result * 31 + (this.isFirstUsageMessageShown ? 1 : 0);
        result = result * 31 + (this.isPasswordSet ? 1 : 0);
        result = result * 31 + (this.isNeedAssistance ? 1 : 0);
        result = result * 31 + (Intrinsics.areEqual(this.isLimitedInstaller, Boolean.TRUE) ? 1 : 0);
        result = result * 31 + (Intrinsics.areEqual(this.installerIsDefaultPage, Boolean.TRUE) ? 1 : 0);
        result = result * 31 + (Intrinsics.areEqual(this.showSftyControlButton, Boolean.TRUE) ? 1 : 0);
        return result;
    }

    public final boolean isShowHelpMeNotifications() {
        return this.isShowHelpMeNotifications;
    }

    public final boolean isSmartHomeUser() {
        return this.isSmartHomeUser;
    }

    public final boolean isUserAgreementAccepted() {
        return this.isUserAgreementAccepted;
    }

    public final boolean isUserAgreementEmailSent() {
        return this.isUserAgreementEmailSent;
    }

    /**
     * Same value as getAvatar; no URL is built from it.
     */
    public String getAvatarUrl() {
        return this.avatar;
    }

    public final boolean isUserAgreementShowSkipButton() {
        return this.isUserAgreementShowSkipButton;
    }

    /**
     * isCurrent feeds equals and hashCode, so changing it on a User held as a key in a HashMap or
     * HashSet leaves that entry stored under its old hash.
     */
    public final void setCurrent(boolean isCurrent) {
        this.isCurrent = isCurrent;
    }

    /**
     * Changes what both getFollowMeId and getLocationId return. Like setCurrent, it also shifts
     * equals and hashCode.
     */
    public final void setFollowMeId(Long followMeId) {
        this.followMeId = followMeId;
    }

    /**
     * Prints only four fields, so tokens, the pass code and contact details stay out of the
     * output.
     */
    public String toString() {
        return "User(id=" + this.id + ", fullName=" + this.fullName + ", avatar=" + this.avatar + ", hasAvatar=" + this.hasAvatar + ")";
    }

    /**
     * Returns fullName as stored, without falling back to firstName and lastName; it is null when
     * no full name was given.
     */
    public String getDisplayName() {
        return this.fullName;
    }

    /**
     * Never null, because both a null and a false hasAvatar give false.
     */
    public Boolean getHasAvatar() {
        return Intrinsics.areEqual(this.hasAvatar, true);
    }

    public final Long getAlarmId() {
        return this.alarmId;
    }

    public final String getAlarmPassCode() {
        return this.alarmPassCode;
    }

    /**
     * Null for a user read from the database, since authToken has no column.
     */
    public final String getAuthToken() {
        return this.authToken;
    }

    /**
     * Holds no members. The second constructor ignores its marker, which is why the static field
     * can pass null.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /** Seconds the alarm counts down before it goes off (delay_alarm_time); null when unset. */
    public final Integer getAlarmCountdown() {
        return this.delayAlarmTime;
    }

    /** The user's profile: the contact record kept with the user. */
    public final Contact getProfile() {
        // Returns the same Contact object as getContact, not a copy.
        return getContact();
    }
}
