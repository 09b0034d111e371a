/*
 * Shows the app's about page in a WebView. onCreate titles the toolbar, shows the back arrow,
 * enables JavaScript and DOM storage, and loads the about URL from the app config when both the
 * config and the URL exist. Links ending in .pdf go to a PdfOpener read from pdfDownloaderLazy,
 * and every other link is loaded back into the same WebView, so browsing stays inside this screen.
 */
package com.solvedor.com.presentation.view.settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.BaseActivity;
import app.navigation.PdfOpener;
import com.solvedor.com.R;
import com.solvedor.com.data.model.configs.AppConfig;
import k5.b_2;
import kotlin.text.StringsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class AboutActivity extends BaseActivity {

    /**
     * Built on PdfDownloaderProvider, which looks the PdfOpener up in Koin; the lookup runs only
     * when a .pdf link first reads the value.
     */
    public final Lazy pdfDownloaderLazy = LazyKt.lazy(3, new PdfDownloaderProvider(this, null, null));

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // Setup title.
        setupToolbar(R.id.toolbar_main_material_layout, getStringProvider().getString("st_about_application_title"));
        BaseActivity.setBackArrowVisibleDefault(this, false, 1, null);

        // Setup web-view.
        final WebView webView = (WebView) findViewById(R.id.activity_about_web_view);
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setPadding(0, 0, 0, 0);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                // The suffix test is case-sensitive: a link ending in .PDF is loaded in the
                // WebView, not sent to the opener.
                if (StringsKt.endsWith(url, ".pdf", false)) {
                    ((PdfOpener) pdfDownloaderLazy.getValue()).openPdf(url);
                } else {
                    webView.loadUrl(url);
                }
                // True tells the WebView the app handled the navigation, which is why plain links
                // are loaded explicitly above.
                return true;
            }
        });
        // Load about us url address into web-view.
        String aboutUrl = null;
        AppConfig config = getAppState().getAppConfig();
        if (config != null) {
            aboutUrl = config.getAboutUrl();
        }
        // With no config or no about URL the WebView is left without a page.
        if (aboutUrl != null) {
            webView.loadUrl(aboutUrl);
        }
    }
}
