/*
 * Applies a pair of a home flag and the app permissions to SettingsViewModel: the permissions are
 * posted unchanged, and two visibility flags are derived from them.
 */
package account;

import androidx.lifecycle.MutableLiveData;
import com.solvedor.com.data.model.AppPermissions;

public final class PermissionsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SettingsViewModel owner;

    public PermissionsLambda(SettingsViewModel viewModel) {
        super(1);
        owner = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        Boolean hasHome = (Boolean) pair.getFirst();
        AppPermissions permissions = (AppPermissions) pair.getSecond();
        owner.permissions.postValue(permissions);

        // areEqual with TRUE turns both false and an absent flag into false.
        owner.homeEnabled.postValue(kotlin.jvm.internal.Intrinsics.areEqual(permissions.getWebShopEnabled(), Boolean.TRUE));
        MutableLiveData<Boolean> present = owner.isHomeVisible;
        // Fails with the name hasHome if the first element is null, since it is unboxed next.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hasHome, "hasHome");
        present.postValue(hasHome || a5.c_2.k(permissions.getShowControlButton(), Boolean.TRUE));
        return kotlin.Unit.INSTANCE;
    }
}
