/*
 * Wraps a closeable iterable; the close method does nothing.
 */
package com.j256.ormlite.dao;

import java.io.IOException;
import java.util.Iterator;

public class CloseableWrappedIterableImpl<T> implements CloseableWrappedIterable<T> {
    @Override
    public void close() throws IOException {
    }

    @Override
    public Iterator iterator() {
        // The empty close cannot throw, so the catch never runs.
        try {
            close();
        } catch (IOException unused) {
        }
        // throw null raises a NullPointerException, so no iterator is ever returned.
        throw null;
    }

    @Override
    public CloseableIterator<T> closeableIterator() {
        try {
            close();
        } catch (IOException unused) {
        }
        throw null;
    }
}
