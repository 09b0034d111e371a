/*
 * Adapts one captured object into an RxJava mapping function or side-effect consumer, with the
 * integer kind choosing which branch runs. apply serves the mapping role and accept the consumer
 * role, and each numbers its kinds on its own, so kind 5 means one thing in apply and another in
 * accept. Each branch casts captured and the incoming value to the types that branch expects, so a
 * wrong pairing fails with ClassCastException when the stream first delivers a value. The class
 * holds no state of its own; any state lives in the captured object, such as the attempt counter
 * of the retry branch.
 */
package app.home2

import android.text.TextUtils
import api.response.ApiResponseHandler
import app.auth.BaseRepository
import app.base.BaseActivity
import app.address.HomeDataTask
import app.state.HomeState
import app.dashboardinfo.DashboardInfo
import app.device.details.ContactEditPresenter
import app.followme2.FollowMePresenter
import app.followme2.TrusteeContactsPresenter
import app.helpme2.HelpMeFunctions
import app.helpme2.TrusteesPresenter
import app.home.HomeWebSource
import app.home.WeatherResultMapper
import app.home.dashboard.HomeViewModel2
import app.home.dashboard.StateConsumer
import app.home3.DeleteItemFragment
import app.installer.ResultCallable
import installer.paging.InstallerLogDataSource
import app.installer.report.CallbackDispatcher
import app.installer.ui.AccessRequestRef
import app.installer.ui.DeviceListViewModel2
import app.installer.ui.ReportErrorRef
import app.linkup4.AreaType
import app.linkup4.MduBuilding
import app.linkup4.Premises
import app.followme3.FollowMeMapper
import app.followme3.FollowMeRepository
import app.followme3.SettingsRepository
import app.followme3.TrusteeRepository
import app.followme3.UserRepository
import app.retry.RetryState
import account.SettingsViewModel
import app.sms.SmsRetrieverObservable
import app.sms.SmsRetrieverProvider
import app.socket2.DeferredAction
import app.socket2.SocketSource
import app.socket2.SocketState
import app.steps.ContactStep
import app.steps.PingStep
import app.tickets3.TicketPagingSource
import alarm2.TrusteesViewModel
import util.AppUtils
import app.wifi.connect.WifiLegacyLinkup
import com.j256.ormlite.stmt.SelectArg
import com.j256.ormlite.stmt.UpdateBuilder
import com.solvedor.com.data.model.AppPermissions
import com.solvedor.com.data.model.configs.AppConfig
import com.solvedor.com.data.model.followme.FollowMe
import com.solvedor.com.data.model.followme.FollowMeType
import com.solvedor.com.data.model.followme.Trustee
import com.solvedor.com.data.model.home.HomeContact
import com.solvedor.com.data.model.home.HomeKt.findLeakedDevice
import com.solvedor.com.data.model.home.HomeKt.findSmokeAlarm
import com.solvedor.com.data.model.initialize.InitializeResponse
import com.solvedor.com.data.model.response.CancelAlarmResponse
import com.solvedor.com.data.model.response.FollowersResponse
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper
import com.solvedor.com.data.model.user.User
import com.solvedor.com.domain.model.Imp
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom
import com.solvedor.com.presentation.view.followme.FollowMeSendMessageActivity
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.AgreementFragment
import com.solvedor.com.presentation.view.settings.WebMduDashboardActivity
import com.solvedor.com.presentation.view.tutorial.TutorialDownloadService
import java.lang.ref.WeakReference
import java.sql.SQLException
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.TimeUnit
import io.reactivex.rxkotlin.subscribeBy
import org.koin.java.KoinJavaComponent
import app.battery.DateFormatters

/**
 * Shared function and consumer implementation; [kind] selects the behaviour for [captured].
 */
class SwitchedCallback(val captured: Any, val kind: Int) : io.reactivex.functions.Function<Any?, Any?>, io.reactivex.functions.Consumer<Any?> {
    /**
     * Returns the transformed value for the stream. Kinds 0, 2, 9, 10 and 12 ignore the input and
     * build their result only from captured. Several branches write to storage, preferences or
     * view models before they return the value they were given, so these writes happen once per
     * emitted item.
     */
    override fun apply(t: Any): Any? {
        when (kind) {
            // Always returns the captured response, whatever value arrives upstream.
            0 -> {
                val response = captured as FollowersResponse
                return response
            }
            1 -> {
                val repository = captured as HelpMeAlarmRepository
                val response = t as CancelAlarmResponse
                val preferences = repository.appSettingsStorage.preferences
                // commit() writes the disabled-alarm flag synchronously, before the user alarm is
                // cleared with the server's remaining SMS count, and only then is the response
                // passed on.
                preferences.edit().putBoolean("sfty.property.is_alarm_enabled", false).commit()
                repository.userRepository.clearCurrentUserAlarm(null, response.remainingSms)
                return response
            }
            2 -> {
                val homeList = captured as List<*>
                // Wraps the captured list in a Single that emits it once, leaving out any upstream
                // value.
                return io.reactivex.Single.just(homeList)
            }
            3 -> {
                val zoneType = captured as AreaType
                val buildings = t as List<MduBuilding>
                val items = ArrayList<Any>()
                // Builds a flat list in which each building is followed by its children. With
                // buildings A(apartments a1, a2) and B(no apartments), APARTMENT yields [A, a1,
                // a2, B]. Any other area type appends each building's common areas in the same
                // way.
                when (zoneType) {
                    AreaType.APARTMENT -> {
                        for (building in buildings) {
                            items.add(building)
                            val apartments = building.apartments
                            if (!apartments.isNullOrEmpty()) {
                                for (apartment in apartments) {
                                    // Stamps each apartment with its parent building's mduId, so
                                    // the flat list still shows which building it belongs to.
                                    apartment.mduId = building.mduId
                                    items.add(apartment)
                                }
                            }
                        }
                    }
                    else -> {
                        for (building in buildings) {
                            items.add(building)
                            val commonAreas = building.commonAreas
                            if (!commonAreas.isNullOrEmpty()) {
                                items.addAll(commonAreas)
                            }
                        }
                    }
                }
                return items
            }
            4 -> {
                // Passes true through and turns false into a plain Exception, so the stream errors
                // when permission is not granted.
                val granted = t as Boolean
                if (granted) {
                    return true
                } else {
                    throw Exception()
                }
            }
            5 -> {
                val repository = captured as UserRepositoryImpl
                val permissions = t as AppPermissions
                // The converted permission state is cached on the repository before its value is
                // returned, so later reads see the same state.
                val permissionState = AppUtils.toPermissionState(permissions)
                repository.cachedSession = permissionState
                return permissionState.value
            }
            6 -> {
                val source = captured as HomeWebSource
                val wrapper = t as ObjectResponseWrapper<*>
                // A null result skips all saving and is returned as null.
                val homeContact = wrapper.result as HomeContact?
                val linkResult = wrapper.linkResult
                val storage = source.homeStorage
                if (homeContact != null) {
                    val contact = homeContact.contact
                    // The link from the wrapper is stored as the contact's url before the contact
                    // is saved.
                    contact?.url = linkResult
                    storage.contactDao.save(contact)
                    // The role array is flattened to text with Arrays.toString before the home
                    // contact is saved, so the saved row carries the roles as one string.
                    homeContact.homeRolesString = Arrays.toString(homeContact.homeRoles)
                    storage.homeContactDao.save(homeContact)
                }
                return homeContact
            }
            7 -> {
                val mapper = captured as io.reactivex.functions.Function<Any?, Any?>
                val wrapper = t as ResponseWrapper<*>
                // Unsuccessful wrappers become an error here, so the captured mapper only ever
                // sees successful responses.
                if (!ApiResponseHandler.isSuccess(wrapper)) {
                    throw ApiResponseHandler.toException(wrapper)
                }
                return mapper.apply(wrapper)
            }
            8 -> {
                // Checks connectivity by pinging a public DNS server.
                val pingTask = ServiceTaskCallable("8.8.8.8", 3)
                val pingSingle: io.reactivex.Single<Any?> = io.reactivex.Single.fromCallable(pingTask)
                // Each ping runs through fromCallable. retryWhen with PING_MAPPER decides whether
                // a failed ping is retried, and doOnNext reports each result.
                val pingFlowable = pingSingle.toFlowable().retryWhen(ChainStep.PING_MAPPER as io.reactivex.functions.Function<in io.reactivex.Flowable<Throwable>, out org.reactivestreams.Publisher<*>>)
                val observedFlowable = pingFlowable.doOnNext(ChainStep.PING_RESULT_CONSUMER)
                // Emits the first ping result that passes PingStep.RESULT. If the flowable
                // completes before any result passes, firstOrError signals an error.
                return (observedFlowable as io.reactivex.Flowable<Boolean>).filter(PingStep.RESULT).firstOrError()
            }
            9 -> {
                val socketSource = captured as SocketSource
                // Reads the client id held by the socket source's Faye client.
                return socketSource.fayeClient.clientId.get()
            }
            10 -> {
                val provider = captured as SmsRetrieverProvider
                // Builds a fresh observable from the provider's context on each call.
                return SmsRetrieverObservable(provider.context)
            }
            11 -> {
                val homeState = captured as HomeState
                val dashboardInfo = t as DashboardInfo
                // Attaches the incoming dashboard info to the captured home state and returns that
                // same state object, changed in place.
                homeState.dashboardHome = dashboardInfo
                return homeState
            }
            12 -> {
                val presenter = captured as TrusteesPresenter
                // Returns the presenter's current contact collection and does not use the input.
                return presenter.contacts
            }
            13 -> {
                val viewModel = captured as TrusteesViewModel
                val contacts = t as Collection<*>
                // A non-empty list is used as it is. Only an empty one triggers a reload from the
                // web source, which is then flattened, filtered by ContactStep.MAPPER and mapped
                // into a list.
                val contactsSingle = if (!contacts.isEmpty()) {
                    io.reactivex.Single.just(contacts)
                } else {
                    val repository = viewModel.trusteesRepository
                    val loadedContacts = repository.trusteeWebSource.reloadTrustees(repository.badgeCountStorage)
                    val flattened = loadedContacts.flattenAsObservable(HelpMeFunctions.FLATTEN)
                    val mapped = flattened.filter(ContactStep.MAPPER)
                    mapped.map(ChainStep.trusteeToHelpMeContact).toList()
                }
                return contactsSingle
            }
            14 -> {
                val viewModel = captured as HomeViewModel2
                val dashboardHome = t as HomeState
                val cardManager = viewModel.dashboardInfoCardManager
                val home = viewModel.home
                // Picks the card source in priority order. A type of 1, 2 or 3 comes first. Next
                // is a pinned home with a smoke alarm or leaked device. Next is an empty caption.
                // Everything else falls through to the weather lookup.
                val cardSingle: io.reactivex.Single<Any?> = if (arrayOf(2, 1, 3).contains(dashboardHome.type)) {
                    io.reactivex.Single.fromCallable(ResultCallable(cardManager, dashboardHome, 1))
                } else if ((findSmokeAlarm(home) != null || findLeakedDevice(home) != null) && dashboardHome.isPinned) {
                    io.reactivex.Single.fromCallable(DeferredAction(cardManager, home, 1))
                } else if (TextUtils.isEmpty(dashboardHome.caption)) {
                    io.reactivex.Single.fromCallable(HomeDataTask(cardManager, home, 0))
                } else {
                    // The weather result is mapped by WeatherResultMapper, and any error from the
                    // lookup or the mapping is resumed through FollowMeMapper. homeId must be
                    // non-null here, or !! throws before the Single is built.
                    val weatherSingle = io.reactivex.internal.operators.single.SingleResumeNext<Any?>(
                        io.reactivex.internal.operators.single.SingleMap(
                            cardManager.weatherRepository.domo(dashboardHome.city, dashboardHome.homeId!!),
                            WeatherResultMapper(cardManager, dashboardHome, 3)
                        ),
                        FollowMeMapper(cardManager, home, 3) as io.reactivex.functions.Function<in Throwable, out io.reactivex.SingleSource<out Any?>>
                    )
                    weatherSingle
                }
                // Whichever source was chosen, the same subscribe and event hooks are attached, so
                // every path reports to the view model the same way.
                val result = cardSingle.doOnSubscribe(StateConsumer(viewModel, 0)).doOnEvent(CallbackDispatcher(viewModel, 20))
                return result
            }
            15 -> {
                val viewModel = captured as DeviceListViewModel2
                val premises = t as Premises
                // Records the chosen premises in the use case's flow data, then passes them
                // downstream unchanged.
                viewModel.useCase.flowData.residence = premises
                return premises
            }
            16 -> {
                val viewModel = captured as SettingsViewModel
                val contactHomes = t as Collection<*>
                // Posts a copy of the collection to the LiveData and returns the original, so the
                // posted list does not share storage with the stream's value.
                val homes = ArrayList(contactHomes)
                (viewModel.notificationContacts as androidx.lifecycle.MutableLiveData<Any?>).postValue(homes)
                return contactHomes
            }
            else -> {
                val retryState = captured as RetryState
                val error = t as Throwable?
                val attempt = retryState.attempt + 1
                retryState.attempt = attempt
                val next: io.reactivex.Flowable<Long> = if (attempt < retryState.maxAttempts) {
                    val callback = retryState.callback
                    callback?.onRetry(attempt, retryState.delayMs, retryState.tag)
                    val delay = retryState.delayMs
                    val unit = TimeUnit.MILLISECONDS
                    val scheduler = io.reactivex.schedulers.Schedulers.computation()
                    Objects.requireNonNull(unit, "unit is null")
                    Objects.requireNonNull(scheduler, "scheduler is null")
                    // A negative delay is clamped to 0, so the retry timer fires at once rather
                    // than receiving a negative time.
                    io.reactivex.Flowable.timer(Math.max(0L, delay), unit, scheduler)
                } else {
                    Objects.requireNonNull(error, "throwable is null")
                    // Re-emits the last error once the attempts run out, which ends the retrying.
                    io.reactivex.Flowable.error<Long>(error)
                }
                return next
            }
        }
    }

    /**
     * Runs a side effect for each value and returns nothing. Kinds 3 and 21 can change the
     * stream's outcome: kind 3 throws, and kind 21 hands the error to another subject. The other
     * kinds only write state or drive the UI.
     */
    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                val pagingSource = captured as TicketPagingSource
                // Marks the paging source as loading; the incoming value is not used.
                pagingSource.loading.postValue(true)
            }
            1 -> {
                val type = captured as FollowMeType
                val session = t as FollowMe
                // Tags each session with the captured type, changing it in place.
                session.type = type
            }
            2 -> {
                val repository = captured as ImpRepository2
                val imp = t as Imp?
                repository.sensesStorage.save(imp, true)
            }
            3 -> {
                val repository = captured as BaseRepository
                val wrapper = t as ResponseWrapper<*>
                // Throws inside the consumer, so an unsuccessful wrapper turns the stream into an
                // error instead of passing on.
                if (!repository.isSuccess(wrapper)) {
                    throw repository.toException(wrapper)
                }
            }
            4 -> {
                val repository = captured as FollowMeRepository
                val session = t as FollowMe?
                val followMeDao = repository.followMeDao
                if (session != null) {
                    try {
                        // Updates only the empty, full_photo, message and thumb columns of the row
                        // whose id matches the session. Other columns are left untouched, and a
                        // null session writes nothing.
                        val builder: UpdateBuilder<FollowMe, Long> = followMeDao.getDao().updateBuilder()
                        builder.where().idEq(session.id)
                        builder.updateColumnValue("empty", SelectArg(session.isEmpty))
                        builder.updateColumnValue("full_photo", SelectArg(session.fullPhoto))
                        builder.updateColumnValue("message", SelectArg(session.message))
                        builder.updateColumnValue("thumb", SelectArg(session.thumb))
                        builder.update()
                    } catch (exception: SQLException) {
                        // SQL failures are printed and swallowed, so the stream goes on even when
                        // the update did not happen.
                        exception.printStackTrace()
                    }
                }
            }
            5 -> {
                val repository = captured as SettingsRepository
                val response = t as InitializeResponse
                val appConfigRepository = repository.appConfigRepository
                val appConfig = response.appConfig
                // The config is written to file first. Each role is then saved, then the in-memory
                // cache is set, and last the localized strings are applied.
                appConfigRepository.fileManager.write("serial_key.app_config", appConfig)
                val roles = appConfig.roles
                for (role in roles) {
                    appConfigRepository.roleDao.save(role)
                }
                // The cached config is held through a WeakReference, so it can be collected and
                // must be reloaded from storage when it is gone.
                appConfigRepository.cachedConfig = WeakReference<AppConfig>(appConfig)
                repository.stringRepositoryMutable.onLocalizedStrings(response.localizedStrings)
            }
            6 -> {
                val repository = captured as TrusteeRepository
                val trustees = t as List<Trustee>
                val trusteeStorage = repository.trusteeStorage
                // Saves the whole trustee list in one call.
                trusteeStorage.save(trustees)
            }
            7 -> {
                val repository = captured as UserRepository
                val user = t as User
                val authToken = user.authToken
                // Persists the user's auth token each time a user passes through.
                repository.authTokenStorage.save(authToken)
            }
            8 -> {
                val socketState = captured as SocketState
                val isConnect = t as Boolean
                // On a true connect signal, every channel the Faye client already holds is
                // subscribed again with a freshly built connect payload. A false value, or no
                // subscriptions, does nothing.
                if (isConnect) {
                    val fayeClient = socketState.source.fayeClient
                    val payload = socketState.source.buildConnectPayload()
                    val subscriptions = fayeClient.subscriptions
                    if (subscriptions != null && !subscriptions.isEmpty()) {
                        val channels = fayeClient.subscriptions
                        for (channel in channels) {
                            fayeClient.subscribe(channel, false, payload)
                        }
                    }
                }
            }
            9 -> {
                val presenter = captured as TrusteeContactsPresenter
                val trustee = t as Trustee
                presenter.removeContact(trustee.contact)
            }
            10 -> {
                val presenter = captured as FollowMePresenter
                val session = t as FollowMe?
                val currentView = presenter.view
                // Adopts the session's user only when a view is attached and no user has been
                // chosen yet. In that case the session must be non-null, or !! throws.
                if (currentView != null && presenter.selectedUser == null) {
                    val user = session!!.user
                    presenter.selectedUser = user
                    presenter.view?.showUserProfile(user)
                }
                val view = presenter.view
                if (view != null && session != null) {
                    val lastLocation = session.lastLocation
                    // The dialog date comes from the last location's timestamp when there is one,
                    // and otherwise from the session's creation time.
                    val formattedDate = if (lastLocation == null) KoinJavaComponent.get(DateFormatters::class.java).getDefaultFormatter().print(session.createdAt) else KoinJavaComponent.get(DateFormatters::class.java).getDefaultFormatter().print(lastLocation.createdAt)
                    view.showSmsDialog(formattedDate, "")
                }
            }
            11 -> {
                // Errors are ignored here.
            }
            12 -> {
                val presenter = captured as ContactEditPresenter
                val error = t as Throwable?
                val view = presenter.view
                // Forwards the error to the view only when one is attached.
                view?.showException(error)
            }
            13 -> {
                val error = t as Throwable
                (captured as BaseActivity).showException(error)
            }
            14 -> {
                val activity = captured as FollowMeSendMessageActivity
                activity.finish()
            }
            15 -> {
                val presenter = captured as TrusteesPresenter
                val trustees = t as List<util.sentinel.SentinelValue<com.solvedor.com.domain.model.Contact>>?
                presenter.contacts.clear()
                presenter.contacts.addAll(trustees!!)
            }
            16 -> {
                val button = captured as AppCompatButtonCustom
                val enabled = t as Boolean
                // Mirrors each emitted boolean onto the button's enabled state.
                button.setEnabled(enabled)
            }
            17 -> {
                val fragment = captured as DeleteItemFragment
                fragment.hideLoading()
            }
            18 -> {
                val fragment = captured as AgreementFragment
                val query = t as String
                val viewModel = fragment.viewModel
                // Any search still in flight is disposed before the new one starts, so only the
                // latest query's result reaches linkStatus or the error subject.
                viewModel.searchDisposable?.dispose()
                viewModel.searchDisposable = viewModel.applyLoadingToSingle(viewModel.useCase.loadDeviceInfo(query)).subscribeBy(ReportErrorRef(viewModel.errorSubject) as (Throwable) -> Unit, AccessRequestRef(viewModel.linkStatus) as (Any?) -> Unit)
            }
            19 -> {
                val dataSource = captured as InstallerLogDataSource
                // Marks the installer log source as loading; the incoming value is not used.
                dataSource.loadingState.postValue(true)
            }
            20 -> {
                val activity = captured as WebMduDashboardActivity
                activity.clearState()
            }
            21 -> {
                val service = captured as TutorialDownloadService
                val error = t as Throwable
                // Hands the error to the service's error subject.
                service.errorSubject.n(error)
            }
            22 -> {
                val function = captured as (Any?) -> Unit
                // Forwards the value unchanged to the captured Kotlin function.
                function.invoke(t)
            }
            else -> {
                val linkup = captured as WifiLegacyLinkup
                val error = t as Throwable?
                val controller = linkup.controller
                // Logs the disconnect failure with the logger's prefix. A null error is logged
                // with the text null in place of the message.
                controller.logger.log("     - " + controller.logger.prefix() + "Disconnect current network error: " + error?.message)
            }
        }
    }
}
