package app.device2;

import java.util.ArrayList;

import app.base.ItemModel;
import app.base.MultiTypeAdapter;

/**
 * Starts with an empty, mutable list of item models.
 */
public class ContactItemList extends MultiTypeAdapter<ItemModel<?>> {
    public ContactItemList() {
        super(new ArrayList<>());
    }
}
