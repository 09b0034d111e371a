/*
 * Binds FollowMe invitations, each wrapped in a SentinelValue, to avatar cells and forwards taps
 * to a click listener supplied by the caller. Every bind installs a fresh ActionClickListener of
 * kind 0 carrying the item and holder. Recycling removes that listener, so a reused cell does not
 * report the item it showed before.
 */
package app.following;

import android.view.ViewGroup;

import com.solvedor.com.R;
import com.solvedor.com.data.model.followme.FollowMe;

import app.base.AbstractItemBinder;
import app.base.ItemViewDelegate;
import app.base.ItemViewHolder;
import app.base.RecyclableItemDelegate;
import app.contacts.adapter.ContactViewHolder;
import util.sentinel.SentinelValue;

import java.util.List;

public class FollowMeInvitationAdapter extends AbstractItemBinder<FollowMe> implements RecyclableItemDelegate<SentinelValue<FollowMe>> {

  /**
   * Set once at construction and never reassigned; itemClickListener holds the same reference.
   */
  public final ItemViewDelegate.OnItemClickListener<SentinelValue<FollowMe>> callback;
  /** The same listener as callback (the name ActionClickListener kind 0 uses). */
  public final ItemViewDelegate.OnItemClickListener<SentinelValue<FollowMe>> itemClickListener;

  public FollowMeInvitationAdapter(ItemViewDelegate.OnItemClickListener<SentinelValue<FollowMe>> callback) {
    this.callback = callback;
    this.itemClickListener = callback;
  }

  @Override
  public ItemViewHolder<SentinelValue<FollowMe>> createViewHolder(ViewGroup parent) {
    return new ContactViewHolder(androidx.fragment.app.l_2.c(parent, R.layout.item_follow_me_invitation_avatar, parent, false), 1);
  }

  @Override
  public void bindViewHolder(ItemViewHolder<SentinelValue<FollowMe>> holder, List<SentinelValue<FollowMe>> items, int position) {
    // The item is read by position on every bind, so the listener below carries the item the cell
    // now shows, not one from an earlier bind.
    holder.bind(items.get(position));
    SentinelValue<FollowMe> item = items.get(position);
    holder.itemView.setOnClickListener(new ActionClickListener(this, item, holder, 0));
  }

  @Override
  public void onViewRecycled(ItemViewHolder<SentinelValue<FollowMe>> holder) {
    // Clearing the listener also releases its references to the old item and holder.
    holder.itemView.setOnClickListener(null);
  }
}
