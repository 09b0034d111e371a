package actions;

import app.tickets3.TicketPagingSource;

import io.reactivex.functions.BiConsumer;

/**
 * Event callback of a request chain (SingleDoOnEvent), chosen by kind. Kind 5, the only one the
 * callers use: a ticket page request ended, with a page or an error, so the paging source's
 * loading flag goes off again (SwitchedCallback kind 0 switched it on).
 */
public final class SwitchedAction implements BiConsumer<Object, Object> {
    public final Object target;
    public final int kind;

    public SwitchedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value, Object error) {
        switch (this.kind) {
            default: {
                TicketPagingSource source = (TicketPagingSource) this.target;
                source.loading.postValue(Boolean.FALSE);
                return;
            }
        }
    }
}
