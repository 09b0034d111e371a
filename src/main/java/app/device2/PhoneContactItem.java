/*
 * Wraps a PhoneContact as a list item in two kinds that differ only in the view type they report:
 * 1 for primary and 2 for secondary. The type number lets a multi-type list choose a different row
 * layout for each kind, while both share the same data field.
 */
package app.device2;

import app.base.BaseItem;

import com.solvedor.com.data.model.home.PhoneContact;

public abstract class PhoneContactItem extends BaseItem<PhoneContact> {
    public PhoneContactItem(PhoneContact phoneContact) {
        // The wrapped contact is stored in the data field inherited from BaseItem, which
        // subclasses expose unchanged.
        this.data = phoneContact;
    }

    public static class PrimaryPhoneContactItem extends PhoneContactItem {
        public PrimaryPhoneContactItem(PhoneContact phoneContact) {
            super(phoneContact);
        }

        @Override // app.base.ItemModel
        public int getType() {
            return 1;
        }
    }

    public static class SecondaryPhoneContactItem extends PhoneContactItem {
        public SecondaryPhoneContactItem(PhoneContact phoneContact) {
            super(phoneContact);
        }

        @Override // app.base.ItemModel
        public int getType() {
            return 2;
        }
    }
}
