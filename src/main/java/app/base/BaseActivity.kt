/*
 * Provides the shared base for screens: it fetches its helpers from Koin on first use, runs a
 * toolbar progress bar and a blocking progress dialog, and turns sticky EventBus error and
 * web-service events into snackbars, logout or a reset of the loading state. Dialog state moves
 * through stateSubject: postProgressState and clearState push UiEvent values, and the subscription
 * made in onCreate shows or dismisses progressDialog on the main thread. The activity registers
 * with EventBus in onStart and unregisters in onStop, so sticky events posted while it is stopped
 * arrive on the next start, and each handler removes its event once done. Companion functions give
 * Java callers forms of the default-argument methods, reading a bit mask to decide which arguments
 * count as left out.
 */
package app.base

import android.app.ActionBar
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.SparseBooleanArray
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import annotation.Titled
import app.compat.ActiveActivity
import app.core.AlarmStateHolder
import app.dao.LocalizedStringDao
import app.dao.UserDao
import app.dialogs.Dialogs
import app.error.ServerResponseException
import app.dispatch.ActionRunnable
import app.home2.AppConfigCache
import app.home2.LocalizedKeyResolver
import app.home2.SessionCleaner
import app.installer.UserSocketManager
import app.nav.args.BlankTextArgs
import app.nav.args.DefaultArgs
import app.nav.args.EmptyTextArgs
import app.nav.args.MessageArgs
import app.nav.args.PlainArgs
import app.nav.args.SettingsArgs
import app.nav.args.SocketExceptionArgs
import app.nav.args.TextArgs
import app.nav.args.TextValueArgs
import app.nav.args.TitledTextArgs
import app.socket.value.StringValue
import app.ui.SnackbarFactory
import util.AppUtils
import com.google.android.material.snackbar.Snackbar
import com.solvedor.com.R
import com.solvedor.com.application.AppVisibleObserver
import com.solvedor.com.application.SftyApplication
import com.solvedor.com.data.model.response.BaseResponse
import contextwrap.LocaleContextWrapper
import di.KoinContext
import org.koin.android.ext.android.getKoin
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import followme.ui.BaseViewModel
import io.reactivex.functions.Consumer
import com.nostra13.universalimageloader.core.DisplayImageOptions
import app.common.ListenerRegistry
import info.ScreenInfo
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import org.greenrobot.eventbus.ThreadMode
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import utils.AppHelpers

/**
 * Subclasses must call setContentView before contentRoot, snackbars or setupToolbar can find their
 * views, and progressDialog exists only after super.onCreate has run.
 */
abstract class BaseActivity : ActiveActivity(), PermissionHelper.PermissionCallback {

    /**
     * Each of these delegates resolves from Koin on first read; LazyThreadSafetyMode.NONE skips
     * locking, so they should be read from one thread only, the main thread here.
     */
    val stringProvider: LocalizedKeyResolver by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()
                .get<LocalizedKeyResolver>(LocalizedKeyResolver::class, null, null)
    }
    val sessionManager: LocalizedStringDao by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()
                .get<LocalizedStringDao>(LocalizedStringDao::class, null, null)
    }
    val userManager: UserDao by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()
                .get<UserDao>(UserDao::class, null, null)
    }
    private val screenInfo: ScreenInfo by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()
                .get<ScreenInfo>(ScreenInfo::class, null, null)
    }
    private val trackers: ListenerRegistry by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()
                .get<ListenerRegistry>(ListenerRegistry::class, null, null)
    }
    val appVisibleObserver: AppVisibleObserver by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()
                .get<AppVisibleObserver>(AppVisibleObserver::class, null, null)
    }
    val authErrorHandler: SessionCleaner by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()
                .get<SessionCleaner>(SessionCleaner::class, null, null)
    }

    val appState: AppConfigCache by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()
                .get<AppConfigCache>(AppConfigCache::class, null, null)
    }

    private val imageLoader: UserSocketManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()
                .get<UserSocketManager>(UserSocketManager::class, null, null)
    }

    /**
     * Built once, against whatever contentRoot is at first read, and reused afterwards; the
     * alarm-state subscription started in onResume shows it when that state turns false.
     */
    open val noConnectionSnackbar: Snackbar by lazy {
        SnackbarFactory.createSnackbar(stringProvider.resolveKey("internet_connection_issue_message"), contentRoot, 0)
    }

    /**
     * The snackbar that the connectivity handler shows while offline and dismisses when back
     * online.
     */
    open fun getSnackbar(): Snackbar? = noConnectionSnackbar

    /**
     * Set by setBackArrowVisible and read by onSupportNavigateUp to decide whether the up button
     * acts as back.
     */
    var showingBackArrow = false
    /**
     * Mirrors progressDialog: the onCreate subscriber sets it true when it shows the dialog and
     * false when it dismisses it.
     */
    var loadingVisible = false
    var scale = 0f

    lateinit var progressDialog: Dialog
    var toolbarProgressBar: ProgressBar? = null
    var toolbar: Toolbar? = null
    var toolbarProgressContainer: View? = null
    var toolbarParent: View? = null
    val disposables = CompositeDisposable()

    /**
     * Starts with DismissEvent, so the onCreate subscriber sees "no dialog" before anyone posts a
     * show.
     */
    val stateSubject: BehaviorSubject<UiEvent> = BehaviorSubject.createDefault<UiEvent>(UiEvent.DismissEvent.INSTANCE)

    /**
     * Turned true in onResume once the Play Services check passes and false in onPause;
     * loadingEvents exposes it read-only.
     */
    val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    val loadingEvents: Observable<Boolean> = loadingSubject
    /**
     * Created on the thread that constructs the activity, the main thread, so posted runnables
     * touch views there; onPause drops everything still queued.
     */
    val mainHandler = Handler()

    val contentRoot: ViewGroup?
        get() {
            // The first child of android.R.id.content is the root of the layout passed to
            // setContentView; before that, or if that child is not a ViewGroup, the getter gives
            // null.
            val root = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
            return if (root is ViewGroup) root else null
        }



    /**
     * Observers are tied to this activity's lifecycle. loading drives both show and hide,
     * loadingFlag can only show the progress (false does nothing), and each error is handed to an
     * ActionRunnable with the code 11.
     */
    fun bindLiveData(
            loading: androidx.lifecycle.MediatorLiveData<Boolean>,
            loadingFlag: androidx.lifecycle.MediatorLiveData<Boolean>?, // Опционально, если есть отдельный флаг
            errors: androidx.lifecycle.MutableLiveData<Throwable>
    ) {
        loading.observe(this) {
            onLoadingChanged(it)
        }

        loadingFlag?.observe(this) {
            if (it) showProgress()
        }

        errors.observe(this) {
            ActionRunnable(this, it, 11).run()
        }
    }

    /**
     * Connects a BaseViewModel's three LiveData streams in the same roles as bindLiveData's
     * parameters.
     */
    fun bindViewModel(viewModel: BaseViewModel) {
        bindLiveData(viewModel.isLoading, viewModel.loadingFlag, viewModel.errorSubject)
    }



    /**
     * Once an action bar is already in place the call returns at once, so a second call applies
     * neither toolbar nor title.
     */
    fun setupToolbar(@IdRes toolbarId: Int, title: CharSequence? = null) {
        if (compatActionBar != null)
            return

        // A missing view gives a null toolbar; the title is still set below through whichever
        // action bar exists.
        val externalToolbar: Toolbar? = findViewById(toolbarId)
        toolbar = externalToolbar

        if (externalToolbar != null) {
            toolbarParent = externalToolbar.parent as View
            // The value is a resolved colour int, not a resource id; only the main toolbar layout
            // gets the primary colour instead of the default progress colour.
            var progressDrawableColorId = resources.getColor(R.color.toolbar_progress_bar_color)
            if (toolbarId == R.id.toolbar_main_layout) {
                progressDrawableColorId = resources.getColor(R.color.new_linkup_color_primary)
            }

            // The progress bar and its container are looked up beside the toolbar in its parent,
            // so layouts without them leave both fields null and showProgress or hideProgress do
            // nothing.
            toolbarParent?.let {
                toolbarProgressBar =
                        it.findViewById<View>(R.id.toolbar_progress_bar) as ProgressBar?
                toolbarProgressContainer = it.findViewById(R.id.toolbar_progress_bar_container)

                toolbarProgressBar?.indeterminateDrawable?.setColorFilter(
                        progressDrawableColorId,
                        PorterDuff.Mode.SRC_IN
                )
            }

            compatDelegate.setSupportActionBar(toolbar)
        }
        setToolbarTitle(title)
    }

    /**
     * Posted rather than run directly, so it can be called from any thread; the change lands after
     * messages already queued.
     */
    fun hideProgress() {
        mainHandler.post {
            toolbarProgressContainer?.visibility = View.GONE
        }
    }

    fun hideSoftKeyboard(view: View?) {
        AppHelpers.hideKeyboard(view)
    }

    /**
     * Only the HOME_AS_UP display bit is changed, through the mask argument. With no support
     * action bar nothing happens and showingBackArrow keeps its old value.
     */
    fun setBackArrowVisible(visible: Boolean = true) {
        val ab = supportActionBar
        when {
            visible -> if (ab != null) {
                showingBackArrow = true

                //toggle back button
                ab.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP, ActionBar.DISPLAY_HOME_AS_UP)
                ab.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
            }

            ab != null -> {
                showingBackArrow = false

                //toggle back button
                ab.setDisplayOptions(0, ActionBar.DISPLAY_HOME_AS_UP)
                ab.setHomeAsUpIndicator(null)
            }
        }
    }

    /**
     * The support action bar wins; failing that the framework action bar is used, and with neither
     * the title is dropped. Any failure in the reflective lookup, a null toolbar included, is
     * swallowed by the catch.
     */
    fun setToolbarTitle(title: CharSequence?) {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setTitle(title)
            try {
                val mTitleTextField = toolbar!!.javaClass.getDeclaredField("mTitleTextView")
                mTitleTextField.isAccessible = true
                val mTitleTextView = mTitleTextField[toolbar] as TextView
            } catch (ignored: Exception) {
            }
        } else if (getActionBar() != null) {
            getActionBar()!!.setTitle(title)
        }
    }

    /**
     * Makes the toolbar's parent visible as well as the action bar, and calls show only when the
     * bar is hidden.
     */
    fun showToolbar() {
        toolbarParent?.visibility = View.VISIBLE
        if (supportActionBar != null && !supportActionBar!!.isShowing()) {
            supportActionBar?.show()
        }
    }

    /** Shows the toolbar again (the same as showToolbar). */
    fun revealToolbar() {
        showToolbar()
    }

    /**
     * Everything added here is disposed together in onDestroy.
     */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    open fun navigateTo(clazz: Class<*>?) {
        val intent = Intent(this, clazz)
        startActivity(intent)
    }

    /**
     * bundle must not be null: the !! throws before any activity starts.
     */
    open fun navigateTo(clazz: Class<*>?, bundle: Bundle?, label: String? = null) {
        val intent = Intent(this, clazz)
        intent.putExtras(bundle!!)
        startActivity(intent)
    }

    /**
     * Starts the given activity; the same as navigateTo(clazz).
     */
    open fun openActivity(clazz: Class<*>?) {
        navigateTo(clazz)
    }

    /**
     * Pushing DismissEvent makes the onCreate subscriber close progressDialog, at most 100 ms
     * later because of throttleLast.
     */
    fun clearState() {
        stateSubject.onNext(UiEvent.DismissEvent.INSTANCE)
    }

    /**
     * Shows the blocking progress dialog with the default colour and back-blocking flag.
     */
    fun showLoadingIndicator() {
        postProgressState()
    }

    /**
     * The default colour is resolved at each call; the onCreate subscriber decides only by the
     * event's type whether to show the dialog.
     */
    fun postProgressState(
            progressDrawableColorId: Int = resources.getColor(R.color.new_linkup_dialog_control_activated),
            blockBackButton: Boolean = true
    ) {
        stateSubject.onNext(UiEvent.ShowDialogEvent(progressDrawableColorId, blockBackButton))
    }

    override fun onPermissionResult(requestCode: Int) {

    }

    fun showBackArrow() {
        setBackArrowVisible()
    }

    /**
     * Scans the runtime annotations of the concrete subclass; Titled.title is treated as a string
     * key and localized, and without the annotation the result is null.
     */
    open fun getTitleFromAnnotation(): String? {
        for (ann in this.javaClass.annotations) {
            if (ann.annotationClass.java == Titled::class.java) {
                return getLocalizedString((ann as Titled).title)
            }
        }
        return null
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onAcceptInvitationEvent(event: DefaultArgs) {
        throw NullPointerException()
    }

    /**
     * Keys go through the Koin-provided LocalizedKeyResolver, the same lookup used for every
     * localized message in this class.
     */
    fun getLocalizedString(key: String): String {
        return stringProvider.resolveKey(key)
    }

    /**
     * Sticky with MAIN mode, so an event posted before registration is delivered on the main
     * thread at the next onStart. It resets the loading state, then ends the session through
     * SessionCleaner.logout.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onAuthError(event: EmptyTextArgs) {
        dispatchEventAndReset(event)
        authErrorHandler.logout(this)
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Runs only when the application is SftyApplication; each handler in the registry receives the
     * same StringValue, in registry order.
     */
    fun broadcastEvent(action: String) {
        if (application is SftyApplication) {
            val event = StringValue(action)
            for (itemTracker in trackers.handlers) {
                itemTracker.handle(event)
            }
        }
    }

    /**
     * A null or empty text falls back to the localized key "error_rsponse_server_incorrect".
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onResponseError(event: TitledTextArgs) {
        dispatchEventAndReset(event)
        if (!TextUtils.isEmpty(event.text)) showSnackbar(event.text)
        else showSnackbar(getLocalizedString("error_rsponse_server_incorrect"))
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onNotModifiedError(event: BlankTextArgs) {
        dispatchEventAndReset(event)
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Setting the alarm state to false is what makes the onResume subscription show
     * noConnectionSnackbar.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onNetworkError(t: TextValueArgs?) {
        AlarmStateHolder.setAlarmState(false)
        clearState()
        hideProgress()
        EventBus.getDefault().removeStickyEvent(t)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onUnexpectedError(event: MessageArgs) {
        clearState()
        hideProgress()
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSocketException(event: SocketExceptionArgs) {
        throw NullPointerException()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSocketTimeoutException(event: PlainArgs) {
        throw NullPointerException()
    }

    /**
     * The response is read before the when, so every event with a type other than -1 must carry a
     * BaseResponse under "extra_response", or the cast throws and the sticky event stays. Example:
     * type -5 only resets; types -6, -4, -2 and -3 go to handleWebServiceResult whatever the
     * response code; type 37 with code 0 goes there and reaches handleSessionTimeout, while a
     * non-zero code shows response.message.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onWebServiceEvent(event: SettingsArgs) {
        val b = event.source as Bundle?
        if (b != null && b.containsKey("extra_response_type")) {
            val responseType = b.getInt("extra_response_type", -1)
            if (responseType != -1) {
                val response = b.getSerializable("extra_response") as BaseResponse
                when (responseType) {
                    -5 -> {
                        clearState()
                        hideProgress()
                    }
                    -6, -4, -2, -3 -> handleWebServiceResult(responseType, b)
                    else -> {
                        if (response.code == 0) {
                            handleWebServiceResult(responseType, b)
                        } else {
                            clearState()
                            hideProgress()
                            showSnackbar(response.message)
                        }
                    }
                }
            }
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * -4 and -3 set the alarm state to false and reset the loading state. Every other type first
     * sets it true: -6 shows extra_error_msg or a fallback string, -2 logs out, 37 calls
     * handleSessionTimeout, and any other type, for example 5, changes nothing further here.
     */
    open fun handleWebServiceResult(responseType: Int, extras: Bundle) {
        if (responseType != -4 && responseType != -3) {
            AlarmStateHolder.setAlarmState(true)
            when (responseType) {
                -6 -> {
                    clearState()
                    hideProgress()
                    val strError = extras.getString("extra_error_msg")
                    if (strError != null) {
                        showSnackbar(strError)
                    } else {
                        showSnackbar(resources.getString(R.string.server_error_occurred))
                    }
                }
                -2 -> {
                    hideProgress()
                    clearState()
                    authErrorHandler.logout(this)
                }
                37 -> handleSessionTimeout()
            }
        } else {
            AlarmStateHolder.setAlarmState(false)
            clearState()
            hideProgress()
        }
    }

    /**
     * Subclasses override this to react to type 37; the base only dismisses the dialog.
     */
    open fun handleSessionTimeout() {
        clearState()
    }

    /**
     * A null message or a missing content root means no snackbar is shown at all.
     */
    fun showSnackbar(message: String?) {
        if (message != null) {
            val sb = contentRoot?.run {
                if (context != null)
                    Snackbar.make(this, message, Snackbar.LENGTH_LONG)
                else
                    null
            }
            sb?.show()
        }
    }

    /**
     * null counts as false, so only an explicit true shows the progress.
     */
    fun onLoadingChanged(enabled: Boolean?) {
        if (enabled == true) showProgress()
        else hideProgress()
    }

    /** The loading flag as Java callers set it: true shows the progress, anything else hides it. */
    @JvmName("setLoading")
    fun setLoadingState(loading: Boolean?) {
        onLoadingChanged(loading)
    }

    /**
     * Helper used to reset the state of UI event
     */
    fun <T : TextArgs?> dispatchEventAndReset(t: T) {
        EventBus.getDefault().removeStickyEvent(t)
        clearState()
        hideProgress()
    }

    /**
     * Posted like hideProgress, so show and hide calls apply in the order they were made.
     */
    fun showProgress() {
        mainHandler.post {
            toolbarProgressContainer?.visibility = View.VISIBLE
        }
    }

    /**
     * A ServerResponseException with errorCode 11 shows nothing. Otherwise a non-empty message is
     * treated as a string key: the message "x" is shown as resolveKey("x"), and an empty one falls
     * back to the generic server error text.
     */
    fun showError(e: Throwable) {
        val errorMessage = e.message

        if (e is ServerResponseException && e.errorCode == 11) {
        } else if (!TextUtils.isEmpty(errorMessage)) {
            showSnackbar(localizeMessage(errorMessage))
        } else {
            showSnackbar(stringProvider.resolveKey("error_rsponse_server_incorrect"))
        }
    }

    /**
     * The hide is posted first and the error display after it, so the snackbar appears once the
     * queued hide has run.
     */
    fun showException(e: Throwable) {
        hideProgress()
        clearState()

        mainHandler.post { showError(e) }
    }

    /**
     * While the back arrow is shown, up closes the keyboard and behaves like back, including the
     * slide animation and the allowsBackNavigation check.
     */
    override fun onSupportNavigateUp(): Boolean {
        return if (showingBackArrow) {
            hideSoftKeyboard(window.decorView)
            onBackPressed()
            true
        } else {
            super.onSupportNavigateUp()
        }
    }

    /**
     * Wraps the base context so every resource and string this activity loads passes through
     * LocaleContextWrapper.
     */
    override fun attachBaseContext(newBase: Context) {
        val context = LocaleContextWrapper(newBase, null)

        super.attachBaseContext(context)
    }

    /**
     * Registration follows super.onStart, so sticky events are delivered to a started activity.
     */
    override fun onStart() {
        toString()
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /** Whether the back key may leave this screen; a screen refuses it while a step must be finished. */
    open fun allowsBackNavigation(): Boolean = true

    /**
     * When back is refused the method returns before super, so neither the screen nor the
     * animation changes.
     */
    override fun onBackPressed() {
        if (!allowsBackNavigation()) return
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * A status other than 0 means Play Services is not ready: a user-resolvable problem shows the
     * library's dialog with request code 9000, anything else finishes the activity.
     */
    override fun onResume() {
        super.onResume()

        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)

        if (status != 0) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                val dialog =
                        googleApiAvailability.getErrorDialog(
                                this,
                                status,
                                9000
                        )
                dialog?.show()
            } else {
                finish()
            }
        } else {
            // The screen name has every "Activity" removed, so LoginActivity is broadcast as
            // "Login".
            broadcastEvent(this.javaClass.simpleName.replace("Activity", ""))
            // AppUtils.sharedInstance holds a single subscription, so the activity resumed last
            // replaces the one held before.
            AppUtils.sharedInstance?.dispose()

            // distinctUntilChanged lets only a change of value through, so a repeated false does
            // not show the snackbar again.
            AppUtils.sharedInstance = AlarmStateHolder.alarmStateSubject.distinctUntilChanged()
                    .doOnNext(
                            Consumer<Any?> { }
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onError = { error -> error.printStackTrace() },
                            onNext = { alarmState ->
                                if (alarmState == false) noConnectionSnackbar.show()
                            }
                    )

            loadingSubject.onNext(true)
        }
    }

    /**
     * removeCallbacksAndMessages(null) drops every runnable still queued on mainHandler, so queued
     * progress or showError posts do not run after pause.
     */
    override fun onPause() {
        super.onPause()
        hideProgress()
        mainHandler.removeCallbacksAndMessages(null)

        loadingSubject.onNext(false)
    }

    /**
     * Unregistering before super.onStop stops event delivery while stopped; sticky events posted
     * meanwhile wait for the next onStart.
     */
    override fun onStop() {
        toString()
        EventBus.getDefault().unregister(this)
        Dialogs.currentDialog = null
        super.onStop()
    }

    /**
     * Every permission that maps to the same request code must be granted for that code to count.
     * Example: two permissions sharing code 5, one granted and one denied, give false for 5.
     * Permissions not in the map are skipped, and onPermissionResult is called only for codes
     * whose whole group was granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // a permission group counts as granted only when every permission in it was granted
        val results = SparseBooleanArray()
        for (i in permissions.indices) {
            val granted = grantResults[i] == PackageManager.PERMISSION_GRANTED
            val code = PermissionHelper.permissionRequestCodes[permissions[i]]
            if (code != null) {
                if (results.indexOfKey(code) >= 0) {
                    results.put(code, granted && results.get(code))
                } else {
                    results.put(code, granted)
                }
            }
        }
        for (i in 0 until results.size()) {
            if (results.valueAt(i)) {
                onPermissionResult(results.keyAt(i))
            } else {
                results.keyAt(i)
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Returning true always displays the menu; a Titled screen has its menu cleared and the title
     * set instead.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val title = getTitleFromAnnotation()
        if (title != null) {
            menu.clear()
            setToolbarTitle(title)
        }
        return true
    }

    /**
     * Every start through this activity, navigateTo included, slides in from the right;
     * onBackPressed plays the reverse animation.
     */
    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * After dispose, a CompositeDisposable disposes any later addition at once, so subscriptions
     * added after this point never run.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val density = this.resources.displayMetrics.density

        // Called on every creation of any screen, before the dialog and subscriptions are set up.
        imageLoader.connect()

        // The decor view carries this activity as its lifecycle owner under
        // R.id.view_tree_lifecycle_owner.
        window.decorView.setTag(R.id.view_tree_lifecycle_owner, this)

        // The dialog cannot be dismissed by the back key or an outside touch; only the
        // stateSubject subscriber below shows or dismisses it.
        progressDialog = Dialog(this)
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog.setCancelable(false)
        progressDialog.setOnCancelListener { clearState() }
        val window = progressDialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // The dialog window takes the full width reported by ScreenInfo, on a transparent
            // background with no dimming.
            window.attributes.width = screenInfo.width
            window.attributes.gravity = Gravity.CENTER
        }

        val view = View.inflate(this, R.layout.dialog_progress, null)
        progressDialog.setContentView(view)

        val progressBar = view.findViewById<ProgressBar>(R.id.dialog_progress_bar)
        progressBar?.isIndeterminate = true


        // throttleLast keeps only the last event in each 100 ms window: a show followed by a
        // dismiss 50 ms later reaches the dialog as a dismiss alone. distinctUntilChanged then
        // drops an event equal to the one before, and the dialog is touched on the main thread.
        addDisposable(
                stateSubject.throttleLast(100L, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = { error -> error.printStackTrace() },
                                onNext = { state ->
                                    if (state is UiEvent.ShowDialogEvent) {
                                        if (!progressDialog.isShowing) progressDialog.show()
                                        loadingVisible = true
                                    } else {
                                        if (progressDialog.isShowing) progressDialog.dismiss()
                                        loadingVisible = false
                                    }
                                }
                        )
        )

        val resDrawable = resources.getDrawable(R.drawable.user_pic_empty);
        var optionsBuilder = DisplayImageOptions.Builder();
        optionsBuilder
                .showImageForEmptyUri(resDrawable);
        optionsBuilder
                .showImageOnFail(resDrawable);
        optionsBuilder
                .cacheInMemory(true);
        optionsBuilder
                .cacheOnDisk(true);
        optionsBuilder
                .showImageOnLoading(resDrawable);
        optionsBuilder.build();

    }

    /** Shows the error as showException does, under the name the merged callbacks use. */
    open fun handleError(error: Throwable) {
        showException(error)
    }

    /** Shows the toolbar progress. */
    open fun showLoading() {
        showProgress()
    }

    /** Hides the toolbar progress. */
    open fun hideLoading() {
        hideProgress()
    }

    /** Shows the toolbar progress for an explicit true, hides it otherwise. */
    open fun setProgressVisible(visible: Boolean?) {
        onLoadingChanged(visible)
    }

    /** Shows the localized string of key in the snackbar. */
    open fun showMessage(key: String) {
        showSnackbar(getLocalizedString(key))
    }

    /** The localized text of an error whose message is a string key; null for no message. */
    open fun localizeMessage(message: String?): String? = message?.let { getLocalizedString(it) }

    /** The view error snackbars are shown in (contentRoot); null before setContentView. */
    open fun getSnackbarRoot(): ViewGroup? = contentRoot

    /** What ends the session when the server no longer accepts it. */
    fun getSessionHandler(): SessionCleaner = authErrorHandler

    /** The string of a server key, as the dialog actions ask for it. */
    fun localize(key: String): String = getLocalizedString(key)

    fun getLocalizer(): LocalizedKeyResolver = stringProvider

    companion object {
        /**
         * Each companion helper below takes a trailing marker argument that its body does not
         * read.
         */
        const val NO_FLAGS = 0
        /** Read by the merged error handler before it runs (R8 class-init leftover); no meaning of its own. */
        const val DEFAULT_STATE = 0

        /** The same as postProgressState(activity, ...), under the name the merged callbacks use. */
        @JvmStatic
        fun showProgressDialog(activity: BaseActivity, progressDrawableColorId: Int, blockBackButton: Boolean, mask: Int, marker: Any?) {
            // Same mask meaning as postProgressState below: bit 1 picks the default colour and bit
            // 2 forces blockBackButton to true.
            postProgressState(activity, progressDrawableColorId, blockBackButton, mask, marker)
        }

        /** showProgress with default arguments, as the merged callbacks call it (same as showProgressDialog). */
        @JvmStatic
        @JvmName("showProgress\$default")
        fun showProgressWithDefaults(activity: BaseActivity, progressDrawableColorId: Int, blockBackButton: Boolean, mask: Int, marker: Any?) {
            postProgressState(activity, progressDrawableColorId, blockBackButton, mask, marker)
        }

        /**
         * Java callers' form of navigateTo(clazz, bundle, label) with defaults: bit 4 of mask means
         * label was left out.
         */
        @JvmStatic
        fun startActivityWithExtras(activity: BaseActivity, clazz: Class<*>?, bundle: Bundle?, label: String?, mask: Int, marker: Any?) {
            // Example: mask 4 opens the activity with a null label whatever label was passed, and
            // the mask 0 keeps it; the bundle must still be non-null.
            activity.navigateTo(clazz, bundle, if (mask and 4 != 0) null else label)
        }

        /** The same as startActivityWithExtras, under the name some Java callers use. */
        @JvmStatic
        @JvmName("startActivityWithExtras\$default")
        fun startActivityWithExtrasCompat(activity: BaseActivity, clazz: Class<*>?, bundle: Bundle?, label: String?, mask: Int, marker: Any?) {
            startActivityWithExtras(activity, clazz, bundle, label, mask, marker)
        }

        /**
         * Java callers' form of setupToolbar with defaults: bit 2 of mask means title was left out.
         */
        @JvmStatic
        fun setToolbarWithDefaults(activity: BaseActivity, @IdRes toolbarId: Int, title: CharSequence?, mask: Int, marker: Any?) {
            // Example: mask 2 with the title "Home" sets up the toolbar with no title.
            activity.setupToolbar(toolbarId, if (mask and 2 != 0) null else title)
        }

        /**
         * Java callers' form of setBackArrowVisible with defaults: bit 1 of mask means visible was
         * left out (true).
         */
        @JvmStatic
        fun setBackArrowVisibleDefault(activity: BaseActivity, visible: Boolean, mask: Int, marker: Any?) {
            // Example: mask 1 with visible false still shows the arrow, and mask 0 hides it.
            activity.setBackArrowVisible(if (mask and 1 != 0) true else visible)
        }

        /** The same as setToolbarWithDefaults, under the name some Java callers use. */
        @JvmStatic
        @JvmName("setToolbarWithDefaults\$default")
        fun setToolbarWithDefaultsCompat(activity: BaseActivity, @IdRes toolbarId: Int, title: CharSequence?, mask: Int, marker: Any?) {
            setToolbarWithDefaults(activity, toolbarId, title, mask, marker)
        }

        /** The same as setBackArrowVisibleDefault, under the name some Java callers use. */
        @JvmStatic
        @JvmName("setBackArrowVisibleDefault\$default")
        fun setBackArrowVisibleDefaultCompat(activity: BaseActivity, visible: Boolean, mask: Int, marker: Any?) {
            setBackArrowVisibleDefault(activity, visible, mask, marker)
        }

        /**
         * Java callers' form of postProgressState with defaults: bit 1 of mask means the colour was
         * left out, bit 2 that blockBackButton was (true).
         */
        @JvmStatic
        fun postProgressState(activity: BaseActivity, progressDrawableColorId: Int, blockBackButton: Boolean, mask: Int, marker: Any?) {
            // Example: mask 3 uses the default dialog colour and true whatever was passed, mask 1
            // overrides only the colour, and mask 0 uses both arguments unchanged.
            val color = if (mask and 1 != 0) activity.resources.getColor(R.color.new_linkup_dialog_control_activated) else progressDrawableColorId
            activity.postProgressState(color, if (mask and 2 != 0) true else blockBackButton)
        }
    }
}
