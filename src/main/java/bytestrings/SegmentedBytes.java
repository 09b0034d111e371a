package bytestrings;

/**
 * Bytes held in segments (as okio's SegmentedByteString). directory holds, for each segment, the
 * running end offset of the data, followed by each segment's start position.
 */
public final class SegmentedBytes {

    public final byte[][] segments;
    public final int[] directory;

    public SegmentedBytes(byte[][] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }
}
