package sequences

import java.util.NoSuchElementException
import kotlin.sequences.Sequence

/**
 * A sequence whose first item comes from [source] and each further item is
 * computed by [step] from the previous one, ending at the first null.
 */
internal class GeneratorSequence<T : Any>(
        private val source: () -> T?,
        private val step: (T) -> T?
) : Sequence<T> {

    /**
     * Every call to iterator() starts a new walk that calls source again.
     */
    override fun iterator(): Iterator<T> = GeneratorIterator()

    private inner class GeneratorIterator : Iterator<T> {
        var nextValue: T? = null
        // Only state -2 calls source; after that each value comes from step applied to the
        // previous one.
        var state = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

        fun computeNext() {
            // State -1 is set only after next() returned a non-null value, so nextValue still
            // holds it here.
            nextValue = if (state == -2) source.invoke() else step.invoke(nextValue!!)
            state = if (nextValue == null) 0 else 1
        }

        override fun next(): T {
            if (state < 0) {
                computeNext()
            }
            if (state == 0) {
                throw NoSuchElementException()
            }
            val result = nextValue!!
            // Do not clean nextValue (to avoid keeping reference on yielded instance) -- need to keep state for getting exception when seeking more elements
            state = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                computeNext()
            }
            return state == 1
        }
    }
}
