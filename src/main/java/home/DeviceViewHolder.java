/*
 * View holder for a NativeCard row with an image, a title, a progress bar with percentage text,
 * alarm and device counters and a button. The constructor looks up each view once and throws if
 * any id is missing from the layout. When attached to a Glide request, imageListener hides the
 * image view if loading fails and shows it when a drawable arrives. In both cases it returns
 * false, so Glide still updates the target itself.
 */
package home;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.cards.NativeCard;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.DataSource;

public final class DeviceViewHolder extends BaseViewHolder<NativeCard> {
    /**
     * Not set by the constructor, so it is null until assigned from outside.
     */
    public View.OnClickListener clickListener;
    public final ImageView image;
    /**
     * An anonymous listener holding an implicit reference to this holder, used only to toggle the
     * image's visibility.
     */
    public final RequestListener<Drawable> imageListener = new RequestListener() {

        @Override
        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean z) {
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(target, "target");
            // View.GONE removes the image from layout, so a failed load leaves no empty gap in the
            // row.
            DeviceViewHolder.this.image.setVisibility(8);
            // Returning false lets Glide continue its normal failure handling on the target.
            return false;
        }

        @Override
        public boolean onResourceReady(Object obj, Object model, Target target, DataSource dataSource, boolean z) {
            Drawable drawable = (Drawable) obj;
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(target, "target");
            Intrinsics.checkNotNullParameter(dataSource, "dataSource");
            // View.VISIBLE undoes an earlier GONE when a reused holder binds a row whose image
            // does load.
            DeviceViewHolder.this.image.setVisibility(0);
            // Returning false lets Glide put the drawable into the target, while true would skip
            // that step.
            return false;
        }
    };
    public final TextView pct;
    public final TextView progressDetail;
    public final ProgressBar progressBar;
    public final AppCompatTextView title;
    public final Button toControlButton;
    public final TextView countAlarms;
    public final TextView countOffline;
    public final TextView countIssue;
    /** The counter view the agreement card fills with its online device count (countIssue). */
    public final TextView countOnline;
    public final TextView alarmsText;

    public DeviceViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(com.solvedor.com.R.id.image);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.image)");
        this.image = (ImageView) findViewById;
        View findViewById2 = view.findViewById(com.solvedor.com.R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.title)");
        this.title = (AppCompatTextView) findViewById2;
        View findViewById3 = view.findViewById(com.solvedor.com.R.id.progressDetail);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.progressDetail)");
        this.progressDetail = (TextView) findViewById3;
        View findViewById4 = view.findViewById(com.solvedor.com.R.id.progressBarSense);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.progressBarSense)");
        this.progressBar = (ProgressBar) findViewById4;
        View findViewById5 = view.findViewById(com.solvedor.com.R.id.pct);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.pct)");
        this.pct = (TextView) findViewById5;
        View findViewById6 = view.findViewById(com.solvedor.com.R.id.countOffline);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.countOffline)");
        this.countOffline = (TextView) findViewById6;
        View findViewById7 = view.findViewById(com.solvedor.com.R.id.countIssue);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.countIssue)");
        this.countIssue = (TextView) findViewById7;
        // Both fields point at one TextView, so text written through countOnline replaces any
        // issue count shown there, and the reverse.
        this.countOnline = this.countIssue;
        View findViewById8 = view.findViewById(com.solvedor.com.R.id.countAlarms);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.countAlarms)");
        this.countAlarms = (TextView) findViewById8;
        View findViewById9 = view.findViewById(com.solvedor.com.R.id.alarmsText);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "view.findViewById(R.id.alarmsText)");
        this.alarmsText = (TextView) findViewById9;
        View findViewById10 = view.findViewById(com.solvedor.com.R.id.toControlButton);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "view.findViewById(R.id.toControlButton)");
        this.toControlButton = (Button) findViewById10;
    }
}
