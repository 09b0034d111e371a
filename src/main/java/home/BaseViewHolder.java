package home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home2.LocalizedKeyResolver;
import di.KoinAware;
import di.KoinConfig;
import functions.AddressClickHandler;
import lazyinit.LazyValue;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import qualifiers.ScopeQualifier;
import runtime.AbstractLambda;
import runtime.TypeReferences;
import support.LazyFactory;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements KoinAware {
    /**
     * Lazy, so the root-scope lookup runs on the first translate call, not at construction, and
     * its result is reused after that.
     */
    public final LazyValue serviceLazy = LazyFactory.createLazy(3, new ServiceResolver(this, null, null));

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * All holders translate through this shared resolver; the first call resolves it.
     */
    public final String translate(String key) {
        return ((LocalizedKeyResolver)serviceLazy.getValue()).resolveKey(key);
    }

    @Override
    public KoinConfig getKoin() {
        return KoinAware.Companion.getInstance();
    }

    /**
     * Resolves the {@link LocalizedKeyResolver} from the root scope on first use.
     */
    public static final class ServiceResolver extends AbstractLambda implements AddressClickHandler<Object> {
        public final KoinAware koinComponent;
        /**
         * qualifier and parameters are accepted but not kept; the lookup in invoke uses only the
         * type.
         */
        public ServiceResolver(@NotNull KoinAware koinComponent, @Nullable ScopeQualifier qualifier, @Nullable AddressClickHandler parameters) {
            super(0);
            this.koinComponent = koinComponent;
        }

        @Override
        @NotNull
        public final Object invoke() {
            return this.koinComponent.getKoin().koinRegistry.getRootScope().get(TypeReferences.classRef(LocalizedKeyResolver.class), null, null);
        }
    }
}
