/*
 * A Kotlin Function0 that resolves WebCardsViewModel through Koin for the given
 * ViewModelStoreOwner when a Lazy first invokes it. The qualifier and callback passed to the
 * constructor are not stored. Null is passed for both.
 */
package app.card;

import androidx.lifecycle.ViewModelStoreOwner;

import followme.WebCardsViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class SftyNowModelInitializer extends Lambda implements Function0 {
        public final ViewModelStoreOwner owner;

        public SftyNowModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier, Function0 callback) {
            super(0);
            this.owner = owner;
        }

        @Override
        public Object invoke() {
            // Koin reuses the view model already in the owner's store, so repeated calls for one
            // owner return the same instance.
            return ViewModelStoreOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(WebCardsViewModel.class), null, null);
        }
    }
