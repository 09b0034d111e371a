/*
 * Supplies the linkup wizard's requirement items as a Single of DeviceWarning. ProviderCallable
 * variant 0 builds the list from icon font strings and localized texts only when the Single is
 * subscribed.
 */
package app.home2;

import android.content.Context;
import app.linkup4.DeviceWarning;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class LinkupWizardItemsSource implements ItemsSource {
    public final Context context;
    public final LocalizedKeyResolver stringRepository;

    public LinkupWizardItemsSource(Context context, LocalizedKeyResolver stringRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        this.context = context;
        this.stringRepository = stringRepository;
    }

    @Override
    public Single<List<DeviceWarning>> fetchItems() {
        ProviderCallable callable = new ProviderCallable(this, 0);
        // The build is deferred, so the strings are resolved at subscription time, on the
        // subscribing thread, once for each subscription.
        return new SingleFromCallable(callable);
    }
}
