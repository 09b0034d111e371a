/*
 * Gives each list row holder a LocalizedKeyResolver taken from Koin, for turning text keys into
 * display strings. The resolver is fetched lazily: the first translate call reads serviceLazy,
 * which runs ServiceResolver once against the global Koin context's root scope. Later calls reuse
 * that same instance.
 */
package home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home2.LocalizedKeyResolver;
import org.koin.core.KoinComponent;
import org.koin.core.Koin;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements KoinComponent {
    /**
     * Built with this holder as the KoinComponent and with no qualifier or parameters; the mode
     * argument is passed through to LazyKt.lazy unchanged.
     */
    public final Lazy serviceLazy = LazyKt.lazy(3, new ServiceResolver(this, null, null));

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The first call resolves the lazy value, so Koin must already be started with a
     * LocalizedKeyResolver in its root scope.
     */
    public final String translate(String key) {
        return ((LocalizedKeyResolver)serviceLazy.getValue()).resolveKey(key);
    }

    @Override
    public Koin getKoin() {
        return org.koin.core.context.KoinContextHandler.INSTANCE.get();
    }

    /**
     * Resolves the {@link LocalizedKeyResolver} from the root scope on first use.
     */
    public static final class ServiceResolver extends Lambda<Object> implements Function0<Object> {
        public final KoinComponent koinComponent;
        /**
         * The qualifier and parameters are accepted but not stored; invoke always resolves without
         * them.
         */
        public ServiceResolver(@NotNull KoinComponent koinComponent, @Nullable Qualifier qualifier, @Nullable Function0 parameters) {
            super(0);
            this.koinComponent = koinComponent;
        }

        @Override
        @NotNull
        public final Object invoke() {
            return this.koinComponent.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null);
        }
    }
}
