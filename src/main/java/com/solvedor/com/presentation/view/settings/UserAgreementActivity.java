/*
 * Shows the user agreement page in a WebView, set up like the support screen. JavaScript and DOM
 * storage are on, ordinary links reload in the same view, and URLs ending in .pdf go to a
 * PdfOpener that Koin resolves lazily through UserAgreementPdfHandlerProvider. The address is read
 * from the app config in onCreate. It is loaded only when both the config and its agreement URL
 * are non-null.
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

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.text.StringsKt;

public final class UserAgreementActivity extends BaseActivity {

    public final Lazy pdfOpener;

    public UserAgreementActivity() {
        this.pdfOpener = k5.b_2.G(3, new UserAgreementPdfHandlerProvider(this, null, null));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        setupToolbar(R.id.toolbar_main_material_layout,
                getStringProvider().getString("st_user_agreement_title"));
        BaseActivity.setBackArrowVisibleDefault(this, false, 1, null);

        final WebView webView = (WebView) findViewById(R.id.activity_user_agreement_web_view);
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setPadding(0, 0, 0, 0);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                clearState();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Exact, case-sensitive suffix match: a URL ending in terms.pdf opens through the
                // PdfOpener, while one ending in terms.pdf#page=2 stays in the WebView.
                if (StringsKt.endsWith(url, ".pdf", false)) {
                    ((PdfOpener) UserAgreementActivity.this.pdfOpener.getValue()).openPdf(url);
                } else {
                    /*
                     * Normal links opens
                     * in the same WebView
                     */

                    webView.loadUrl(url);
                }

                // True means the WebView does not load the URL on its own; both branches have
                // already dealt with it.
                return true;
            }
        });

        AppConfig appConfig = getAppState().getConfig();
        String agreementUrl = null;
        // A null config leaves agreementUrl null, so the screen shows the toolbar over an empty
        // WebView and posts no progress state.
        if (appConfig != null)agreementUrl = appConfig.getAgreementUrl();

        if (agreementUrl != null) {
            BaseActivity.postProgressState(this, 0, false, 3, null);
            webView.loadUrl(agreementUrl);
        }
    }
}
