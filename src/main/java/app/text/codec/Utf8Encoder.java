/*
 * Declares an abstract type whose only concrete logic is a static routine that writes a
 * CharSequence as UTF-8 into a ByteBuffer, plus two methods that hand their work to abstract ones.
 * The routine copies a leading ASCII run in a fast loop, then picks one to four bytes per
 * character, and moves the buffer position only once encoding succeeds. Every other member is
 * abstract, so subclasses supply its behavior, and a public static field can hold one shared
 * instance.
 */
package app.text.codec;

import android.graphics.Path;
import android.graphics.Typeface;

import java.nio.ByteBuffer;
import java.util.List;

import app.cursor.Cursor;
import app.cursor.Options;
import app.cursor.Region;
import app.identity.CommunicationListener;
import app.io.ByteStream;
import app.io.IndexRangeException;
import app.layout.LayoutListener;
import app.parse.ParseException;
import app.parse.StatsHolder;
import model.BleInfo;
import device.DeviceBase;

public abstract class Utf8Encoder {

    /**
     * Not final and never set in this class, so it is null until some code assigns it, and any
     * code may replace it.
     */
    public static Utf8Encoder instance;

    public abstract Cursor getPendingCursor();

    public abstract Cursor getCurrentCursor();

    public abstract Cursor getPreviousCursor();

    public abstract Cursor getNextCursor();

    public abstract Cursor getHeadCursor();

    public abstract Region getFirstCursor();

    public abstract Region getAnchorCursor();

    public abstract Region getTargetCursor();

    public abstract Region getCursorFallback();

    public abstract Region getTailCursor();

    public abstract Cursor getStartMarker();

    public abstract Cursor getEndMarker();

    public abstract Cursor getBaseCursor();

    public abstract Cursor getMarkCursor();

    public abstract Cursor getLeadCursor();

    public abstract Cursor getTrailCursor();

    public abstract Cursor getInnerCursor();

    public abstract Cursor getOuterCursor();

    public abstract Region getOffsetCursor();

    public abstract Cursor getDataCursor();

    public abstract Cursor getHeaderCursor();

    public abstract Cursor getFooterCursor();

    public abstract Cursor getSourceCursor();

    public abstract Region getRemoteCursor();

    public abstract Cursor getLocalCursor();

    public abstract Cursor getWordCursor();

    public abstract Cursor getLineCursor();

    public abstract Region getSpanCursor();

    public abstract Cursor getRunCursor();

    public abstract Cursor getGlyphCursor();

    public abstract Region getTextCursor();

    public abstract Cursor getPrimaryCursor();

    public abstract Region getSecondaryCursor();

    public abstract Region getEdgeCursor();

    public abstract void writeChars(CharSequence charSequence, ByteBuffer byteBuffer);

    public abstract Utf8Encoder copyEncoder();

    public abstract boolean addListener(CommunicationListener listener);

    public abstract boolean removeEntry(BleInfo key);

    public abstract List decodeFrames(byte[] frameData) throws ParseException;

    public abstract void parseFrame(byte[] frameData) throws ParseException;

    public abstract boolean writeEntry(BleInfo key, byte[] value);

    public abstract boolean updateEntry(BleInfo key, boolean overwrite);

    public abstract int encodeInts(int elementA, byte[] targetBuffer, int startIndex, int length);

    public abstract int encodeChars(
        CharSequence charSequence,
        byte[] targetBuffer,
        int startIndex,
        int maxLength
    );

    public abstract void setTypefaceStyle(Typeface typeface, boolean isBold);

    public abstract void addEntry(BleInfo key);

    public abstract ByteBuffer getBuffer();

    public static void encodeUtf8(CharSequence sequence, ByteBuffer output) {
        int length = sequence.length();

        // All writes use absolute put(index, byte), which leaves the buffer position untouched, so
        // the position still marks the start if a write fails.
        int outputIndex = output.position(); // — offset into output buffer
        int inputIndex = 0; // — index into sequence

        try {
            // — find first multi-byte character
            for (; inputIndex < length; inputIndex++) {
                char current = sequence.charAt(inputIndex);
                if (current >= 0x80) break;
                // While every char is below 0x80, each maps to one byte, so the byte offset is the
                // start plus inputIndex.
                output.put(outputIndex + inputIndex, (byte) current);
            }

            // Pure-ASCII input ends here; for example "abc" written at position 5 fills indices 5
            // to 7 and leaves the position at 8.
            if (inputIndex == length) {
                output.position(outputIndex + inputIndex);
                return;
            }

            // From here one char may produce several bytes, so outputIndex tracks the byte offset
            // on its own.
            outputIndex += inputIndex;

            // The loop adds one to outputIndex per char, so each branch post-increments for every
            // byte but its last, leaving the loop step to reach the next free slot.
            for (; inputIndex < length; inputIndex++, outputIndex++) {
                char current = sequence.charAt(inputIndex);
                if (current < 0x80) {
                    output.put(outputIndex, (byte) current);
                } else if (current < 0x800) {
                    // Two-byte form for U+0080 to U+07FF: 'é' (0xE9) gives 0xC0|3 = 0xC3, then
                    // 0x80|0x29 = 0xA9.
                    output.put(outputIndex++, (byte) (0xC0 | (current >>> 6)));
                    output.put(outputIndex, (byte) (0x80 | (0x3F & current)));
                } else if (current >= 0xD800 && 0xDFFF >= current) {
                    // — a surrogate must be followed by its matching half
                    int nextIndex = inputIndex + 1;
                    // Any surrogate, high or low, enters this branch; one in the last position has
                    // no partner and throws.
                    if (nextIndex == length) {
                        throw new IndexRangeException(inputIndex, length);
                    }
                    char next = sequence.charAt(nextIndex);
                    // inputIndex moves onto the partner before the check, so a mismatch reports
                    // the partner's index, and on success the loop step skips the consumed low
                    // surrogate.
                    inputIndex = nextIndex;
                    if (!Character.isSurrogatePair(current, next)) {
                        throw new IndexRangeException(inputIndex, length);
                    }
                    // Four-byte form from the combined code point: U+1F600 gives 0xF0, 0x9F, 0x98,
                    // 0x80.
                    int codePoint = Character.toCodePoint(current, next);
                    output.put(outputIndex++, (byte) (0xF0 | (codePoint >>> 18)));
                    output.put(outputIndex++, (byte) (0x80 | (0x3F & (codePoint >>> 12))));
                    output.put(outputIndex++, (byte) (0x80 | (0x3F & (codePoint >>> 6))));
                    output.put(outputIndex, (byte) (0x80 | (0x3F & codePoint)));
                } else {
                    // Three-byte form for the remaining chars 0x800 to 0xFFFF: '€' (0x20AC) gives
                    // 0xE2, 0x82, 0xAC.
                    output.put(outputIndex++, (byte) (0xE0 | (current >>> 12)));
                    output.put(outputIndex++, (byte) (0x80 | (0x3F & (current >>> 6))));
                    output.put(outputIndex, (byte) (0x80 | (0x3F & current)));
                }
            }

            // The position ends one past the last byte written.
            output.position(outputIndex);
        } catch (IndexOutOfBoundsException e) {
            // Reached when an absolute put hits an index at or past the limit; since position
            // never moved, bufferPos is the starting offset.
            int bufferPos = output.position();
            // Takes the larger of inputIndex and the bytes past the start plus one, then adds the
            // start: start 0, outputIndex 4, inputIndex 2 gives max(2, 5) = 5.
            int offending = Math.max(inputIndex, (outputIndex - output.position()) + 1) + bufferPos;
            char c = sequence.charAt(inputIndex);
            throw new ArrayIndexOutOfBoundsException(
                "Failed writing " + c + " at index " + offending
            );
        }
    }

    public abstract void readBytes(byte[] targetBuffer, int startIndex, int length)
        throws ByteStream.ReadException;

    public abstract boolean isEmpty();

    public abstract void flush();

    public abstract void setMaxLines(int maxLines);

    public abstract void applyState(DeviceBase state, boolean toggle);

    public abstract boolean isBoldEnabled();

    public abstract void setLayoutListener(LayoutListener listener);

    public abstract void reset();

    public abstract Path buildPath(float side0, float side1, float side2, float side3);

    public abstract long computeChecksum(int part0, int part1, int part2, int part3, int part4, int part5, int part6);

    public abstract Region getFooterCursorAlt();

    public abstract void addSuppressedPair(Throwable throwable1, Throwable throwable2);

    public abstract Options getOptions();

    public abstract void postLayout(Runnable runnable);

    public abstract boolean isClosed();

    public abstract Utf8Encoder withOptions(Options options);

    public abstract StatsHolder getStatsHolder();

    public abstract void runDeferred(Runnable runnable);

    /** Requests a read of the characteristic; the value arrives through the listener's onRead. */
    public boolean readCharacteristic(BleInfo key) {
        // The boolean result and any side effects come wholly from the subclass's removeEntry,
        // called with the same key.
        return removeEntry(key);
    }

    /** Enables or disables notifications of the characteristic. */
    public boolean setCharacteristicNotification(BleInfo key, boolean enabled) {
        // Passes enabled as updateEntry's overwrite flag and returns its result unchanged.
        return updateEntry(key, enabled);
    }
}
