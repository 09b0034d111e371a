/*
 * View holder for a NativeCard row with a title, a subtitle, a description and a button. The
 * constructor looks up these four views once from the item view, and each lookup throws through
 * checkNotNullExpressionValue if the layout lacks its id.
 */
package home;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.cards.NativeCard;
import com.solvedor.com.R;
import kotlin.jvm.internal.Intrinsics;

public final class SftyControlViewHolder extends BaseViewHolder<NativeCard> {
    /**
     * Not assigned here, so it stays null until set from outside, and the constructor attaches no
     * click handling to the button.
     */
    public View.OnClickListener clickListener;
    public final AppCompatTextView description;
    public final AppCompatButton toSftyControl;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    public SftyControlViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.toSftyControl);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.toSftyControl)");
        this.toSftyControl = (AppCompatButton) findViewById;
        View findViewById2 = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.title)");
        this.title = (AppCompatTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.subtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.subtitle)");
        this.subtitle = (AppCompatTextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.description);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.description)");
        this.description = (AppCompatTextView) findViewById4;
    }
}
