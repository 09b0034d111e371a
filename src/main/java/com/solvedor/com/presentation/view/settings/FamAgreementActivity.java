/*
 * Shows a service agreement page in a WebView and closes with RESULT_OK when request type 152
 * completes. The launching intent is expected to carry the home id, agreement id and agreement
 * URL, with an optional pin-code flag and start mode. Every button and terms view sends its clicks
 * to the one ClickRouter held in clickListener. What is returned to the caller depends on
 * startMode.
 */
package com.solvedor.com.presentation.view.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import app.base.BaseActivity;
import app.settings.account.FamAgreementWebViewClient;
import kotlin.LazyKt;
import app.view.click.ClickRouter;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;

import kotlin.Lazy;

public final class FamAgreementActivity extends BaseActivity {

    public static final String EXTRA_MODE_START = "extra_mode_start_fam_agreement";
    public static final int MODE_START_DEFAULT = 0;
    // Read by the shared click listener before it uses the activity; it carries no state.
    public static final int DEFAULT_FLAG = 0;

    private static final String EXTRA_HOME_ID = "extra_home_id";
    private static final String EXTRA_AGREEMENT_ID = "extra_agreement_id";
    private static final String EXTRA_AGREEMENT_URL = "extra_agreement_url";
    private static final String EXTRA_PIN_CODE = "extra_home_has_pin_code";


    /**
     * Resolved lazily through the providers: agreementRepository yields a PdfOpener and
     * homeRepository a HomeWebSource.
     */
    public final Lazy agreementRepository = LazyKt.lazy(3, new AgreementRepositoryProvider(this, null, null));
    public final Lazy homeRepository = LazyKt.lazy(3, new HomeRepositoryProvider(this, null, null));

    public AppCompatButtonCustom acceptButton;
    public TextView acceptTermsCheckBox;

    public long homeId;
    public long agreementId;
    public String agreementUrl;
    public boolean hasPinCode;
    public int startMode;
    public boolean termsAccepted;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish() does not leave onCreate, so setup continues; the fields below then take their
        // defaults.
        if (!getIntent().hasExtra(EXTRA_HOME_ID) || !getIntent().hasExtra(EXTRA_AGREEMENT_ID) || !getIntent().hasExtra(EXTRA_AGREEMENT_URL)) {
            finish();
        }

        setContentView(R.layout.activity_fam_agreement);
        setupToolbar(R.id.toolbar_main_material_layout, getStringProvider().getString("services_agreement_title"));

        BaseActivity.postProgressState(this, 0, false, 3, null);
        Intent intent = getIntent();

        // Missing ids become -1, and the pin-code flag defaults to true when absent.
        homeId = intent.getLongExtra(EXTRA_HOME_ID, -1);
        agreementId = intent.getLongExtra(EXTRA_AGREEMENT_ID, -1);
        agreementUrl = intent.getStringExtra(EXTRA_AGREEMENT_URL);
        hasPinCode = intent.getBooleanExtra(EXTRA_PIN_CODE, true);
        startMode = intent.getIntExtra(EXTRA_MODE_START, MODE_START_DEFAULT);

        if (agreementUrl == null) finish();

        acceptButton = findViewById(R.id.button_accept);
        // Only the accept button is null-checked; the other views are dereferenced directly and
        // must exist in the layout.
        if (acceptButton != null) acceptButton.setOnClickListener(clickListener);

        acceptTermsCheckBox = findViewById(R.id.check_box_accept_terms);
        findViewById(R.id.button_cancel).setOnClickListener(clickListener);
        findViewById(R.id.check_box_accept_terms).setOnClickListener(clickListener);
        findViewById(R.id.text_accept_terms).setOnClickListener(clickListener);

        WebView webView = findViewById(R.id.web_view);
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are enabled for the agreement page, and the web client
        // receives both the activity and the view.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webView.setPadding(0, 0, 0, 0);
        webView.setWebViewClient(new FamAgreementWebViewClient(this, webView));
        // The URL is loaded only when one was supplied, because the earlier finish() calls do not
        // stop execution.
        if (agreementUrl != null) {
            webView.loadUrl(agreementUrl);
        }
    }

    @Override
    public void handleWebServiceResult(int requestType, final Bundle extras) {
        super.handleWebServiceResult(requestType, extras);

        if (152 == requestType) {
            clearState();

            // In the default mode, the home id and pin-code flag go back to the caller; in any
            // other mode, only RESULT_OK is set.
            if (startMode == MODE_START_DEFAULT) {

                Intent data = new Intent();
                data.putExtra(EXTRA_HOME_ID, homeId);
                data.putExtra(EXTRA_PIN_CODE, hasPinCode);
                setResult(RESULT_OK, data);
            } else {
                setResult(RESULT_OK);
            }

            finish();
        }
    }

    /**
     * Initialised during construction, so the listener already exists when onCreate attaches it to
     * the views.
     */
    public final View.OnClickListener clickListener = new ClickRouter(this, 26);
}
