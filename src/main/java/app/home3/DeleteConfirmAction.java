package app.home3;

import ak.a_2;

import qj.n_2;

public final class DeleteConfirmAction extends bk.i implements a_2 {
    public final DeleteItemFragment fragment;

    public DeleteConfirmAction(final DeleteItemFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * deleteListener is set in onAttach, so this must run only while the fragment is attached.
     */
    @Override
    public Object b() {
        final DeleteItemFragment fragment = this.fragment;
        final DeleteItemFragment.DeleteListener deleteListener = fragment.deleteListener;
        deleteListener.onItemDeleted(fragment.resultKey);
        return n_2.a;
    }
}
