package app.card;

import androidx.lifecycle.ViewModelStoreOwner;

import followme.WebCardsViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies the WebCardsViewModel for owner. SftyNowFragment passes itself, with null for the other
 * two arguments.
 */
public final class SftyNowModelInitializer extends Lambda implements Function0 {
        public final ViewModelStoreOwner owner;

        public SftyNowModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier, Function0 callback) {
            super(0);
            this.owner = owner;
        }

        @Override
        public Object b() {
            return Intrinsics.E(owner, Reflection.a(WebCardsViewModel.class), null, null);
        }
    }
