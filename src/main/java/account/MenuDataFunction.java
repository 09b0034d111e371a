package account;

import com.solvedor.com.data.model.notification.NotificationContactHome;
import com.solvedor.com.data.model.user.User;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Takes the settings menu's joined load, the homes list (first) and the user's profile
 * (second): the homes and the user are published, and the Follow Me row shows when there is a
 * home or the user has Follow Me switched on (a null flag counts as off).
 */
public final class MenuDataFunction extends Lambda implements Function1 {
    public final SettingsViewModel viewModel;

    public MenuDataFunction(SettingsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Collection homes = (Collection) pair.getFirst();
        User user = (User) pair.getSecond();
        ArrayList<NotificationContactHome> homeList = homes == null ? new ArrayList<>() : new ArrayList<>(homes);
        this.viewModel.homesEvent.setValue(homeList);
        this.viewModel.userEvent.setValue(user);
        boolean hasHomes = !homeList.isEmpty();
        this.viewModel.followMeVisible.setValue(hasHomes || (user != null && Boolean.TRUE.equals(user.getFollowMeEnabled())));
        return Unit.INSTANCE;
    }
}
