package installer.paging;

import androidx.paging.PagedList;

/**
 * Builds a PagedList.Config from the five values in the order of its constructor, which is not
 * public in paging 2.1.
 */
public final class PagedListConfigs {
    private PagedListConfigs() {
    }

    public static PagedList.Config of(int pageSize, int prefetchDistance, boolean enablePlaceholders,
            int initialLoadSizeHint, int maxSize) {
        return new PagedList.Config.Builder()
                .setPageSize(pageSize)
                .setPrefetchDistance(prefetchDistance)
                .setEnablePlaceholders(enablePlaceholders)
                .setInitialLoadSizeHint(initialLoadSizeHint)
                .setMaxSize(maxSize)
                .build();
    }
}
