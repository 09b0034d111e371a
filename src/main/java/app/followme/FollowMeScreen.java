package app.followme;

import app.base.PresenterView;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.Contact;

import java.util.List;

import util.sentinel.SentinelValue;

/**
 * View side of the follow-me screen, paired with a FollowMeDialogView presenter through
 * PresenterView.
 */
public interface FollowMeScreen extends PresenterView<FollowMeDialogView>, base.BaseView {

    /**
     * Contacts arrive wrapped in SentinelValue rather than as bare models, as do the entries of
     * showFollowMeList.
     */
    void showContacts(List<SentinelValue<Contact>> contacts);

    void showRefresh();

    void hideRefresh();

    void showSettings();

    void showFollowMeStatus();

    void showUserProfile(User user);

    void navigateBack();

    /**
     * The Runnable carries the action the dialog performs; showConfirmDialog takes its action the
     * same way.
     */
    void showRemovalDialog(String message, Runnable action);

    void showInfoDialog(String title, String message);

    void showDeleteConfirmation();

    void showLoading();

    void hideLoading();

    void showUserDetails(User user);

    void showFollowMeList(List<SentinelValue<FollowMe>> userModels);

    void showSmsDialog(String userPhone, String alertCode);

    /** Shows the session start: its time text and its coordinates text. */
    void showSessionDetails(String dateTime, String coordinates);

    void showEmptyState();

    void showLocations(List<Location> locations);

    void showMessageDialog(String title, String message);

    /** Asks whether to stop following (the same dialog as showRemovalDialog). */
    default void showStopDialog(String message, Runnable action) {
        showRemovalDialog(message, action);
    }

    /** The signed-in user (the same as showUserDetails). */
    default void setUser(User user) {
        if (user != null) {
            showUserDetails(user);
        }
    }

    /** The user whose session is shown (the same as showUserProfile). */
    default void setSelectedUser(User user) {
        if (user != null) {
            showUserProfile(user);
        }
    }

    /** Screens that build their views lazily override this. */
    default void initViews() {
    }

    /** Screens that redraw on demand override this. */
    default void refreshViews() {
    }

    /** Called once the screen's first data has been shown; screens that track it override this. */
    default void markFirstLoadDone() {
    }

    void showConfirmDialog(String title, Runnable action);

    void showMessage2(String message);

    // The name the follow-me presenter calls on its view: hands the view its presenter.
    default void setPresenter(FollowMeDialogView presenter) {
        showPresenterData(presenter);
    }
}
