/*
 * Zero-argument function bound to a DeleteItemFragment: invoking it reports the fragment's result
 * key to the fragment's DeleteListener and returns Unit.
 */
package app.home3;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DeleteConfirmAction extends Lambda implements Function0 {
    public final DeleteItemFragment fragment;

    public DeleteConfirmAction(final DeleteItemFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        final DeleteItemFragment fragment = this.fragment;
        // deleteListener is only assigned in onAttach, so this must not run before the fragment
        // has been attached.
        final DeleteItemFragment.DeleteListener deleteListener = fragment.deleteListener;
        deleteListener.onItemDeleted(fragment.resultKey);
        return Unit.INSTANCE;
    }
}
