/*
 * A Callable that does one of two jobs chosen by kind, casting receiver and argument to the types
 * that job expects. Kind 0 stores a follow-me id in the helper's follow-me storage and returns
 * Unit; any other kind turns a HomeState into a DashboardInfoCard. Pairing a kind with the wrong
 * objects fails with a ClassCastException when call runs.
 */
package app.installer;

import app.address.AddressAlertFactory;

import cards.DashboardInfoCard;

import app.state.HomeState;

import java.util.concurrent.Callable;

import kotlin.text.Regex;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCallable implements Callable {
    /**
     * 0 selects the follow-me id job; every other value selects the dashboard card.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ResultCallable(Object receiver, Object argument, int kind) {

        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                LocationPermissionHelper helper = (LocationPermissionHelper) this.receiver;
                Long followMeId = (Long) this.argument;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                // A null followMeId is passed to setFollowMeId as is.
                helper.followMeStorage.setFollowMeId(followMeId);
                return Unit.INSTANCE;
            }
            default: {
                AddressAlertFactory factory = (AddressAlertFactory) this.receiver;
                HomeState dashboardHome = (HomeState) this.argument;
                Regex chartScope = AddressAlertFactory.DATE_MARKER;
                Intrinsics.checkNotNullParameter(factory, "this$0");
                Intrinsics.checkNotNullParameter(dashboardHome, "$dashboardHome");
                DashboardInfoCard.CompanionObject companion = DashboardInfoCard.Companion;
                String title = dashboardHome.title;
                String description = dashboardHome.description;
                int issueLevel = dashboardHome.issueLevel;
                // Title and description must be non-null; the card gets both, a style derived from
                // the issue level, and null for the next two arguments.
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(description, "description");
                // Issue levels 1..3 map to card styles 3..5.
                int style;
                if (issueLevel != 1) {
                    if (issueLevel != 2) {
                        if (issueLevel != 3) {
                            // Example: issueLevel 2 fails the first test, passes the second and
                            // gives style 4. A level such as 0 or 4 reaches this throw and
                            // produces no card.
                            throw new IllegalStateException("issue - " + issueLevel);
                        }
                        style = 5;
                    } else {
                        style = 4;
                    }
                } else {
                    style = 3;
                }
                return new DashboardInfoCard(title, description, style, null, null, 24);
            }
        }
    }
}
