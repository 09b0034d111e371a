package app.followme;

import com.google.gson.JsonObject;
import com.solvedor.com.data.model.followme.FollowMe;

import presenter.PresenterContract;
import util.sentinel.SentinelValue;

/**
 * Presenter contract for the follow-me dialog; showApiError delivers the code, the error body and
 * the message together.
 */
public interface FollowMeDialogView extends PresenterContract {

    void showProgress();

    void hideProgress();

    void onFollowMeUpdated();

    void onFollowMeRemoved();

    void showFollowMe(SentinelValue<FollowMe> model);

    void showApiError(int errCode, JsonObject errorBody, String errMessage);

    /** A tapped follow-me row: the same as showFollowMe. */
    default void onItemClick(SentinelValue<FollowMe> item) {
        showFollowMe(item);
    }

    /** A follow-me row was clicked (the same as onItemClick). */
    default void onFollowMeClicked(SentinelValue<FollowMe> item) {
        onItemClick(item);
    }

    /** Screen lifecycle hooks; presenters that need them override these. */
    default void onStart() {
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default void onStop() {
    }

    /** Releases what the presenter holds (presenters with subscriptions override this). */
    default void destroy() {
        detach();
    }

    /** Hands the screen to the presenter (the same as attach). */
    @SuppressWarnings("unchecked")
    default void attachView(base.BaseView view) {
        attach((app.base.PresenterView) view);
    }

    /** A follow-me push (type, payload, message) for the screen's presenter; showApiError handles it. */
    default void handlePush(int type, JsonObject data, String message) {
        showApiError(type, data, message);
    }

    /** The same push entry under the name some presenters implement. */
    default void onPushReceived(int type, JsonObject data, String message) {
        showApiError(type, data, message);
    }
}
