/*
 * A WebView client for the agreement screen that handles every link itself. URLs ending in .pdf go
 * to the PdfOpener held by the activity's agreementRepository, and other URLs load in the stored
 * web view. Each finished page clears the activity's state.
 */
package app.settings.account;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import app.navigation.PdfOpener;
import kotlin.text.StringsKt;

import com.solvedor.com.presentation.view.settings.FamAgreementActivity;

public final class FamAgreementWebViewClient extends WebViewClient {

    public final FamAgreementActivity activity;
    public final WebView webView;

    public FamAgreementWebViewClient(@NonNull FamAgreementActivity activity,
                              @NonNull WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // With ignoreCase set to false the match is case-sensitive, so a link ending in .PDF loads
        // in the web view instead.
        if (StringsKt.endsWith(url, ".pdf", false)) {
            PdfOpener pdfOpener = (PdfOpener) activity.agreementRepository.getValue();
            pdfOpener.openPdf(url);
        } else {
            webView.loadUrl(url);
        }
        // Returning true tells WebView that the client has handled the URL, so WebView does not
        // load the link itself.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.clearState();
    }
}
