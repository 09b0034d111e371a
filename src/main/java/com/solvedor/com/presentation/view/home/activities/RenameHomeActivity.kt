/*
 * Screen that renames a home. It reads the home id and current name from the intent, shows the
 * name in an editable field and enables saving only for a non-blank name. Saving sends the id and
 * new name to HomeRepository.updateHome and, on success, returns the saved title to the caller
 * with RESULT_OK before closing. The Rx subscriptions for text validation and saving are held in
 * fields and disposed on finish and onDestroy, so no callback reaches a closed screen.
 */
package com.solvedor.com.presentation.view.home.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.base.BaseActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.solvedor.com.R
import com.solvedor.com.data.model.home.Home
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom
import app.home2.HomeRepository
import org.koin.android.ext.android.inject
import com.jakewharton.rxbinding3.widget.textChanges
import com.solvedor.com.data.model.home.HomeUpdatingDTO
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions

class RenameHomeActivity : BaseActivity() {
    private var renameSubscription: io.reactivex.disposables.Disposable? = null
    @JvmField var saveSubscription: io.reactivex.disposables.Disposable? = null
    private lateinit var mEditText: TextInputEditText
    @JvmField var initialName: String? = null
    lateinit var saveButton: AppCompatButtonCustom
    /**
     * Stays 0 until onCreate reads the intent extra.
     */
    @JvmField var homeId = DEFAULT_CODE.toLong()
    @JvmField val repositoryLazy: Lazy<HomeRepository> = inject()
    /** The name field, for the save click handling of the merged click dispatcher; set in onCreate. */
    @JvmField var nameEditText: androidx.appcompat.widget.AppCompatEditText? = null

    override fun finish() {
        // Subscriptions are disposed before the screen closes, whichever path calls finish.
        disposeSubscriptions()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rename_home)
        setupToolbar(R.id.toolbar_main_material_layout, stringProvider.getString("hd_change_name_title"))
        setBackArrowVisible()

        homeId = intent.getLongExtra("extra_home_id", -1L)
        initialName = intent.getStringExtra("extra_home_new_name")
        // -1 is the default when the intent carries no home id; the screen is then closed without
        // setting a result.
        if (-1L == homeId) {
            disposeSubscriptions()
            super.finish()
        }

        findViewById<View>(R.id.root)?.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // When the root view takes focus, the soft keyboard is hidden from its window.
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        saveButton = findViewById<AppCompatButtonCustom>(R.id.button)!!
        saveButton.setOnClickListener {
            postProgressState()
            saveSubscription = repositoryLazy.value.updateHome(HomeUpdatingDTO(homeId, mEditText.text.toString())).observeOn(AndroidSchedulers.mainThread()).subscribe({ home: Home ->
                // Hands the new title back to the caller and closes the screen
                clearState()
                val resultIntent = Intent()
                resultIntent.putExtra("extra_home_new_name", home.getTitle())
                setResult(Activity.RESULT_OK, resultIntent)
                disposeSubscriptions()
                super.finish()
            }, { clearState() })
        }
        // The save goes through the merged click dispatcher (case 17), which first refuses a name
        // that is the same as the home's name ("hd_names_should_not_be_the_same").
        saveButton.setOnClickListener(app.view.click.ClickDispatcher(this, 17))

        mEditText = findViewById<TextInputEditText>(R.id.home_name)!!
        // A missing name extra leaves the field empty, which the check below turns into a disabled
        // save button.
        mEditText.setText(initialName)
        nameEditText = mEditText

        val nameTextInputLayout = findViewById<View>(R.id.input_layout) as TextInputLayout
        nameTextInputLayout.hint = stringProvider.getString("hd_hint_new_home_name")

        // Clears any earlier subscription before a new one is stored in the field.
        disposeSubscriptions()
        // textChanges emits the current text as soon as it is subscribed, so the button state is
        // set right away from the initial name.
        val textChanges = mEditText.textChanges().observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
        val names = textChanges.map { text: CharSequence -> text.toString() }.distinctUntilChanged()
        // Trimmed non-blank names enable saving: "  " gives false and disables the button, while
        // "Loft" gives true. distinctUntilChanged means typing "Lo" then "Lof" emits true only
        // once.
        renameSubscription = names.map { name: String -> name.trim().isNotEmpty() }.distinctUntilChanged()
                .subscribe({ isValid: Boolean -> saveButton.isEnabled = isValid }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
    }

    override fun onDestroy() {
        disposeSubscriptions()
        super.onDestroy()
    }

    /**
     * Each field is nulled after disposal, so a second call, such as finish followed by onDestroy,
     * does nothing.
     */
    private fun disposeSubscriptions() {
        if (renameSubscription != null) {
            renameSubscription!!.dispose()
            renameSubscription = null
        }
        if (saveSubscription != null) {
            saveSubscription!!.dispose()
            saveSubscription = null
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Hands the renamed home's title back to the caller with RESULT_OK and closes the
         * screen (the save button's success path).
         */
        @JvmStatic
        fun returnRenamedHome(activity: RenameHomeActivity, home: Home) {
            // The title comes from the home the repository returned. activity.finish is this
            // class's override, so subscriptions are disposed before the screen closes.
            activity.clearState()
            val resultIntent = Intent()
            resultIntent.putExtra("extra_home_new_name", home.getTitle())
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }
}
