/*
 * Multi-type adapter over item models. The constructor hands the caller's list of any item-model
 * subtype to the base class through an unchecked raw cast.
 */
package com.solvedor.com.presentation.view.following;

import java.util.List;

import app.base.ItemModel;
import app.base.MultiTypeAdapter;

public final class FollowAdapter extends MultiTypeAdapter<ItemModel<?>> {

    public FollowAdapter(List<? extends ItemModel<?>> items) {
        super((List<ItemModel<?>>) (List) items);
    }
}
