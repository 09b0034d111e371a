/*
 * Shows the support page in a WebView and wires three help entries. onCreate sets the layout and
 * toolbar and enables JavaScript and DOM storage. It installs a client that keeps ordinary links
 * inside the same WebView and sends links ending in .pdf to a PdfOpener resolved lazily from Koin.
 * The page address comes from the app config, and when it is null nothing loads. The
 * troubleshooting, tutorial and contact views each get their own click listener built with this
 * activity.
 */
package com.solvedor.com.presentation.view.settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import account.LinkupFlowOwner;
import app.settings.account.SupportTutorialClickListener;
import app.authflow.ClickDispatcher;
import app.base.BaseActivity;
import app.navigation.PdfOpener;

import com.solvedor.com.R;
import com.solvedor.com.data.model.configs.AppConfig;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.text.StringsKt;

public final class SupportActivity extends BaseActivity {

    public final Lazy pdfOpener;

    public SupportActivity() {
        // The provider's Koin lookup runs when the Lazy first needs its value, which happens only
        // on a PDF link.
        this.pdfOpener = k5.b_2.G(3, new PdfHandlerProvider(this, null, null));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        setupToolbar(R.id.toolbar_main_material_layout,
                getStringProvider().getString("st_support_title"));
        BaseActivity.setBackArrowVisibleDefault(this, false, 1, null);

        final WebView webView = (WebView) findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setPadding(0, 0, 0, 0);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, including pages reached by later link clicks,
                // not only after the first load.
                clearState();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {


                    // Case-sensitive suffix test on the whole URL: a URL ending in guide.pdf goes
                    // to the PdfOpener, while guide.PDF or guide.pdf?v=2 is loaded in the WebView.
                    if (StringsKt.endsWith(url, ".pdf", false)) {
                        ((PdfOpener) SupportActivity.this.pdfOpener.getValue()).openPdf(url);
                    } else {
                        /*
                         * Normal links opens
                         * in the same WebView
                         */

                        webView.loadUrl(url);
                    }

                // Returning true tells the WebView the app has handled the URL, so it does not
                // load it on its own; the else branch has already loaded it explicitly.
                return true;
            }
        });

        AppConfig appConfig = getAppState().getConfig();
        String serviceUrl = appConfig.getServiceUrl();

        if (serviceUrl != null) {
            // The progress state is posted only when there is a page to load.
            BaseActivity.postProgressState(this, 0, false, 3, null);
            webView.loadUrl(serviceUrl);
        }

        findViewById(R.id.troubleshooting_offline)
                .setOnClickListener(new SupportTutorialClickListener(
                        this, 0));
        findViewById(R.id.tutorial)
                .setOnClickListener(new ClickDispatcher(this, 25));
        findViewById(R.id.contactSupport)
                .setOnClickListener(new LinkupFlowOwner(this, 2));
    }
}
