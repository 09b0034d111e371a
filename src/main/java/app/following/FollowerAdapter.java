/*
 * Creates follower cells from the cell_follow_other_followers layout. Each holder is a
 * FollowerViewHolder of view type 0, which shows a Contact's avatar and display name.
 */
package app.following;

import android.view.ViewGroup;

import com.solvedor.com.R;
import com.solvedor.com.domain.model.Contact;

import app.base.AbstractItemBinder;
import app.base.ItemViewHolder;
import util.sentinel.SentinelValue;

public class FollowerAdapter extends AbstractItemBinder<Contact> {

  @Override
  public ItemViewHolder<SentinelValue<Contact>> createViewHolder(ViewGroup parent) {
    return new FollowerViewHolder(androidx.fragment.app.l_2.c(parent, R.layout.cell_follow_other_followers, parent, false), 0);
  }
}
