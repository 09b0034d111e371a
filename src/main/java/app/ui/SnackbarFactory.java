/*
 * Builds an indefinite Snackbar restyled as a thin red banner at the top of its container. Its
 * built-in content is replaced by a single centred white TextView. The caller still has to call
 * show(), and create is an alias.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import utils.AppHelpers;

public final class SnackbarFactory {

    @SuppressLint("WrongConstant")
    public static final Snackbar createSnackbar(final String message, final ViewGroup rootView, final int topMargin) {
        // Returns null rather than throwing when there is no root view or context.
        if(rootView == null) {
            return null;
        }
        final Context context = rootView.getContext();
        if(context == null) {
            return null;
        }

        // The text is left empty because the default message view is removed further down.
        final Snackbar snackbar = Snackbar.make(rootView, "", Snackbar.LENGTH_INDEFINITE);
        final ViewGroup view = (ViewGroup) snackbar.getView();
        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Fixes the bar at 24dp high whatever the message length.
        params.height = AppHelpers.dpToPx(context.getResources(), 24);
        // Only the FrameLayout branch applies topMargin. Any parent whose params are neither
        // CoordinatorLayout nor FrameLayout params makes the cast throw.
        if(params instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) params).gravity = Gravity.TOP;
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
            layoutParams.gravity =  Gravity.TOP;
            layoutParams.setMargins(0, topMargin , 0, 0);
        }
        view.setLayoutParams(params);
        view.setPadding(0,0, 0,0);
        // Drops the built-in message and action views, so the message appears only through the
        // TextView added below.
        view.removeAllViews();

        final TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        ViewGroup.MarginLayoutParams viewParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(viewParams);
        textView.setBackgroundResource(android.R.color.holo_red_light);
        // Pads 16dp left and right and 4dp top and bottom inside the 24dp bar.
        textView.setPadding(AppHelpers.dpToPx(context.getResources(), 16),
                            AppHelpers.dpToPx(context.getResources(), 4),
                            AppHelpers.dpToPx(context.getResources(), 16),
                            AppHelpers.dpToPx(context.getResources(), 4));
        textView.setTextColor(Color.WHITE);


        // The single-argument setTextSize takes sp, so the text scales with the user's font
        // setting.
        textView.setTextSize(12f);
        textView.setText(message);
        ((ViewGroup) view).addView(textView);

        return snackbar;
    }

    /** Same as createSnackbar. */
    public static final Snackbar create(final String message, final ViewGroup rootView, final int topMargin) {
        return createSnackbar(message, rootView, topMargin);
    }
}
