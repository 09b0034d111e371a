/*
 * Turns a user's answer to a notification into work. An accept switches on the LogType ordinal and
 * either calls a repository (confirm a trustee, answer a home contact, accept firmware) or starts
 * a screen with the needed ids as Intent extras. A reject only handles trustee invites and home
 * contact requests, matched by constant. Some branches record the outcome with setActionStatus, 1
 * for accepted and 2 for rejected, and the list reads it back to show the result. The same type
 * also picks the button labels, so a new accept case usually needs a matching label in
 * getAcceptLabel.
 */
package notifications;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.base.BaseActivity;
import app.dao.FollowMeDao;
import app.dao.LocalizedStringDao;
import app.dao.UserDao;
import app.followme3.TrusteeRepository;
import app.home.HomeWebSource;
import app.home2.AppConfigCache;
import app.home2.FirmwareAcceptor;
import app.home2.FollowMeRepository;

import com.solvedor.com.data.model.devices.DeviceOfflineType;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.FollowMeType;
import com.solvedor.com.data.model.notification.LogType;
import com.solvedor.com.data.model.notification.Notification;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.following.FollowMeActivity;
import com.solvedor.com.presentation.view.following.FollowOthersActivity;
import com.solvedor.com.presentation.view.followme.FollowAlarmActivity;
import com.solvedor.com.presentation.view.home.activities.DevicesOfflineDescriptionActivity;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import com.solvedor.com.presentation.view.mdu.FireInstructionsActivity;
import com.solvedor.com.presentation.view.settings.TrusteesActivity;
import com.solvedor.com.presentation.view.settings.WebMduDashboardActivity;

import events.EventDispatcher;

import navigation.HomeSelectionEvent;

/**
 * Opens the matching interaction view or performs the action for a notification decision.
 */
public class NotificationActionHandler {

    /**
     * Serves as the Context for every Intent and starts every screen; the refresh error path of
     * ordinals 25 and 26 casts it to BaseActivity.
     */
    public final Activity activity;
    public final LocalizedStringDao strings;
    /**
     * findCurrent() must return a home user before the home-related accept cases open anything.
     */
    public final UserDao session;
    public final FollowMeDao followMeRepository;
    public final FollowMeRepository trusteeRepository;
    public final FirmwareAcceptor homeRepository;
    public final AppConfigCache deviceOfflineMapper;
    public final HomeWebSource followMeSessions;
    public final TrusteeRepository trusteeManager;

    /**
     * Stores each collaborator without calling it. Parameter and field names differ: the
     * FollowMeDao ends up in followMeRepository and the FollowMeRepository ends up in
     * trusteeRepository.
     */
    public NotificationActionHandler(Activity activity, LocalizedStringDao localizedStringDao, UserDao userDao,
                                     FollowMeDao followMeDao, FollowMeRepository followMeRepository,
                                     FirmwareAcceptor firmwareAcceptor, AppConfigCache appConfigCache,
                                     HomeWebSource otherFollowMeSessionDataProviderImpl, TrusteeRepository trusteeRepository) {
        this.activity = activity;
        this.strings = localizedStringDao;
        this.session = userDao;
        this.followMeRepository = followMeDao;
        this.trusteeRepository = followMeRepository;
        this.homeRepository = firmwareAcceptor;
        this.deviceOfflineMapper = appConfigCache;
        this.followMeSessions = otherFollowMeSessionDataProviderImpl;
        this.trusteeManager = trusteeRepository;
    }

    /**
     * Handles the decision taken on a notification.
     *
     * @param notification {@link Notification}
     * @param accepted     Notification decision
     */
    /** The same as handleNotification. */
    public final void respond(Notification notification, boolean accepted) {
        handleNotification(notification, accepted);
    }

    /**
     * A null type does nothing. Any type that has no case falls to a default that does nothing.
     */
    public void handleNotification(Notification notification, boolean accepted) {
        LogType type = notification.getType();
        if (type == null) {
            return;
        }
        // Accept cases are matched by ordinal number, so reordering or inserting LogType constants
        // changes which branch runs. The reject switch names its constants and is not affected by
        // this.
        if (accepted) {
            // cases are LogType ordinals
            switch (type.ordinal()) {
                case 34: {
                    // getTrustee() must be non-null. The trustee is confirmed first, then
                    // CLEAR_TOP with SINGLE_TOP reuses a TrusteesActivity already in the task
                    // instead of stacking a second copy.
                    trusteeManager.confirmTrustee(notification.getTrustee().getId());
                    Intent intent = new Intent(activity, TrusteesActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(intent);
                    break;
                }
                case 41: {
                    // A home contact id of 0 means there is nothing to answer, so no call is made
                    // and the status stays as it was.
                    if (notification.getHomeContactId() != 0) {
                        followMeSessions.acceptHomeContact(notification.getHomeContactId(), true);
                        notification.setActionStatus(1);
                    }
                    break;
                }
                case 49: {
                    User user = session.findCurrent();
                    // The id is a boxed Long, so putExtra resolves to the Serializable overload
                    // rather than the long one.
                    if (user != null && user.isHomeUser() && notification.getHome() != null) {
                        Long uid = notification.getHome().getId();
                        Intent intent = new Intent(activity, HomeDetailsActivity.class);
                        intent.putExtra("extra_home_id", uid);
                        activity.startActivity(intent);
                    }
                    break;
                }
                case 9: {
                    User user = session.findCurrent();
                    if (user != null && user.isHomeUser() && notification.getHome() != null) {
                        // The home is selected on the event bus before the dashboard starts.
                        // Finishing this activity keeps back navigation from returning to it.
                        EventDispatcher.getInstance().post(new HomeSelectionEvent(0, notification.getHome().getId()));
                        Intent intent = new Intent(activity, DashboardActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                    break;
                }
                case 21: {
                    if (notification.getAlarm() != null) {
                        // Uses follow type 1 and marks the alarm as not canceled. Without an
                        // alarm, nothing opens.
                        long uid = notification.getAlarm().getId();
                        Intent intent = new Intent(activity, FollowAlarmActivity.class);
                        intent.putExtra("extra_map_follow_type", 1);
                        intent.putExtra("extra_alarm_id", uid);
                        intent.putExtra("extra_is_alarm_canceled", false);
                        activity.startActivity(intent);
                    }
                    break;
                }
                case 48:
                    if (notification.getMduId() != null) {
                        long uid = notification.getMduId();
                        Intent intent = new Intent(activity, FireInstructionsActivity.class);
                        intent.putExtra("extra_mdu_id", uid);
                        activity.startActivity(intent);
                    }
                    break;
                case 23:
                    if (notification.getFollowMe() != null) {
                        // Sets the ended-session flag; unlike openFollowOthers, it sets no map
                        // follow type and no show-others flag.
                        Long uid = notification.getFollowMe().getId();
                        Intent intent = new Intent(activity, FollowOthersActivity.class);
                        intent.putExtra("extra_follow_me_session_id", uid);
                        intent.putExtra("extra_is_ended_session", true);
                        activity.startActivity(intent);
                    }
                    break;
                case 22: {
                    if (notification.getFollowMe() != null) {
                        // Only checks that a follow-me is present; none of its data is passed, so
                        // the screen opens without extras.
                        Intent intent = new Intent(activity, FollowMeActivity.class);
                        activity.startActivity(intent);
                    }
                    break;
                }
                case 26:
                case 25: {
                    if (notification.getFollowMe() != null) {
                        long uid = notification.getFollowMe().getId();
                        FollowMe followMe = followMeRepository.findById(uid);
                        // A local copy is used as it is, unless it is missing or still AVAILABLE.
                        // The refresh result is observed on the main thread because both callbacks
                        // start an activity or show an error.
                        if (followMe == null || followMe.getType().equals(FollowMeType.AVAILABLE)) {
                            // refresh the session before opening it
                            // A failed refresh opens nothing; the screen shows the error.
                            trusteeRepository.refreshFollowMe(uid).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(() -> openFollowOthers(uid, false), error -> ((BaseActivity) activity).handleError(error));
                        } else {
                            openFollowOthers(uid, false);
                        }

                    }
                    break;
                }
                case 24:
                    if (notification.getFollowMe() != null) {
                        // Skips the local lookup and refresh, and opens with the show-others flag
                        // set to true.
                        openFollowOthers(notification.getFollowMe().getId(), true);
                    }
                    break;
                case 47:
                    // The id string must parse as a decimal int. A non-numeric value throws
                    // NumberFormatException before accept runs and before the status changes. For
                    // example, "42" calls accept(42) and then sets status 1.
                    if (!TextUtils.isEmpty(notification.getFirmwareAcceptanceId())) {
                        int id = Integer.parseInt(notification.getFirmwareAcceptanceId());
                        homeRepository.accept(id);
                        notification.setActionStatus(1);
                    }
                    break;
                case 27: {
                    if (notification.getFollowMe() != null) {
                        // Behaves exactly like ordinal 22.
                        Intent intent = new Intent(activity, FollowMeActivity.class);
                        activity.startActivity(intent);
                    }
                    break;
                }
                case 50:
                    if (notification.getHome() != null && notification.getMduApartmentId() != null
                            && notification.getMduInvitationId() != null) {
                        // The status is set only when the home, apartment id and invitation id are
                        // all present, and it is set before the screen opens. The apartment id
                        // passes through intValue(), so only its int value reaches the long extra.
                        notification.setActionStatus(1);
                        Long homeId = notification.getHome().getId();
                        Long apartmentId = (long) notification.getMduApartmentId().intValue();
                        int invitationId = notification.getMduInvitationId();
                        Intent intent = new Intent(activity, HomeDetailsActivity.class);
                        intent.putExtra("extra_home_id", homeId);
                        intent.putExtra("extra_mdu_apartment_id", apartmentId);
                        intent.putExtra("extra_mdu_invitation_id", invitationId);
                        activity.startActivity(intent);
                    }
                    break;
                case 2: {
                    // Uses info as the lookup key. A null result opens nothing; otherwise the
                    // type's name and long description go to the screen as string extras.
                    DeviceOfflineType offlineType = deviceOfflineMapper.findOfflineType(notification.getInfo());
                    if (offlineType != null) {
                        String name = offlineType.name;
                        String longDesc = offlineType.longDescription;
                        Intent intent = new Intent(activity, DevicesOfflineDescriptionActivity.class);
                        intent.putExtra("extra_device_offline_name", name);
                        intent.putExtra("extra_device_offline_long_descr", longDesc);
                        activity.startActivity(intent);
                    }
                    break;
                }
                case 51: {
                    Intent intent = new Intent(activity, WebMduDashboardActivity.class);
                    activity.startActivity(intent);
                    break;
                }
                default:
                    break;
            }
        } else {
            switch (type) {
                case INVITE_TRUSTEE: {
                    // getTrustee() must be non-null. Removes the trustee, then returns to the
                    // trustees screen with the same flags as the confirm branch.
                    trusteeManager.removeTrustee(notification.getTrustee().getId());
                    Intent intent = new Intent(activity, TrusteesActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(intent);
                    break;
                }
                case HOME_CONTACT_REQUEST:
                    if (notification.getHomeContactId() != 0) {
                        // Answers false and sets status 2, which the list shows as rejected.
                        followMeSessions.acceptHomeContact(notification.getHomeContactId(), false);
                        notification.setActionStatus(2);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reject button label
     *
     * @param notification {@link Notification}
     * @return Label
     */
    public String getRejectLabel(Notification notification) {
        // A null type returns an empty string without any lookup. Only two types get the trustee
        // reject wording; every other type gets the generic no label.
        LogType type = notification.getType();
        if (type == null) {
            return "";
        }
        switch (type) {
            case INVITE_TRUSTEE:
            case HOME_CONTACT_REQUEST:
                return strings.getLocalizedString("reject_trustee");
            default:
                return strings.getLocalizedString("button_no");
        }
    }

    /**
     * Accept button label
     *
     * @param notification {@link Notification}
     * @return Label
     */
    public String getAcceptLabel(Notification notification) {
        // Labels follow the same ordinal numbering as the accept switch. Ordinals 34, 41, 47 and
        // 50 share the accept wording, and 2 and 51 get their own keys. Any other type gets the
        // generic go-there label.
        LogType type = notification.getType();
        if (type == null) {
            return "";
        }
        // cases are LogType ordinals
        switch (type.ordinal()) {
            case 34:
            case 41:
            case 47:
                return strings.getLocalizedString("accept_trustee");
            case 26:
            case 25:
                if (notification.getFollowMe() == null) {
                    return strings.getLocalizedString("resp_follow_now");
                }
                // The label tells an ended session from an open one, but the accept branch opens
                // the session in both cases.
                if (notification.getFollowMe().getEndedAt() == null) {
                    return strings.getLocalizedString("resp_follow_now");
                } else {
                    return strings.getLocalizedString("resp_follow_me_ended");
                }
            case 50:
                return strings.getLocalizedString("accept_trustee");
            case 2:
                return strings.getLocalizedString("button_go_there");
            case 51:
                return strings.getLocalizedString("st_alarm_groups_link");
            default:
                return strings.getLocalizedString("go_there_notifications");
        }
    }

    /**
     * Sets map follow type 0 and the given show-others flag. It is called from the refresh
     * callback as well as directly, and that callback already runs on the main thread.
     */
    public final void openFollowOthers(Long uid, boolean showOthers) {
        Intent intent = new Intent(activity, FollowOthersActivity.class);
        intent.putExtra("extra_follow_me_session_id", uid);
        intent.putExtra("extra_map_follow_type", 0);
        intent.putExtra("extra_is_show_update_other", showOthers);
        activity.startActivity(intent);
    }
}
