package webclient;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import app.navigation.PdfOpener;
import kotlin.text.StringsKt;

import com.solvedor.com.presentation.view.mdu.FireInstructionsActivity;

/**
 * Web view client of the fire instructions page: .pdf links open through the activity's PdfOpener,
 * every other link loads in the same web view, and each finished page clears the progress state.
 */
public final class FireInstructionsWebViewClient extends WebViewClient {

    public final FireInstructionsActivity activity;
    public final WebView webView;

    public FireInstructionsWebViewClient(@NonNull FireInstructionsActivity activity, @NonNull WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (StringsKt.endsWith(url, ".pdf", false)) {
            ((PdfOpener) activity.repository.getValue()).openPdf(url);
        } else {
            webView.loadUrl(url);
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.clearState();
    }
}
