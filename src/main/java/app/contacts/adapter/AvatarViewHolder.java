/*
 * Binds every item to the same add-circle drawable, whatever the item holds. The item is cast to
 * ItemModel, so another BaseItem type throws ClassCastException.
 */
package app.contacts.adapter;

import android.view.View;

import app.base.BaseItem;
import app.base.ItemModel;
import app.base.ItemViewHolder;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.RoundedImageView;

public class AvatarViewHolder extends ItemViewHolder {

    public final RoundedImageView avatarView;

    public AvatarViewHolder(View itemView) {
        super(itemView);
        this.avatarView = (RoundedImageView) itemView.findViewById(R.id.avatar);
    }

    @Override
    public void bind(BaseItem item) {
        ItemModel viewModel = (ItemModel) item;
        avatarView.setImageResource(R.drawable.ic_add_circle);
    }
}
