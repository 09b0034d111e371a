package app.home;

import app.address.BurglarAlarmDataTask;
import app.address.NotificationHelper;
import app.address.SmokeDataTask;
import app.dashboard2.DashboardTask;
import app.followme3.FollowMeMapper;
import app.followme3.HelpMeRepository;
import app.home2.ChainStep;
import app.state.HomeState;
import app.sync.HomeSync;
import cards.AlarmCardData;
import com.google.gson.JsonObject;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.home.HomeKt;
import com.solvedor.com.domain.model.Imp;
import com.solvedor.com.domain.model.Wld;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * The step after a home's dashboard state was built (ResponseMapper kind 18): the alarm card laid
 * over the home card (HomeState.card) is built with the helper's card builders and set on the
 * state, which then goes on to be shown. The card is the one HomeInfoCardBinding draws for the
 * home, in the order of HomeKt's alarm checks:
 * - a Sense reporting smoke: SmokeAlarmData (SmokeDataTask; in an MDU the fire instructions link
 *   is looked up, FollowMeMapper kind 1);
 * - else a leaking WLD whose buzzer is not muted: its DeviceAlarmData (DashboardTask kind 2);
 * - else a home with Sense devices: the motion (burglar) alarm card, SenseMotionCardData
 *   (BurglarAlarmDataTask) titled "sense_motion_alarm";
 * - else the home's latest notification: MessageData (ChainStep 16 on notification/all).
 */
public final class HomeActions implements Function {
    /** The motion card's title key (the motion alarm's title in AddressAlertFactory's card too). */
    private static final String MOTION_TITLE_KEY = "sense_motion_alarm";

    public final HomeSync homeSync;
    public final Home home;
    public final int kind;

    public HomeActions(HomeSync homeSync, Home home, int kind) {
        this.homeSync = homeSync;
        this.home = home;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Intrinsics.checkNotNullParameter(value, "state");
        HomeState state = (HomeState) value;
        return card(homeSync.helper, home).map(card -> {
            state.card = (AlarmCardData) card;
            return state;
        });
    }

    /** The alarm card of the home, as the list in the class comment orders them. */
    private static Single<Object> card(NotificationHelper helper, Home home) {
        Imp smokeAlarm = HomeKt.findSmokeAlarm(home);
        if (smokeAlarm != null) {
            return Single.fromCallable(new SmokeDataTask(helper, home, smokeAlarm, home.getMduId() != null))
                    .flatMap(new FollowMeMapper(helper, home, 1));
        }
        Wld leak = HomeKt.findLeakedDevice(home);
        if (leak != null) {
            return Single.fromCallable(new DashboardTask(leak, helper, 2));
        }
        if (home.getImps() != null && !home.getImps().isEmpty()) {
            return Single.fromCallable(new BurglarAlarmDataTask(home, helper, MOTION_TITLE_KEY));
        }
        HelpMeRepository notifications = helper.notificationWebSource;
        JsonObject filter = new JsonObject();
        filter.addProperty("home_id", home.getId());
        filter.addProperty("page", 1);
        filter.addProperty("limit", 1);
        return notifications.unwrapObject(notifications.service.fetchNotifications(filter))
                .map(ChainStep.FIRST_NOTIFICATION_MESSAGE);
    }
}
