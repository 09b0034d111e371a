package app.home2;

import app.home.HomeWebSource;
import io.reactivex.functions.Function;

/**
 * Handles the contact list of a home from the server (HomeContactsRepository.loadContacts, kind
 * 1). It is ChainedStep kind 1 with the web source and the home id: a failed response is thrown,
 * otherwise the contacts are stored for the home and returned as a new list.
 */
public final class ContactsResponseMapper implements Function {
    public final ChainedStep step;

    public ContactsResponseMapper(HomeWebSource webSource, Long homeId, int kind) {
        this.step = new ChainedStep(webSource, homeId, kind);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return step.apply(value);
    }
}
