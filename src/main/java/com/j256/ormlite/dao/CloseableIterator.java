/*
 * Iterator that can be closed, with an extra release call.
 */
package com.j256.ormlite.dao;

import java.io.Closeable;
import java.util.Iterator;

public interface CloseableIterator<T> extends Iterator<T>, Closeable {
    void release();
}
