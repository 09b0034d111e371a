/*
 * Supplies nine shared Action instances, caseId 0 through 8, whose run has no effect; any of them
 * can be passed where an Action is required without allocating a new object.
 */
package app.home2;

import io.reactivex.functions.Action;

// Does nothing; the shared instances differ only by caseId.
public final class IndexedRunnable implements Action {
    public static final IndexedRunnable FIRST = new IndexedRunnable(0);
    public static final IndexedRunnable SECOND = new IndexedRunnable(1);
    public static final IndexedRunnable THIRD = new IndexedRunnable(2);
    public static final IndexedRunnable FOURTH = new IndexedRunnable(3);
    public static final IndexedRunnable FIFTH = new IndexedRunnable(4);
    public static final IndexedRunnable SIXTH = new IndexedRunnable(5);
    public static final IndexedRunnable SEVENTH = new IndexedRunnable(6);
    public static final IndexedRunnable EIGHTH = new IndexedRunnable(7);
    public static final IndexedRunnable NINTH = new IndexedRunnable(8);
    /** Names used at call sites for two of the shared no-op instances. */
    public static final IndexedRunnable CASE_1 = SECOND;
    /**
     * CASE_5 is the same object as SIXTH (caseId 5), just as CASE_1 is SECOND (caseId 1), so ==
     * between an alias and its original is true.
     */
    public static final IndexedRunnable CASE_5 = SIXTH;
    /**
     * Set only at construction and never read by run.
     */
    public final int caseId;

    public IndexedRunnable(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void run() {
    }

}
