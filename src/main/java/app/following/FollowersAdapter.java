package app.following;

import java.util.List;

import app.base.ItemModel;
import app.base.MultiTypeAdapter;

public final class FollowersAdapter extends MultiTypeAdapter<ItemModel<?>> {

    public final List<ItemModel<?>> followers;

    public FollowersAdapter(List<? extends ItemModel<?>> list) {
        super((List<ItemModel<?>>) (List) list);
        // Holds the caller's list itself, the same reference given to super.
        this.followers = (List<ItemModel<?>>) (List) list;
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
