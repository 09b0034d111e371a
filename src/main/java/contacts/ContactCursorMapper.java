/*
 * RxJava mapping function whose behaviour depends on the kind passed to the constructor. With kind
 * 0 it turns a contacts Cursor into a list of primary and secondary contact items and drops rows
 * whose name and id repeat. With any other kind it turns a phone number string into a PhoneNumber
 * through ContactUtils, using the presenter's countryRepository.
 */
package contacts;

import android.database.Cursor;
import android.text.TextUtils;

import com.solvedor.com.data.model.contacts.ContactUtils;
import com.solvedor.com.data.model.home.PhoneContact;

import kotlin.text.StringsKt;

import app.device2.PhoneContactItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

import io.reactivex.functions.Function;

public final class ContactCursorMapper implements Function {
    public final ContactsPresenter presenter;
    public final int kind;

    public ContactCursorMapper(ContactsPresenter contactsPresenter, int n) {
        kind = n;
        presenter = contactsPresenter;
    }

    @Override
    public final Object apply(Object object) {
        // case 0 has no body, so it leaves the switch and runs the cursor code below, while every
        // other kind returns from the default branch.
        switch (kind) {
            default: {
                ContactsPresenter owner = presenter;
                String phoneNumber = (String)object;
                return ContactUtils.INSTANCE.buildPhoneNumber(phoneNumber, owner.countryRepository);
            }
            case 0: 
        }
        Cursor cursor = (Cursor)object;
        ArrayList mobileNumbers = new ArrayList();
        LinkedHashMap phoneContacts = new LinkedHashMap(1);
        // The finally block closes the cursor even when reading a column throws, so the caller
        // cannot read the cursor again afterwards.
        try {
            int n;
            while (cursor.moveToNext()) {
                // Every "/photo" is removed from a non-empty thumbnail URI, and null or empty
                // values pass through unchanged.
                String number =  cursor.getString(cursor.getColumnIndex("photo_thumb_uri"));
                // Null or empty thumbnail URIs are kept as they are. Only non-empty ones go
                // through StringsKt.Z.
                String thumbnail = TextUtils.isEmpty(number) ? number : number.replace("/photo", "");
                String name = cursor.getString(cursor.getColumnIndex("display_name"));
                String lookupKey = cursor.getString(cursor.getColumnIndex("lookup"));
                int n2 = cursor.getInt(cursor.getColumnIndex("item_type"));
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                boolean hasPhoneNumber = (n = cursor.getInt(cursor.getColumnIndex("has_phone_number"))) == 1;
                // The key is the name followed by the id, so a later row with the same name and
                // id, such as "Ann" and 12 giving "Ann12", is skipped and the first row is kept.
                if (phoneContacts.get(name + id) != null) continue;
                PhoneContact phoneContact = new PhoneContact(id, name, thumbnail, n2);
                phoneContact.setHasPhoneNumber(hasPhoneNumber);
                phoneContact.setLookupKey(lookupKey);
                phoneContacts.put(name + id, phoneContact);
            }
        }
        finally {
            cursor.close();
        }
        // LinkedHashMap keeps the cursor's order, so the returned items follow it.
        for (PhoneContact phoneContact : (Collection<PhoneContact>) phoneContacts.values()) {
            // Type 2 becomes a secondary item, and any other type becomes a primary item.
            if (phoneContact.getType() == 2) {
                mobileNumbers.add(new PhoneContactItem.SecondaryPhoneContactItem(phoneContact));
                continue;
            }
            mobileNumbers.add(new PhoneContactItem.PrimaryPhoneContactItem(phoneContact));
        }
        return mobileNumbers;
    }
}
