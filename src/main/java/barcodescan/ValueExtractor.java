package barcodescan;

import ak.l_2;

import bk.i;

public final class ValueExtractor extends i implements l_2 {
	public static final ValueExtractor INSTANCE = new ValueExtractor();

	public ValueExtractor() {
		super(1);
	}

	@Override
	public Object j(Object o) {
		n9.a_2 it = (n9.a_2) o;
		return it.a.h();
	}
}
