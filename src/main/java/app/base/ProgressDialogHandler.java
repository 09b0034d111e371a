/*
 * Reacts to UiEvent values for an activity's progress dialog. Show events tint the spinner and set
 * whether the dialog can be cancelled before showing it, dismiss events close it, and other events
 * are ignored.
 */
package app.base;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.solvedor.com.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressDialogHandler extends Lambda implements Function1 {

    public final BaseActivity activity;

    public ProgressDialogHandler(BaseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        UiEvent uiEvent = (UiEvent) obj;
        if (uiEvent instanceof UiEvent.ShowDialogEvent) {
            // Skipped while the activity is finishing.
            if (!this.activity.isFinishing()) {
                View findViewById = this.activity.getProgressDialog().findViewById(R.id.dialog_progress_bar);
                // mutate gives this bar its own drawable state, so the color filter does not
                // spread to other drawables loaded from the same resource.
                Drawable mutate = ((ProgressBar) findViewById).getIndeterminateDrawable().mutate();
                Intrinsics.checkNotNullExpressionValue(mutate, "progressView.indeterminateDrawable.mutate()");
                UiEvent.ShowDialogEvent showDialogEvent = (UiEvent.ShowDialogEvent) uiEvent;
                mutate.setColorFilter(showDialogEvent.color, PorterDuff.Mode.MULTIPLY);
                // When blockBackButton is true the dialog is made non-cancelable, so back cannot
                // close it.
                this.activity.getProgressDialog().setCancelable(!showDialogEvent.blockBackButton);
                ((ProgressBar) findViewById).setProgressDrawable(mutate);
                this.activity.getProgressDialog().show();
            }
        } else if (uiEvent instanceof UiEvent.DismissEvent) {
            if (!this.activity.isFinishing()) {
                this.activity.getProgressDialog().dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
