package cards;

import java.util.List;

import app.cards.NativeCard;
import app.card.SftyNowCardUtils;

/**
 * Card list lookups by card type id (the ids of SftyNowCardUtils.CARD_TYPE_IDS).
 */
public final class CardListUtils {

    private CardListUtils() {
    }

    /** Removes every card of the type; a null list is left alone. */
    @SuppressWarnings("unchecked")
    public static void removeType(List cards, int cardTypeId) {
        SftyNowCardUtils.removeCardType((List<NativeCard>) cards, cardTypeId);
    }

    /** Position of the first card of the type, or -1. */
    @SuppressWarnings("unchecked")
    public static int indexOfType(List cards, int cardTypeId) {
        return SftyNowCardUtils.indexOfCardType((List<NativeCard>) cards, cardTypeId);
    }
}
