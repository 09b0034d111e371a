package app.home3;

import ak.l_2;

import app.base.ErrorHandler;

import qj.n_2;

public final class ServerErrorAction extends bk.h_2 implements l_2 {
    /**
     * The receiver must be a DeleteItemFragment, because j casts it.
     */
    public ServerErrorAction(final Object receiver) {
        super(1, receiver, DeleteItemFragment.class, "onServerResponseError", "onServerResponseError(Ljava/lang/Throwable;)V", 0);
    }

    /**
     * Passes the Throwable to the fragment's errorHandler. When there is no handler, the error is
     * dropped.
     */
    @Override
    public Object j(Object p1) {
        final Throwable error = (Throwable) p1;
        final ErrorHandler errorHandler = ((DeleteItemFragment) r).errorHandler;
        if (errorHandler != null) {
            errorHandler.handleError(error);
        }
        return n_2.a;
    }
}
