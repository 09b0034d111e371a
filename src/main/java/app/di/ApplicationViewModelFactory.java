/*
 * Builds a ContactsViewModel whenever the container resolves it. Its only input is the Android
 * context registered with the container, cast to Application, so the object supplied at startup
 * must be an Application or the cast fails.
 */
package app.di;

import android.app.Application;
import app.home4.ContactsViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Creates the {@link ContactsViewModel} view model.
 */
public final class ApplicationViewModelFactory extends Lambda implements Function2 {
    /**
     * One stateless instance serves every resolution, because invoke reads only its arguments.
     */
    public static final ApplicationViewModelFactory INSTANCE = new ApplicationViewModelFactory();

    public ApplicationViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ContactsViewModel((Application)ModuleExtKt.androidContext($this$viewModel));
    }
}
