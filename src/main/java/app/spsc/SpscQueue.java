/*
 * Bounded queue for one producer thread calling offer and one consumer thread calling poll, built
 * on the atomic array it extends. A null slot means free. offer fills the slot at producerIndex
 * and poll empties the slot at consumerIndex. Both indices only grow and are wrapped into the
 * array by ANDing with mask.
 */
package app.spsc;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

import ui.i;

public final class SpscQueue<E> extends AtomicReferenceArray<E> implements i<E> {
    private static final long serialVersionUID = -1296597691183856449L;
    public final AtomicLong consumerIndex = new AtomicLong();
    public final int lookAheadStep;
    public final int mask;
    public static final Integer maxLookAheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public long producerLookAhead;
    public final AtomicLong producerIndex = new AtomicLong();

    public SpscQueue(int capacity) {
        super(a0.d_2.G(capacity));
        // Wrapping by mask reaches every slot only when length() is a power of two.
        this.mask = length() - 1;
        // Example: capacity 16 gives a step of 4. A capacity below 4 gives 0, so offer then checks
        // only the slot it is about to fill.
        this.lookAheadStep = Math.min(capacity / 4, maxLookAheadStep.intValue());
    }

    @Override
    public void clear() {
        while (poll() != null || !isEmpty()) {
        }
    }

    @Override
    public boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    @Override
    public boolean offer(E e) {
        Objects.requireNonNull(e, "Null is not a valid element");
        int mask = this.mask;
        long index = this.producerIndex.get();
        int offset = ((int) index) & mask;
        // Only re-check a slot further ahead once the cached look-ahead limit is reached
        if (index >= this.producerLookAhead) {
            long lookAheadIndex = index + ((long) this.lookAheadStep);
            // poll frees slots in order, so an empty slot one step ahead means every slot up to it
            // is free, and later offers skip the check until that index.
            if (get(((int) lookAheadIndex) & mask) == null) {
                this.producerLookAhead = lookAheadIndex;
            } else if (get(offset) != null) {
                return false;
            }
        }
        lazySet(offset, e);
        this.producerIndex.lazySet(index + 1);
        return true;
    }

    @Override
    public E poll() {
        long index = this.consumerIndex.get();
        int offset = ((int) index) & this.mask;
        E e = get(offset);
        if (e == null) {
            return null;
        }
        this.consumerIndex.lazySet(index + 1);
        lazySet(offset, null);
        return e;
    }
}
