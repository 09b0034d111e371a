/*
 * Effects for the installer and dashboard screens, each a subclass of InstallerEffect. Most carry
 * no data and expose a shared INSTANCE, while DisplayInfoDialog, ContactsLoaded and ContactList
 * carry payloads that the receiver reads from public final fields. ShowActiveSession and
 * SessionChanged extend nothing; they only hold aliases to the ShowConfirmation and RetryLoad
 * singletons, so a receiver sees those types. The payload-free effects keep Object's equality, so
 * code that may also see instances made with new should test the type rather than compare against
 * INSTANCE.
 */
package app.dashboard.callbacks;

import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.domain.model.Contact;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class InstallerEffect {
    /**
     * Public, so subclasses can also be declared outside this file.
     */
    public InstallerEffect() {}

    public static final class ShowProgress extends InstallerEffect {
        /**
         * Shared instance; equals is not overridden, so new ShowProgress() is not equal to it. The
         * same holds for every payload-free effect below.
         */
        public static final ShowProgress INSTANCE = new ShowProgress();
        public ShowProgress() { super(); }
    }
    public static final class HideProgress extends InstallerEffect {
        public static final HideProgress INSTANCE = new HideProgress();
        public HideProgress() { super(); }
    }
    public static final class NavigateBack extends InstallerEffect {
        public static final NavigateBack INSTANCE = new NavigateBack();
        public NavigateBack() { super(); }
    }
    public static final class ShowSuccess extends InstallerEffect {
        public static final ShowSuccess INSTANCE = new ShowSuccess();
        public ShowSuccess() { super(); }
    }
    public static final class ShowError extends InstallerEffect {
        public static final ShowError INSTANCE = new ShowError();
        public ShowError() { super(); }
    }
    public static final class OpenResidenceList extends InstallerEffect {
        public static final OpenResidenceList INSTANCE = new OpenResidenceList();
        public OpenResidenceList() { super(); }
    }
    public static final class OpenContactPicker extends InstallerEffect {
        public static final OpenContactPicker INSTANCE = new OpenContactPicker();
        public OpenContactPicker() { super(); }
    }

    /**
     * Shows an informational dialog.
     */
    public static final class DisplayInfoDialog extends InstallerEffect {
        /**
         * Nullable: the constructor does not check it, and equals and hashCode handle null.
         */
        public final String title;
        public final String message;
        /**
         * Stored as passed unless the four-argument constructor replaced it with 1.
         */
        public final int resultAction;

        /**
         * @param title dialog title, may be null
         * @param message dialog message body
         */
        public DisplayInfoDialog(String title, String message, int resultAction) {
            // A null message throws here before any field is assigned.
            Intrinsics.checkNotNullParameter(message, "message");
            a5.b_2.r(resultAction, "resultAction");
            this.title = title;
            this.message = message;
            this.resultAction = resultAction;
        }

        /**
         * Uses result action 1 when flag 4 is set in {@code defaultsMask}.
         */
        public DisplayInfoDialog(String title, String message, int resultAction, int defaultsMask) {
            // Bit 4 of the mask forces result action 1 and ignores the argument: mask 4 or 6 with
            // action 3 stores 1, mask 3 with action 3 stores 3.
            this(title, message, (defaultsMask & 4) != 0 ? 1 : resultAction);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DisplayInfoDialog)) {
                return false;
            }
            DisplayInfoDialog that = (DisplayInfoDialog) other;
            // Null-aware: two null titles are equal, a null title against a non-null one is not.
            if (!Intrinsics.areEqual(title, that.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(message, that.message)) {
                return false;
            }
            // All three fields must agree, so dialogs differing only in result action are unequal.
            return resultAction == that.resultAction;
        }

        @Override
        public int hashCode() {
            // A null title contributes 0; the title hash times 31 seeds the helper call that takes
            // the message next.
            int result = (title == null ? 0 : title.hashCode()) * 31;
            result = x1.d_2.i(message, result, 31);
            // The helper's value for resultAction is added to the running result, so the three
            // fields all feed the hash.
            return app.dispatch.CallResultCompat.hash(resultAction) + result;
        }

        @Override
        public String toString() {
            return "DisplayInfoDialog(title=" + title + ", message=" + message + ", resultAction=" + resultAction + ")";
        }
    }

    public static final class CloseScreen extends InstallerEffect {
        public static final CloseScreen INSTANCE = new CloseScreen();
        public CloseScreen() { super(); }
    }
    public static final class ShowKeyboard extends InstallerEffect {
        public static final ShowKeyboard INSTANCE = new ShowKeyboard();
        public ShowKeyboard() { super(); }
    }
    public static final class ShowConfirmation extends InstallerEffect {
        public static final ShowConfirmation INSTANCE = new ShowConfirmation();
        public ShowConfirmation() { super(); }
    }
    public static final class OpenSettings extends InstallerEffect {
        public static final OpenSettings INSTANCE = new OpenSettings();
        public OpenSettings() { super(); }
    }
    public static final class ClearInput extends InstallerEffect {
        public static final ClearInput INSTANCE = new ClearInput();
        public ClearInput() { super(); }
    }


    public static final class ContactsLoaded extends InstallerEffect {
        /**
         * Checked non-null in the constructor; hasMore is stored as given.
         */
        public final List<FollowMe> contacts;
        public final boolean hasMore;

        public ContactsLoaded(List<FollowMe> contacts, boolean hasMore) {
            Intrinsics.checkNotNullParameter(contacts, "contacts");
            this.contacts = contacts;
            this.hasMore = hasMore;
        }
    }

    public static final class ContactList extends InstallerEffect {
        public final List<Contact> contacts;

        public ContactList(List<Contact> contacts) {
            // Unlike ContactsLoaded there is no null check, so contacts may be null.
            this.contacts = contacts;
        }
    }

    public static final class ShowEmptyState extends InstallerEffect {
        public static final ShowEmptyState INSTANCE = new ShowEmptyState();
        public ShowEmptyState() { super(); }
    }
    public static final class RetryLoad extends InstallerEffect {
        public static final RetryLoad INSTANCE = new RetryLoad();
        public RetryLoad() { super(); }
    }

    /**
     * The user's own follow-me session is running (the follow-me icon was tapped): the dashboard
     * asks whether to stop it. It is ShowConfirmation itself, the step the dashboard takes for an
     * active session (DashboardRunnable).
     */
    public static final class ShowActiveSession {
        /**
         * Same object as ShowConfirmation.INSTANCE: a reference comparison with it is true and its
         * runtime type is ShowConfirmation.
         */
        public static final ShowConfirmation INSTANCE = ShowConfirmation.INSTANCE;
        /**
         * Private and with no superclass, so this holder is never created and is never an effect
         * itself.
         */
        private ShowActiveSession() { }
    }

    /**
     * The user's follow-me session id was set (a session started): the dashboard's follow-me icon
     * blinks, as on resume with a session. It is RetryLoad itself.
     */
    public static final class SessionChanged {
        /**
         * Same object as RetryLoad.INSTANCE, so a receiver handles it exactly as a RetryLoad.
         */
        public static final RetryLoad INSTANCE = RetryLoad.INSTANCE;
        private SessionChanged() { }
    }

    /** Stop the blinking of the follow-me icon. */
    public static final class StopBlinking extends InstallerEffect {
        public static final StopBlinking INSTANCE = new StopBlinking();
        public StopBlinking() { super(); }
    }

    /** Scroll the dashboard pager to the tab kept by the page view model. */
    public static final class ScrollToTab extends InstallerEffect {
        public static final ScrollToTab INSTANCE = new ScrollToTab();
        public ScrollToTab() { super(); }
    }

    /** An alarm push arrived while the dashboard was shown. */
    public static final class AlarmReceived extends InstallerEffect {
        public static final AlarmReceived INSTANCE = new AlarmReceived();
        public AlarmReceived() { super(); }
    }

    /** Another push arrived while the dashboard was shown. */
    public static final class PushReceived extends InstallerEffect {
        public static final PushReceived INSTANCE = new PushReceived();
        public PushReceived() { super(); }
    }
}
