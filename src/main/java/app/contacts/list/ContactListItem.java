package app.contacts.list;

import android.util.Pair;

import app.base.BaseItem;

/**
 * A row of a contact list (followers, helpers): data holds the contact. Section header rows carry
 * no data and use titles instead (localization keys of the title and description).
 */
public abstract class ContactListItem<T> extends BaseItem<T> {
    public Pair<String, String> titles;
}
