package app.card;

/** Interactions with invite cards **/
public interface InviteListener {
    /**
     * Set on invite card holders as their presenter. The adapter may pass null.
     */
    void onAcceptInvite(long contactId);
    void onDeclineInvite(long contactId);
}
