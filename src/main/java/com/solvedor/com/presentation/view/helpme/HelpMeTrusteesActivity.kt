/*
 * Lists the user's trustees, each with a checkbox for SMS notification, and can report whether any
 * trustee has that notification on. A framework loader built by MyTrusteeLoader delivers trustee
 * rows. onLoadFinished scans them for notify_by_sms and hands the cursor to TrusteesAdapter, and
 * onResume restarts the loader so that each return to the screen reloads the list. Web service
 * result 8 hides progress and starts a background TrusteesUpdater, while pushes 2 and 4 ask the
 * repository to reload trustees. When the activity is started with extra_need_result, pressing
 * back returns hasTrustees as the result.
 */
package com.solvedor.com.presentation.view.helpme

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CursorAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.app.LoaderManager
import android.content.Loader
import app.base.BaseActivity
import app.core.TrusteePrefs
import app.dao.TrusteeDao
import app.dialogs.ChoiceDialogPresenter
import app.dialogs.PinDialogPresenter
import app.followme.loader.MyTrusteeLoader
import app.followme3.TrusteeRepository
import app.followme3.UserRepository
import app.helpme2.NotifySmsClickListener
import app.helpme2.TrusteesUpdater
import app.push.PushListener
import app.util2.AppUtils
import cards.ActionClickListener
import cards.DataClickListener
import com.google.gson.JsonObject
import com.solvedor.com.R
import com.solvedor.com.data.sources.local.db.DatabaseHelper
import com.solvedor.com.presentation.view.customview.RoundedImageView
import org.koin.android.ext.android.inject

class HelpMeTrusteesActivity : BaseActivity(), PushListener {

    /**
     * Found in onCreate; reloadTrustees does nothing while this is null, so any reload before that
     * lookup, or in a layout without timer_value, is skipped.
     */
    @JvmField var timerValue: TextView? = null
    private val dataProvider: TrusteeDao by inject()
    private lateinit var adapter: TrusteesAdapter
    /**
     * True only if at least one loaded row has notify_by_sms equal to 1; it is recomputed on every
     * finished load and returned by onBackPressed.
     */
    private var hasTrustees: Boolean = false
    private val databaseHelper: DatabaseHelper by inject()
    private val notificationListener: TrusteePrefs by inject()
    /**
     * Read from extra_need_result in onCreate; it decides whether onBackPressed sets a result at
     * all.
     */
    private var needResult = false
    private val trusteeRequests: UserRepository by inject()
    private val trusteeEventBus: TrusteeRepository by inject()

    /** The trustee web repository, for the row listeners (notify-by-SMS updates). */
    @JvmField
    val viewModelLazy: Lazy<TrusteeRepository> = lazy { trusteeEventBus }

    private val loaderCallbacks = object : LoaderManager.LoaderCallbacks<Cursor> {
        override fun onLoaderReset(loader: Loader<Cursor>) {
            when (loader.id) {
                // Drops the adapter's cursor so the list no longer reads from data the loader is
                // releasing.
                LOADER_ID_TRUSTEES -> adapter.swapCursor(null)
            }
        }

        override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor) {
            when (loader.id) {
                LOADER_ID_TRUSTEES -> {
                    // Reset before scanning so that a reload with no SMS trustees clears an
                    // earlier true.
                    hasTrustees = false
                    // Stops at the first trustee notified by SMS
                    if (data.moveToFirst()) {
                        do {
                            val smsValue = data.getInt(data.getColumnIndex("notify_by_sms"))
                            // Example: rows with values 0, 1, 0 stop the loop at the second row
                            // with true; rows that are all 0 run to the end and leave false.
                            hasTrustees = smsValue == 1
                        } while (!hasTrustees && data.moveToNext())
                    }

                    // Rewinds after the scan; an empty cursor is never swapped in, so the adapter
                    // keeps whatever cursor it already had.
                    if (data.moveToFirst()) {
                        adapter.swapCursor(data)
                    }
                }
            }
        }

        override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
            return when (id) {
                LOADER_ID_TRUSTEES -> {
                    val authority = dataProvider.dao
                    val projections = dataProvider.buildAllQuery()
                    MyTrusteeLoader(this@HelpMeTrusteesActivity, authority, projections, databaseHelper)
                }
                else -> throw IllegalArgumentException("mLoaderCallbacks id:$id!=LOADER_ID:$LOADER_ID_TRUSTEES")
            }
        }
    }

    override fun handleWebServiceResult(requestId: Int, extra: Bundle) {
        super.handleWebServiceResult(requestId, extra)
        // Only requests 8 and 27 get extra handling here; every other id reaches only the base
        // class.
        when (requestId) {
            8 -> {
                hideProgress()
                reloadTrustees()
            }
            27 -> clearState()
        }
    }

    private fun reloadTrustees() {
        val user = userManager.getCurrentUser()
        // Needs both the timer view and a current user; each call starts a new thread running
        // TrusteesUpdater, which keeps that work off the main thread.
        if (timerValue != null && user != null) {
            val updater = TrusteesUpdater(this, user, ZERO_CODE)
            val thread = Thread(updater)
            thread.start()
        }
    }

    override fun onPush(requestId: Int, data: JsonObject, e: String?) {
        when (requestId) {
            // Both push ids trigger the same repository reload; any other id is ignored.
            2,
            4 -> trusteeEventBus.loadTrustees(notificationListener)
        }
    }

    override fun onBackPressed() {
        if (needResult) {
            val intent = Intent()
            // The result is set before super.onBackPressed finishes the activity, so the caller
            // receives it.
            intent.putExtra("extra_is_there_trustees", hasTrustees)
            setResult(Activity.RESULT_OK, intent)
        }

        super.onBackPressed()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_me_trustees)

        setupToolbar(R.id.toolbar_main_layout, stringProvider.resolveKey("help_me"))

        needResult = intent.getBooleanExtra("extra_need_result", false)
        // Starts with no cursor; rows appear only after the first onLoadFinished swaps one in.
        adapter = TrusteesAdapter(this, null)
        val listView = findViewById<ListView>(R.id.activity_help_me_trustees_list)!!
        listView.adapter = adapter
        loaderManager.initLoader(LOADER_ID_TRUSTEES, null, loaderCallbacks)
        timerValue = findViewById(R.id.timer_value)
        // Runs after timerValue is looked up, because reloadTrustees checks it first.
        reloadTrustees()
        val removeDialogPresenter = ChoiceDialogPresenter(sessionManager, userManager)
        val pinCodeDialogPresenter = PinDialogPresenter(sessionManager)
        val pinAlarmButton = findViewById<View>(R.id.add_pin_code)!!
        val removeTrusteesButton = findViewById<View>(R.id.alarm_countdown)!!

        // Each button's listener gets a presenter, this activity and a fixed number, passed as
        // they stand.
        pinAlarmButton.setOnClickListener(ActionClickListener(pinCodeDialogPresenter, this, 2))
        removeTrusteesButton.setOnClickListener(DataClickListener(removeDialogPresenter, this, 1))
    }

    override fun onResume() {
        super.onResume()
        loaderManager.restartLoader(LOADER_ID_TRUSTEES, null, loaderCallbacks)
    }

    /**
     * The superclass gets a null cursor and no auto-requery; data arrives only through swapCursor
     * from the loader callbacks.
     */
    private inner class TrusteesAdapter(context: Context, c: Cursor?) : CursorAdapter(context, null, false) {

        private inner class ViewHolder {
            lateinit var avatar: RoundedImageView
            lateinit var name: TextView
            lateinit var checkBox: CheckBox
            lateinit var sftyLogo: ImageView
        }

        override fun bindView(view: View, context: Context, cursor: Cursor) {
            // Relies on newView having stored a ViewHolder as the tag of every row view.
            val holder = view.tag as ViewHolder
            val trusteeId = cursor.getLong(cursor.getColumnIndex("_id"))
            val userId = cursor.getInt(cursor.getColumnIndex("registered_user_id"))
            val notify = cursor.getInt(cursor.getColumnIndex("notify_by_sms")) == 1
            val userName = cursor.getString(cursor.getColumnIndex("full_name"))

            val imageUrl = cursor.getString(cursor.getColumnIndex("avatar"))
            val hasAvatar = cursor.getInt(cursor.getColumnIndex("has_avatar")) == 1
            AppUtils.loadProfileImage(hasAvatar, imageUrl, holder.avatar, userName)

            holder.name.text = userName
            // The checkbox tag carries the row's cursor position.
            holder.checkBox.tag = cursor.position
            holder.checkBox.isChecked = notify
            // A registered_user_id of 0 hides the logo but keeps its space, because INVISIBLE
            // still takes part in layout.
            holder.sftyLogo.visibility = if (userId == 0) View.INVISIBLE else View.VISIBLE

            // A fresh listener is made on every bind with this row's id and current flag, so a
            // recycled row never keeps the previous row's listener.
            val listener = NotifySmsClickListener(this@HelpMeTrusteesActivity, trusteeId, notify)
            holder.checkBox.setOnClickListener(listener)
        }

        override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View {
            val view = LayoutInflater.from(context).inflate(R.layout.item_select_trustee, parent, false)

            val holder = ViewHolder()
            holder.avatar = view.findViewById<View>(R.id.item_select_trustee_iv_avatar) as RoundedImageView
            holder.name = view.findViewById<View>(R.id.item_select_trustee_tv_name) as TextView
            holder.checkBox = view.findViewById<View>(R.id.item_select_trustee_cb) as CheckBox
            holder.sftyLogo = view.findViewById<View>(R.id.item_select_trustee_iv_logo) as ImageView
            view.tag = holder

            return view
        }

    }

    companion object {

        /**
         * Used for initLoader, restartLoader and the id checks in every callback.
         */
        private const val LOADER_ID_TRUSTEES = 8

        /**
         * Passed to each TrusteesUpdater started by reloadTrustees.
         */
        const val ZERO_CODE = 0
    }
}
