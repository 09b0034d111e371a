/*
 * Routes many unrelated callback interfaces through one class: each overridden method casts
 * `target` to the type its callback needs and, where several behaviours share one interface,
 * branches on the integer `type`. Future resolvers, LiveData observers, Rx predicates and
 * subscriptions, task continuations, list item clicks and a choice dialog callback all end up
 * here. Only the release counter in the companion object is shared between instances. Each
 * instance's behaviour is fixed by the target and type pair given at construction, so a mismatched
 * pair shows up as a ClassCastException only when the callback runs.
 */
package app.dispatch

import android.content.IntentFilter
import android.database.Cursor
import android.util.Pair
import android.view.View
import android.widget.TextView
import androidx.camera.view.PreviewView
import com.google.gson.JsonObject
import com.solvedor.com.data.model.home.Home
import com.solvedor.com.data.model.home.PhoneContact
import com.solvedor.com.linkup.model.DeviceType
import com.solvedor.com.presentation.view.auth.ResetPasswordActivity
import app.base.ItemAdapter as BaseListAdapter
import app.base.ItemModel as ContactsListItem
import app.base.BaseItem as ListItem
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom
import com.solvedor.com.presentation.view.customview.ColorPickerCircle
import com.solvedor.com.presentation.view.customview.LinkupAnimatedCircleProgress
import com.solvedor.com.presentation.view.following.FollowOthersActivity
import com.solvedor.com.presentation.view.helpme.AlarmActivity
import com.solvedor.com.presentation.view.helpme.HelpMeTrusteesActivity
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity
import com.solvedor.com.presentation.view.home.activities.HomeUserAddingActivity
import com.solvedor.com.presentation.view.home.activities.home.contact.ContactsListActivity
import com.solvedor.com.presentation.view.linkup.LinkupActivity
import com.solvedor.com.presentation.view.linkup.wizard.dialog.LinkupStatusDialog
import app.device2.PhoneContactItem
import core.EmitterErrorConsumer
import app.home2.NetworkIssueProvider as EntrySource
import core.PausableSource
import app.home2.SwitchCallback as ScanTickConsumer
import events.TypedEvent
import eventtypes.EventType
import util.sentinel.SentinelValue as FollowItem
import app.ui.header.HeaderAdapter as HeaderListAdapter
import androidx.fragment.app.Fragment as HostFragment
import app.installer.dashboard.InstallerCardDashboardFragment as ItemsFragment
import linkupevents.LinkupEvent
import app.dialogs.ChoiceDialogPresenter as NumberPickerDialog
import app.socket2.Subscription
import viewcommands.ViewCommand
import app.linkup3.ScanReceiverSubscription as WifiScanCancellable
import app.linkup3.ScanResultsReceiver as WifiScanReceiver
import app.linkup3.WifiScanner
import java.util.ArrayList
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * Several callbacks merged into one class: [type] selects the callback and
 * [target] is the object it was created for.
 */
class CallbackDispatcher(val target: Any?, val type: Int) :
    androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>,
    androidx.lifecycle.Observer<Any?>,
    androidx.arch.core.util.Function<Any?, Any?>,
    com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?>,
    com.google.firebase.inject.Deferred.DeferredHandler<Any?>,
    com.google.android.gms.tasks.Continuation<Any?, Any?>,
    io.reactivex.functions.Predicate<Any?>,
    io.reactivex.SingleOnSubscribe<Any?>,
    io.reactivex.ObservableOnSubscribe<Any?>,
    com.google.android.gms.tasks.OnSuccessListener<Any?>,
    io.reactivex.functions.BiConsumer<Any?, Any?>,
    BaseListAdapter.OnItemClickListener<ListItem<*>>,
    NumberPickerDialog.ChoiceCallback,
    ColorPickerCircle.Listener {

    /**
     * Types 0 and 2 post completion of the future onto the executor held in target, so the future
     * resolves with null on that executor rather than inside this call. The returned string only
     * labels the future for debugging. Any other type stores the completer in the AtomicReference
     * target, for other code to complete later.
     */
    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (type) {
            0 -> {
                val server = target as java.util.concurrent.Executor
                server.execute { completer.set(null) }
                // Each type 0 call takes a distinct number from the shared counter: the first call
                // is tagged Release[request=0] and the next Release[request=1].
                val uuid = RELEASE_COUNTER.getAndIncrement()
                return "Release[request=$uuid]"
            }
            
            2 -> {
                val root = target as java.util.concurrent.Executor
                root.execute { completer.set(null) }
                return "addCaptureRequestOptions"
            }
            
            else -> {
                val future = target as java.util.concurrent.atomic.AtomicReference<Any?>
                // The write happens under the reference's own monitor, so code that also
                // synchronizes on it sees the completer without racing this write.
                synchronized(future) {
                    future.set(completer)
                }
                return "DeferrableSurface-termination($future)"
            }
        }
    }


    /**
     * Both values are ignored, so the progress indicator is hidden whether the Single produced a
     * value or an error.
     */
    override fun accept(first: Any?, second: Any?) {
        val activity = target as ResetPasswordActivity
        activity.hideProgress()
    }

    /**
     * The received value is ignored and the emitter is resolved with true, which turns any success
     * into a boolean signal.
     */
    override fun onSuccess(value: Any?) {
        val emitter = target as io.reactivex.SingleEmitter<Any?>
        emitter.onSuccess(java.lang.Boolean.TRUE)
    }

    /**
     * Type 4 ignores its input, publishes STREAMING and returns null. postValue hands the value to
     * the main thread, so this may run on a background executor.
     */
    override fun apply(value: Any?): Any? {
        when (type) {
            4 -> {
                val holder = target as androidx.lifecycle.MutableLiveData<PreviewView.StreamState>
                holder.postValue(PreviewView.StreamState.STREAMING)
                return null
            }
            
            else -> {
                // Groups cursor rows by the long in column 0 and collects the string pair from
                // columns 1 and 2 into a set per id. For example, rows (5,a,b), (5,c,d), (7,a,b)
                // give 5 -> {(a,b),(c,d)} and 7 -> {(a,b)}. Repeated pairs for one id collapse
                // because the set is a HashSet.
                val map = target as MutableMap<Long, MutableSet<Pair<String, String>>>
                val cursor = value as Cursor
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    var set = map[id]
                    // A set is created on the first row for an id, so only ids that have rows
                    // appear in the map.
                    if (set == null) {
                        set = HashSet()
                        map[id] = set
                    }
                    set.add(Pair(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
        }
    }

    /**
     * Builds a Wi-Fi scan stream. A timer subscription drives the scanner, a broadcast receiver
     * pushes network lists into the emitter, and a cancellable holding both is attached to the
     * emitter so disposal reaches it.
     */
    override fun subscribe(emitter: io.reactivex.ObservableEmitter<Any?>) {
        val wifiScannerRx = target as WifiScanner

        // Ticks go to a scanner-bound consumer and errors to an emitter-bound consumer. The
        // returned Disposable is handed to the cancellable below.
        val onWifiRescanSafeguard = wifiScannerRx.timeObservable
            .subscribe(ScanTickConsumer(wifiScannerRx, 2), EmitterErrorConsumer(emitter, 2), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
        val wifiScanReceiver = WifiScanReceiver(wifiScannerRx, emitter as io.reactivex.ObservableEmitter<List<linkup.WifiNetworkItem>>)

        // The receiver reacts only to the platform's SCAN_RESULTS broadcast, not to each timer
        // tick.
        val receiverFilter = IntentFilter("android.net.wifi.SCAN_RESULTS")
        wifiScannerRx.context.registerReceiver(wifiScanReceiver, receiverFilter)
        val onWifiScanDone = WifiScanCancellable(onWifiRescanSafeguard, wifiScannerRx, wifiScanReceiver)
        // This is set after the receiver is registered, so the cancellable refers to a receiver
        // that is already registered.
        emitter.setCancellable(onWifiScanDone)
    }

    /**
     * Shows progress first, then sends the chosen value as delay_alarm_time through the repository
     * resolved from Koin. The arguments 0 and 2 are passed to the helper unchanged.
     */
    override fun onChoiceSelected(value: Int) {
        val activity = target as HelpMeTrusteesActivity
        val delayOption = JsonObject()
        delayOption.addProperty("delay_alarm_time", value)
        activity.showProgress()
        app.followme3.UserRepository.sendUpdateWithDefault(org.koin.java.KoinJavaComponent.get(app.followme3.UserRepository::class.java), delayOption, 0, 2)
    }

    override fun test(value: Any): Boolean {
        when (type) {
            12 -> {
                // Type 12 lets items through only while the source reports that it is not paused.
                val server = target as PausableSource
                return !server.isPaused
            }
            
            15 -> {
                val devStateProvider = target as EventType
                val device = value as TypedEvent
                // This is an identity comparison: the event passes only when its type is the very
                // same EventType instance held in target.
                return device.type === devStateProvider
            }
            
            else -> {
                val theme = target as Subscription<*>
                val themeTuple = value as Pair<*, *>
                // Uses equals, so a pair passes when its first element equals the subscription
                // key. A null first element passes only if the key is also null.
                return themeTuple.first == theme.key
            }
        }
    }

    override fun onChanged(value: Any?) {
        when (type) {
            1 -> {
                // Type 1 forwards the value unchanged to the wrapped observer.
                val dispatcher = target as androidx.lifecycle.Observer<Any?>
                dispatcher.onChanged(value)
                return
            }
            
            19 -> {
                val aware = target as HeaderListAdapter
                val flag = value as Boolean?
                val visible = (flag == java.lang.Boolean.TRUE)
                // The adapter is notified only when visibility actually changes, with the header
                // at position 0. For example, three true values in a row insert the row once.
                if (aware.isHeaderShown != visible) {
                    aware.isHeaderShown = visible
                    if (visible) {
                        aware.notifyItemInserted(0)
                    } else {
                        aware.notifyItemRemoved(0)
                    }
                }
                return
            }
            
            20 -> {
                val model = target as HostFragment
                val data = value as ViewCommand
                data.applyTo(model)
                return
            }
            
            21 -> {
                val fragment = target as ItemsFragment
                val list = value as List<Any?>
                (fragment.cardsAdapterLazy.value as app.installer2.InstallerCardAdapter).submitList(ArrayList(list) as List<Nothing>)
                return
            }
            
            23 -> {
                val activity = target as AlarmActivity
                val countValue = value as Int?

                if (countValue != null) {
                    activity.binding.counterText.text = countValue.toString()
                }
                return
            }
            
            26 -> {
                val activity = target as HomeDetailsActivity
                val home = value as Home?
                activity.setToolbarTitle(home?.getTitle() ?: "")
                return
            }
            
            else -> {
                val activity = target as LinkupActivity
                val linkupEvent = value as LinkupEvent?

                if (linkupEvent != null) {
                    // Throws if the lazy dialog holder yields null.
                    val statusDialog = activity.statusDialogLazy.value!!

                    if (linkupEvent is LinkupEvent.Show) {

                        val slot = linkupEvent.slot
                        val isListening = linkupEvent.isListening
                        val errorOccurred = linkupEvent.errorOccurred
                        val deviceType = linkupEvent.deviceType

                        // The event's state is stored on the dialog even when it is not yet added.
                        // If the dialog is already added, its views are also refreshed below.
                        statusDialog.phase = slot
                        statusDialog.cancelVisible = isListening
                        statusDialog.logsVisible = errorOccurred
                        statusDialog.deviceType = deviceType

                        // Both when expressions cover the two device types. SENSE gets the wizard
                        // title keys and search text; WLD gets the WLD status keys and welcome
                        // text.
                        statusDialog.phaseKeys = when (deviceType) {
                            DeviceType.SENSE -> LinkupStatusDialog.wizardTitleKeys
                            DeviceType.WLD -> LinkupStatusDialog.wldStatusKeys
                        }
                        statusDialog.fallbackText = when (deviceType) {
                            DeviceType.SENSE -> LinkupStatusDialog.searchForDeviceKey
                            DeviceType.WLD -> LinkupStatusDialog.welcomeKey
                        }

                        // Because the dialog is attached, its views are updated in place. Cancel
                        // is visible only while listening, and the log area only after an error.
                        if (statusDialog.isAdded) {
                            statusDialog.setPhase(slot)
                            (statusDialog.binding.cancelButton as AppCompatButtonCustom).visibility =
                                if (isListening) View.VISIBLE else View.GONE
                            (statusDialog.binding.logsScroll as View).visibility =
                                if (errorOccurred) View.VISIBLE else View.GONE
                            statusDialog.updateDeviceIcon()
                        } else {
                            val session = (statusDialog.currentActivityProvider.value as app.activity.CurrentActivityProvider).getCurrentActivity()
                            // The dialog is shown only when there is a current activity and the
                            // dialog is not resumed, using that activity's simple class name as
                            // the tag. With no current activity, the Show event changes only the
                            // stored fields.
                            if (session != null && !statusDialog.isResumed) {
                                val fragmentManager = session.supportFragmentManager
                                val transaction = fragmentManager
                                val tag = session.javaClass.simpleName
                                statusDialog.show(transaction, tag)
                            }
                        }
                    } else if (linkupEvent is LinkupEvent.Dismiss) {

                        // Any exception from dismiss is caught and ignored, so a Dismiss event
                        // never throws out of the observer.
                        try {
                            statusDialog.dismiss()
                        } catch (e: Exception) {}
                    } else if (linkupEvent is LinkupEvent.Reset) {

                        statusDialog.setPhase(0)

                    } else if (linkupEvent is LinkupEvent.CommandChanged) {

                        val currentCommand = linkupEvent.command
                        // The text takes a zero-based index, while the progress circle takes the
                        // command number itself. For example, command 3 shows phase text 2 and
                        // circle phase 3.
                        statusDialog.showPhaseText(currentCommand - 1)
                        (statusDialog.binding.progressCircle as LinkupAnimatedCircleProgress).showPhase(currentCommand)

                    } else if (linkupEvent is LinkupEvent.Completed) {

                        statusDialog.stopProgressAnimations()

                    } else {

                        linkupEvent.toString()
                    }
                }
                return
            }
        }
    }

    /**
     * Entries are loaded synchronously during subscription and emitted as the single value. An
     * exception thrown by loadEntries leaves subscribe, and RxJava's create operator routes it to
     * the subscriber as an error.
     */
    override fun subscribe(emitter: io.reactivex.SingleEmitter<Any?>) {
        val source = target as EntrySource
        val entries = source.loadEntries()
        emitter.onSuccess(entries)
    }

    /**
     * Runs the callable inside the critical section and returns its result. Exceptions from call
     * are not caught here.
     */
    override fun execute(): Any? {
        val operation = target as java.util.concurrent.Callable<*>
        return operation.call()
    }

    override fun onItemClick(
        item: ListItem<*>?,
        position: Int
    ) {
        // No branch uses position. Each branch casts the clicked item to the row type of the list
        // this instance was attached to.
        when (type) {
            22 -> {
                val activity = target as FollowOthersActivity
                val trusteeViewModel = item as FollowItem<com.solvedor.com.data.model.followme.FollowMe>
                // Nothing happens if the activity has no presenter.
                activity.presenter?.onItemClick(trusteeViewModel)
                return
            }
            
            27 -> {
                val activity = target as HomeUserAddingActivity
                val contactItem = item as PhoneContactItem
                // The item's data is cast to PhoneContact before being passed on.
                activity.onContactSelected(contactItem.data as PhoneContact)
                return
            }
            
            else -> {
                val activity = target as ContactsListActivity
                val number = (item as ContactsListItem.ContactItem).data.id
                // A null id skips the click callback.
                if (number != null) {
                    val longValue = number.toLong()
                    activity.onContactClick(longValue)
                }
                return
            }
        }
    }

    override fun then(task: com.google.android.gms.tasks.Task<Any?>): Any? {
        when (type) {
            // Type 10 returns true when the task succeeded, after trying to delete the File it
            // produced, and false when it failed. The outcome of the deletion does not change the
            // returned value.
            10 -> {
                var success: Boolean

                if (task.isSuccessful) {

                    val cacheDir = task.result as java.io.File
                    cacheDir.absoluteFile

                    val deletionResult = cacheDir

                    if (deletionResult.delete()) {
                        deletionResult.path
                    } else {
                        deletionResult.path
                    }
                    success = true
                } else {
                    task.exception
                    success = false
                }

                return success
            }
            
            else -> {
                // Copies the task's outcome into the TaskCompletionSource, which links one task to
                // another. The continuation itself returns null.
                val activity = target as com.google.android.gms.tasks.TaskCompletionSource<Any?>

                if (task.isSuccessful) {
                    activity.setResult(task.result)
                } else {
                    // If a task fails without an exception, requireNonNull throws a
                    // NullPointerException here.
                    activity.setException(Objects.requireNonNull(task.exception)!!)
                }
                return null
            }
        }
    }

    override fun handle(eventBus: com.google.firebase.inject.Provider<Any?>) {
        // Crashlytics' deferred analytics wiring (its AnalyticsDeferredProxy): Crashlytics is not
        // on the class path, so its internals cannot be reached from the app.
        throw UnsupportedOperationException("Crashlytics analytics internals are not on the class path")
    }

    companion object {
        /** Counter for type 0 release tags: each call takes the next value. */
        private val RELEASE_COUNTER = java.util.concurrent.atomic.AtomicInteger()
    }
}
