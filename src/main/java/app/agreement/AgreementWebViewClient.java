/*
 * Keeps agreement page navigation inside the app. Each link tapped in the WebView is intercepted:
 * a URL ending in .pdf, in any letter case, goes to the activity's PDF opener, and any other URL
 * is loaded again in this same view. Each finished page load tells the activity to clear its
 * state.
 */
package app.agreement;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.navigation.PdfOpener;

import com.solvedor.com.presentation.view.agreement.UpdatedUserAgreementActivity;

import kotlin.text.StringsKt;

public final class AgreementWebViewClient extends WebViewClient {

    public final UpdatedUserAgreementActivity activity;
    public final WebView webView;

    public AgreementWebViewClient(
        UpdatedUserAgreementActivity activity,
        WebView webView) {

        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        activity.clearState();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Links matched by StringsKt.U go to the PDF opener; all others load in this same WebView.
        if (StringsKt.endsWith(url, ".pdf", false)) {

            ((PdfOpener) activity.eventTracker.getValue()).openPdf(url);
        } else {
            this.webView.loadUrl(url);
        }

        // Both branches return true, so the WebView never handles the tapped URL on its own.
        return true;
    }
}
