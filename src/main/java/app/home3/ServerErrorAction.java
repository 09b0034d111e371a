/*
 * Bound function reference to a DeleteItemFragment that casts its argument to a Throwable,
 * forwards it to the fragment's errorHandler and returns Unit.
 */
package app.home3;

import kotlin.jvm.functions.Function1;

import app.base.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ServerErrorAction extends FunctionReferenceImpl implements Function1 {
    public ServerErrorAction(final Object receiver) {
        super(1, receiver, DeleteItemFragment.class, "onServerResponseError", "onServerResponseError(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        final Throwable error = (Throwable) p1;
        final ErrorHandler errorHandler = ((DeleteItemFragment) getBoundReceiver()).errorHandler;
        // The error is dropped when errorHandler is null, as it is when the host is not a
        // BaseActivity.
        if (errorHandler != null) {
            errorHandler.handleError(error);
        }
        return Unit.INSTANCE;
    }
}
