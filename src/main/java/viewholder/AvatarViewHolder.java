/*
 * Binds a phone contact row: the display name goes into the text view and the avatar is loaded
 * from its URI or drawn as a letter tile.
 */
package viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.solvedor.com.R;
import com.solvedor.com.data.model.home.PhoneContact;
import com.solvedor.com.presentation.view.customview.RoundedImageView;

import app.base.BaseItem;
import app.base.ItemViewHolder;
import app.device2.PhoneContactItem;
import app.util2.AppUtils;

public class AvatarViewHolder extends ItemViewHolder {

    public RoundedImageView avatarImage;
    public AppCompatTextView nameView;

    public AvatarViewHolder(View itemView) {
        super(itemView);
        avatarImage = itemView.findViewById(R.id.cell_avatar);
        nameView = itemView.findViewById(R.id.cell_text_name);
    }

    @Override
    public void bind(BaseItem item) {
        // The item must be a PhoneContactItem, or the cast throws.
        PhoneContactItem phoneItem = (PhoneContactItem) item;
        PhoneContact phoneContact = phoneItem.data;

        String displayName = phoneContact.getDisplayName();
        String avatarUri = phoneContact.getAvatarUri();

        nameView.setText(displayName);
        // The display name must not be null, since it is trimmed before being passed as the
        // letter-tile text.
        AppUtils.loadImageOrLetterTile(avatarUri, avatarImage, displayName.trim());
    }
}
