/*
 * Shows a contact row built from the ContactInfo inside an ItemModel.ContactItem: avatar image,
 * name line and subtitle. getItemView exposes the inner swipeable frame instead of the whole row,
 * so swipe handling moves that frame. The checkbox is looked up but not bound here.
 */
package viewholder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.RoundedImageView;

import app.base.BaseItem;
import app.base.ItemModel;
import app.base.ItemViewHolder;
import app.contacts.adapter.ContactInfo;
import app.contacts.adapter.HasItemView;
import app.util2.AppUtils;

public class ContactViewHolder extends ItemViewHolder implements HasItemView {

    public final RoundedImageView avatarView;
    public final AppCompatTextView fullNameView;
    public final AppCompatTextView phoneNumberView;
    public final FrameLayout swipeableContainer;
    public AppCompatCheckBox checkBox;

    public ContactViewHolder(View itemView) {
        super(itemView);
        avatarView = itemView.findViewById(R.id.iv_avatar);
        checkBox = itemView.findViewById(R.id.cb_selected);
        swipeableContainer = itemView.findViewById(R.id.fl_swipeable_container);
        fullNameView = itemView.findViewById(R.id.tv_full_name);
        phoneNumberView = itemView.findViewById(R.id.tv_phone_number);
    }

    @Override
    public void bind(BaseItem item) {
        // The item must be an ItemModel.ContactItem, or the cast throws.
        ContactInfo contactInfo = ((ItemModel.ContactItem) item).data;
        AppUtils.loadProfileImage(contactInfo.isFavorite(), contactInfo.getName(),
                avatarView, contactInfo.getAvatarUrl());
        fullNameView.setText(contactInfo.getAvatarUrl());
        phoneNumberView.setText(contactInfo.getSubtitle());
    }

    @Override
    public View getItemView() {
        // HasItemView callers get this container rather than itemView, so the checkbox outside it
        // stays in place during a swipe.
        return swipeableContainer;
    }
}
