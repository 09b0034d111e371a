/*
 * Holds one IssueDeviceView, which is both the row's item view and the contentView field.
 */
package ui.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.IssueDeviceView;

/**
 * ViewHolder wrapping a single content view.
 */
public final class GroupViewHolder extends RecyclerView.ViewHolder {

    public static final int UNSET_VALUE = 0;

    public final IssueDeviceView contentView;

    public GroupViewHolder(IssueDeviceView contentView) {
        super(contentView);
        this.contentView = contentView;
    }
}
