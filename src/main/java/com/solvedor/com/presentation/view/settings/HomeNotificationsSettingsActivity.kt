/*
 * Shows a home's notification permissions as a list of switches and sends the changed ones back to
 * the server when the screen stops. onCreate shows a progress state and requests the settings for
 * the contact and MDU apartment ids taken from the intent. handleWebServiceResult handles request
 * code 147 by building parallel key, title, checked and availability arrays, adding a trailing
 * description row, and binding them into NotificationsAdapter. Switch taps update the adapter's
 * checked copy. In onStop, rows that are available, changed and have numeric keys are split: the
 * MDU setting row goes through setItemChecked, and the rest are batched into restoreCheckedStates,
 * which builds a JSON permissions body.
 */
package com.solvedor.com.presentation.view.settings

import android.os.Bundle
import android.text.TextUtils
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.l_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvedor.com.R
import com.solvedor.com.data.model.home.HomeNotificationsSettingsResponse
import app.base.BaseActivity
import app.home.HomeNotificationsSettingsCallback
import app.home.HomeWebSource
import app.settings.account.SelectionListener
import org.koin.android.ext.android.inject

class HomeNotificationsSettingsActivity : BaseActivity(), SelectionListener {

    private val viewModel: HomeWebSource by inject()

    private var adapter: NotificationsAdapter? = null
    /**
     * Stays -1 when no loaded setting is an MduSetting, so no position in onStop matches it and
     * every changed row goes into the batch.
     */
    private var mduSettingIndex = -1

    override fun handleWebServiceResult(requestCode: Int, data: Bundle) {
        super.handleWebServiceResult(requestCode, data)
        // notification settings of the home have been loaded
        if (requestCode == 147) {
            clearState()
            val response = data["extra_response"] as HomeNotificationsSettingsResponse?
            if (response != null) {

                val settings = response.homeNotificationSettings
                if (settings != null && settings.isNotEmpty()) {

                    val count = settings.size
                    // Each array gets one extra slot for the description row; with 3 settings,
                    // indices 0 to 2 hold the settings and index 3 holds the description.
                    val available = BooleanArray(count + 1)
                    val initialChecked = BooleanArray(count + 1)
                    val keys = Array(count + 1) { "" }
                    val values = Array(count + 1) { "" }

                    var index = 0

                    for (setting in settings) {
                        available[index] = setting.isAvailable
                        initialChecked[index] = setting.isChecked
                        // The key is the permission id as text; onStop turns it back into an Int
                        // for the update requests.
                        keys[index] = setting.permissionId.toString()
                        values[index] = getLocalizedString(setting.title)

                        if (setting is HomeNotificationsSettingsResponse.MduSetting) {
                            // If several settings are MduSetting, the index of the last one is
                            // kept.
                            mduSettingIndex = index
                        }
                        index++
                    }

                    //the last row shows the description text
                    available[index] = true
                    initialChecked[index] = false
                    // This key is not digits only, so onStop always skips this row whatever its
                    // checked value.
                    keys[index] = "st_home_notifications_descr"
                    values[index] = getLocalizedString(keys[index])

                    // A new adapter is built on each result, so checked states start again from
                    // the server values.
                    adapter = NotificationsAdapter(keys, values, initialChecked, available).apply {
                        listener = this@HomeNotificationsSettingsActivity
                    }

                    val recyclerView: RecyclerView = findViewById(R.id.activity_home_notifications_settings_recycler_view)!!

                    recyclerView.layoutManager = LinearLayoutManager(this)
                    recyclerView.adapter = adapter
                    recyclerView.setHasFixedSize(true)
                }
            }
        }
    }

    override fun restoreCheckedStates(data: SparseBooleanArray?) {

        // Returns early when nothing changed, so no update request is sent for an empty batch.
        if (data == null || data.size() <= 0) {
            return
        }

        if (data.size() > 0) {
            val permissions = JsonArray()

            (0 until data.size()).forEach { index ->
                val permission = JsonObject().apply {
                    // Each entry maps a permission id to its new state, e.g. key 3 with value true
                    // becomes {"permission_id":3,"enabled":true}.
                    addProperty("permission_id", data.keyAt(index))
                    addProperty("enabled", data.valueAt(index))
                }
                permissions.add(permission)
            }

            val body = JsonObject().apply {
                add("permissions", permissions)
            }
            // The update call is handed to l_2.n together with REQUEST_CODE_FOR_NOTIFICATION.
            l_2.n(REQUEST_CODE_FOR_NOTIFICATION, viewModel.service.updatePermissions(body))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val name = intent.getStringExtra("extra_home_title")
        // The -1 default marks a missing extra and is turned into null, so addProperty writes a
        // JSON null for that id.
        val contactId = intent.getLongExtra("extra_home_contact_id", -1).takeIf { it != -1L }
        val mduApartmentId = intent.getLongExtra("extra_mdu_apartment_id", -1).takeIf { it != -1L }

        setContentView(R.layout.activity_home_notifications_settings)
        setupToolbar(R.id.toolbar_main_material_layout, name)
        setBackArrowVisible()

        // The progress state is cleared by clearState when handleWebServiceResult receives request
        // code 147.
        postProgressState()

        val body = JsonObject().apply{
            addProperty("home_contact_id", contactId)
            addProperty("mdu_apartment_id", mduApartmentId)
        }

        viewModel.service.getHomeNotificationSettings(body).enqueue(
                HomeNotificationsSettingsCallback()
        )
    }

    override fun onStop() {
        // The adapter is null until settings have loaded, so stopping before then sends nothing.
        adapter?.let {
            // The listener is this activity, set when the adapter is built, so the calls below
            // reach its own setItemChecked and restoreCheckedStates.
            if (it.listener != null) {

                val count = it.mKeysArray.size
                val jObject = SparseBooleanArray(1)

                (0 until count).forEach { position ->
                    if (!it.available[position])
                        return@forEach
                    val enabled = it.checked[position]
                    // Only rows whose state differs from the loaded value are sent; a switch
                    // toggled twice sends nothing.
                    if (enabled == it.initialChecked[position])
                        return@forEach
                    val key = it.mKeysArray[position]
                    // Filters out the description row and any key that cannot be parsed by toInt.
                    if (TextUtils.isEmpty(key) || !TextUtils.isDigitsOnly(key))
                        return@forEach
                    // The MDU row is sent on its own, e.g. key "12" turned on becomes
                    // mdu_user_setting_id 12 with alarm_sound true; all other rows go into the
                    // batch.
                    when (position) {
                        mduSettingIndex -> it.listener!!.setItemChecked(key.toInt(), enabled)
                        else -> jObject.put(key.toInt(), enabled)
                    }
                }
                // Called even with an empty array; restoreCheckedStates then returns without a
                // request.
                it.listener!!.restoreCheckedStates(jObject)
            }
        }
        super.onStop()
    }

    /**
     * From onStop, position receives the MDU setting's permission id, not a list position.
     */
    override fun setItemChecked(position: Int, checked: Boolean) {
        val body = JsonObject().apply{
            addProperty("mdu_user_setting_id", position)
            addProperty("alarm_sound", checked)
        }
        l_2.n(REQUEST_CODE_FOR_MDU_SETTING, viewModel.service.updateMduSetting(body))
    }

    inner class NotificationsAdapter(keys: Array<String>, values: Array<String>, initialChecked: BooleanArray, var available: BooleanArray) : com.solvedor.com.presentation.view.settings.SettingsAdapter(keys, values, R.layout.item_home_notification_setting) {

        var initialChecked: BooleanArray = initialChecked
        /**
         * A copy, so toggles never change initialChecked, which onStop compares against to find
         * changes.
         */
        var checked: BooleanArray = initialChecked.copyOf()
        var listener: SelectionListener? = null


        override fun onBindViewHolder(holder: com.solvedor.com.presentation.view.settings.SettingsAdapter.ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)

            if (holder.itemViewType == 0) {
                (holder as SwitchViewHolder).apply {
                    toggle.isChecked = checked[position]
                    // Unavailable rows show a lock, and onStop skips them even if their checked
                    // value changed.
                    if (available[position]) lockView.visibility = View.GONE else lockView.visibility = View.VISIBLE
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return if (viewType == 0) {
                SwitchViewHolder(layoutInflater.inflate(mLayoutRes, parent, false))
            } else {
                TextViewHolder(layoutInflater.inflate(mLayoutRes, parent, false))
            }
        }

        // the last row is a plain text row, all others are switches
        override fun getItemViewType(position: Int): Int {
            // With 4 items, positions 0 to 2 are switches and position 3 is the description text.
            return if (position != itemCount - 1) 0 else 1
        }

        private inner class SwitchViewHolder(view: View) : CompoundViewHolder(view) {

            val lockView: View = view.findViewById(R.id.view_lock)!!

            init {
                widgetFrame.visibility = View.VISIBLE
            }

            override fun layoutResId(): Int {
                return R.layout.widget_settings_switch
            }

            override fun onClick(v: View) {
                super.onClick(v)
                // Reads the toggle after the superclass click handling, storing whatever state it
                // leaves the switch in.
                checked[adapterPosition] = toggle.isChecked
            }
        }

        private inner class TextViewHolder(view: View) : ViewHolder(view) {

            init {
                // The description row takes no clicks or focus and shows its full text on several
                // lines instead of being cut off.
                view.setOnClickListener(null)
                view.isClickable = false
                view.isFocusable = false
                titleView.maxLines = Int.MAX_VALUE
                titleView.setSingleLine(false)
                titleView.ellipsize = null
                titleView.setTextColor(resources.getColor(R.color.new_linkup_black_transparent_55))
            }
        }
    }

    companion object {

        private val REQUEST_CODE_FOR_NOTIFICATION = 148
        private val REQUEST_CODE_FOR_MDU_SETTING = 148
    }
}
