package app.contactlist;

import app.base.ItemModel;
import app.contacts.list.ContactListItem;

/**
 * Item kinds of the contact lists (followers, helpers) besides the contact rows.
 */
public final class ContactListItems {
    /** View type of a section header row: the group header delegate's (ItemModel.PairItem) type. */
    public static final int TYPE_SECTION_HEADER = 2;

    private ContactListItems() {
    }

    /**
     * A section header: no data, the title and description keys are in titles.
     */
    public static final class SectionHeader extends ContactListItem<Object> {
        @Override
        public int getType() {
            return TYPE_SECTION_HEADER;
        }
    }

    /** The header's row as the list draws it: a pair item holding the title and description keys. */
    public static ItemModel.PairItem row(ContactListItem<?> header) {
        ItemModel.PairItem row = new ItemModel.PairItem();
        row.data = header.titles;
        return row;
    }
}
