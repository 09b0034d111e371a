package collections;

import java.util.List;

/**
 * The shared empty list (Kotlin's emptyList()) that list adapters start from before their items
 * arrive.
 */
public final class LinkupFlowOwner {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private LinkupFlowOwner() {
    }
}
