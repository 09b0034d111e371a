/*
 * Lists the device's phone contacts in a RecyclerView and filters them by the text in the search
 * box. Typed text goes into searchQuery and restarts loader 3, and the ContactPhoneLoader cursor
 * it builds is swapped into the subclass's adapter; onLoaderReset swaps it out again. While
 * binding, each row looks up a Contact in contactCache by adapter position, and on a miss it hides
 * the row's icon and starts a ContactLoader thread. Subclasses must assign adapter in setupAdapter
 * and must supply viewMode, which chooses between the done button and the add-new view.
 */
package app.base

import android.app.SearchManager
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.text.InputType
import android.util.SparseArray
import android.view.Menu
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.UiActionTask
import app.followme.loader.ContactPhoneLoader
import app.followme3.TrusteeRepository
import app.ui.DividerItemDecoration
import com.solvedor.com.R
import com.solvedor.com.data.model.response.ContactsResponse
import com.solvedor.com.domain.model.Contact

abstract class BasePhoneContactsActivity : BaseActivity(), View.OnClickListener {
    /**
     * Read by onCreateLoader, so it must be set before any loader restart; it starts empty, and
     * that empty value is what the first initLoader call passes.
     */
    private var searchQuery = ""
    lateinit var mRecyclerView: RecyclerView

    /** The same list as mRecyclerView, for the Java subclasses (set in onCreate). */
    @JvmField
    var recyclerView: RecyclerView? = null
    lateinit var mButtonDone: Button
    lateinit var mViewAddNew: View

    /**
     * Holds the same LinearLayoutManager that onCreate installs on mRecyclerView.
     */
    protected var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Must be assigned by setupAdapter before a loader finishes or a web service reply arrives,
     * because both of those paths dereference it with !!.
     */
    @JvmField protected var adapter: ContactsAdapter? = null
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must come from a single
     * thread; RepositoryProvider resolves the repository on that first access.
     */
    protected val injectedLazy: Lazy<TrusteeRepository> =
        lazy(LazyThreadSafetyMode.NONE, RepositoryProvider(this))

    private val queryListener = object : SearchView.OnQueryTextListener {

        override fun onQueryTextSubmit(query: String): Boolean {
            // Returning false leaves submit handling to the SearchView's default behaviour.
            return false
        }

        override fun onQueryTextChange(newText: String): Boolean {
            // Stored first because restartLoader calls onCreateLoader right away, and
            // onCreateLoader reads searchQuery to build the new loader.
            searchQuery = newText
            // Without contacts permission the text is still kept, and the next loader start picks
            // it up.
            if (PermissionHelper.hasContactsPermission(this@BasePhoneContactsActivity)) {
                LoaderManager.getInstance(this@BasePhoneContactsActivity)
                    .restartLoader(3, null, LOADER_CALLBACKS)
            }
            return false
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Only a scroll that has come to rest starts the work, not every scroll frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                Thread(DispatchTask(this@BasePhoneContactsActivity, 8)).start()
            }
        }
    }

    private val LOADER_CALLBACKS = object : LoaderManager.LoaderCallbacks<Cursor> {

        override fun onCreateLoader(id: Int, bundle: Bundle?): Loader<Cursor> {
            when (id) {
                3 ->
                {
                    // The cache is keyed by adapter position and a new query reorders the rows, so
                    // entries left from the old cursor would attach to the wrong contacts.
                    adapter?.contactCache?.clear()

                    // Handler() binds to the calling thread's looper; LoaderManager calls this on
                    // the main thread, so the task runs there one second later.
                    Handler().postDelayed(UiActionTask(this@BasePhoneContactsActivity, 8), 1000)

                    return ContactPhoneLoader(this@BasePhoneContactsActivity, searchQuery) as Loader<Cursor>
                }
            }

            // Only id 3 is used here, so any other id is rejected.
            throw IllegalArgumentException()
        }

        override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor) {
            // An empty result is swapped in too, so a query with no matches clears the previous
            // rows on screen.
            if (loader.id == 3) {
                adapter!!.swapCursor(cursor)
            }
        }

        override fun onLoaderReset(loader: Loader<Cursor>) {
            if (loader.id == 3) {
                // Releases the adapter's hold on the cursor, which the loader is about to close.
                adapter!!.swapCursor(null)
            }
        }
    }

    abstract fun setupAdapter()

    override fun handleWebServiceResult(requestType: Int, extras: Bundle) {
        super.handleWebServiceResult(requestType, extras)

        // Other request types are handled only by the superclass call above.
        if (requestType == 45) {
            hideProgress()
            // If the response or its contacts list is missing, handling ends once the progress
            // indicator is hidden.
            val response = extras.getSerializable("extra_response") as ContactsResponse?
            if (response != null && response.contacts != null) {
                Thread(UiActionSimpleTask(response.contacts, adapter!!, 12)).start()
            }
        }
    }

    override fun onPermissionResult(requestCode: Int) {
        // Starts the same loader as onCreate, whatever the request code; initLoader reuses an
        // existing loader with this id instead of creating a new one.
        LoaderManager.getInstance(this).initLoader(3, null, LOADER_CALLBACKS)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.phone_contacts_btn -> onDoneClick()
            R.id.phone_contacts_fl_add_new -> onAddNewClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.phone_contacts)

        setupToolbar(R.id.toolbar_main_material_layout, null)

        mViewAddNew = findViewById<View>(R.id.phone_contacts_fl_add_new)!!
        mButtonDone = findViewById<Button>(R.id.phone_contacts_btn)!!
        mRecyclerView = findViewById<RecyclerView>(R.id.phone_contacts_rw)!!
        recyclerView = mRecyclerView

        with(mRecyclerView) {
            addItemDecoration(DividerItemDecoration(this@BasePhoneContactsActivity, 1))
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            // Inside with(mRecyclerView), an unqualified layoutManager refers to the
            // RecyclerView's property, so this line fills the activity field and the next line
            // installs it on the list.
            this@BasePhoneContactsActivity.layoutManager = LinearLayoutManager(this@BasePhoneContactsActivity)
            layoutManager = this@BasePhoneContactsActivity.layoutManager
            setOnScrollListener(scrollListener)
        }

        // Runs after the list is configured and before the loader starts, so adapter is set before
        // onLoadFinished can use it.
        setupAdapter()
        // Mode 0 shows only the done button and mode 1 only the add-new view; any other value
        // keeps the visibility set in the layout.
        when(viewMode) {
            0 -> {
                mViewAddNew.visibility = View.GONE
                mButtonDone.visibility = View.VISIBLE
            }
            1 -> {
                mViewAddNew.visibility = View.VISIBLE
                mButtonDone.visibility = View.GONE
            }
        }

        // When this returns false the loader is not started here, and onPermissionResult starts it
        // instead.
        if (PermissionHelper.requestContactsPermission(this, false)) {
            LoaderManager.getInstance(this).initLoader(3, null, LOADER_CALLBACKS)
        }

        mViewAddNew.setOnClickListener(this)
        mButtonDone.setOnClickListener(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Clearing first stops repeated calls from adding the search item again.
        menu.clear()
        menuInflater.inflate(R.menu.menu_search, menu)

        val searchable = getSystemService(Context.SEARCH_SERVICE) as SearchManager?
        val searchView = menu.findItem(R.id.search).actionView as SearchView
        searchable?.let { searchView.setSearchableInfo(it.getSearchableInfo(componentName)) }

        val res = searchView.context.resources
        val closeView = searchView.findViewById<View>(R.id.search_close_btn) as ImageView
        // A 0×0 layout hides the close button without leaving any space for it.
        closeView.layoutParams = with(LinearLayout.LayoutParams(0, 0)) {
            setMargins(0, 0, 0, 0)
            this
        }

        val searchEdit = searchView.findViewById<View>(R.id.search_src_text) as TextView
        searchEdit.setTextColor(res.getColor(R.color.search_bar_text_color))
        searchEdit.setHintTextColor(res.getColor(R.color.search_bar_hint_color))
        searchEdit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        val searchIcon = searchView.findViewById<View>(R.id.search_mag_icon) as ImageView
        // The same view as searchEdit, looked up again as an AutoCompleteTextView so the editor
        // action listener can be attached.
        val autoCompleteTextView = searchView.findViewById<View>(R.id.search_src_text) as AutoCompleteTextView
        autoCompleteTextView.setOnEditorActionListener(EditorActionListener(this, 0))
        searchView.setOnQueryTextListener(queryListener)

        // Returning true lets the menu be displayed.
        return true
    }

    /**
     * Read once in onCreate; only 0 and 1 change the visibility of any view.
     */
    protected abstract val viewMode: Int

    protected open fun onDoneClick() {
        // override to modify
    }

    protected open fun onItemClick(position: Int) {
        // override to modify
    }

    protected open fun onAddNewClick() {
        // override to modify
    }

    abstract inner class ContactViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        /**
         * Defaults to iconId, and subclasses may point the icon at another view.
         */
        protected open val sftyIconId: Int get() = iconId

        /** Id of the row's app-user icon view; subclasses return a constant. */
        protected abstract val iconId: Int

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * This initializer runs during the base constructor, so the overridden id getters run
         * before the subclass's own fields are set; a getter that read such a field would return
         * 0.
         */
        val iconView: ImageView = itemView.findViewById<View>(sftyIconId) as ImageView

        override fun onClick(v: View) {
            onItemClick(adapterPosition)
        }
    }

    abstract inner class ContactsAdapter(context: Context, cursor: Cursor?) :
        CursorAdapter2<RecyclerView.ViewHolder>(context, cursor) {
        /**
         * Keyed by adapter position rather than contact id, and cleared whenever the search loader
         * is recreated.
         */
        @JvmField val contactCache = SparseArray<Contact>()

        /**
         * Overwritten by every bindCursor call with the current row's values, for bindContactRow
         * to read.
         */
        @JvmField protected var displayName: String? = null
        @JvmField protected var phoneNumber: String? = null
        @JvmField protected var photoUri: String? = null

        override fun bindCursor(viewHolder: RecyclerView.ViewHolder, cursor: Cursor) {
            val holder = viewHolder as ContactViewHolder

            val id = cursor.getInt(cursor.getColumnIndex(ContactsContract.RawContacts._ID))
            phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
            displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
            photoUri = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI))

            // The icon stays hidden until a Contact has been cached for this position, and even
            // then it is shown only when registeredUserId is not null.
            var contact: Contact? = contactCache.get(holder.adapterPosition)
            if (null == contact) {
                holder.iconView.visibility = View.GONE
                Thread(ContactLoader(holder.adapterPosition, phoneNumber, displayName, this)).start()
            } else {
                holder.iconView.visibility = if (contact.registeredUserId != null) View.VISIBLE else View.GONE
            }

            // contact is null on a cache miss, so implementations must handle that case.
            bindContactRow(holder, cursor, contact)
        }

        abstract fun bindContactRow(holder: ContactViewHolder, cursor: Cursor, contact: Contact?)
    }

    companion object {

        @JvmField val TAG = BasePhoneContactsActivity::class.java.simpleName
    }
}
