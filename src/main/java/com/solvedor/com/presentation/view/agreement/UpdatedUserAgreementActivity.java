/*
 * Shows an updated user agreement to the user passed in the launching intent, loading the
 * agreement URL from the app config into a WebView that has JavaScript and DOM storage turned on.
 * The accept, accept-terms, skip and send-email controls all share one click listener. Skip and
 * send-email are hidden (visibility 8, GONE) depending on flags on the user. When the web service
 * reports result 135 or 136, the activity clears its state, returns RESULT_OK (-1) and closes.
 */
package com.solvedor.com.presentation.view.agreement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import app.agreement.AgreementWebViewClient;
import app.agreement.DispatchingClickListener;
import app.followme3.UserRepository;
import app.base.BaseActivity;
import com.solvedor.com.R;
import com.solvedor.com.data.model.configs.AppConfig;
import com.solvedor.com.data.model.user.User;
import app.dialogs.Dialogs;
import app.dispatch.UiActionTask;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatedUserAgreementActivity extends BaseActivity {
    public boolean emailSendEnabled;
    public boolean termsAccepted;
    /**
     * Set in onCreate from the app config. termsUrl may be null, in which case no page is loaded.
     */
    public Long organizationId;
    public String termsUrl;

    public TextView acceptTermsTextView;
    public TextView sendEmailTextView;

    /**
     * LazyThreadSafetyMode.NONE does no locking, so these values must be read from one thread
     * only. Each is resolved from the injection container on its first read.
     */
    public final Lazy eventTracker = LazyKt.lazy(LazyThreadSafetyMode.NONE, new UserAgreementServiceProvider(this, null, null));
    public final Lazy<UserRepository> userPreferences = LazyKt.lazy(LazyThreadSafetyMode.NONE, new UserAgreementConfigProvider(this, null, null));

    /**
     * One listener instance serves every wired control. NO_FLAGS2 is a compile-time constant, so
     * this forward reference reads 0.
     */
    public final View.OnClickListener agreementClickListener = new DispatchingClickListener(this, NO_FLAGS2);
    public static final int NO_FLAGS2 = 0;

    @Override
    public void handleWebServiceResult(int resultCode, Bundle extras) {
        Intrinsics.checkNotNullParameter(extras, "extras");
        super.handleWebServiceResult(resultCode, extras);
        // Any other code is handled only by the superclass call above.
        if (resultCode == 135 || resultCode == 136) {
            clearState();
            setResult(-1);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so instead of finishing at once the activity shows a confirmation
        // dialog.
        Dialogs.showConfirm(this, "you_want_to_exit", new UiActionTask(this, 6));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Throws NullPointerException if the activity was started without extras.
        Intrinsics.checkNotNull(extras);
        User user = (User) extras.getSerializable("extra_user");
        // Without a user the screen returns RESULT_OK and closes before any layout is set.
        if (user == null) {
            setResult(-1);
            finish();
            return;
        }
        setContentView(R.layout.activity_updated_user_agreement);
        setupToolbar(R.id.toolbar_main_material_layout, getStringProvider().get("new_user_agreement"));
        AppConfig config = getAppState().getConfig();
        Intrinsics.checkNotNull(config);
        this.organizationId = config.getAgreementId();
        this.termsUrl = config.getAgreementUrl();
        this.acceptTermsTextView = (TextView) findViewById(R.id.activity_updated_user_agreement_check_box_accept_terms);
        this.sendEmailTextView = (TextView) findViewById(R.id.activity_updated_user_agreement_check_box_send_email);
        findViewById(R.id.activity_updated_user_agreement_button_accept).setOnClickListener(this.agreementClickListener);
        findViewById(R.id.activity_updated_user_agreement_container_accept_terms).setOnClickListener(this.agreementClickListener);
        // The skip button gets a listener only when the user allows skipping. Otherwise it is
        // removed from the layout.
        if (user.isUserAgreementShowSkipButton()) {
            findViewById(R.id.activity_updated_user_agreement_button_skip).setOnClickListener(this.agreementClickListener);
        } else {
            findViewById(R.id.activity_updated_user_agreement_button_skip).setVisibility(8);
        }
        // TextUtils.isEmpty treats null and "" alike, so a user with no email never sees the
        // send-email option.
        if (user.isUserAgreementEmailSent() || TextUtils.isEmpty(user.getEmail())) {
            findViewById(R.id.activity_updated_user_agreement_container_send_email).setVisibility(8);
        } else {
            findViewById(R.id.activity_updated_user_agreement_container_send_email).setOnClickListener(this.agreementClickListener);
        }
        WebView webView = (WebView) findViewById(R.id.activity_updated_user_agreement_web_view);
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setPadding(0, 0, 0, 0);
        webView.setWebViewClient(new AgreementWebViewClient(this, webView));
        // Copying the field to a local keeps the null check valid for the load call.
        String str = this.termsUrl;
        if (str != null) {
            // Shows the progress indicator while the agreement page loads
            BaseActivity.postProgressState(this, 0, false, 3, null);
            webView.loadUrl(str);
        }
    }
}
