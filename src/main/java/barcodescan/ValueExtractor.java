/*
 * A shared one-argument Kotlin lambda that casts its argument to n9.a_2 and returns it.a.h().
 */
package barcodescan;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ValueExtractor extends Lambda implements Function1 {
	public static final ValueExtractor INSTANCE = new ValueExtractor();

	public ValueExtractor() {
		super(1);
	}

	@Override
	public Object invoke(Object o) {
		n9.a_2 it = (n9.a_2) o;
		return it.a.h();
	}
}
