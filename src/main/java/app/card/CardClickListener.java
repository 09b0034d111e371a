/*
 * Reacts to a tap on a native card by opening one of two screens, chosen by the action code fixed
 * at construction. The tapped view supplies the context used to start the screen.
 */
package app.card;

import android.content.Intent;
import android.view.View;

import com.solvedor.com.presentation.view.sftynow.SftyNowWebViewActivity;

import app.cards.NativeCard;
import app.cards.details.CardDetails;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CardClickListener implements View.OnClickListener {
    public final int action;
    public final NativeCard card;

    public CardClickListener(NativeCard nativeCard, int action) {
        this.action = action;
        this.card = nativeCard;
    }

    @Override
    public final void onClick(View part) {
        switch (this.action) {
            // Action 0 opens the web view on the card's link, which is passed under the
            // extra_sfty_now_link key.
            case 0:
                NativeCard it = this.card;
                Intrinsics.checkNotNullParameter(it, "$card");
                // Reading the map makes sure SftyNowCardUtils is initialised.
                Map<String, Integer> cardTypeIds = SftyNowCardUtils.CARD_TYPE_IDS;
                Intent intent = new Intent(part.getContext(), SftyNowWebViewActivity.class);
                intent.putExtra("extra_sfty_now_link", it.getLink());
                part.getContext().startActivity(intent);
                return;
            // Any other action opens the dashboard for the card's agreement id. The checks below
            // throw if the agreement or its id is null, so the card must carry both.
            default:
                NativeCard card = this.card;
                Intrinsics.checkNotNullParameter(card, "$card");
                CardDetails showPrefs = card.getAgreement();
                Intrinsics.checkNotNull(showPrefs);
                Long id = showPrefs.id;
                Intrinsics.checkNotNull(id);
                SftyNowCardUtils.openMduDashboard(part, id);
                return;
        }
    }
}
