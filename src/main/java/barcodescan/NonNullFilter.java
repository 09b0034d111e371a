package barcodescan;

import ak.l_2;

import bk.i;

public final class NonNullFilter extends i implements l_2 {
	public static final NonNullFilter INSTANCE = new NonNullFilter();

	public NonNullFilter() {
		super(1);
	}

	@Override
	public Object j(Object o) {
		// Returns a boxed Boolean, true for any non-null argument and false for null.
		return o != null;
	}
}
