/*
 * Koin definition that builds a LinkupDialogPresenter around the DeviceLinkupPresenter,
 * CurrentActivityProvider and LocalizedKeyResolver found in the invoking scope. After the null
 * checks on its two arguments it ignores the parameters, so each call depends only on what the
 * scope can resolve.
 */
package app.di;

import app.activity.CurrentActivityProvider;
import app.home2.LocalizedKeyResolver;
import app.installer.DeviceLinkupPresenter;
import linkup.LinkupDialogPresenter;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class LinkupDialogPresenterDefinition extends Lambda implements Function2 {
    public static final LinkupDialogPresenterDefinition INSTANCE = new LinkupDialogPresenterDefinition();

    public LinkupDialogPresenterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get asks by Kotlin class with no qualifier and no parameters, so it resolves the
        // unqualified definition registered for that type.
        return new LinkupDialogPresenter((DeviceLinkupPresenter) single.get(Reflection.getOrCreateKotlinClass(DeviceLinkupPresenter.class), null, null), (CurrentActivityProvider) single.get(Reflection.getOrCreateKotlinClass(CurrentActivityProvider.class), null, null), (LocalizedKeyResolver) single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null));
    }
}
