/*
 * Dialog presenter base holding a LocalizedKeyResolver; FollowAlarmClickListener keeps an instance
 * of it.
 */
package app.dialogs;

import app.home2.LocalizedKeyResolver;

public class StringDialogPresenter extends Dialogs {
    public final LocalizedKeyResolver stringRepository;

    public StringDialogPresenter(LocalizedKeyResolver stringRepository) {
        this.stringRepository = stringRepository;
    }
}
