/*
 * Shows a list of contacts and hands every user action to a presenter picked from the launching
 * intent: home contacts for list type 1, which needs a home id, otherwise one of two trustee
 * presenters. The presenter is resolved through Koin with this activity as a parameter, and the
 * `presenter` field is filled only through `setPresenter`. The presenter drives the screen through
 * the overridden view methods. Swiped rows lead to confirmation dialogs that either remove the
 * contact on the server or restore it, and `showItemByPosition` slides the row back. The activity
 * calls `attach` on every resume and `detach` on destroy.
 */
package com.solvedor.com.presentation.view.home.activities.home.contact

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.presentation.AlarmView
import app.presentation.SettingsView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.solvedor.com.R
import com.solvedor.com.presentation.view.customview.TextViewCustom
import app.followme2.TrusteesPresenter
import app.device.details.HomeContactsPresenter
import app.helpme2.TrusteesPresenter2
import ui.contact.listeners.ContactAnimationListener
import ui.contact.listeners.ContactViewHolderListener
import app.device2.ContactDiffCallback
import app.device2.ContactItemList
import app.contacts.HomeContactAdapter
import app.navigation2.HomeListFactory
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import app.base.AdapterDelegate
import app.base.BaseActivity
import app.base.ItemModel
import pf.ContactsTouchCallback
import app.contacts.adapter.ContactsDelegate
import app.contacts.adapter.HasItemView
import presenter.PresenterContract

class ContactsListActivity : BaseActivity(), SettingsView {

    /**
     * Landlord view
     */
    private lateinit var landlordView: View

    /**
     * Lives here view
     */
    private lateinit var livesHereView: View

    /**
     * Others text view
     */
    private lateinit var othersView: View

    /**
     * Overlapping view
     */
    private lateinit var overlappingView: View

    /**
     * Adding contact fab
     */
    lateinit var fab: FloatingActionButton

    /**
     * Recycler view widget.
     */
    lateinit var recyclerView: RecyclerView

    /**
     * Edit option menu label.
     */
    private var menuEditLabel: TextViewCustom? = null

    /**
     * Should view allows editing items.
     */
    private var editable = true

    /**
     *  Vertical offset that needed for fab to be invisible.
     */
    private var fabHiddenOffset = -1f

    /**
     * View controller.
     */
    @JvmField var presenter: AlarmView? = null

    /** A tapped contact row, by contact id, from the merged list-click listener: opens that user's rights. */
    fun onContactClick(contactId: Long) {
        // Until `setPresenter` has run, `presenter` is null and the click does nothing.
        presenter?.showTime(contactId)
    }

    /**
     * Instance of edit menu item.
     */
    private var editMenuItem: MenuItem? = null

    /**
     * Created once on first use. Passing `recyclerView` or null to `attachToRecyclerView` switches
     * swiping on and off, and the same instance is reused for that in `showContent`, `hideContent`
     * and `setLoading2`.
     */
    val swipeHelper: ItemTouchHelper by lazy {
        val contactViewHolderListener = ContactViewHolderListener(this)
        val callback = ContactsTouchCallback(contactViewHolderListener)
        ItemTouchHelper(callback)
    }

    /**
     * Adding fab animator.
     */
    private var fabAnimator: ValueAnimator? = null

    /**
     * Animator returning a swiped item to its place.
     */
    private var itemShiftAnimator: ValueAnimator? = null

    /**
     * Callback to call when item added.
     */
    private val itemAddedCallback: AdapterDelegate.OnItemClickListener<ItemModel<*>> =
            AdapterDelegate.OnItemClickListener { item -> presenter?.onItemAdded(item) }

    /**
     * Callback to call when item removed.
     */
    private val itemRemovedCallback: AdapterDelegate.OnItemClickListener<ItemModel<*>> =
            AdapterDelegate.OnItemClickListener { item -> presenter?.onItemRemoved(item) }

    /**
     * Contacts delegate of the list adapter.
     */
    private val itemDecoration: HomeContactAdapter by lazy {
        // Both callbacks only forward the item to the presenter. `showContent` and `hideContent`
        // flip this delegate's edit mode.
        HomeContactAdapter(itemAddedCallback, itemRemovedCallback)
    }

    /**
     * List for showing contacts.
     */
    private val contactsAdapter: ContactItemList by lazy {
        // Adapter for `recyclerView`, built from this delegate and a `ContactsDelegate`.
        // `addItemByPosition` and `removeItemByPosition` change its `items` list directly.
        ContactItemList().apply {
            addDelegate(itemDecoration)
            addDelegate(ContactsDelegate(1))
        }
    }

    /**
     * Animation listener for translation.
     */
    @JvmField val translationListener = ItemTranslationListener()

    /**
     * Turns swiping on and edit mode off, then rebinds every row so the delegate redraws with the
     * new mode. The fab slides back in.
     */
    override fun showContent() {
        swipeHelper.attachToRecyclerView(recyclerView)
        itemDecoration.setEditMode(false)
        contactsAdapter.notifyDataSetChanged()
        animateFabVisibility(true)
    }

    /**
     * Resets the title count to "0", turns swiping off and edit mode on, rebinds all rows and
     * slides the fab out of view.
     */
    override fun hideContent() {
        showSavedItemsCount("0")
        swipeHelper.attachToRecyclerView(null)
        itemDecoration.setEditMode(true)
        contactsAdapter.notifyDataSetChanged()
        animateFabVisibility(false)
    }

    override fun setLoading(loading: Boolean) {
        // `postProgressState` and `clearState` come from `BaseActivity`, while `setRefreshing`
        // uses the separate `showProgress`/`hideProgress` pair.
        if (loading) postProgressState() else clearState()
    }

    override fun setLoading2(loading: Boolean) {
        // Stored so that `onCreateOptionsMenu` and each `showContacts` call reapply the same state
        // later.
        editable = loading

        if (loading) {
            swipeHelper.attachToRecyclerView(recyclerView)
        } else {
            swipeHelper.attachToRecyclerView(null)
            // Hides the edit item only if the menu already exists. If the menu is built
            // afterwards, `onCreateOptionsMenu` hides it by reading `editable`.
            editMenuItem?.isVisible = false
        }
    }

    override fun setRefreshing(refreshing: Boolean) {
        if (refreshing) showProgress() else hideProgress()
    }

    /**
     * Locks on the activity instance. It first reapplies the current `editable` state, which
     * re-attaches or detaches swiping, then diffs the adapter's current items against the new
     * list.
     */
    @Synchronized
    override fun showContacts(items: List<ItemModel<*>>) {
        setLoading2(editable)

        val itemDiffCallback = ContactDiffCallback(contactsAdapter.items, items, 0)
        contactsAdapter.setItemsWithDiff(items, itemDiffCallback, true)
    }

    /**
     * Replaces `_FULL_NAME_` in both texts. Confirming removes the contact on the server.
     * Cancelling, or dismissing with back, restores it so the swiped row returns. Outside taps are
     * disabled, so the dialog can only close through its buttons or the back key.
     */
    override fun showEnableConfirmationDialog(fullName: String, id: Long) {
        val title = stringProvider.get("hc_deleting_dialog_title")
                .replace("_FULL_NAME_", fullName)
        val description = stringProvider.get("hc_deleting_dialog_description")
                .replace("_FULL_NAME_", fullName)
        val yes = stringProvider.get("hc_deleting_dialog_btn_delete")
        val no = stringProvider.get("hc_deleting_dialog_btn_cancel")

        AlertDialog.Builder(this).apply {
            setTitle(title)
            setMessage(description)
            setPositiveButton(yes)
                    { _, _ -> presenter?.removeItemFromServer(id) }
            setNegativeButton(no) { _, _ -> presenter?.restoreItem(id) }
            setOnCancelListener { presenter?.restoreItem(id) }
        }.show().apply { setCanceledOnTouchOutside(false) }
    }

    /**
     * Unlike the delete dialog, an outside tap closes this one. That fires the cancel listener, so
     * the item is restored.
     */
    override fun showSwitchConfirmationDialog(id: Long) {
        val dialog = AlertDialog.Builder(this).apply {
            setTitle(stringProvider.get("warning_dialog_title"))
            setMessage(stringProvider.get("hc_deleting_dialog_last_user_warning"))
            setPositiveButton(stringProvider.get("continue_btn"))
                    { _, _ -> presenter?.removeItemFromServer(id) }
            setNegativeButton(stringProvider.get("cancel")) { _, _ -> presenter?.restoreItem(id) }
            setOnCancelListener { presenter?.restoreItem(id) }
        }.show()

        dialog.setCanceledOnTouchOutside(true)
    }

    override fun showSavedItemsCount(amount: String) {
        // For example, an amount of "3" puts "3" where `_CONTACTS_AMOUNT_` appears in the
        // localized title.
        setToolbarTitle(stringProvider.get("hc_home_users_title_editable")
                .replace("_CONTACTS_AMOUNT_", amount))
    }

    override fun setEnabledState(isEnabled: Boolean) {
        // Shows the three option views and the overlay, and turns the fab 135° as an open marker.
        // Disabling hides all four views and turns it back to 0°.
        if (isEnabled) {
            landlordView.visibility = View.VISIBLE
            livesHereView.visibility = View.VISIBLE
            othersView.visibility = View.VISIBLE
            overlappingView.visibility = View.VISIBLE

            animateFabRotation(fab, 135f)
        } else {
            landlordView.visibility = View.GONE
            livesHereView.visibility = View.GONE
            othersView.visibility = View.GONE
            overlappingView.visibility = View.GONE

            animateFabRotation(fab, 0f)
        }
    }

    override fun setPresenter(presenter: PresenterContract<*>) {
        // An unchecked cast: any presenter that isn't an `AlarmView` throws `ClassCastException`
        // here.
        this@ContactsListActivity.presenter = presenter as AlarmView
    }

    override fun showMessage3(message: String) {
        // `message` is a string key, looked up before it is shown on the edit menu label. The
        // label exists only when the menu was built while `editable` was true.
        menuEditLabel?.text = stringProvider.get(message)
    }

    override fun showTitle(title: String) {
        setToolbarTitle(stringProvider.get(title))
    }

    override fun showErrorDialog(onPositiveListener: Runnable) {
        AlertDialog.Builder(this).apply {
            setTitle(stringProvider.get("warning_dialog_title"))
            setMessage(stringProvider.get("hc_warning_deleting_all_living"))
            // Only the positive button acts, by running the caller's `Runnable`. The negative
            // button just dismisses and tells the presenter nothing.
            setPositiveButton(stringProvider.get("continue_btn")) {
                _: DialogInterface?, _: Int -> onPositiveListener.run()
            }
            setNegativeButton(stringProvider.get("cancel")) {
                dialog: DialogInterface?, _: Int -> dialog?.dismiss()
            }
            show().apply { setCanceledOnTouchOutside(true) }
        }
    }

    /**
     * On activity result listener.
     *
     * @param requestCode request code used to get activity.
     * @param resultCode  result code.
     * @param data        result data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 542 is handled, and only to hide the presenter's progress. Other
        // results reach `super` alone.
        if (requestCode == 542) {
            presenter?.hideProgress()
        }
    }

    override fun onBackPressed() {
        // Back is ignored unless the presenter reports itself active, so with no presenter the
        // activity can't be left with the back key.
        if (presenter?.isActive == true) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_home_users)
        setToolbarWithDefaults(R.id.toolbar_main_material_layout)
        setBackArrowVisibleDefault()

        // A missing extra counts as type 1, the home-contacts list.
        val listItemType = intent.getIntExtra("extra_contacts_list_item_type", 1)

        if (listItemType == 1) {
            val homeId = intent.getLongExtra("extra_home_id", -1L)

            // With no home id, the activity finishes, and `return` skips view lookup and the
            // listener setup below.
            if (-1L == homeId) {
                finish()
                return
            }

            // The resolved presenter isn't kept here. It receives this activity and the home id as
            // parameters.
            get<HomeContactsPresenter> { parametersOf(this, homeId) }
        } else {
            val isShownFromBottomSheet = intent
                    .getBooleanExtra("extra_show_add_contact", false)

            // Type 2 gets `TrusteesPresenter2`. Any other value except 1 gets `TrusteesPresenter`,
            // which also receives the follow-me flag.
            if (listItemType == 2) {
                get<TrusteesPresenter2> { parametersOf(this, isShownFromBottomSheet) }
            } else {
                val isFollowMeRunning = intent
                        .getBooleanExtra("extra_is_follow_me_running", false)

                get<TrusteesPresenter> { parametersOf(this, isShownFromBottomSheet, isFollowMeRunning) }
            }
        }

        // `!!` throws as soon as the layout lacks one of these ids, so the `lateinit` fields are
        // never left unset past this point.
        overlappingView = findViewById(R.id.overlapping)!!

        livesHereView = findViewById(R.id.live_here_text)!!
        landlordView = findViewById(R.id.landlord)!!
        othersView = findViewById(R.id.others_text)!!
        fab = findViewById(R.id.fab)!!
        recyclerView = findViewById(R.id.rv_contacts_list)!!

        landlordView.setOnClickListener { presenter?.onAddLivingSelected() }
        livesHereView.setOnClickListener { presenter?.onRemoteContactDevicesSelected() }
        othersView.setOnClickListener { presenter?.onNonLivingSelected() }
        fab.setOnClickListener { presenter?.onAddContactSelected() }

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = contactsAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Clearing first keeps items from doubling when the menu is rebuilt. `editMenuItem` is
        // refreshed each time, so `setLoading2` hides the current item.
        menu.clear()
        menuInflater.inflate(R.menu.menu_home_users, menu)
        editMenuItem = menu.findItem(R.id.action_menu_edit)

        // When editable, a tap on the action view's frame asks the presenter to add an item, and
        // the label is kept for `showMessage3`. Otherwise the item is hidden and the label keeps
        // its earlier value.
        if (editable) {
            val actionView = editMenuItem?.actionView

            actionView?.let {
                val view: View? = it.findViewById(R.id.fl_menu_home_users)
                view?.setOnClickListener { presenter?.onAddItemSelected() }
            }

            menuEditLabel = actionView?.findViewById(R.id.tv_menu_edit)
        } else {
            editMenuItem?.isVisible = false
        }

        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter?.detach()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, while `detach` runs only in `onDestroy`.
        presenter?.attach(this)
    }

    private fun animateFabRotation(target: FloatingActionButton, rotation: Float) {
        // 450 ms with an overshoot, so the fab swings slightly past the target angle and settles
        // back. `withLayer` draws it on a hardware layer while it turns.
        ViewCompat.animate(target)
                .rotation(rotation)
                .setDuration(450L)
                .setInterpolator(OvershootInterpolator())
                .withLayer()
                .start()
    }

    /**
     * Animates visibility of alarm fab.
     *
     * @param visible should fab be visible.
     */
    private fun animateFabVisibility(visible: Boolean) {
        // -1f marks "not yet computed". The offset is measured once and cached: for example,
        // height 56 plus bottom margin 16 gives 72.
        if (fabHiddenOffset == -1f) {
            val params = fab.layoutParams as ViewGroup.MarginLayoutParams
            fabHiddenOffset = fab.measuredHeight + params.bottomMargin.toFloat()
        }

        val currentTranslation = fab.translationY

        // A single animator is reused. It is cancelled and restarted from the current
        // `translationY`, so reversing mid-slide starts from where the fab stands.
        if (fabAnimator == null) {
            val targetOffset = if (visible) 0f else fabHiddenOffset
            fabAnimator = ValueAnimator.ofFloat(currentTranslation, targetOffset)
            fabAnimator?.addUpdateListener { animation ->
                fab.translationY = animation.animatedValue as Float
            }
        } else {
            fabAnimator?.cancel()
            val targetOffset = if (visible) 0f else fabHiddenOffset
            fabAnimator?.setFloatValues(currentTranslation, targetOffset)
        }

        // The duration scales with the distance left. With an offset of 72 and the fab at 36,
        // either direction takes 150 ms, and from fully hidden, showing takes 300 ms.
        val duration = if (visible) {
            (currentTranslation / fabHiddenOffset * 300f).toLong()
        } else {
            ((fabHiddenOffset - currentTranslation) / fabHiddenOffset * 300f).toLong()
        }

        fabAnimator?.duration = duration
        fabAnimator?.start()
        // Set at once rather than at the end, so a fab that is sliding out can no longer be
        // clicked.
        fab.isEnabled = visible
    }

    /**
     * Slides the swiped item at the given position back to its place.
     */
    override fun showItemByPosition(itemPosition: Int) {
        // The result is null when the row isn't laid out, and then nothing is animated.
        val view = recyclerView.layoutManager?.findViewByPosition(itemPosition)
        val holder = if (view != null) recyclerView.getChildViewHolder(view) else null

        // Only holders implementing `HasItemView` expose the `foregroundView` that gets moved.
        if (holder is HasItemView) {
            val itemView = holder.foregroundView

            // `ContactAnimationListener` is added once, when the animator is created. Later calls
            // only reset the values and clear update listeners, so `translationListener` isn't
            // added twice.
            if (itemShiftAnimator == null) {
                itemShiftAnimator = ValueAnimator.ofFloat(itemView.translationX, 0f).apply {
                    duration = 250L
                    addListener(ContactAnimationListener(this@ContactsListActivity))
                }
            } else {
                itemShiftAnimator!!.setFloatValues(itemView.translationX, 0f)
                itemShiftAnimator!!.removeAllUpdateListeners()
            }

            // The shared listener is pointed at this row, so a row animated earlier stops
            // following the animator.
            translationListener.target = itemView
            itemShiftAnimator!!.addUpdateListener(translationListener)
            itemShiftAnimator!!.start()
        }
    }

    override fun addItemByPosition(itemPosition: Int, item: ItemModel<*>) {
        // `itemPosition` must be between 0 and the list size, or `add` throws. Only that slot is
        // notified, not a full rebind.
        contactsAdapter.apply {
            items.add(itemPosition, item)
            notifyItemInserted(itemPosition)
        }
    }

    /**
     * The model itself performs the navigation from this activity.
     */
    override fun showItemThenDetails(rootModel: HomeListFactory<*>) {
        rootModel.navigate(this@ContactsListActivity)
    }

    override fun removeItemByPosition(itemPosition: Int) {
        contactsAdapter.apply {
            // `itemPosition` must be an existing index, or `removeAt` throws.
            items.removeAt(itemPosition)
            notifyItemRemoved(itemPosition)
        }
    }

    /**
     * Moves the target view horizontally while animating.
     */
    inner class ItemTranslationListener : ValueAnimator.AnimatorUpdateListener {

        /**
         * Set by `showItemByPosition` before each run. While it is null, updates are ignored.
         */
        var target: View? = null

        override fun onAnimationUpdate(animation: ValueAnimator) {
            if (target != null) {
                val translation = animation.animatedValue as Float
                target?.translationX = translation
            }
        }
    }

    /** Sets the toolbar up with no title (setupToolbar's default). */
    private fun setToolbarWithDefaults(toolbarId: Int) = setupToolbar(toolbarId)

    /** Shows the toolbar's back arrow (the default of setBackArrowVisible). */
    private fun setBackArrowVisibleDefault() = setBackArrowVisible()

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
