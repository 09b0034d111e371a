package app.home3;

import androidx.fragment.app.Fragment;

import bk.q_2;
import app.home.dashboard.HomeViewModel;

/**
 * Supplies the fragment's HomeViewModel. The parameters provider is passed along so that the home
 * id reaches the view model.
 */
public final class HomeViewModelInit extends bk.i implements ak.a_2 {
    public final Fragment fragment;
    public final ak.a_2 parameters;

    @Override
    public Object b() {
        Fragment fragment = this.fragment;
        ak.a_2 parameters = this.parameters;
        return x.d_2.l(fragment, q_2.a(HomeViewModel.class), null, parameters);
    }

    public HomeViewModelInit(Fragment fragment, xl.a_2 qualifier, ak.a_2 parameters) {
        super(0);
        this.fragment = fragment;
        this.parameters = parameters;
    }
}
