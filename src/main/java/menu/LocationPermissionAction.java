package menu;

import account.ViewState;
import app.settings.account.MenuFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the location permissions asked for by the menu are granted: the menu's navigation
 * state goes back to Idle, so the LocationRequired request is not repeated.
 */
public final class LocationPermissionAction implements Function0<Unit> {
    public final MenuFragment fragment;

    public LocationPermissionAction(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        this.fragment.getMenuViewModel().navigationEvents.postValue(ViewState.Idle.INSTANCE);
        return Unit.INSTANCE;
    }
}
