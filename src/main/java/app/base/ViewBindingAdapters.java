package app.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding adapters of the installer list and progress bindings; the same behaviour as the
 * ViewExtensionsKt helpers of those names.
 */
public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    /** VISIBLE while visible is true, INVISIBLE while false; null leaves the visibility as it is. */
    public static void setVisibleOrInvisible(View view, Boolean visible) {
        ViewExtensionsKt.setVisibleOrInvisible(view, visible);
    }

    /** Hands data to the list's adapter when it takes data (ValueConsumer); null data is dropped. */
    public static <T> void setListData(RecyclerView recyclerView, T data) {
        ViewExtensionsKt.setAdapterData(recyclerView, data);
    }
}
