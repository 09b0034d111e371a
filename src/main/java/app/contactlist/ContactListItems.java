package app.contactlist;

import app.contacts.list.ContactListItem;

/**
 * Item kinds of the contact lists (followers, helpers) besides the contact rows.
 */
public final class ContactListItems {
    /** View type of a section header row. */
    public static final int TYPE_SECTION_HEADER = 1;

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
}
