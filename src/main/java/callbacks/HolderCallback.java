package callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.card.CardAdapter;
import home.CardViewHolder;
import io.reactivex.functions.Action;

/**
 * Completion steps of the SFTY now card requests; kind picks the step.
 * 2: the card of the holder was closed on the server, so the adapter drops it from its list.
 */
public final class HolderCallback implements Action {
    public final Object holder;
    public final Object adapter;
    public final int kind;

    public HolderCallback(Object holder, Object adapter, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 2:
            default: {
                CardViewHolder cardHolder = (CardViewHolder) this.holder;
                CardAdapter cardAdapter = (CardAdapter) this.adapter;
                int position = cardHolder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && position < cardAdapter.cards.size()) {
                    cardAdapter.cards.remove(position);
                    cardAdapter.notifyItemRemoved(position);
                }
                return;
            }
        }
    }
}
