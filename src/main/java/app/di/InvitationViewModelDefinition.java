/*
 * Creates an InvitationViewModel from a caller-supplied invitation list and the scope's
 * DeviceLinkupPresenter.
 */
package app.di;

import app.installer.DeviceLinkupPresenter;
import java.util.ArrayList;
import linkup2.InvitationViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class InvitationViewModelDefinition extends Lambda implements Function2 {
    public static final InvitationViewModelDefinition INSTANCE = new InvitationViewModelDefinition();

    public InvitationViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        // The first parameter must be an actual ArrayList. Any other List implementation fails
        // this cast with ClassCastException.
        ArrayList invitations = (ArrayList) ((DefinitionParameters) parametersObject).component1();
        // The presenter is resolved after the list is read, with no qualifier or parameters.
        return new InvitationViewModel((DeviceLinkupPresenter) scope.get(Reflection.getOrCreateKotlinClass(DeviceLinkupPresenter.class), null, null), invitations);
    }
}
