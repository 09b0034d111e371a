/*
 * Creates a DashboardViewModel from the InstallerRepository and GsonProvider in the Koin scope;
 * the parameters are checked for null but not read.
 */
package app.di;

import app.home2.InstallerRepository;
import data.json.GsonProvider;
import installer.dashboard.DashboardViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelServiceFactory extends Lambda implements Function2 {
    public static final ViewModelServiceFactory INSTANCE = new ViewModelServiceFactory();

    public ViewModelServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        // The receiver local is named viewModel, but the null check reports it as $this$viewModel,
        // which is the name that appears in the exception message.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DashboardViewModel((InstallerRepository) viewModel.get(Reflection.getOrCreateKotlinClass(InstallerRepository.class), null, null), (GsonProvider) viewModel.get(Reflection.getOrCreateKotlinClass(GsonProvider.class), null, null));
    }
}
