package app.di;

import app.device.details.ContactDraft;
import app.device.details.HomeUserRightsPresenter;
import app.dao.LocalizedStringDao;
import app.home2.HomeContactsRepository;
import app.lifecycle.ListenerRegistry;
import app.presentation.ErrorView;
import data.contact.HomeContactSaver;

/**
 * Builds a HomeUserRightsPresenter for one home from five caller-supplied values, in the order
 * named in the string below.
 */
public final class ActiveHomeDefinition extends bk.i implements ak.p_2 {
    public static final ActiveHomeDefinition INSTANCE = new ActiveHomeDefinition();

    public ActiveHomeDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        yl.a_2 scope = (yl.a_2) scopeObject;
        wl.a_2 parametersHolder = (wl.a_2) parametersObject;
        HomeContactsRepository homeContactsRepository;
        Object homeId = a5.b_2.h(scope, "$this$factory", parametersHolder, "$dstr$homeId$homeUserType$isAlarmGroupSubscribed$stateHolder$view");
        // Casting to Number accepts any boxed numeric type, Integer or Long alike; a null home id
        // throws NullPointerException here.
        long homeIdValue = ((Number) homeId).longValue();
        // The values read next must be a Number, a Boolean, a ContactDraft and an ErrorView, in
        // that order; a wrong type throws ClassCastException.
        int intValue = ((Number) parametersHolder.b()).intValue();
        boolean booleanValue = ((Boolean) parametersHolder.c()).booleanValue();
        ContactDraft contactDraft = (ContactDraft) parametersHolder.d(3);
        ErrorView errorView = (ErrorView) parametersHolder.d(4);
        // Reads the presenter's static field so its class is initialised first
        Object placeholder = HomeUserRightsPresenter.USERNAME_PLACEHOLDER;
        ActiveHomeIdProvider homeIdProvider = new ActiveHomeIdProvider(homeIdValue);
        // The repository gets a provider built from the same homeIdValue the presenter receives,
        // so both refer to one home.
        homeContactsRepository = (HomeContactsRepository) scope.b(bk.q_2.a(HomeContactsRepository.class), null, homeIdProvider);
        return new HomeUserRightsPresenter(homeIdValue, intValue, booleanValue, contactDraft, errorView, homeContactsRepository, (LocalizedStringDao) scope.b(bk.q_2.a(LocalizedStringDao.class), null, null), (ListenerRegistry) scope.b(bk.q_2.a(ListenerRegistry.class), null, null), (HomeContactSaver) scope.b(bk.q_2.a(HomeContactSaver.class), null, null));
    }
}
