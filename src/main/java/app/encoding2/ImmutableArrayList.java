package app.encoding2;

/**
 * Only the first count slots of elements belong to the list. The array may be longer than that.
 */
public final class ImmutableArrayList<E> extends ImmutableList<E> {
  public final transient Object[] elements;
  public final transient int count;
  public static final ImmutableList<Object> EMPTY = new ImmutableArrayList<>(new Object[0], 0);

  public ImmutableArrayList(Object[] elements, int count) {
    this.elements = elements;
    this.count = count;
  }

  @Override
  public final E get(int index) {
    // The index is checked against count rather than the array length, so slots past count stay
    // out of reach.
    Preconditions.checkIndex(index, this.count, "index");
    return (E) this.elements[index];
  }

  @Override
  public final int copyIntoArray(Object[] dst, int dstOff) {
    System.arraycopy(this.elements, 0, dst, 0, this.count);
    return this.count;
  }

  @Override
  public final Object[] internalArray() {
    // Returns the backing array itself, not a copy.
    return this.elements;
  }

  @Override
  public final int internalArrayStart() {
    return 0;
  }

  @Override
  public final int internalArrayEnd() {
    return this.count;
  }

  @Override
  public final int size() {
    return this.count;
  }
}
