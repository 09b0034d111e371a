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
import com.solvedor.com.presentation.view.base.BaseListAdapter
import com.solvedor.com.presentation.view.base.ContactsListItem
import com.solvedor.com.presentation.view.base.ListItem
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
import core.EntrySource
import core.PausableSource
import core.ScanTickConsumer
import events.TypedEvent
import eventtypes.EventType
import followitems.FollowItem
import headerlist.HeaderListAdapter
import hostfragments.HostFragment
import itemfragments.ItemsFragment
import linkupevents.LinkupEvent
import picker.NumberPickerDialog
import app.socket2.Subscription
import viewcommands.ViewCommand
import wifi.WifiScanCancellable
import wifi.WifiScanReceiver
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
    j0.b_2.c_2<Any?>,
    androidx.lifecycle.u_2<Any?>,
    o.a_2<Any?, Any?>,
    n4.b_2.a_2<Any?>,
    m4.r_2.b_2<Any?, Any?>,
    t8.a_2.a_3<Any?>,
    m6.a_2<Any?, Any?>,
    ri.i<Any?>,
    mi.w_2<Any?>,
    mi.o_2<Any?>,
    m6.f_2<Any?>,
    ri.b_2<Any?, Any?>,
    BaseListAdapter.OnItemClickListener,
    NumberPickerDialog.Listener,
    ColorPickerCircle.Listener {

    override fun l(completer: j0.b_2.a_2<Any?>): Any? {
        // Types 0 and 2 pass the completer to an executor and return a label; any other type
        // stores it on the future.
        when (type) {
            0 -> {
                val server = target as r.r_2
                server.s.execute(RunnableDispatcher(server, completer, 3))
                // Each call takes the next counter value, so every release tag is distinct.
                val uuid = server.D.getAndIncrement()
                return "Release[request=$uuid]"
            }
            
            2 -> {
                val root = target as w.c_2
                root.d.execute(RunnableDispatcher(root, completer, 4))
                return "addCaptureRequestOptions"
            }
            
            else -> {
                val future = target as y.w_2
                // The completer is stored under the lock on future.a, so code holding the same
                // lock sees it set.
                synchronized(future.a) {
                    future.d = completer
                }
                return "DeferrableSurface-termination($future)"
            }
        }
    }


    override fun a(first: Any?, second: Any?) {
        val activity = target as ResetPasswordActivity
        activity.hideProgress()
    }

    override fun d(value: Any?) {
        // Emits TRUE whatever value arrives.
        val emitter = target as mi.u_2<Any?>
        (emitter as bj.a_2.a_3<Any?>).a(java.lang.Boolean.TRUE)
    }

    override fun apply(value: Any?): Any? {
        when (type) {
            4 -> {
                val holder = target as androidx.camera.view.e
                // The incoming value is ignored; the state is always set to STREAMING.
                holder.a(PreviewView.e.STREAMING)
                return null
            }
            
            else -> {
                val map = target as MutableMap<Long, MutableSet<m4.r_2.c_2>>
                val cursor = value as Cursor
                // Rows are grouped by the long in column 0, and columns 1 and 2 form each entry.
                // Rows (5,"a","b") and (5,"c","d") give map[5] two entries. Existing sets in the
                // map are extended, not replaced.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    var set = map[id]
                    if (set == null) {
                        set = HashSet()
                        map[id] = set
                    }
                    set.add(m4.r_2.c_2(cursor.getString(1), cursor.getString(2), null))
                }
                return null
            }
        }
    }

    override fun b(emitter: mi.n_2<Any?>) {
        val wifiScannerRx = target as WifiScanner

        val onWifiRescanSafeguard = wifiScannerRx.timeObservable
            .K(ScanTickConsumer(wifiScannerRx, 2), EmitterErrorConsumer(emitter, 2), ti.a_2.c, ti.a_2.d)
        val wifiScanReceiver = WifiScanReceiver(wifiScannerRx, emitter)

        // This is the platform's scan-results-available broadcast action. The receiver is
        // registered after the tick subscription exists, so both can be passed to the cancellable
        // below.
        val receiverFilter = IntentFilter("android.net.wifi.SCAN_RESULTS")
        wifiScannerRx.context.registerReceiver(wifiScanReceiver, receiverFilter)
        val onWifiScanDone = WifiScanCancellable(onWifiRescanSafeguard, wifiScannerRx, wifiScanReceiver)
        si.c_2.l(emitter as aj.h_2.a_2<*>, si.a_2(onWifiScanDone))
    }

    override fun onValueSelected(value: Int) {
        val activity = target as HelpMeTrusteesActivity
        val delayOption = JsonObject()
        // The selected value is sent under the "delay_alarm_time" key. Progress is shown before
        // the update request starts.
        delayOption.addProperty("delay_alarm_time", value)
        activity.showProgress()
        activity.viewModelLazy.value.updateSettings(delayOption)
    }

    override fun c(value: Any?): Boolean {
        when (type) {
            12 -> {
                val server = target as PausableSource
                // Values pass only while the source is not paused.
                return !server.isPaused
            }
            
            15 -> {
                val devStateProvider = target as EventType
                val device = value as TypedEvent
                // This is an identity check: only the same EventType instance matches.
                return device.type === devStateProvider
            }
            
            else -> {
                val theme = target as Subscription
                val themeTuple = value as Pair<*, *>
                // The pair's first element is compared with the key using equals.
                return themeTuple.first == theme.key
            }
        }
    }

    override fun o(value: Any?) {
        when (type) {
            1 -> {
                val dispatcher = target as r.u_2.a_2<Any?>
                dispatcher.p(value)
                return
            }
            
            19 -> {
                val aware = target as HeaderListAdapter
                val flag = value as Boolean?
                val visible = (flag == java.lang.Boolean.TRUE)
                // This acts only on a change, so repeated equal values never repeat the n(0) or
                // p(0) call. A null flag counts as hidden.
                if (aware.isHeaderShown != visible) {
                    aware.isHeaderShown = visible
                    if (visible) {
                        aware.n(0)
                    } else {
                        aware.p(0)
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
                // A receives a new ArrayList copy, not the emitted list instance.
                fragment.adapterLazy.value.A(ArrayList(list))
                return
            }
            
            23 -> {
                val activity = target as AlarmActivity
                val countValue = value as Int?

                if (countValue != null) {
                    // A null count leaves the text unchanged.
                    activity.binding.counterText.text = countValue.toString()
                }
                return
            }
            
            26 -> {
                val activity = target as HomeDetailsActivity
                val home = value as Home?
                activity.setScreenTitle(activity.titleFormatter().format(home?.title ?: ""))
                return
            }
            
            else -> {
                val activity = target as LinkupActivity
                val linkupEvent = value as LinkupEvent?

                if (linkupEvent != null) {
                    // This throws if the lazy value holds null.
                    val statusDialog = activity.statusDialogLazy.value!!

                    if (linkupEvent is LinkupEvent.Show) {

                        val slot = linkupEvent.slot
                        val isListening = linkupEvent.isListening
                        val errorOccurred = linkupEvent.errorOccurred
                        val deviceType = linkupEvent.deviceType

                        // The event fields are copied before either branch runs, so an in-place
                        // update and a fresh show both use the new slot, flags and device type.
                        statusDialog.slot = slot
                        statusDialog.isListening = isListening
                        statusDialog.errorOccurred = errorOccurred
                        statusDialog.deviceType = deviceType

                        statusDialog.stepTitles = when (deviceType) {
                            DeviceType.A -> LinkupStatusDialog.STEPS_A
                            DeviceType.B -> LinkupStatusDialog.STEPS_B
                        }
                        statusDialog.title = when (deviceType) {
                            DeviceType.A -> LinkupStatusDialog.TITLE_A
                            DeviceType.B -> LinkupStatusDialog.TITLE_B
                        }

                        // When F() returns true, the dialog's views are updated in place;
                        // otherwise the dialog is added to the current activity through a fragment
                        // transaction, and only if one exists and q is below 7.
                        if (statusDialog.F()) {
                            statusDialog.showSlot(slot)
                            (statusDialog.binding.actionButton as AppCompatButtonCustom).visibility =
                                if (isListening) View.VISIBLE else View.GONE
                            (statusDialog.binding.hintText as TextView).visibility =
                                if (errorOccurred) View.VISIBLE else View.GONE
                            statusDialog.refreshViews()
                        } else {
                            val session = statusDialog.activityProviderLazy.value.currentActivity()
                            if (session != null && statusDialog.q < 7) {
                                val fragmentManager = session.U0()
                                val transaction = androidx.fragment.app.a_2(fragmentManager)
                                val tag = session.javaClass.simpleName
                                statusDialog.A0 = false
                                statusDialog.B0 = true
                                transaction.h(0, statusDialog, tag, 1)
                                statusDialog.z0 = false
                                statusDialog.v0 = transaction.e()
                            }
                        }
                    } else if (linkupEvent is LinkupEvent.Dismiss) {

                        // Any exception from M0 is swallowed, so a Dismiss that cannot be carried
                        // out does not break the observer.
                        try {
                            statusDialog.M0(false, false)
                        } catch (e: Exception) {}
                    } else if (linkupEvent is LinkupEvent.Reset) {

                        statusDialog.showSlot(0)

                    } else if (linkupEvent is LinkupEvent.CommandChanged) {

                        val currentCommand = linkupEvent.command
                        // The command number is 1-based for showCommand, so command 1 shows entry
                        // 0, while setCommand gets the raw number.
                        statusDialog.showCommand(currentCommand - 1)
                        (statusDialog.binding.commandProgress as LinkupAnimatedCircleProgress).setCommand(currentCommand)

                    } else if (linkupEvent is LinkupEvent.Completed) {

                        statusDialog.showCompleted()

                    } else {

                        linkupEvent.toString()
                    }
                }
                return
            }
        }
    }

    override fun n(emitter: mi.u_2<Any?>) {
        val source = target as EntrySource
        val entries = source.loadEntries()
        (emitter as bj.a_2.a_3<Any?>).a(entries)
    }

    override fun h(): Any? {
        val operation = target as m4.c_2
        return operation.c()
    }

    override fun onItemClick(
        item: ListItem?,
        position: Int
    ) {
        when (type) {
            22 -> {
                val activity = target as FollowOthersActivity
                val trusteeViewModel = item as FollowItem
                activity.presenter?.onItemClick(trusteeViewModel)
                return
            }
            
            27 -> {
                val activity = target as HomeUserAddingActivity
                val contactItem = item as PhoneContactItem
                activity.presenter?.onContactSelected(contactItem.data as PhoneContact)
                return
            }
            
            else -> {
                val activity = target as ContactsListActivity
                val number = (item as ContactsListItem.Contact).contact.id
                // Contacts without an id are ignored and no click is forwarded.
                if (number != null) {
                    val longValue = number.toLong()
                    activity.presenter?.onContactClick(longValue)
                }
                return
            }
        }
    }

    override fun k(task: m6.i<Any?>): Any? {
        when (type) {
            10 -> {
                var success: Boolean

                // When o() returns true, the result is true whether or not the delete succeeded.
                // Otherwise j() is called and the result is false.
                if (task.o()) {

                    val cacheDir = task.k() as a8.z_2
                    cacheDir.c()

                    val deletionResult = cacheDir.b()

                    if (deletionResult.delete()) {
                        deletionResult.path
                    } else {
                        deletionResult.path
                    }
                    success = true
                } else {
                    task.j()
                    success = false
                }

                return success
            }
            
            else -> {
                val activity = target as m6.j_2<Any?>

                if (task.o()) {
                    activity.b(task.k())
                } else {
                    // requireNonNull throws NullPointerException if j() returns null, and a is
                    // then never called.
                    activity.a(Objects.requireNonNull(task.j()))
                }
                return null
            }
        }
    }

    override fun i(eventBus: t8.b_2<Any?>) {
        val t8a = target as w7.a_2

        val promCrash = eventBus.get() as t7.a_2
        val deferredProxy = q5.h_2(promCrash, 6)
        val dhListener = w7.b_2()
        // Falls back to the "crash" origin when "clx" cannot be registered.
        val breadcrumbHandler = promCrash.a("clx", dhListener) ?: promCrash.a("crash", dhListener)

        // If neither registration returns a handler, nothing is wired and t8a keeps its old
        // fields.
        if (breadcrumbHandler != null) {
            val ctrlQueue = f.m_2(11)

            // Flushing through deferredProxy uses a 500 millisecond interval.
            val flusher = y7.c_2(
                deferredProxy,
                500,
                TimeUnit.MILLISECONDS
            )
            synchronized(t8a) {
                val msgListIterator = t8a.d.iterator()
                while (msgListIterator.hasNext()) {
                    ctrlQueue.q = msgListIterator.next()
                }

                // The listener and t8a get the same queue and flusher inside the lock, so code
                // synchronised on t8a sees both fields set together.
                dhListener.b = ctrlQueue
                dhListener.a = flusher

                t8a.c = ctrlQueue

                t8a.b = flusher
            }
        }
    }

}
