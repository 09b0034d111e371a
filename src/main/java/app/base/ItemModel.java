/*
 * Concrete row models for MultiTypeAdapter, each fixing its view type: contacts report 1, string
 * pairs 2 and plain strings 3. FollowerItem inherits type 1, so it uses the contact rows'
 * delegate.
 */
package app.base;

import android.util.Pair;

import app.contacts.adapter.ContactInfo;

public abstract class ItemModel<T> extends BaseItem<T> {

    public static class ContactItem extends ItemModel<ContactInfo> {
        @Override
        public int getType() {
            return 1;
        }
    }

    public static class PairItem extends ItemModel<Pair<String, String>> {
        @Override
        public int getType() {
            return 2;
        }
    }

    /** A follower row: a contact row whose data is the Follower (a ContactInfo). */
    public static class FollowerItem extends ContactItem {
    }

    public static class StringItem extends ItemModel<String> {
        @Override
        public int getType() {
            return 3;
        }
    }
}
