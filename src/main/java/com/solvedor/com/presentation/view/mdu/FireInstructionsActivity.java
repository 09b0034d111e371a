/*
 * Shows fire instructions in a WebView from a link passed in the intent, or hides the WebView when
 * no link is given. The toolbar title comes from the string provider, and the intent must carry
 * extra_mdu_id.
 */
package com.solvedor.com.presentation.view.mdu;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import app.base.BaseActivity;

import kotlin.LazyKt;

import kotlin.Lazy;

import webclient.FireInstructionsWebViewClient;

public final class FireInstructionsActivity extends BaseActivity {

    /**
     * Holds a PdfOpener taken from Koin's root scope by RepositoryProvider on first read.
     */
    public final Lazy repository = k5.b_2.G(3, new RepositoryProvider(this, null, null));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.solvedor.com.R.layout.activity_fire_instructions);
        setupToolbar(com.solvedor.com.R.id.toolbar_main_material_layout, getStringProvider().getString("st_fire_instruction_title"));
        BaseActivity.setBackArrowVisibleDefault(this, false, 1, null);
        // -1 is the default when the extra is absent, so a missing extra_mdu_id leads to a
        // finish() request.
        if (-1L == getIntent().getLongExtra("extra_mdu_id", -1L)) {
            finish();
        }
        String linkToFireInstructions = getIntent().getStringExtra("extra_mdu_fire_instruction_link");
        // A missing link becomes empty text, so the single isEmpty check below handles both null
        // and empty.
        if (linkToFireInstructions == null) {
            linkToFireInstructions = "";
        }
        if (TextUtils.isEmpty(linkToFireInstructions)) {
            clearState();
            // No page to show: clearState is called and the WebView is set to View.GONE.
            findViewById(com.solvedor.com.R.id.activity_user_agreement_web_view).setVisibility(8);
        } else {
            WebView webView = findViewById(com.solvedor.com.R.id.activity_user_agreement_web_view);
            WebSettings settings = webView.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
            // JavaScript and DOM storage are turned on before loadUrl so the page is loaded with
            // both enabled.
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            webView.setPadding(0, 0, 0, 0);
            webView.setWebViewClient(new FireInstructionsWebViewClient(this, webView));
            webView.loadUrl(linkToFireInstructions);
            BaseActivity.postProgressState(this, 0, false, 3, null);
        }
    }


}
