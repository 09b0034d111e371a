/*
 * Shows zone issue comments as a RecyclerView list: accept swaps in a new comment list and
 * refreshes every row, onCreateViewHolder inflates and binds one row and sets its label, and
 * onBindViewHolder puts a comment into the row's binding. The label text comes from a
 * LocalizedKeyResolver that ServiceLazy obtains from Koin the first time a row is created.
 */
package devicesetup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ValueConsumer;
import app.binding.IssueCommentBaseBinding;
import app.home2.LocalizedKeyResolver;

import org.koin.core.KoinComponent;

import com.solvedor.com.R;
import com.solvedor.com.data.model.installers.ZoneIssueComment;

import java.util.List;

public final class ZoneCommentAdapter extends RecyclerView.Adapter<ZoneCommentViewHolder> implements ValueConsumer, KoinComponent {

    /**
     * Holds the key resolver; ServiceLazy supplies the value, so Koin is only asked when the first
     * row is created.
     */
    public final kotlin.Lazy lazyService = k5.b_2.G(3, new ServiceLazy(this, null, null));

    @NonNull
    public List<ZoneIssueComment> comments = kotlin.collections.EmptyList.INSTANCE;

    @Override
    public void accept(Object comments) {
        // The incoming value must be a List of ZoneIssueComment; it is assigned directly, and
        // notifyDataSetChanged redraws all rows rather than working out which ones changed.
        this.comments = (List) comments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.context.KoinContextHandler.INSTANCE.get();
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(ZoneCommentViewHolder viewHolder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Position comes from RecyclerView and stays within 0 to comments.size() - 1, because
        // getItemCount reports the same list.
        viewHolder.binding.setComment(comments.get(position));
    }

    @NonNull
    @Override
    public ZoneCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zone_comment, parent, false);
        int noId = IssueCommentBaseBinding.NO_ID;
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        int layoutId = R.layout.item_zone_comment;
        IssueCommentBaseBinding bind = (IssueCommentBaseBinding) DataBindingUtil.bind(inflate);
        // The label is resolved when the row is created, not when it is bound, so it stays the
        // same across rebinds.
        bind.setLabel(((LocalizedKeyResolver) lazyService.getValue()).resolveKey("zone_issue_comment"));
        return new ZoneCommentViewHolder(bind);
    }

    /** Resolves the {@link LocalizedKeyResolver} from Koin on first use. */
    private static final class ServiceLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        private final KoinComponent koinComponent;

        ServiceLazy(KoinComponent koinComponent, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
            super(0);
            // Only the component is kept; invoke always passes null for the qualifier and the
            // parameters.
            this.koinComponent = koinComponent;
        }

        @Override
        public final Object invoke() {
            return koinComponent.getKoin().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null);
        }
    }
}
