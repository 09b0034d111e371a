package com.solvedor.com.presentation.view.settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.base.BaseActivity;
import app.navigation.PdfOpener;
import app.settings.account.SimpleWebViewClient;

import com.solvedor.com.R;

import java.io.Serializable;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Shows one web page, given as WebViewArgs under "key_arg": the title is the localized text of
 * titleKey, and url is loaded into the WebView. Links are handled by SimpleWebViewClient (.pdf
 * links go to pdfOpener) and the progress state is cleared when a page finishes. Without a url
 * nothing is loaded.
 */
public class SimpleWebViewActivity extends BaseActivity {

    public static final String KEY_ARG = "key_arg";

    public final Lazy<PdfOpener> pdfOpener = KoinJavaComponent.inject(PdfOpener.class);

    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_web_view);

        Serializable extra = getIntent().getSerializableExtra(KEY_ARG);
        WebViewArgs args = extra instanceof WebViewArgs ? (WebViewArgs) extra : null;

        setupToolbar(R.id.toolbar_main_material_layout,
                args == null || TextUtils.isEmpty(args.titleKey) ? null : getLocalizedString(args.titleKey));
        showBackArrow();

        webView = findViewById(R.id.simple_web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new SimpleWebViewClient(this, webView));

        if (args != null && !TextUtils.isEmpty(args.url)) {
            showLoadingIndicator();
            webView.loadUrl(args.url);
        }
    }

    /**
     * The screen's arguments: the localization key of the title and the page url.
     */
    public static final class WebViewArgs implements Serializable {

        public final String titleKey;
        public final String url;

        public WebViewArgs(String titleKey, String url) {
            this.titleKey = titleKey;
            this.url = url;
        }
    }
}
