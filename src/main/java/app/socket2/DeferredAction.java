/*
 * Runs one of three deferred jobs chosen by kind, casting owner and argument to the types that job
 * needs: 0 subscribes a socket source to a channel, 1 builds the motion-alarm dashboard card for a
 * home, and any other kind removes a follow-me entry. The result is the built card for kind 1 and
 * Unit otherwise, so one class can back several Callable-based streams.
 */
package app.socket2;

import app.address.AddressAlertFactory;
import app.core.FollowMeRepository;
import app.provision.Checks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import websocket.WebSocketConnection;
import cards.DashboardInfoCard;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.presentation.view.splash.SplashActivity;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.Callable;
import org.json.JSONObject;
import kotlin.Unit;

/**
 * Callable whose work is selected by kind.
 */
public final class DeferredAction implements Callable {

    public final int kind;
    public final Object owner;
    public final Object argument;

    public DeferredAction(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                SocketSource socketSource = (SocketSource) this.owner;
                Subscription subscription = (Subscription) this.argument;
                Intrinsics.checkNotNullParameter(socketSource, "this$0");
                Intrinsics.checkNotNullParameter(subscription, "$subscription");
                FayeClient fayeClient = socketSource.fayeClient;
                String str = subscription.channel;
                // The payload is built from the current user and token when the job runs, not when
                // the action was created, so each subscribe carries the latest credentials.
                JSONObject buildConnectPayload = socketSource.buildConnectPayload();
                // When the client is not shutting down and its connection still has a known URI
                // and is not closed, it connects again to that URI before subscribing.
                if (!fayeClient.closing.get()) {
                    WebSocketConnection webSocketConnection = fayeClient.connection;
                    if (webSocketConnection.uri != null && !webSocketConnection.closed) {
                        Objects.toString(webSocketConnection.uri);
                        webSocketConnection.connect(webSocketConnection.uri);
                    }
                }
                HashSet<String> hashSet = fayeClient.subscriptions;
                // Only channels not already recorded are subscribed, and persistent true records
                // this one, so two requests for the same channel send a single subscribe message.
                if (!hashSet.contains(str)) {
                    fayeClient.subscribe(str, true, buildConnectPayload);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AddressAlertFactory addressAlertFactory = (AddressAlertFactory) this.owner;
                Home home = (Home) this.argument;
                Regex chartScope = AddressAlertFactory.DATE_MARKER;
                Intrinsics.checkNotNullParameter(addressAlertFactory, "this$0");
                Intrinsics.checkNotNullParameter(home, "$home");
                String formatMotionDate = home.formatMotionDate(addressAlertFactory.context);
                String string = addressAlertFactory.stringRepository.getString("dashboard_motion_alarm_text_on_short");
                // Every match of the date marker pattern in the localized text is replaced with
                // the formatted motion date.
                String format = chartScope.replace(string, formatMotionDate);
                String string2 = addressAlertFactory.stringRepository.getString("sense_motion_alarm");
                DashboardInfoCard.CompanionObject companionObject = DashboardInfoCard.Companion;
                Intrinsics.checkNotNullParameter(string2, "title");
                DashboardInfoCard dashboardInfoCard = new DashboardInfoCard(string2, format, 8, null, null, 24);
                return dashboardInfoCard;
            }
            default: {
                SplashActivity splashActivity = (SplashActivity) this.owner;
                Long l = (Long) this.argument;
                int i = SplashActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                ((app.followme3.FollowMeRepository) splashActivity.userRepository.getValue()).followMeStorage.removeFollowMe(l);
                return Unit.INSTANCE;
            }
        }
    }
}
