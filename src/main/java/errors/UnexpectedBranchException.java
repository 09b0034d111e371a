package errors;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kotlin's NoWhenBranchMatchedException under the name these callers import: thrown where an
 * exhaustive switch meets a value it does not handle.
 */
public class UnexpectedBranchException extends NoWhenBranchMatchedException {
}
