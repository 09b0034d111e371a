/*
 * Base fragment that ties a screen to its HostActivity. onAttach requires that host, and onCreate
 * reads an optional Titled annotation that decides whether the screen joins the options menu and
 * gets a translated toolbar title. View-model loading, error and navigation LiveData are forwarded
 * to the host's progress state, snackbar and navigation. Between onStart and onStop the fragment
 * is registered on the default EventBus and receives sticky SettingsArgs events whose Bundle codes
 * are routed to hideLoading, showError or the overridable handleErrorCode. On resume it sends its
 * screen name to every registered listener.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import annotation.Titled
import app.dao.LocalizedStringDao
import app.dao.UserDao
import app.error.ServerResponseException
import app.home2.DispatchingCallback
import app.home2.LocalizedKeyResolver
import app.nav.args.SettingsArgs
import app.socket.value.StringValue
import com.solvedor.com.R
import com.solvedor.com.data.model.response.BaseResponse
import followme.ui.BaseViewModel
import app.common.ListenerRegistry
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

abstract class BaseFragment : Fragment() {

    val appContext: Context by inject()
    val observerRegistry by inject<ListenerRegistry>()
    private val dataRepository by inject<LocalizedStringDao>()
    val translator by inject<LocalizedKeyResolver>()
    /** The screen strings by key (the same resolver as translator). */
    val localization: LocalizedKeyResolver get() = translator
    private val preferences by inject<UserDao>()
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    var title: String? = null
    var hostActivity: HostActivity? = null



    /**
     * Returns the title of the first Titled annotation on the runtime class, or null when there is
     * none; onCreate uses null to leave the options menu off.
     */
    fun readScreenTitle(): String? {
        val clazz = javaClass
        clazz.annotations.forEach {
            if (it is Titled)
                return it.title
        }

        return null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that is not a HostActivity fails the attach, so hostActivity is set from here
        // until onDetach clears it.
        hostActivity = context as? HostActivity ?: throw IllegalArgumentException("Invalid activity")
    }

    fun translate(key: String): String {
        return translator.resolveKey(key)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = readScreenTitle()
        // Only titled screens get onCreateOptionsMenu, which is where the title reaches the
        // toolbar.
        setHasOptionsMenu(title != null)

        val placeHolder = resources.getDrawable(R.drawable.user_pic_empty, null)
        // Image options that use the empty user picture as placeholder
        com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().apply {
            showImageForEmptyUri(placeHolder)
            showImageOnFail(placeHolder)
            cacheInMemory(true)
            cacheOnDisk(true)
            showImageOnLoading(placeHolder)
            build()
        }

    }

    open fun hideLoading() {
        hostActivity?.clearState()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        title?.let { key ->
            if (hostActivity!!.supportActionBar == null) {
                return
            }

            hostActivity!!.setToolbarTitle(translate(key))
        }
    }

    fun observeViewModel(viewModel: BaseViewModel) {
        // A true isLoading shows the toolbar progress bar, and a false one hides it and clears the
        // host state; a false loadingFlag also clears it, while a true one does nothing.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { visible ->
            hostActivity?.apply {
                toolbarProgressBar?.visibility = if (visible) View.VISIBLE else View.GONE
                if (!visible) {
                    clearState()
                }
            }
        })

        viewModel.loadingFlag.observe(viewLifecycleOwner, Observer {
            if(it == false){
                hostActivity?.apply { clearState() }
            }
        })
        observeStatus(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    open fun observeStatus(viewModel: BaseViewModel) {
        // Code -3 only hides loading; -6, any other code, and errors that are not
        // ServerResponseException all hide loading and show the message.
        viewModel.errorSubject.observe(viewLifecycleOwner, Observer { message ->
            message?.let { data ->
                when ((data as? ServerResponseException)?.errorCode) {

                    -6 -> { hideLoading()
                        showError(data.message)
                    }
                    -3 -> hideLoading()



                    else -> {
                        hideLoading()
                        showError(data.message)
                    }
                }
            }
        })
    }

    fun observeErrors(viewModel: BaseViewModel) {
        // Uses viewLifecycleOwner, so call it only while the fragment's view exists; dialog
        // targets navigate from the activity, the others from this fragment.
        viewModel.dialogNavigator.observe(viewLifecycleOwner, Observer { message ->
            message?.let { data ->
                data.navigate(requireActivity())
            }
        })

        viewModel.navigator.observe(viewLifecycleOwner, Observer { dest ->
            dest?.let {
                it.navigate(this@BaseFragment)
            }
        })

    }



    companion object {
        /**
         * A data.code of 0 in the fallback branch means the response carries no message of its
         * own, so handling passes to handleErrorCode.
         */
        private const val NO_CODE = 0
    }

    override fun onResume() {
        super.onResume()

        val name = javaClass.simpleName
        // Example: ProfileFragment gives Profile; replace removes every occurrence of Fragment,
        // not only a suffix.
        val screenName = when (name.contains(".")) {
            true -> name.substring(name.lastIndexOf(".") + 1)
            false -> name
        }.replace("Fragment", "")

        trackScreen(screenName)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // A sticky event posted while the screen was stopped is delivered as soon as it registers
        // here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        hideLoading()
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    open fun trackScreen(screenName: String) {
        val value = StringValue(screenName)
        observerRegistry.listeners.forEach {
           it.handle(value)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onWebServiceEvent(event: SettingsArgs) {
        (event.source as Bundle?)?.let { b ->

            if (b.containsKey("extra_response_type")) {
                // A missing code or -1 skips all handling, but the sticky event is still removed
                // below.
                val errorCode = b.getInt("extra_response_type", -1)
                if(errorCode != -1){

                    // Any bundle with a code other than -1 must hold a BaseResponse under
                    // extra_response, or this cast throws.
                    val data = b.getSerializable("extra_response") as BaseResponse

                    // Example: errorCode 7 with data.code 0 reaches handleErrorCode, which does
                    // nothing in the base version.
                    when (errorCode) {
                       -5 -> {
                            hideLoading()
                        }

                        -6 -> handleErrorCode(
                            errorCode,
                            b
                        )
                        -4,-2,-3 -> handleErrorCode(
                            errorCode,
                            b
                        )

                        else -> {
                            // A non-zero code carries an error message
                            if(data.code != NO_CODE){
                                hideLoading()
                                showError(data.message)

                            }else{
                                handleErrorCode(errorCode, b)
                            }

                        }
                    }

                }

            }

        }

        // Removing the event stops it from being delivered again to the next registering fragment.
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Only -3 and -6 are handled here; -4, -2 and other codes do nothing unless a subclass
     * overrides this.
     */
    open fun handleErrorCode(errorCode: Int, args: Bundle) {
        when (errorCode) {
            -3 -> hideLoading()
            -6 -> { hideLoading()
                showError(args.getString("extra_error_msg"))
            }

        }
    }

    open fun showLoading() {
        hostActivity?.postProgressState()
    }

    fun showError(msg: String?) {
        // Nothing is shown for a null message or when the fragment isn't attached to a
        // HostActivity.
        msg?.let {
            (activity as? HostActivity)?.showSnackbar(it)
        }
    }

    override fun onDetach() {
        hostActivity = null
        super.onDetach()
    }
}
