package app.selectors;

import app.card.SftyNowCard;
import app.cards.HomeCard;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * HOME_SELECTOR turns a home card from the server into the HomeCard shown in the card list.
 */
public final class Selectors implements Function {
    public static final Selectors HOME_SELECTOR = new Selectors();

    @Override
    public Object apply(Object value) {
        SftyNowCard card = (SftyNowCard) value;
        Intrinsics.checkNotNull(card);
        return new HomeCard(card);
    }
}
