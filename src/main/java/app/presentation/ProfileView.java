package app.presentation;

import com.solvedor.com.data.model.home.AgeCategory;

import org.joda.time.DateTime;

/**
 * Profile screen callbacks; showProfile pushes last name, age category and birth date together.
 */
public interface ProfileView {
    void showSaved();

    /** Redraws the landlord row (after the presenter changed the landlord flag). */
    void showLandlordRefreshed();

    void showName(String valueOf);

    void showException(Throwable e);

    void hideLoading();

    void showNext();

    void showBack();

    void showAction(UserRightsContract userRightsContract);

    void showRefreshed();

    /** Shows the loaded content: the role list is drawn again. */
    default void showContent() {
        showRefreshed();
    }

    void showProfile(String lastName, AgeCategory category, DateTime birthDate);
}
