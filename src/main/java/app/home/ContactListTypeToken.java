package app.home;

import com.google.gson.reflect.TypeToken;
import com.solvedor.com.domain.model.Contact;

import java.util.List;

import util.sentinel.SentinelValue;

/**
 * Gson type of a list of wrapped contacts, used to copy contact lists through a JSON round trip.
 */
public final class ContactListTypeToken extends TypeToken<List<SentinelValue<Contact>>> {
    public ContactListTypeToken() {
        super();
    }
}
