package core;

import java.util.Collection;
import java.util.Objects;

import io.reactivex.functions.Consumer;

/**
 * Side-effect steps of the SftyNow cards request (WebCardsViewModel.loadCards).
 */
public final class CardFunctions {
    private CardFunctions() {
    }

    /**
     * doOnSuccess step of the fetched card collection: the collection is described (a null one
     * gives "null" without throwing) and passed on unchanged.
     */
    public static final Consumer<Collection<?>> CARDS = cards -> Objects.toString(cards);
}
