/*
 * Single-row adapter that shows the static follow-up notice from view_page_not_config_follow_up.
 * The layout has no data bound to it, so onCreateViewHolder only inflates it and onBindViewHolder
 * has nothing to do.
 */
package app.installer.report;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;

import org.jetbrains.annotations.NotNull;

import app.binding.AbstractSingleTextBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FollowUpAdapter extends RecyclerView.Adapter<FollowUpAdapter.FollowUpViewHolder> {

    public final class FollowUpViewHolder extends RecyclerView.ViewHolder {
        public FollowUpViewHolder(@NotNull AbstractSingleTextBinding binding) {
            super(binding.getRoot());
        }
    }

    public final int getItemCount() {
        // Always one row, whatever data the screen holds.
        return 1;
    }

    public void onBindViewHolder(FollowUpViewHolder holder, int position) {
        // The row carries no state, so rebinding it does nothing.
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @NotNull
    public FollowUpViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row itself.
        AbstractSingleTextBinding binding = (AbstractSingleTextBinding) DataBindingUtil.inflate(inflater, R.layout.view_page_not_config_follow_up, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new FollowUpViewHolder(binding);
    }

    public FollowUpAdapter() {
    }
}
