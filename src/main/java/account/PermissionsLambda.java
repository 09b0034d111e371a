package account;

import androidx.lifecycle.MutableLiveData;
import com.solvedor.com.data.model.AppPermissions;

public final class PermissionsLambda extends bk.i implements ak.l_2 {
    public final SettingsViewModel owner;

    public PermissionsLambda(SettingsViewModel viewModel) {
        super(1);
        owner = viewModel;
    }

    @Override
    public Object j(Object obj) {
        qj.f_2 pair = (qj.f_2) obj;
        // The pair holds the home flag first and the permissions second.
        Boolean hasHome = (Boolean) pair.q;
        AppPermissions permissions = (AppPermissions) pair.r;
        owner.permissions.postValue(permissions);

        owner.homeEnabled.postValue(a5.c_2.k(permissions.getWebShopEnabled(), Boolean.TRUE));
        MutableLiveData<Boolean> present = owner.isHomeVisible;
        a5.c_2.o(hasHome, "hasHome");
        // Home is visible when the user has a home or the permissions show the control button.
        present.postValue(hasHome || a5.c_2.k(permissions.getShowControlButton(), Boolean.TRUE));
        return qj.n_2.a;
    }
}
