package account;

import com.solvedor.com.data.model.notification.NotificationContactHome;
import com.solvedor.com.data.model.user.User;

import java.util.ArrayList;
import java.util.Collection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Takes the settings menu's joined load, the homes list (first) and the user's profile
 * (second): the homes and the user are published, and the Follow Me row shows when there is a
 * home or the user has Follow Me switched on (a null flag counts as off). The app permissions are
 * then fetched for PermissionsLambda.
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
        // The app permissions follow, with the home flag first: PermissionsLambda shows the shop
        // row (webshop_enabled) and the control row (a home or the control button).
        this.viewModel.addDisposable(SubscribersKt.subscribeBy(
                this.viewModel.userRepository.fetchAppPermissions().map(permissions -> new Pair<>(hasHomes, permissions))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                new MenuErrorFunction(this.viewModel.errorEvent), new PermissionsLambda(this.viewModel)));
        return Unit.INSTANCE;
    }
}
