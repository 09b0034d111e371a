package linkup;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.home2.LocalizedKeyResolver;
import app.installer.DeviceLinkupPresenter;

import com.solvedor.com.R;

import app.activity.CurrentActivityProvider;

/**
 * Holds what the link-up dialogs need: the device link-up use case that the click listeners reach
 * through useCase, the current activity provider, and a localized string resolver.
 * createDialogBuilder returns a non-cancelable AlertDialog builder in the link-up dialog style
 * with a title and message, and callers add the buttons and show it.
 */
public final class LinkupDialogPresenter {
    public Object dialog;
    public final DeviceLinkupPresenter useCase;
    public final CurrentActivityProvider activityProvider;
    public final LocalizedKeyResolver stringRepository;

    public LinkupDialogPresenter(
            DeviceLinkupPresenter useCase,
            CurrentActivityProvider activityProvider,
            LocalizedKeyResolver stringRepository
    ) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCase, "useCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        this.useCase = useCase;
        this.activityProvider = activityProvider;
        this.stringRepository = stringRepository;
    }

    public final androidx.appcompat.app.AlertDialog.Builder createDialogBuilder(Activity activity, String str, String str2) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.NewLinkup_AlertDialog);
        // params and builder are the same object, so these setters configure the builder that is
        // returned.
        AlertDialog.Builder params = builder;
        params.setTitle(str);
        params.setMessage(str2);
        // Not cancelable, so the back key or a touch outside does not dismiss the dialog.
        params.setCancelable(false);
        return builder;
    }

    /**
     * Same lookup as getStringProvider().resolveKey(key).
     */
    public final String resolveString(String key) {
        return stringRepository.resolveKey(key);
    }

    /** The localized strings of the alerts; the same as stringRepository. */
    public final LocalizedKeyResolver getStringProvider() {
        return stringRepository;
    }
}
