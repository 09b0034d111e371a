/*
 * Shows the tutorial screen and feeds it from a download service. onCreate starts and binds
 * TutorialDownloadService, finds the views, and picks the skip listener and button label from the
 * launching intent's registration-flow flag. Once the binding connects, the activity observes the
 * service's pages LiveData and error stream, with itself as lifecycle owner. The skip listener is
 * attached in onStart and detached in onStop, so the button only reacts between those calls.
 * onDestroy unbinds if still bound and stops the service.
 */
package com.solvedor.com.presentation.view.tutorial;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import app.authflow.ClickDispatcher;
import app.base.BaseActivity;
import home.ErrorObserver;
import app.home2.LocalizedKeyResolver;
import app.push.TouchListener;
import app.settings.account.SupportTutorialClickListener;
import app.tutorial.DepthPageTransformer;
import app.tutorial.TutorialPageListener;
import app.tutorial.TutorialPagerAdapter;
import kotlin.jvm.internal.Intrinsics;
import devicesetup.ForwardingCallback;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.CirclePageIndicator;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class TutorialActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public TutorialPageListener dataSource;
    public TutorialPagerAdapter pagerAdapter;
    /**
     * True from onServiceConnected until disconnect or onDestroy; onCreate reads it to avoid a
     * second bind, and onDestroy reads it so unbindService is only called for a live binding.
     */
    public boolean serviceBound;
    /**
     * Chosen once in onCreate but set on the button only in onStart, so a click before onStart
     * does nothing.
     */
    public View.OnClickListener skipClickListener;
    public ViewPager viewPager;
    public CirclePageIndicator pageIndicator;
    public AppCompatButtonCustom skipButton;
    public ProgressBar loadingIndicator;
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            Intrinsics.checkNotNullParameter(className, "className");
            Intrinsics.checkNotNullParameter(service, "service");
            TutorialActivity tutorialActivity = TutorialActivity.this;
            tutorialActivity.serviceBound = true;
            // The cast relies on the binder being the service's LocalBinder, which is what
            // TutorialDownloadService.onBind returns; any other binder type would throw
            // ClassCastException here.
            TutorialDownloadService tutorialDownloadService = ((TutorialDownloadService.LocalBinder) service).getService();
            MutableLiveData mutableLiveData = tutorialDownloadService.tutorialPagesData;
            // Observing with the activity as owner ties delivery to its lifecycle, so no updates
            // arrive after it is destroyed.
            mutableLiveData.observe(tutorialActivity, new ForwardingCallback(tutorialActivity, 10));
            tutorialDownloadService.errorSubject.observe(tutorialActivity, new ErrorObserver(tutorialActivity, 16));
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            Intrinsics.checkNotNullParameter(arg0, "arg0");
            // Clearing the flag here makes onDestroy skip unbindService for this connection.
            TutorialActivity.this.serviceBound = false;
        }
    };
    public AppCompatTextView descriptionView;
    public AppCompatTextView titleView;

    /**
     * NONE mode does no locking, so the view model should first be read from a single thread; the
     * initializer runs on the first getValue.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TutorialViewModelInitializer(this, null, null));
    /**
     * The same lazy as viewModel, under the name the pages callback reads.
     */
    public final Lazy viewModelLazy = viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        String resolveKey;
        LocalizedKeyResolver stringProvider;
        super.onCreate(bundle);
        setContentView(R.layout.activity_tutorial);
        Intent intent = new Intent(this, TutorialDownloadService.class);
        // Command 0 matches TutorialDownloadService.COMMAND_DOWNLOAD, which makes onStartCommand
        // fetch the pages; no phone extra is added, so the service reads null for it.
        intent.putExtra("extra_download_tutorials_service_command", 0);
        // Starting as well as binding keeps the service alive apart from the binding until
        // onDestroy calls stopService.
        startService(intent);
        if (!serviceBound) {
            // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not running
            // yet.
            bindService(intent, serviceConnection, 1);
        }
        // An intent without the extra counts as the non-registration flow.
        boolean booleanExtra = getIntent().getBooleanExtra("extra_is_registration_flow", false);
        skipClickListener = booleanExtra ? new SupportTutorialClickListener(this, 1) : new ClickDispatcher(this, 28);
        View findViewById = findViewById(R.id.tv_description);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_description)");
        descriptionView = (AppCompatTextView) findViewById;
        View findViewById2 = findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tv_title)");
        titleView = (AppCompatTextView) findViewById2;
        View findViewById3 = findViewById(R.id.pb_loading);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.pb_loading)");
        loadingIndicator = (ProgressBar) findViewById3;
        pagerAdapter = new TutorialPagerAdapter(getSupportFragmentManager());
        View findViewById4 = findViewById(R.id.view_pager);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.view_pager)");
        viewPager = (ViewPager) findViewById4;
        // Keeps up to five pages on each side of the current one alive instead of recreating them
        // on swipe.
        viewPager.setOffscreenPageLimit(5);
        // Passing true reverses the pages' drawing order so the depth transform layers them
        // correctly.
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        View findViewById5 = findViewById(R.id.page_indicator);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.page_indicator)");
        pageIndicator = (CirclePageIndicator) findViewById5;
        pageIndicator.setOnTouchListener(TouchListener.CONSUME_LISTENER);
        // The same flag that picked the listener picks the label key: skip for registration, close
        // otherwise.
        if (booleanExtra) {
            stringProvider = getStringProvider();
            resolveKey = "auth_tutorial_btn_skip";
        } else {
            stringProvider = getStringProvider();
            resolveKey = "st_tutorial_btn_close";
        }
        String resolveKey2 = stringProvider.resolveKey(resolveKey);
        View findViewById6 = findViewById(R.id.btnSkip);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.btnSkip)");
        AppCompatButtonCustom appCompatButtonCustom = (AppCompatButtonCustom) findViewById6;
        this.skipButton = appCompatButtonCustom;
        appCompatButtonCustom.setText(resolveKey2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting the flag before unbinding keeps a later check from unbinding twice.
        if (serviceBound) {
            serviceBound = false;
            unbindService(serviceConnection);
        }
        // Ends the started state from onCreate; with no bindings left the service is destroyed and
        // its onDestroy disposes any running download.
        stopService(new Intent(this, TutorialDownloadService.class));
    }

    @Override
    public void onStart() {
        super.onStart();
        Button btnSkip = skipButton;
        // skipButton is null only if onCreate did not reach its assignment; Kotlin's helper then
        // throws naming btnSkip, and the throw null just ends the branch.
        if (btnSkip == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSkip");
            throw null;
        }
        btnSkip.setOnClickListener(skipClickListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        Button btnSkip = skipButton;
        if (btnSkip == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSkip");
            throw null;
        }
        // Clearing the listener in onStop matches the attach in onStart, so no clicks are handled
        // while the screen is hidden.
        btnSkip.setOnClickListener(null);
    }
}
