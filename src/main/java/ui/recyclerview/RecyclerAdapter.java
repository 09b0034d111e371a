package ui.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui2.ViewClickHandler;

/**
 * A list adapter over items whose rows report clicks to the listener with the clicked item
 * (ViewClickHandler kind 4 on the row view).
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerAdapter.ItemHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

    /** A row; its view forwards clicks to the adapter's listener. */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public final List<T> items = new ArrayList<>();
    public OnItemClickListener<T> listener;

    public void setItems(List<T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Binds the row's click to the listener; subclasses call this from onBindViewHolder. */
    public void bindClick(@NonNull ItemHolder holder) {
        holder.itemView.setOnClickListener(new ViewClickHandler(this, holder, 4));
    }
}
