package markers;

import app.avatars.ReinviteAvatars;

/**
 * Avatar row settings of the follow-me card (home.FollowMeViewHolder), the same as the re-invite
 * dialog's (app.avatars.ReinviteAvatars).
 */
public final class MarkerHelper {
    private MarkerHelper() {
    }

    /** At most this many avatars; null shows every contact (ReinviteAvatars.defaultValue). */
    public static final Integer avatarSize = ReinviteAvatars.defaultValue;
}
