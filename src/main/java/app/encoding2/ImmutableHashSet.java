package app.encoding2;

import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * The elements sit in table, and hashTable is a separate open-addressed index over them. The hash
 * code is computed once and stored, which is why isHashCodeFast is always true.
 */
public final class ImmutableHashSet<E> extends ImmutableCollection<E> {
  public final transient int size;
  public final transient Object[] table;
  public final transient Object[] hashTable;
  public final transient int mask;
  public final transient int hashCode;
  /**
   * EMPTY has a null hashTable, so contains always returns false for it.
   */
  public static final ImmutableHashSet<Object> EMPTY = new ImmutableHashSet<>(new Object[0], 0, (Object[]) null, 0, 0);

  public ImmutableHashSet(Object[] elements, int hashCode, Object[] hashTable, int mask, int size) {
    this.table = elements;
    this.hashTable = hashTable;
    this.mask = mask;
    this.hashCode = hashCode;
    this.size = size;
  }

  @Override
  public final boolean contains(@NullableDecl Object object) {
    Object[] hashTable = this.hashTable;
    // A null object or a missing table answers false without probing.
    if (object != null && hashTable != null) {
      // Linear probing over the open-addressed table.
      for (int i = Hashing.mix(object.hashCode()); ; i++) {
        i &= mask;
        Object candidate = hashTable[i];
        if (candidate == null) {
          return false;
        }
        if (candidate.equals(object)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final Iterator iterator() {
    // The list view is built on first use and cached in asListCache.
    ImmutableList<E> list = this.asListCache;
    return list == null
        ? (this.asListCache = createAsList()).listIterator(0)
        : list.listIterator(0);
  }

  @Override
  public final int copyIntoArray(Object[] dst, int offset) {
    System.arraycopy(this.table, 0, dst, 0, this.size);
    return this.size;
  }

  @Override
  public final UnmodifiableIterator<E> asList() {
    ImmutableList<E> list = this.asListCache;
    return (list == null
        ? (this.asListCache = createAsList())
        : list).listIterator(0);
  }

  public final ImmutableList<E> createAsList() {
    return ImmutableList.asImmutableList(this.table, this.size);
  }

  @Override
  public final Object[] internalArray() {
    return this.table;
  }

  @Override
  public final int internalArrayStart() {
    return 0;
  }

  @Override
  public final int hashCode() {
    return this.hashCode;
  }

  @Override
  public final int internalArrayEnd() {
    return this.size;
  }

  @Override
  public final boolean isHashCodeFast() {
    return true;
  }

  @Override
  public final int size() {
    return this.size;
  }
}
