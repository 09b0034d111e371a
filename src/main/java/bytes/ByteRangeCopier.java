package bytes;

/** Copies length bytes starting at offset into a new array. */
public interface ByteRangeCopier {

    byte[] copyRange(byte[] bytes, int offset, int length);
}
