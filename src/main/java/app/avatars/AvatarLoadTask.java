package app.avatars;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solvedor.com.domain.model.Contact;

import java.util.List;

import app.util2.AppUtils;

/**
 * Fills the avatar row of the "invite the same people" dialog once the row is laid out: one
 * square avatar per contact, as tall as the row, in list order. Contacts without a photo get a
 * letter tile built from their name.
 */
public final class AvatarLoadTask implements Runnable {
    public final LinearLayout row;
    public final Context context;
    public final List<Contact> contacts;
    /** At most this many avatars; null shows every contact (ReinviteAvatars.defaultValue). */
    public final Integer maxCount;

    public AvatarLoadTask(LinearLayout row, Context context, List<Contact> contacts, Integer maxCount) {
        this.row = row;
        this.context = context;
        this.contacts = contacts;
        this.maxCount = maxCount != null ? maxCount : ReinviteAvatars.defaultValue;
    }

    @Override
    public void run() {
        int size = this.row.getHeight();
        if (size <= 0) {
            size = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        int count = 0;
        for (Contact contact : this.contacts) {
            if (this.maxCount != null && count >= this.maxCount) {
                break;
            }
            ImageView avatar = new ImageView(this.context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            avatar.setLayoutParams(params);
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            this.row.addView(avatar);
            AppUtils.loadAvatar(contact.getHasAvatar() != null ? contact.getHasAvatar() : Boolean.FALSE, contact.getAvatarUrl(), avatar, contact.getDisplayName());
            count++;
        }
    }
}
