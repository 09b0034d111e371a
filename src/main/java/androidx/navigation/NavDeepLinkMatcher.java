package androidx.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * App helper in the navigation package: gives the installer navigator the package-private deep
 * link lookups NavController.navigateUp() uses (matching the launch intent, display names and the
 * id path of a destination).
 */
public final class NavDeepLinkMatcher {

    private NavDeepLinkMatcher() {
    }

    /**
     * The arguments of the best deep link match of intent in graph, with the matched
     * destination's default arguments added; null when nothing matches.
     */
    public static Bundle matchingArgs(NavGraph graph, Intent intent) {
        NavDestination.DeepLinkMatch match = graph.matchDeepLink(new NavDeepLinkRequest(intent));
        if (match == null) {
            return null;
        }
        return match.getDestination().addInDefaultArgs(match.getMatchingArgs());
    }

    /** The resource name of id, or the id itself when it is no resource. */
    public static String getDisplayName(Context context, int id) {
        return NavDestination.getDisplayName(context, id);
    }

    /** The ids from the root graph down to destination, as the deep link extra wants them. */
    public static int[] buildDeepLinkIds(NavDestination destination) {
        return destination.buildDeepLinkIds();
    }
}
