/*
 * Shows the page named by the extra_sfty_now_link extra in a zero-padding WebView with JavaScript
 * and DOM storage on, under a toolbar with a close button. Every link the page follows is
 * intercepted: URLs containing .pdf go to the PdfOpener, and the rest load in the same view. A
 * progress state is posted before the first load and cleared when a page finishes, or cleared at
 * once when there is no link.
 */
package com.solvedor.com.presentation.view.sftynow;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.BaseActivity;

import com.solvedor.com.R;

import kotlin.LazyKt;

import app.navigation.PdfOpener;

import kotlin.Lazy;

import kotlin.text.StringsKt;

public final class SftyNowWebViewActivity extends BaseActivity {

    /**
     * Holds the PdfOpener supplied by PdfHandlerFactory. It is read only when a PDF link is
     * intercepted.
     */
    public final Lazy pdfDownloader = k5.b_2.G(3, new PdfHandlerFactory(this, null, null));

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sfty_now_web_view);
        BaseActivity.setToolbarWithDefaults(this, R.id.toolbar_main_material_layout, null, 2, null);
        WebView webView = (WebView) findViewById(R.id.web_view);
        final String startPage = getIntent().getStringExtra("extra_sfty_now_link");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setPadding(0, 0, 0, 0);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                SftyNowWebViewActivity.this.clearState();
            }

            // The .pdf test is case-sensitive and matches anywhere in the URL. A link ending in
            // guide.PDF loads in the view, while one with .pdf only in its query string goes to
            // the opener.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // PDF links are handed to the PDF opener instead of the web view
                if (StringsKt.contains(url, ".pdf", false)) {
                    ((PdfOpener) pdfDownloader.getValue()).openPdf(url);
                } else {
                    // Returning true below means the WebView never navigates by itself, so non-PDF
                    // links must be loaded explicitly here.
                    webView.loadUrl(url);
                }
                return true;
            }
        });

        // TextUtils.isEmpty is true for both a missing extra and an empty string, and either case
        // skips loading.
        if (TextUtils.isEmpty(startPage)) {
            clearState();
        } else {
            BaseActivity.postProgressState(this, 0, false, 3, null);
            if (startPage != null) {
                webView.loadUrl(startPage);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first leaves only the close button in the menu.
        menu.clear();
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_close_button, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.menu_item_close) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
