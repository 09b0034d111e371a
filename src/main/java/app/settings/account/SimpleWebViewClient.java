/*
 * Routes navigation in the simple web view screen. Links ending in .pdf go to the activity's
 * PdfOpener and everything else loads in the stored web view. Each finished page clears the
 * activity's state.
 */
package app.settings.account;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import app.navigation.PdfOpener;
import kotlin.text.StringsKt;

import com.solvedor.com.presentation.view.settings.SimpleWebViewActivity;

/**
 * Custom WebViewClient for pdf resources.
 */
public final class SimpleWebViewClient extends WebViewClient {

    public final WebView webView;
    public final SimpleWebViewActivity activity;

    public SimpleWebViewClient(@NonNull SimpleWebViewActivity activity,
                        @NonNull WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The suffix check is case-sensitive, so a link ending in .PDF is loaded in the web view
        // instead of being opened as a PDF.
        if (StringsKt.endsWith(url, ".pdf", false)) {
            PdfOpener pdfOpener = (PdfOpener) activity.pdfOpener.getValue();
            pdfOpener.openPdf(url);
        } else {
            webView.loadUrl(url);
        }
        // Returning true on both paths cancels WebView's own navigation, which leaves the explicit
        // loadUrl or openPdf call as the only action taken.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.clearState();
    }
}
