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
}
