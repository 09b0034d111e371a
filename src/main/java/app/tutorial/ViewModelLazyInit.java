package app.tutorial;

import androidx.fragment.app.Fragment;

import app.viewmodel.TutorialViewModel;

import bk.q_2;

public final class ViewModelLazyInit extends bk.i implements ak.a_2 {
    public final Fragment fragment;

    public ViewModelLazyInit(final Fragment fragment, xl.a_2 qualifier, ak.a_2 parameters) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Produces the TutorialViewModel for the fragment passed in; qualifier and parameters are not
     * stored.
     */
    @Override
    public Object b() {
        return x.d_2.l(this.fragment, q_2.a(TutorialViewModel.class), null, null);
    }
}
