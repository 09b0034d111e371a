/*
 * Holds a localized-string DAO for dialogs; ChoiceClickListener's kind 3 branch calls
 * DialogCallback's onSecondary.
 */
package app.dialogs;

import app.dao.LocalizedStringDao;

public class DialogPresenterBase extends Dialogs {
    public final LocalizedStringDao repository;

    public interface DialogCallback {
        void onPrimary();

        void onSecondary();
    }

    public DialogPresenterBase(LocalizedStringDao repository) {
        this.repository = repository;
    }
}
