package app.di;

import android.app.Application;
import app.home4.ContactsViewModel;

/**
 * Creates the {@link ContactsViewModel} view model.
 */
public final class ApplicationViewModelFactory extends bk.i implements ak.p_2 {
    public static final ApplicationViewModelFactory INSTANCE = new ApplicationViewModelFactory();

    public ApplicationViewModelFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$viewModel = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$viewModel, "$this$viewModel");
        a5.c_2.p(it, "it");
        // Unlike the other a5.c_2.e callers, this casts the result to Application, so any other
        // type throws ClassCastException here.
        return new ContactsViewModel((Application)a5.c_2.e($this$viewModel));
    }
}
