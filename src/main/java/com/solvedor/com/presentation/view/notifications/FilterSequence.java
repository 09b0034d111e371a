package com.solvedor.com.presentation.view.notifications;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Iteration over a filtered Kotlin sequence, as the notifications screen walks the status bar
 * alerts it cancels.
 */
public final class FilterSequence {

    private FilterSequence() {
    }

    /** Iterates the elements the filtered sequence keeps. */
    public static final class FilterIterator implements Iterator<Object> {
        public final Iterator<?> iterator;

        public FilterIterator(Sequence<?> filtered) {
            this.iterator = filtered.iterator();
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public Object next() {
            return iterator.next();
        }
    }
}
