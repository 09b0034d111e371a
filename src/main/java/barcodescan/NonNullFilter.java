/*
 * A shared one-argument Kotlin lambda that returns Boolean true exactly when its argument is not
 * null.
 */
package barcodescan;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NonNullFilter extends Lambda implements Function1 {
	public static final NonNullFilter INSTANCE = new NonNullFilter();

	public NonNullFilter() {
		super(1);
	}

	@Override
	public Object invoke(Object o) {
		return o != null;
	}
}
