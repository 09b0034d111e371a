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
import home.HomeRepository
import org.koin.android.ext.android.inject

/**
 * Edits a home's title. On success it returns RESULT_OK with the new title under
 * "extra_home_new_name".
 */
class RenameHomeActivity : BaseActivity() {
    private var renameSubscription: pi.b_2? = null
    private var saveSubscription: pi.b_2? = null
    private lateinit var mEditText: TextInputEditText
    private var initialName: String? = null
    private lateinit var saveButton: AppCompatButtonCustom
    private var homeId = DEFAULT_CODE.toLong()
    private val repositoryLazy: Lazy<HomeRepository> = inject()

    /**
     * Disposes subscriptions first so no callback runs while the screen is finishing.
     */
    override fun finish() {
        disposeSubscriptions()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rename_home)
        setupToolbar(R.id.toolbar_main_material_layout, stringProvider.getString("hd_change_name_title"))
        setBackArrowVisibleDefault()

        homeId = intent.getLongExtra("extra_home_id", -1L)
        initialName = intent.getStringExtra("extra_home_new_name")
        // -1 marks a missing id, and the screen finishes right away.
        if (-1L == homeId) {
            disposeSubscriptions()
            super.finish()
        }

        findViewById<View>(R.id.root).setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        saveButton = findViewById(R.id.button)
        saveButton.setOnClickListener {
            postProgressState()
            // The subscription is kept so that finish or onDestroy can dispose it before the
            // callback fires.
            saveSubscription = repositoryLazy.value.renameHome(homeId, mEditText.text.toString()) { home: Home ->
                // Hands the new title back to the caller and closes the screen
                clearState()
                val resultIntent = Intent()
                resultIntent.putExtra("extra_home_new_name", home.title)
                setResult(Activity.RESULT_OK, resultIntent)
                disposeSubscriptions()
                // super.finish is called because the subscriptions were disposed just above.
                super.finish()
            }
        }

        mEditText = findViewById(R.id.home_name)
        mEditText.setText(initialName)

        val nameTextInputLayout = findViewById<View>(R.id.input_layout) as TextInputLayout
        nameTextInputLayout.hint = stringProvider.getString("hd_hint_new_home_name")

        // Disposes any earlier subscription before this one replaces it.
        disposeSubscriptions()
        val textChanges = v9.c_2(mEditText).G(oi.a_2.a()).M(oi.a_2.a())
        val names = aj.k0(textChanges) { text: CharSequence -> text.toString() }.n()
        // Save stays enabled only while the trimmed name is non-empty. For example, "  " disables
        // it.
        renameSubscription = aj.k0(names) { name: String -> name.trim().isNotEmpty() }.n()
                .K({ isValid: Boolean -> saveButton.isEnabled = isValid }, ti.a_2.e, ti.a_2.c, ti.a_2.d)
    }

    override fun onDestroy() {
        disposeSubscriptions()
        super.onDestroy()
    }

    /**
     * Fields are nulled, so repeated calls from finish and onDestroy do nothing.
     */
    private fun disposeSubscriptions() {
        if (renameSubscription != null) {
            renameSubscription!!.f()
            renameSubscription = null
        }
        if (saveSubscription != null) {
            saveSubscription!!.f()
            saveSubscription = null
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
