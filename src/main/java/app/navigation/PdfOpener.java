/*
 * Opens a URL string as a PDF by firing an ACTION_VIEW intent with type application/pdf from the
 * current activity.
 */
package app.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import app.activity.CurrentActivityProvider;

public final class PdfOpener {

    public final CurrentActivityProvider activityProvider;

    public PdfOpener(CurrentActivityProvider activityProvider) {
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        this.activityProvider = activityProvider;
    }

    public final void openPdf(String str) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // setDataAndType sets both values together, because calling setData and setType separately
        // would each clear the other.
        intent.setDataAndType(Uri.parse(str), "application/pdf");
        Activity activity = this.activityProvider.get();
        // With no current activity, no intent is started and no error is reported.
        if (activity != null) {
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                // No app available to show PDF files
            }
        }
    }
}
