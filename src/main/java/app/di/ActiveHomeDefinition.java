/*
 * Builds a HomeUserRightsPresenter for one home from five values the caller passes plus four
 * dependencies looked up in the Koin scope. The home id is read first and used twice. It goes
 * straight to the presenter, and wrapped in a HomeIdProvider it becomes the parameters for
 * resolving HomeContactsRepository, so that repository is requested with the same id.
 */
package app.di;

import app.device.details.ContactDraft;
import app.device.details.HomeUserRightsPresenter;
import app.dao.LocalizedStringDao;
import app.home2.HomeContactsRepository;
import app.common.ListenerRegistry;
import app.presentation.ErrorView;
import data.contact.HomeContactSaver;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ActiveHomeDefinition extends Lambda implements Function2 {
    /**
     * One shared instance serves every resolution, because invoke keeps no state between calls.
     */
    public static final ActiveHomeDefinition INSTANCE = new ActiveHomeDefinition();

    public ActiveHomeDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters parametersHolder = (DefinitionParameters) parametersObject;
        HomeContactsRepository homeContactsRepository;
        // Parameters are positional: home id, an int, a boolean, a ContactDraft and an ErrorView,
        // in that order. A value of the wrong type at any position fails its cast with
        // ClassCastException.
        Object homeId = parametersHolder.component1();
        // Any Number is accepted and converted, so an Integer 7 becomes 7L.
        long homeIdValue = ((Number) homeId).longValue();
        int intValue = ((Number) parametersHolder.component2()).intValue();
        boolean booleanValue = ((Boolean) parametersHolder.component3()).booleanValue();
        ContactDraft contactDraft = (ContactDraft) parametersHolder.component4();
        ErrorView errorView = (ErrorView) parametersHolder.component5();
        // Reads the presenter's static field so its class is initialised first
        Object placeholder = HomeUserRightsPresenter.USERNAME_PLACEHOLDER;
        // Resolving the repository through this provider hands its definition
        // parametersOf(homeIdValue).
        HomeIdProvider homeIdProvider = new HomeIdProvider(homeIdValue);
        homeContactsRepository = (HomeContactsRepository) scope.get(Reflection.getOrCreateKotlinClass(HomeContactsRepository.class), null, homeIdProvider);
        return new HomeUserRightsPresenter(homeIdValue, intValue, booleanValue, contactDraft, errorView, homeContactsRepository, (LocalizedStringDao) scope.get(Reflection.getOrCreateKotlinClass(LocalizedStringDao.class), null, null), (ListenerRegistry) scope.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null), (HomeContactSaver) scope.get(Reflection.getOrCreateKotlinClass(HomeContactSaver.class), null, null));
    }
}
