/*
 * Intercepts every link in the MDU dashboard web view and tests it against the activity's prefixes
 * in a fixed order. tel links dial, sms links send a message, mailto links open an email app,
 * links ending in .pdf go to the PdfOpener, and anything else loads in the activity's web view.
 * When the first three paths fail, the user sees a snackbar whose text comes from the string
 * provider or the app resources. Each finished page clears the activity's state.
 */
package app.settings.account;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import app.base.BaseActivity;
import app.dispatch.CallResultCompat;
import app.navigation.PdfOpener;
import kotlin.text.StringsKt;
import camera.CoreUtils;
import phone.SmsSender;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.settings.WebMduDashboardActivity;

/**
 * Custom WebViewClient
 */
public final class WebMduDashboardWebClient extends WebViewClient {

    public final WebMduDashboardActivity activity;

    public WebMduDashboardWebClient(@NonNull WebMduDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {

        // The order of checks matters, because the first match handles the URL and returns. For
        // example, a tel link that happens to end in .pdf still dials.
        if (StringsKt.startsWith(url, activity.telPrefix, false)) {
            int result = CoreUtils.getInstance().dialPhoneNumber(activity, url, Intent.ACTION_DIAL);
            // The dial result is mapped through the activity's WhenMappings table. Mapped value 1
            // reports that the device cannot call, 2 reports an invalid number, and any other
            // value shows nothing.
            switch (WebMduDashboardActivity.WhenMappings.mapping[CallResultCompat.ordinal(result)]) {
                case 1:
                    activity.showSnackbar(activity.getStringProvider().get("device_can_not_call"));
                    break;
                case 2:
                    activity.showSnackbar(activity.getString(R.string.fragment_follow_others_invalid_phone_number));
                    break;
                default:
                    break;
            }
            return true;
        } else if (StringsKt.startsWith(url, activity.smsPrefix, false)) {
            // replace removes every occurrence of the prefix, not only the leading one, and trim
            // then drops surrounding whitespace before the value is sent.
            String sizCipher = StringsKt.replace(url, activity.smsPrefix, "", false).trim();
            BaseActivity baseActivity = activity;
            // A return of 0 from send counts as failure and produces the cannot-send snackbar.
            if (SmsSender.getInstance().send(baseActivity, sizCipher, "") == 0) {
                baseActivity.showSnackbar(baseActivity.getStringProvider().get("device_can_not_send_sms"));
            }
            return true;
        } else if (StringsKt.startsWith(url, activity.mailtoPrefix, false)) {
            String to = StringsKt.replace(url, activity.mailtoPrefix, "", false).trim();
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            // ACTION_SENDTO with a bare mailto: URI limits resolution to email apps, while the
            // actual address is passed in EXTRA_EMAIL.
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] {to});
            // Checking for a handler first avoids calling startActivity when no app can take the
            // intent, which would throw ActivityNotFoundException.
            boolean result = intent.resolveActivity(activity.getPackageManager()) != null;
            if (result) {
                activity.startActivity(intent);
            } else {
                activity.showSnackbar(activity.getStringProvider().get("device_can_not_send_email"));
            }
            return true;
        } else if (StringsKt.endsWith(url, ".pdf", false)) {
            PdfOpener pdfOpener = (PdfOpener) activity.pdfHandler.getValue();
            pdfOpener.openPdf(url);
        } else {
            WebView activityWebView = activity.webView;
            // If the activity's webView is null, the link is silently dropped but still reported
            // as handled.
            if (activityWebView != null) {
                activityWebView.loadUrl(url);
            }
        }
        // The PDF and plain-load paths also return true, so WebView never navigates on its own for
        // any URL.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.clearState();
    }
}
