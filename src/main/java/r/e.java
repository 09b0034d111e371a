package r;

import androidx.recyclerview.widget.RecyclerView;

import app.ticket.ui.TicketListAdapter;

/**
 * Merged Runnable (R8 lambda group kept under its short name): 2 closes the image reader of
 * camera.ImageAnalysis once its surface has terminated (the reader is AutoCloseable), 17 scrolls
 * the ticket list back to its first row.
 */
public final class e implements Runnable {

    public final Object target;
    public final int variant;

    public e(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 2: {
                try {
                    ((AutoCloseable) this.target).close();
                } catch (Exception ignored) {
                    // the reader is gone either way
                }
                return;
            }
            case 17: {
                TicketListAdapter adapter = (TicketListAdapter) this.target;
                RecyclerView list = adapter.recyclerView;
                // Nothing to scroll before the adapter is attached.
                if (list != null) {
                    list.scrollToPosition(0);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("r.e variant " + this.variant);
        }
    }
}
