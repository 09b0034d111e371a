/*
 * Holds the data binding for one zone comment row and passes its root view to RecyclerView, so the
 * adapter can set a comment on it.
 */
package devicesetup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.IssueCommentBaseBinding;

public final class ZoneCommentViewHolder extends RecyclerView.ViewHolder {

    public final IssueCommentBaseBinding binding;

    public ZoneCommentViewHolder(@NonNull IssueCommentBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
