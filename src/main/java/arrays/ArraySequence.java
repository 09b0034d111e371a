package arrays;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.sequences.Sequence;

/**
 * A Kotlin Sequence over the elements of an array, in index order (what asSequence() gives for
 * an array).
 */
public final class ArraySequence<T> implements Sequence<T> {
    public final T[] array;

    public ArraySequence(T[] array) {
        this.array = array;
    }

    @Override
    public Iterator<T> iterator() {
        return ArrayIteratorKt.iterator(array);
    }
}
