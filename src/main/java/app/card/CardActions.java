package app.card;

/** App actions with card **/
public interface CardActions {
    /**
     * Set as presenter of follow me holders. The adapter may pass null.
     */
    void onRetry();

    void onDismiss();

    /**
     * The follow-me card was tapped.
     */
    void onFollowMeClicked();
}
