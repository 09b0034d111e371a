/*
 * Each issue is shown in a plain TextView built in code, with no layout file. setItems replaces
 * the whole backing list and redraws every row. Binding looks up the displayed title through the
 * localized string table, and wires the row's click to the current listener.
 */
package ui.recyclerview;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.dao.LocalizedStringDao;
import app.network.LinkupIssue;

/**
 * The list of link-up issues: one row per issue showing its localized title; tapping a row
 * reports the issue to the listener.
 */
public class IssueAdapter extends ListAdapter<IssueAdapter.IssueHolder> {

    public interface Listener {
        void onIssueSelected(LinkupIssue linkupIssue);
    }

    public static class IssueHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public IssueHolder(@NonNull TextView itemView) {
            super(itemView);
            this.titleView = itemView;
        }
    }

    public final LocalizedStringDao strings;
    public final List<LinkupIssue> issues = new ArrayList<>();
    public Listener listener;

    public IssueAdapter(LocalizedStringDao strings) {
        this.strings = strings;
    }

    @Override
    public void setItems(List<?> items) {
        // Clearing first means a null argument leaves an empty list. Every item must be a
        // LinkupIssue, since each one is cast on the way in.
        issues.clear();
        if (items != null) {
            for (Object item : items) {
                issues.add((LinkupIssue) item);
            }
        }
        // The whole list is redrawn, because no per-item change is tracked.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IssueHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // 16 dp is converted to pixels using the screen density and truncated to an int; at
        // density 2.0 this gives 32 px of padding on each side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        // The view is created without parent params, so RecyclerView params are set here to fill
        // the list's width and wrap the text's height.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new IssueHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull IssueHolder holder, int position) {
        final LinkupIssue issue = issues.get(position);
        String title = issue.title;
        // The issue's title is the lookup key. Without a string table or with a null title, the
        // raw title is shown as it is.
        if (strings != null && title != null) {
            title = strings.getLocalizedString(title);
        }
        holder.titleView.setText(title);
        // The issue is captured at bind time, while the listener field is read only on click. A
        // listener set after binding therefore still receives the tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (listener != null) {
                    listener.onIssueSelected(issue);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return issues.size();
    }
}
