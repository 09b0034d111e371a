/*
 * Avatar holder whose type picks both the view it draws into and where its data comes from.
 * AppUtils.loadProfileImage fills the avatar in each case: type 0 reads a ContactInfo from an
 * ItemModel, and every other type reads the user's Contact from a FollowMe held by a
 * SentinelValue.
 */
package app.contacts.adapter;

import android.view.View;

import app.base.BaseItem;
import app.base.ItemModel;
import app.base.ItemViewHolder;
import util.sentinel.SentinelValue;
import app.util2.AppUtils;

import com.solvedor.com.R;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.presentation.view.customview.RoundedImageView;

public class ContactViewHolder extends ItemViewHolder {

    public RoundedImageView avatarView;
    public final int type;

    /**
     * Type 0 pairs the avatar view with ContactInfo data, type 1 pairs contact_avatar with
     * FollowMe data, and type 2 or higher pairs avatar with FollowMe data.
     */
    public ContactViewHolder(View itemView, int type) {
        super(itemView);
        this.type = type;
        switch (type) {
            case 1: {
                View findViewById = itemView.findViewById(R.id.contact_avatar);
                this.avatarView = (RoundedImageView) findViewById;
                break;
            }
            default: {
                this.avatarView = (RoundedImageView) itemView.findViewById(R.id.avatar);
            }
        }
    }

    @Override
    public void bind(BaseItem item) {
        switch (type) {
            case 0: {
                ContactInfo contact = (ContactInfo) ((ItemModel) item).data;
                AppUtils.loadProfileImage(contact.isFavorite(),
                        contact.getName(),
                        avatarView,
                        contact.getAvatarUrl());
                break;
            }
            default: {
                User user = ((FollowMe) ((SentinelValue) item).data).getUser();
                // A FollowMe without a user, or a user without a contact, loads nothing and leaves
                // whatever image the recycled view already shows.
                if (user != null) {
                    Contact contact = user.getContact();
                    if (contact != null) {
                        AppUtils.loadProfileImage(contact.getHasAvatar(),
                                contact.getAvatarUrl(),
                                avatarView,
                                contact.getDisplayName());
                    }
                }
                break;
            }
        }
    }

}
