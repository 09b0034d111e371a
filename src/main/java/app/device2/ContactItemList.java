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

    /** Adds a row delegate; a second one with the same view type replaces the first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addDelegate(app.base.ItemViewDelegate delegate) {
        registerDelegate(delegate);
    }
}
