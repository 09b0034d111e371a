/*
 * Colours a progress bar by whether it is complete and fills a text template's count placeholders,
 * both as extensions that do the work. The four top-level functions below only forward their
 * arguments, in their own order, to those two extensions. The placeholders are regexes, so each
 * replace call swaps every match in the template.
 */
@file:JvmName("ProgressUtils")

package app.agreementdetails

import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.widget.ProgressBar
import com.solvedor.com.R
import com.solvedor.com.presentation.view.customview.TextViewCustom

/**
 * Underscores and capital letters have no special meaning in a regex, so each of these patterns
 * matches only its exact token.
 */
val DEVICE_PLACEHOLDER = Regex("__DEVICE__")
val ZONES_TOTAL_PLACEHOLDER = Regex("__ZONES_TOTAL__")
val ZONES_NOW_PLACEHOLDER = Regex("__ZONES_NOW__")
val TOTAL_PLACEHOLDER = Regex("__TOTAL__")
val NOW_PLACEHOLDER = Regex("__NOW__")

@JvmField
val COUNT_MARKER = Regex("__COUNT__")

/**
 * Does nothing if either value is null, so the bar keeps what it showed before.
 */
fun ProgressBar.updateProgress(max: Int?, progress: Int?) {
    if (max != null && progress != null) {
        this.max = max
        this.progress = progress

        // The full colour is used only when the bar is complete and not empty: max 5 and progress
        // 5 gives full, but max 0 and progress 0 gives in progress.
        val color = context?.resources?.getColor(if (max == progress && max > 0) {
            R.color.address_progress_full
        } else {
            R.color.address_in_progress
        })

        // The progress drawable must be a LayerDrawable with at least two layers, and only layer 1
        // is tinted.
        if (color != null) {
            (this.progressDrawable as LayerDrawable).getDrawable(1).setColorFilter(color,
                PorterDuff.Mode.SRC_IN)
        }
    }
}

/**
 * A template "__NOW__ of __TOTAL__" with progress 3 and max 7 becomes "3 of 7". A null count is
 * written as the text null.
 */
fun TextViewCustom.fillPlaceholders(max: Int?, progress: Int?, key: String?) {
    val result = `getStringRepository$app_sftyRelease`().getString(key)
            .replace(NOW_PLACEHOLDER, progress.toString())
            .replace(ZONES_NOW_PLACEHOLDER, progress.toString())
            .replace(TOTAL_PLACEHOLDER, max.toString())
            .replace(ZONES_TOTAL_PLACEHOLDER, max.toString())

    text = result
}

/**
 * Each of these wrappers forwards to one of the two extensions with max and progress placed in the
 * order it expects.
 */
fun setProgress(bar: ProgressBar, progress: Int?, max: Int?) = bar.updateProgress(max, progress)

fun bindProgress(bar: ProgressBar, max: Int?, progress: Int?) = bar.updateProgress(max, progress)

fun setProgressText(view: TextViewCustom, progress: Int?, max: Int?, key: String?) =
    view.fillPlaceholders(max, progress, key)

fun bindZonesCount(view: TextViewCustom, max: Int?, progress: Int?, key: String?) =
    view.fillPlaceholders(max, progress, key)
