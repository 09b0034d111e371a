/*
 * Shows a header strip whose label text and background follow an alarm state, with the label
 * pushed down by a height taken from the status bar. The init block inflates the layout and builds
 * the binding from the label and the topSpase view, and it throws if either view is missing. Every
 * later step reaches the views only through that binding. Setting incidentState changes the
 * label's visibility, the background and the localized text. onFinishInflate gives binding.t and
 * the label's top margin the same computed height.
 */
package com.solvedor.com.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.n_2
import androidx.viewbinding.ViewBindings
import app.base.ViewExtensionsKt.setGoneIfTrue
import app.home2.LocalizedKeyResolver
import app.ui2.AlarmState
import com.solvedor.com.R
import org.koin.core.KoinComponent
import org.koin.core.inject
import utils.AppHelpers

class IncidentLabelView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0)  : FrameLayout(context, attrs, defStyle), KoinComponent {

    /**
     * Koin's inject() is lazy, so the resolver is fetched on first use; only the two alarm states
     * read it, and NONE never does.
     */
    val stringRepository: LocalizedKeyResolver by inject()

    /**
     * Assigned only in init, which throws instead of leaving it unset, so every existing instance
     * has a binding.
     */
    private lateinit var binding: n_2

    /**
     * The initializer writes the backing field directly and skips the setter, so the label and
     * background stay as inflated until a state is first assigned.
     */
    var incidentState = AlarmState.NONE
        set(value) {
            field = value
            when (value) {
                AlarmState.NONE -> {
                    setGoneIfTrue(binding.r_3 as TextViewCustom, true)
                    (binding.t as View).setBackgroundResource(R.color.transparent)
                }
                // Smoke and fire use the same critical background and differ only in the key
                // passed to the resolver.
                AlarmState.DETECTED_SMOKE -> {
                    (binding.r_3 as TextViewCustom).visibility = VISIBLE
                    (binding.t as View).setBackgroundResource(R.color.critical)
                    (binding.r_3 as TextViewCustom).text = stringRepository.resolveKey("incident_header_smoke_detected")
                }
                AlarmState.CONFIRMED_FIRE -> {
                    (binding.r_3 as TextViewCustom).visibility = VISIBLE
                    (binding.t as View).setBackgroundResource(R.color.critical)
                    (binding.r_3 as TextViewCustom).text = stringRepository.resolveKey("incident_header_fire_confirmed")
                }
            }
        }

    init {
        // Inflating with attachToRoot false and then calling addView makes the layout's root a
        // single child of this FrameLayout; the cast to FrameLayout below requires that root to be
        // a FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.view_incedent_label, this, false)
        addView(view)
        val label = ViewBindings.findChildViewById<TextViewCustom>(view, R.id.label)
        // The spacer is looked up only when the label exists, so a null here means either view may
        // be absent.
        val topSpace = label?.let { ViewBindings.findChildViewById<View>(view, R.id.topSpase) }

        if (label != null && topSpace != null) {
            binding = n_2(view as FrameLayout, label, topSpace, 6)
        } else {
            // Reports the first missing view. For example, if the label is found but the spacer is
            // not, missingId is R.id.topSpase; if the label is null, it is R.id.label.
            val missingId = label?.let { R.id.topSpase } ?: R.id.label
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val statusBarHeight = AppHelpers.getStatusBarHeight(resources)
        val minStatusBarHeight = AppHelpers.dpToPx(resources, 10)
        val maxStatusBarHeight = AppHelpers.dpToPx(resources, 45)
        // Use the status bar height when it lies within 10..45 dp, otherwise fall back to 30 dp
        val topSpaceHeight = (if (statusBarHeight == null || statusBarHeight !in minStatusBarHeight..maxStatusBarHeight) {
            AppHelpers.dpToPx(resources, 30)
        } else {
            statusBarHeight
        }) + AppHelpers.dpToPx(resources, 2)
        (binding.t as View).layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, topSpaceHeight)
        val params = (binding.r_3 as TextViewCustom).layoutParams as MarginLayoutParams
        // Only the top margin changes, so the label starts at the same height given to binding.t
        // above, and its other margins keep their layout values.
        params.setMargins(params.leftMargin, topSpaceHeight, params.rightMargin, params.bottomMargin)
        (binding.r_3 as TextViewCustom).layoutParams = params
    }

}
