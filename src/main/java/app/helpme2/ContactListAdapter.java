package app.helpme2;

import java.util.List;

import app.base.ItemModel;
import app.base.MultiTypeAdapter;

public final class ContactListAdapter extends MultiTypeAdapter<ItemModel<?>> {
    public final List<ItemModel<?>> items3;

    public ContactListAdapter(final List<? extends ItemModel<?>> items) {
        super((List<ItemModel<?>>) (List) items);
        // items3 holds the caller's list itself, so later changes to that list show here.
        items3 = (List<ItemModel<?>>) (List) items;
    }

    /**
     * Registers a delegate for any item model type (the avatar delegate works on raw ItemModel);
     * the same as MultiTypeAdapter.registerDelegate.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void registerDelegate(app.base.ItemViewDelegate delegate) {
        super.registerDelegate(delegate);
    }
}
