package kk

import kotlinx.coroutines.internal.ArrayQueue

abstract class k0 : w_2() {
    @JvmField
    var r: Long = 0
    @JvmField
    var s = false
    @JvmField
    var t: ArrayQueue<f0_2<*>>? = null

    fun N(): Boolean = r >= F(true)

    fun F(flag: Boolean): Long = if (flag) 1L shl 32 else 1L

    // Appends the task to the ring buffer, doubling the buffer once it is full.
    fun H(task: f0_2<*>) {
        val queue = t ?: ArrayQueue<f0_2<*>>().also { t = it }
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        // The mask wraps only because the array size is a power of two: with 8 slots, tail 7 moves
        // to 0.
        queue.c = (elements.size - 1) and (tail + 1)
        val head = queue.b
        // Tail meeting head means the buffer is full. With 8 slots and head 3, old slots 3..7 land
        // at 0..4 and 0..2 at 5..7, keeping the order; the tail becomes 8.
        if (queue.c == head) {
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, startIndex = head)
            val current = queue.a
            val currentHead = queue.b
            current.copyInto(newElements, destinationOffset = current.size - currentHead, endIndex = currentHead)
            queue.a = newElements
            queue.b = 0
            queue.c = size
        }
    }

    open fun shutdown() {}

    // Takes the next task off the ring buffer and runs it; false when there is none.
    fun P(): Boolean {
        val queue = t ?: return false
        val head = queue.b
        val task = if (head != queue.c) {
            val elements = queue.a
            val element = elements[head]
            elements[head] = null
            queue.b = (head + 1) and (elements.size - 1)
            element as f0_2<*>
        } else null
        if (task == null) return false
        task.run()
        return true
    }


    fun I(flag: Boolean) {
        r += F(flag)
        if (!flag) s = true
    }

    fun C(flag: Boolean) {
        r -= F(flag)
        if (r > 0) return
        if (s) shutdown()
    }
}
