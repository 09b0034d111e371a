/*
 * A Kotlin one-argument lambda that returns, for a card, what IsAcceptedReference reports, so it
 * can serve as a filter predicate.
 */
package app.homeselect;

import app.card.IsAcceptedReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * HOME_FILTER keeps the home cards that were accepted (SftyNowCard::isAccepted).
 */
public final class HomeSelectFunctions extends Lambda implements Function1 {
    public static final HomeSelectFunctions HOME_FILTER = new HomeSelectFunctions();

    public HomeSelectFunctions() {
        // The 1 is the lambda's arity, matching Function1.
        super(1);
    }

    @Override
    public Object invoke(Object card) {
        return IsAcceptedReference.INSTANCE.get(card);
    }
}
