/*
 * Builds a DiffCallback over contact lists in which the old list is a copy made by serialising it
 * to JSON and parsing it back with Gson. The callback then compares against new objects, so later
 * changes to the original elements don't reach the old side.
 */
package app.device2;

import com.google.gson.Gson;
import com.solvedor.com.domain.model.Contact;

import java.util.List;

import app.base.DiffCallback;
import app.home.ContactListTypeToken;
import data.json.GsonProvider;
import util.sentinel.SentinelValue;

public class GsonContactList extends DiffCallback<SentinelValue<Contact>> {
    public GsonContactList(List<SentinelValue<Contact>> list, List<SentinelValue<Contact>> list2, GsonProvider gsonProvider) {
        super(copyOf(list, gsonProvider.createGson()), list2);
    }

    // Deep copy through a JSON round trip
    private static List<SentinelValue<Contact>> copyOf(List<SentinelValue<Contact>> list, Gson gson) {
        // The type token tells Gson the element type of the list, and the raw cast adapts the
        // parsed result to the declared return type.
        return (List) gson.fromJson(gson.toJson(list), new ContactListTypeToken().getType());
    }
}
