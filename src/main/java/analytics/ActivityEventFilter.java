/*
 * Decides which screen views, user-id changes and reset events reach an analytics sink, and when
 * the sink's session ends. Each event is routed by its type: screen names are checked against four
 * screen lists, a user id is compared with the last one seen, and the third type always ends the
 * session. currentScreen and lastId carry state between calls, so the order of events changes the
 * outcome. For forwarded screen views, the Firebase user id is set first whenever the shared
 * userId is non-zero.
 */
package analytics;

import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.socket.value.LongValue;
import app.socket.value.StringValue;
import app.socket.value.TypedValue2;
import app.socket.value.ZeroValue;
import names.ScreenNames;
import app.dispatch.CallResultCompat;

import u5.j8_2;

public class ActivityEventFilter extends j8_2 {

    public final AtomicInteger userId;
    public final FirebaseAnalytics analytics;
    public String currentScreen;
    public long lastId;
    public List<String> tabScreens;
    public List<String> startupScreens;
    public List<String> secondaryScreens;
    public List<String> homeScreens;

    public ActivityEventFilter(AnalyticsSink sink, AtomicInteger userId, FirebaseAnalytics fa) {
        super(sink);
        this.userId = userId;
        this.analytics = fa;
        // The lists are still null here, so each check fills its list. Arrays.asList gives
        // fixed-size lists, so adding to one throws. tabScreens starts empty. While it stays
        // empty, currentScreen never becomes non-empty, so secondary and home screens are not
        // forwarded.
        if (tabScreens == null) {
            tabScreens = Arrays.asList(new String[0]);
        }
        if (startupScreens == null) {
            startupScreens = Arrays.asList(
                ScreenNames.of("SplashActivity")
            );
        }
        if (secondaryScreens == null) {
            secondaryScreens = Arrays.asList(
                ScreenNames.of("UserAgreementActivity"),
                ScreenNames.of("AboutActivity")
            );
        }
        if (homeScreens == null) {
            homeScreens = Collections.singletonList(ScreenNames.of("DashboardActivity"));
        }
    }

    @Override
    public void a(TypedValue2 event) {
        switch (CallResultCompat.ordinal(event.getType())) {
            case 0: {
                StringValue stringEvent = (StringValue) event;
                String screenName = stringEvent.value;
                // Startup screens leave currentScreen untouched. They are forwarded only once a
                // non-zero user id is known; with userId 0 the view is dropped.
                if (startupScreens.contains(screenName)) {
                    if (userId.get() != 0) {
                        analytics.setUserId(String.valueOf(userId.get()));
                        ((AnalyticsSink) a).track(stringEvent);
                    }
                }
                else if (tabScreens.contains(screenName)) {
                    // A tab screen is the only branch that can set currentScreen from empty, so it
                    // opens the chain that secondary and home screens need.
                    currentScreen = stringEvent.value;
                    if (userId.get() != 0) {
                        analytics.setUserId(String.valueOf(userId.get()));
                    }
                    ((AnalyticsSink) a).track(stringEvent);
                }
                else if (secondaryScreens.contains(screenName)) {
                    // A secondary screen counts only after a tab or secondary screen has set
                    // currentScreen. It then becomes the current screen itself.
                    if (!TextUtils.isEmpty(currentScreen)) {
                        currentScreen = stringEvent.value;
                        if (userId.get() != 0) {
                            analytics.setUserId(String.valueOf(userId.get()));
                        }
                        ((AnalyticsSink) a).track(stringEvent);
                    }
                }
                else if (homeScreens.contains(screenName)) {
                    if (!TextUtils.isEmpty(currentScreen)) {
                        // Clearing currentScreen means a second home view in a row is dropped, and
                        // that view does not end another session.
                        currentScreen = "";
                        if (userId.get() != 0) {
                            analytics.setUserId(String.valueOf(userId.get()));
                        }
                        ((AnalyticsSink) a).track(stringEvent);
                        ((AnalyticsSink) a).endSession();
                    }
                }
                else {
                    // Any unlisted screen breaks the chain. Later secondary or home screens are
                    // dropped until a tab screen is seen again.
                    currentScreen = "";
                }
                break;
            }
            case 1: {
                LongValue longEvent = (LongValue) event;
                long newId = longEvent.value;
                // lastId starts at 0. Example: with lastId 0, id 42 sets lastId to 42 and the user
                // id to "42", is tracked, and ends the session. A repeat of 42 to the same filter
                // is only tracked.
                if (newId == lastId) {
                    ((AnalyticsSink) a).track(longEvent);
                } else {
                    lastId = newId;
                    analytics.setUserId(String.valueOf(newId));
                    ((AnalyticsSink) a).track(longEvent);
                    ((AnalyticsSink) a).endSession();
                }
                break;
            }
            // This event carries no value. It is always tracked and then closes the session.
            case 2: {
                ZeroValue zeroEvent = (ZeroValue) event;
                ((AnalyticsSink) a).track(zeroEvent);
                ((AnalyticsSink) a).endSession();
                break;
            }
        }
    }
}
