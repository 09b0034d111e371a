/*
 * Iterable that can also hand out an iterator that is Closeable.
 */
package com.j256.ormlite.dao;

public interface CloseableIterable<T> extends Iterable<T> {
    CloseableIterator<T> closeableIterator();
}
