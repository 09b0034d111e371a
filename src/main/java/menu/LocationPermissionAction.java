package menu;

import app.settings.account.MenuFragment;
import app.settings.account.OpenFollowMeAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the location permissions asked for by the menu's follow-me row are granted: it opens
 * the Follow Me screen (OpenFollowMeAction), as the dashboard does after the same permission when
 * it has no session to offer (the README says what the menu leaves out).
 */
public final class LocationPermissionAction implements Function0<Unit> {
    public final MenuFragment fragment;

    public LocationPermissionAction(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        new OpenFollowMeAction(this.fragment).invoke();
        return Unit.INSTANCE;
    }
}
