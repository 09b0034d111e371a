/*
 * Finds the home row's two buttons and its home name text once, in the constructor, so binding
 * code can reach them through fields without repeated lookups. Each lookup is null-checked before
 * the cast, so a layout missing one of these ids fails when the holder is created rather than
 * later.
 */
package home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.cards.HomeCard;
import kotlin.jvm.internal.Intrinsics;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;

public final class HomeViewHolder extends BaseViewHolder<HomeCard> {

    @NonNull public final AppCompatButtonCustom goThereButton;
    @NonNull public final AppCompatButtonCustom onlyAlertsButton;
    @NonNull public final AppCompatTextView homeNameView;

    /**
     * Nothing here attaches this listener to a view; whoever binds the row decides where it goes.
     */
    @Nullable public View.OnClickListener onClickListener;

    public HomeViewHolder(View itemView) {
        super(itemView);
        View goThere = itemView.findViewById(R.id.button_go_there);
        Intrinsics.checkNotNullExpressionValue(goThere, "itemView.findViewById(R.id.button_go_there)");
        this.goThereButton = (AppCompatButtonCustom) goThere;

        View onlyAlerts = itemView.findViewById(R.id.button_only_alerts);
        Intrinsics.checkNotNullExpressionValue(onlyAlerts, "itemView.findViewById(R.id.button_only_alerts)");
        this.onlyAlertsButton = (AppCompatButtonCustom) onlyAlerts;

        View homeName = itemView.findViewById(R.id.home_name);
        Intrinsics.checkNotNullExpressionValue(homeName, "itemView.findViewById(R.id.home_name)");
        this.homeNameView = (AppCompatTextView) homeName;
    }
}
