/*
 * Screen where the user picks contacts to add. It has a vertical list of phone contacts with
 * search and a horizontal row of recent contacts. onCreate builds both adapters first, then picks
 * a presenter by the intent's list type and attaches it, so presenter callbacks find the adapters
 * ready. The presenter drives the screen through the InviteContactsView callbacks, most of which
 * post their UI work to the main-thread handler. Search text and permission results go back to the
 * presenter as showSearchQuery calls. onDestroy detaches the presenter and drops every pending
 * handler task.
 */
package com.solvedor.com.presentation.view.home.activities

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.Menu
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.base.ItemAdapter
import app.base.MultiTypeAdapter
import app.base.PermissionHelper
import com.solvedor.com.R
import com.solvedor.com.domain.model.Contact
import com.solvedor.com.presentation.view.customview.TextViewCustom
import app.contacts.AddContactAdapter
import app.contacts.PhoneContactAdapter
import app.contacts.PhoneContactHeaderAdapter
import app.device.details.ContactsListPresenter
import app.device2.PhoneContactItem
import app.followme2.TrusteeContactsPresenter
import app.helpme2.TrusteesPresenter
import app.contacts.invite.InviteContactsView
import app.contacts.invite.PhoneContactsView
import data.json.GsonProvider
import app.listeners.RecentContactsAdapter
import app.navigation2.EventVisitable
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import presenter.PresenterContract
import util.sentinel.SentinelValue

class HomeUserAddingActivity : BaseActivity(), InviteContactsView {
    /**
     * Main-looper handler that moves view callbacks onto the UI thread; its queue is emptied in
     * onDestroy so delayed tasks do not run on a destroyed screen.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Adapter of the phone-contacts list; it stays null until onCreate, so entries passed to
     * setPhoneEntries before then are ignored.
     */
    private var searchAdapter: MultiTypeAdapter<PhoneContactItem>? = null
    /**
     * Last text typed in the search view; it is reused when the search runs again after an editor
     * action or permission result code 3.
     */
    private var searchQuery = ""
    private lateinit var progressBarContainer: FrameLayout
    private lateinit var noRecentContactsText: TextViewCustom
    private lateinit var recyclerViewTrustees: RecyclerView
    private lateinit var recentContactsAdapter: ItemAdapter<Contact>
    /**
     * Set in onCreate and replaceable by showPresenterData; it is null after onDestroy, so late
     * list clicks and searches do nothing.
     */
    private var presenter: PhoneContactsView? = null

    /** The no-recent-contacts text for Java callers: the same view as noRecentContactsText. */
    @JvmField var tvNoRecentContacts: TextView? = null

    /** The recent-contacts adapter for Java callers; null before onCreate sets it. */
    fun recentContactsAdapterOrNull(): ItemAdapter<Contact>? =
        if (this::recentContactsAdapter.isInitialized) recentContactsAdapter else null

    /** The trustees list for Java callers; null before onCreate sets it. */
    fun recyclerViewTrusteesOrNull(): RecyclerView? =
        if (this::recyclerViewTrustees.isInitialized) recyclerViewTrustees else null

    /** A picked phone contact, from the merged list-click listener: added through the presenter. */
    fun onContactSelected(contact: com.solvedor.com.data.model.home.PhoneContact) {
        presenter?.addContact(contact)
    }
    private val dependencyLazy: Lazy<GsonProvider> = inject()

    /**
     * Posted so the progress state changes on the main thread, whichever thread calls this.
     */
    override fun showContacts() {
        handler.post { postProgressState() }
    }

    override fun showDetails(data: EventVisitable<*>?) {
        handler.post { handleEvent(data) }
    }

    override fun showPresenterData(contract: PhoneContactsView?) {
        presenter = contract as PhoneContactsView?
    }

    override fun setContacts(entries: MutableList<SentinelValue<Contact>>?) {
        // Progress clears half a second later while the data is shown at once; both tasks are
        // dropped if the screen is destroyed first.
        handler.postDelayed({ clearState() }, 500L)
        handler.post { recentContactsAdapter.setData(entries) }
    }

    override fun onPermissionResult(code: Int) {
        // Only result code 3 is acted on: it reruns the search with the query typed so far, and
        // any other code is ignored.
        when (code) {
            3 ->
                presenter?.showSearchQuery(searchQuery)
        }
    }

    override fun setPhoneEntries(entries: List<PhoneContactItem>) {
        handler.post {
            searchAdapter?.setData(entries)
        }
    }

    override fun showName(name: String?) {
        handler.postDelayed({ clearState() }, 500L)
        // A null name shows an empty message; progress clears half a second after the message.
        handler.post { showMessage(name.orEmpty()) }
    }

    /** Runs a presenter's navigation command on this screen. */
    private fun handleEvent(data: EventVisitable<*>?) {
        // The navigation target type is unknown here, so the event is cast to accept any target
        // and then given this activity.
        @Suppress("UNCHECKED_CAST")
        (data as EventVisitable<Any?>?)?.navigate(this)
    }

    override fun setLoading(loading: Boolean) {
        // Unlike showContacts, this changes the progress state at once, on the caller's thread.
        if (loading) postProgressState() else clearState()
    }

    /** Shows the toolbar's back arrow (the default of setBackArrowVisible). */
    private fun setBackArrowVisibleDefault() = setBackArrowVisible()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_user_adding)
        setupToolbar(R.id.toolbar_main_material_layout, stringProvider.getString("hc_select_contact_title"))
        setBackArrowVisibleDefault()

        progressBarContainer = findViewById(R.id.fl_progress_bar_container)!!
        noRecentContactsText = findViewById(R.id.tv_no_recent_contacts)!!
        // The Java-facing field points at the same view, so both names change together.
        tvNoRecentContacts = noRecentContactsText

        val contactsAdapter: MultiTypeAdapter<PhoneContactItem> = RecentContactsAdapter()
        contactsAdapter.registerDelegate(PhoneContactHeaderAdapter())
        // Clicks in both lists reach the presenter through onContactClicked; a click after
        // onDestroy finds no presenter.
        contactsAdapter.registerDelegate(PhoneContactAdapter { contact -> presenter?.onContactClicked(contact) })
        searchAdapter = contactsAdapter

        val recyclerViewContacts = findViewById<RecyclerView>(R.id.recycler_view_contacts)!!
        recyclerViewContacts.layoutManager = LinearLayoutManager(this)
        recyclerViewContacts.adapter = searchAdapter

        // Recent contacts start with no data until setContacts fills them.
        recentContactsAdapter = ItemAdapter(null, AddContactAdapter { contact -> presenter?.onContactClicked(contact) })
        recyclerViewTrustees = findViewById(R.id.recycler_view_trustees)!!
        recyclerViewTrustees.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewTrustees.adapter = recentContactsAdapter

        // The presenter depends on the kind of contacts list that was requested
        val contactsListItemType = intent.getIntExtra("extra_contacts_list_item_type", 1)
        presenter = when (contactsListItemType) {
            3 -> get<TrusteeContactsPresenter> { parametersOf(this) }
            2 -> get<TrusteesPresenter> { parametersOf(this) }
            else -> get<ContactsListPresenter> { parametersOf(this) }
        }
        // Attached only after both lists exist, since the presenter's callbacks write into their
        // adapters.
        presenter?.attach(this)

        // The first search runs here, with an empty query, only when requestContactsPermission
        // reports the permission as held.
        val hasPermission = PermissionHelper.requestContactsPermission(this, false)
        if (hasPermission) {
            presenter?.showSearchQuery(searchQuery)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Cleared first so inflating again does not add a second search item.
        menu.clear()

        menuInflater.inflate(R.menu.menu_search_home_user_adding, menu)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as? SearchManager
        val searchView = menu.findItem(R.id.search).actionView as SearchView
        if (searchManager != null) {
            // Without a search manager the view still works but carries no searchable
            // configuration.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        }

        val context = searchView.context
        val resources = context.resources

        val closeButton = searchView.findViewById<ImageView>(R.id.search_close_btn)!!
        // Zero-size layout params keep the close button in the view tree but give it no visible
        // size.
        val closeButtonParams = LinearLayout.LayoutParams(0, 0)
        closeButtonParams.setMargins(0, 0, 0, 0)
        closeButton.layoutParams = closeButtonParams

        val textView = searchView.findViewById<TextView>(R.id.search_src_text)!!
        textView.setTextColor(resources.getColor(R.color.search_bar_text_color))
        textView.setHintTextColor(resources.getColor(R.color.search_bar_hint_color))
        // Plain text input with keyboard suggestions turned off.
        textView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        val magIcon = searchView.findViewById<ImageView>(R.id.search_mag_icon)

        searchView.findViewById<AutoCompleteTextView>(R.id.search_src_text)!!
                .setOnEditorActionListener { _, _, _ ->
                    if (PermissionHelper.hasContactsPermission(this)) {
                        presenter?.showSearchQuery(searchQuery)
                    }
                    true
                }
        searchView.setOnQueryTextListener(searchQueryListener)

        return true
    }

    /**
     * Built when the activity is constructed, so it already exists when onCreateOptionsMenu hands
     * it to the SearchView.
     */
    private val searchQueryListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            // Returning false leaves submit handling to the SearchView itself; searches already
            // run as the text changes.
            return false
        }

        override fun onQueryTextChange(newText: String): Boolean {
            // Stored even without permission so a later rerun uses it; for example, typing "An"
            // saves "An" and, if the permission is held, searches for it.
            searchQuery = newText
            val hasPermission = PermissionHelper.hasContactsPermission(this@HomeUserAddingActivity)
            if (hasPermission) {
                presenter?.showSearchQuery(newText)
            }
            return true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached and dropped before the handler queue is cleared, so tasks it
        // posted earlier never run.
        presenter?.detach()
        presenter = null
        handler.removeCallbacksAndMessages(null)
    }

    override fun setRefreshing(refreshing: Boolean) {
        if (refreshing) {
            postProgressState()
        } else {
            clearState()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
