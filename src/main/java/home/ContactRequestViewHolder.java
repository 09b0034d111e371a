/*
 * View holder for a FollowMeInviteCard row. The constructor looks up the avatar, the accept and
 * ignore buttons and the description once from the item view. A missing id makes construction fail
 * with an exception that names the failed lookup.
 */
package home;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.card.InviteListener;
import app.cards.FollowMeInviteCard;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.RoundedImageView;
import kotlin.jvm.internal.Intrinsics;

public final class ContactRequestViewHolder extends BaseViewHolder<FollowMeInviteCard> {
    public static final int VIEW_TYPE;
    public final AppCompatButtonCustom acceptButton;
    public RoundedImageView avatar;
    /**
     * Not assigned by the constructor, so it is null until set from outside.
     */
    public InviteListener contactPresenter;
    public AppCompatTextView description;
    public final String fullNamePlaceholder = "__FULLNAME__";
    public final AppCompatButtonCustom ignoreButton;

    static {
        VIEW_TYPE = 0;
    }

    public ContactRequestViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(com.solvedor.com.R.id.contact_avatar);
        // checkNotNullExpressionValue throws when findViewById returns null, so a layout missing
        // any of these ids fails when the holder is created rather than when it is bound.
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.contact_avatar)");
        this.avatar = (RoundedImageView) findViewById;
        View findViewById2 = view.findViewById(com.solvedor.com.R.id.button_accept);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.button_accept)");
        this.acceptButton = (AppCompatButtonCustom) findViewById2;
        View findViewById3 = view.findViewById(com.solvedor.com.R.id.button_ignore);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.button_ignore)");
        this.ignoreButton = (AppCompatButtonCustom) findViewById3;
        View findViewById4 = view.findViewById(com.solvedor.com.R.id.description);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.description)");
        this.description = (AppCompatTextView) findViewById4;
    }
}
