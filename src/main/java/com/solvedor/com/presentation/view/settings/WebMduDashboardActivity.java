/*
 * Shows a web dashboard for one agreement. onCreate configures the WebView with its own
 * WebMduDashboardWebClient, then reads the agreement id from the launching intent. It asks the
 * UserRepository, resolved lazily from Koin, for that agreement on an I/O thread and delivers the
 * result on the main thread to callbacks built with this activity. The resulting Disposable is
 * kept in subscription and disposed in onDestroy. Back steps through the WebView history before
 * leaving, while the close menu item finishes at once.
 */
package com.solvedor.com.presentation.view.settings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.base.BaseActivity;
import app.followme3.UserRepository;
import app.home2.ChainStep;
import app.home2.SwitchCallback;
import app.home2.SwitchedCallback;
import app.provision.ProvisionUtils;
import app.settings.account.WebMduDashboardResultListener;
import app.settings.account.WebMduDashboardWebClient;

import com.solvedor.com.R;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;

public final class WebMduDashboardActivity extends BaseActivity {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_mdu_dashboard);

        webView = (WebView) findViewById(R.id.web_view);
        setupToolbar(R.id.toolbar_main_material_layout,
                getStringProvider().getString("web_page"));

        // findViewById can yield null; the request below still runs in that case, but no page
        // settings or client are applied.
        if (webView != null) {
            WebSettings settings = webView.getSettings();

            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            webView.setPadding(0, 0, 0, 0);
            webView.setWebViewClient(new WebMduDashboardWebClient(this));
        }

        Intent intent = getIntent();
        // A missing extra gives -1, which is sent as an empty id string; an id of 42 is sent as
        // "42".
        long agreementId = intent.getLongExtra("extra_agreement_id", -1);

        /*
         * Get agreement ID from intent and subscribe to agreement service.
         */

        UserRepository repository = (UserRepository) agreementService.getValue();
        // After an error, retry(5) resubscribes up to five times, so at most six attempts are
        // made. doOnSubscribe sits below retry, so its listener runs once rather than per attempt.
        // doFinally runs once the stream ends in success, final error or disposal.
        subscription = repository
                .wrapRequest(repository.api
                        .getAgreement(agreementId != -1L ? agreementId + "" : "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .map(ChainStep.smsToBody)
                .retry(5L)
                .doOnSubscribe(new WebMduDashboardResultListener(this, 0))
                .doFinally(() -> new SwitchedCallback(this, 20).accept(null))
                .subscribe(new SwitchCallback(this, 22),
                        new WebMduDashboardResultListener(this, 1));

    }

    @Override
    public void onBackPressed() {
        boolean canGoBack;

        // Without a WebView there is no page history, so the default back handling applies.
        if (webView == null) {
            super.onBackPressed();

            return;
        }
        WebView webView2 = webView;

        if (webView2 != null && webView2.canGoBack()) {

            canGoBack = true;
        } else {
            canGoBack = false;
        }

        /*
         * If we can return to previous page
         * in the WebView then go back.
         */

        if (canGoBack) {
            WebView webView3 = webView;

            if (webView3 == null) {
            } else {
                webView3.goBack();
            }
        } else {
            // Reached when the WebView is on its first page, so back is handed to the base
            // activity.
            super.onBackPressed();
            return;
        }
        return;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Disposable disposable = subscription;
        if (disposable != null) {
            // Disposing stops a request still in flight so its callbacks do not reach a destroyed
            // activity; doFinally also runs on disposal.
            disposable.dispose();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps the menu to the single close item even if other items were added
        // earlier.
        menu.clear();
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_close_button, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        if (menuItem.getItemId() == R.id.menu_item_close) {
            // Closes the screen straight away, without stepping back through the web history as
            // the back key does.
            finish();

            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    public final String telPrefix = "tel:";

    public final String smsPrefix = "sms:";

    public final String mailtoPrefix = "mailto:";

    public WebView webView;

    /**
     * The Koin lookup for the PdfOpener runs only when this Lazy is first read.
     */
    public final Lazy pdfHandler = LazyKt.lazy(LazyThreadSafetyMode.NONE, new WebMduPdfHandlerProvider(this, null, null));

    public Disposable subscription;

    /**
     * NONE mode does no locking; the repository is read in onCreate on the main thread.
     */
    public final Lazy agreementService = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AgreementServiceProvider(this, null, null));

    /**
     * The switch table of the dial result in WebMduDashboardWebClient: the same table as
     * ViewModeIndexMap (result ordinal 1, cannot call, gives 1; ordinal 2 gives 2).
     */
    public static final class WhenMappings {
        /**
         * Refers to the same array object as indexMap, so both names always see the same values.
         */
        public static final int[] mapping = ViewModeIndexMap.indexMap;
    }

    public static final class ViewModeIndexMap {

        /**
         * Sized to the number of entries ProvisionUtils.getCodeGroup4 returns. Every slot except 1
         * and 2 keeps 0, and fewer than three entries would make the static block throw on first
         * use of the class.
         */
        public static final int[] indexMap = new int[ProvisionUtils.getCodeGroup4().length];

        static {
            indexMap[1] = 1;
            indexMap[2] = 2;
        }
    }

}
