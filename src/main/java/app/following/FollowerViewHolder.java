/*
 * Holds a follower cell's avatar and name views and fills them from a Contact wrapped in a
 * SentinelValue. The view type given at construction picks a branch in bind and in bindContact.
 * Every branch does the same work: load the profile image, then set the display name.
 */
package app.following;

import android.view.View;
import android.widget.TextView;

import com.solvedor.com.R;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.presentation.view.customview.RoundedImageView;

import app.base.BaseItem;
import app.base.ItemViewHolder;
import app.util2.AppUtils;
import util.sentinel.SentinelValue;

public class FollowerViewHolder extends ItemViewHolder {

    public RoundedImageView avatar;
    public TextView fullName;
    // Selects which binding branch is used.
    public final int viewType;

    public FollowerViewHolder(View view, int i) {
        super(view);
        this.viewType = i;
        // Both views are looked up once here. A layout without contact_avatar or contact_full_name
        // leaves the field null, and binding fails on it later.
        this.avatar = view.findViewById(R.id.contact_avatar);
        this.fullName = view.findViewById(R.id.contact_full_name);
    }

    @Override
    public void bind(BaseItem item) {
        switch (this.viewType) {
            case 0:
                bindContact((SentinelValue) item);
                return;
            default:
                bindContact((SentinelValue) item);
                return;
        }
    }

    public void bindContact(SentinelValue sentinel) {
        switch (this.viewType) {
            case 0:
                // The sentinel's value must be a Contact; any other type throws ClassCastException
                // here.
                Contact contact = (Contact) sentinel.value;
                String nickName = contact.getDisplayName();
                // The display name is read once and used twice: passed to loadProfileImage along
                // with the avatar flag and URL, and shown as the text below.
                AppUtils.loadProfileImage(contact.getHasAvatar(), contact.getAvatarUrl(), this.avatar, nickName);
                this.fullName.setText(nickName);
                return;
            default:
                Contact contact2 = (Contact) sentinel.value;
                String nickName2 = contact2.getDisplayName();
                AppUtils.loadProfileImage(contact2.getHasAvatar(), contact2.getAvatarUrl(), this.avatar, nickName2);
                this.fullName.setText(nickName2);
                return;
        }
    }
}
