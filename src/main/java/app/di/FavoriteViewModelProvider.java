/*
 * Creates an AgreementInstallViewModel from one Boolean supplied by the caller plus four
 * dependencies resolved by type from the Koin scope. Each call to invoke constructs a new view
 * model object.
 */
package app.di;

import android.content.Context;
import app.home2.LocalizedKeyResolver;
import app.installer.InstallerFlowRepository;
import app.installer.ui.AgreementInstallViewModel;
import app.provision.ProvisionUtils;
import app.activity.CurrentActivityProvider;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;

public final class FavoriteViewModelProvider extends Lambda implements Function2 {
    public static final FavoriteViewModelProvider INSTANCE = new FavoriteViewModelProvider();

    public FavoriteViewModelProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        // The first definition parameter must be a Boolean. A non-Boolean value fails the cast,
        // and a null fails when it is unboxed to boolean. For example, passing true gives the view
        // model isFavorite true.
        boolean isFavorite = (Boolean) ((DefinitionParameters) params).component1();
        return new AgreementInstallViewModel(isFavorite, (CurrentActivityProvider) scope.get(Reflection.getOrCreateKotlinClass(CurrentActivityProvider.class), null, null), (InstallerFlowRepository) scope.get(Reflection.getOrCreateKotlinClass(InstallerFlowRepository.class), null, null), (LocalizedKeyResolver) scope.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
