package menu;

import app.settings.account.MenuFragment;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;

/**
 * Receives a permission result of the menu screen and runs onGranted when it is a grant and the
 * fragment is still attached.
 */
public final class PermissionResultHandler implements Consumer<Boolean> {
    public final MenuFragment fragment;
    public final Function0<?> onGranted;

    public PermissionResultHandler(MenuFragment fragment, Function0<?> onGranted) {
        this.fragment = fragment;
        this.onGranted = onGranted;
    }

    @Override
    public void accept(Boolean granted) {
        if (Boolean.TRUE.equals(granted) && this.fragment.isAdded()) {
            this.onGranted.invoke();
        }
    }
}
