package app.avatars;

/**
 * Settings of the avatar row in the dashboard's "invite the same people" dialog.
 */
public final class ReinviteAvatars {

    /**
     * How many avatars the row shows when the caller gives no limit: null, meaning every contact.
     */
    public static final Integer defaultValue = null;

    private ReinviteAvatars() {
    }
}
