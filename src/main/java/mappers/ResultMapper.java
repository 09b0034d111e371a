package mappers;

import io.reactivex.functions.Function;

/**
 * Error mappings of the permission requests.
 */
public final class ResultMapper {

    /** A failed permission request counts as a denial. */
    public static final Function<Throwable, Boolean> ERROR_TO_FALSE = error -> Boolean.FALSE;

    /**
     * The followers list of the follow-me screen: each trustee becomes a contact list item
     * (ChainStep.TRUSTEE_TO_CONTACT_ITEM), in the same order.
     */
    public static final Function<java.util.List<com.solvedor.com.data.model.followme.Trustee>, java.util.List<app.base.ItemModel<?>>> TO_RESULT = trustees -> {
        java.util.List<app.base.ItemModel<?>> items = new java.util.ArrayList<>(trustees.size());
        for (com.solvedor.com.data.model.followme.Trustee trustee : trustees) {
            items.add((app.base.ItemModel<?>) app.home2.ChainStep.TRUSTEE_TO_CONTACT_ITEM.apply(trustee));
        }
        return items;
    };

    private ResultMapper() {
    }

    /** A homes list as the homes it holds, one by one (for flatMapIterable). */
    public static final Function<java.util.List<com.solvedor.com.data.model.home.Home>, Iterable<com.solvedor.com.data.model.home.Home>> HOMES_IDENTITY = homes -> homes;
}
