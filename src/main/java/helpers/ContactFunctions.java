package helpers;

import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.domain.model.Contact;

import io.reactivex.functions.Function;

/**
 * Keys of contact streams.
 */
public final class ContactFunctions {
    private ContactFunctions() {
    }

    /**
     * The key a trustee's contact is told apart by (for distinct): the contact's id, or its phone
     * when it has no id.
     */
    public static final Function<Object, Object> CONTACT_KEY = value -> {
        Contact contact = ((Trustee) value).getContact();
        Object key = contact.getId();
        return key != null ? key : String.valueOf(contact.getPhone());
    };
}
