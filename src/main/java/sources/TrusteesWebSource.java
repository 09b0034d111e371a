package sources;

import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import com.solvedor.com.domain.model.Contact;

import api.TrusteeApi;
import io.reactivex.functions.Function;

/**
 * The trustee web calls as the contact presenters use them: the request keys and the API of the
 * trustee web source, and the mapping of an add-trustee response to the added contact.
 */
public final class TrusteesWebSource {
    public final app.followme3.TrusteeRepository source;
    public final TrusteeApi api;
    public final String firstNameKey;
    public final String lastNameKey;
    public final String phoneKey;

    public TrusteesWebSource(app.followme3.TrusteeRepository source) {
        this.source = source;
        this.api = source.api;
        this.firstNameKey = source.firstNameKey;
        this.lastNameKey = source.lastNameKey;
        this.phoneKey = source.phoneKey;
    }

    /**
     * Checks an add-trustee response (an unsuccessful one fails the request, as responseChecker
     * does) and turns it into a Contact. The response carries no contact of its own; the link it
     * returns, if any, becomes the contact's invitation message.
     */
    public Function<ObjectResponseWrapper<?>, Contact> responseMapper() {
        final io.reactivex.functions.Consumer checker = source.responseChecker();
        return new Function<ObjectResponseWrapper<?>, Contact>() {
            @Override
            @SuppressWarnings("unchecked")
            public Contact apply(ObjectResponseWrapper<?> response) throws Exception {
                checker.accept(response);
                Contact contact = new Contact();
                contact.setInvitationMessage(response.linkResult);
                return contact;
            }
        };
    }
}
