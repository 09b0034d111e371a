/*
 * Splits outgoing GATT values into frames and reassembles incoming frames into one value.
 * decodeFrames holds no state of its own but reads the shared static MtuState.mtu on every call,
 * so the frame size follows whatever MTU is current when the value is split. The assembler does
 * keep state across calls: parseFrame appends each frame's data to one buffer and records the
 * header's MORE bit, isClosed reports that bit, and getBuffer or getStatsHolder copy the value
 * out. reset must run before the next value starts, or that value's bytes are appended to the
 * previous ones. Every other override of the Utf8Encoder base throws
 * UnsupportedOperationException.
 */
package app.ble;

import android.graphics.Path;
import android.graphics.Typeface;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.cursor.Cursor;
import app.cursor.Options;
import app.cursor.Region;
import app.identity.CommunicationListener;
import app.io.ByteStream;
import app.layout.LayoutListener;
import app.parse.StatsHolder;
import app.text.codec.Utf8Encoder;
import device.DeviceBase;
import frame.MtuState;
import model.BleInfo;

/**
 * The frames of BleCommunicator's GATT values: the frame assembler (parseFrame, isClosed,
 * getBuffer, getStatsHolder, reset) and the frame splitter (decodeFrames). A value travels in
 * frames of at most one ATT payload (the negotiated MtuState.mtu less 3, or 20 bytes while none
 * was negotiated); each frame is a header byte, whose top bit (MORE) says that another frame of the
 * same value follows, then its part of the value.
 */
public class FrameCodec extends Utf8Encoder {
    /** Header bit: more frames of the same value follow. */
    public static final int MORE = 0x80;
    /** The ATT payload while no MTU was negotiated (the default MTU 23, less 3). */
    public static final int DEFAULT_PAYLOAD = 20;

    /**
     * Holds the data bytes of every frame parsed since the last reset, with each frame's header
     * byte left out. getBuffer and getStatsHolder read it without clearing it.
     */
    private final ByteArrayOutputStream assembled = new ByteArrayOutputStream();
    /**
     * The MORE bit of the most recent frame. It is false after reset or after an empty frame.
     */
    private boolean more;

    /** Adds one frame to the value being assembled. */
    @Override
    public void parseFrame(byte[] frameData) {
        // A null or empty frame carries no header. It is treated as a final frame, so isClosed
        // turns false and the buffer is left unchanged.
        if (frameData == null || frameData.length == 0) {
            more = false;
            return;
        }
        // Only the top bit is tested. decodeFrames writes the low seven bits as zero, and they are
        // ignored here. Masking with 0x80 also gets past the sign of the byte, since 0x80 is
        // stored as -128.
        more = (frameData[0] & MORE) != 0;
        // Skips the header byte. A frame made of only a header appends nothing but still updates
        // more.
        assembled.write(frameData, 1, frameData.length - 1);
    }

    /** True while the last frame said that more of the value follows. */
    @Override
    public boolean isClosed() {
        // True means the value is still incomplete. When the frames from decodeFrames are fed in
        // order, this becomes false only after the last one.
        return more;
    }

    /** The assembled value. */
    @Override
    public ByteBuffer getBuffer() {
        // toByteArray copies the bytes, so later parseFrame calls or a reset do not change the
        // returned buffer. Its remaining() is the number of bytes assembled so far.
        return ByteBuffer.wrap(assembled.toByteArray());
    }

    /** The assembled value, as a notification hands it on. */
    @Override
    public StatsHolder getStatsHolder() {
        // A fresh copy of the same bytes, separate from any buffer returned by getBuffer.
        return new StatsHolder(assembled.toByteArray());
    }

    /** Drops the value assembled so far. */
    @Override
    public void reset() {
        // Both fields are cleared together, so a half-received value cannot leave more set for the
        // next one.
        assembled.reset();
        more = false;
    }

    /** Splits a value into its frames, in order (an empty value is one empty frame). */
    @Override
    public List decodeFrames(byte[] frameData) {
        // The ATT payload is the MTU less 3. One more byte goes to the header. For example, mtu 23
        // gives 20 - 1 = 19 data bytes per frame, and mtu 0 (none negotiated) falls back to 20,
        // which also gives 19. A null value throws NullPointerException at frameData.length.
        int payload = (MtuState.mtu > 3 ? MtuState.mtu - 3 : DEFAULT_PAYLOAD) - 1;
        List<MtuState> frames = new ArrayList<>();
        int offset = 0;
        // do-while makes an empty value produce exactly one frame: end is 0, the frame is just a
        // zero header. Tracing a 45-byte value with 19 data bytes per frame: [0,19) and [19,38)
        // get MORE, and [38,45) gets 7 bytes and header 0.
        do {
            int end = Math.min(frameData.length, offset + payload);
            byte[] frame = new byte[1 + end - offset];
            // MORE is set unless this frame reaches the end of the value, so only the last frame
            // has a zero header.
            frame[0] = (byte) (end < frameData.length ? MORE : 0);
            System.arraycopy(frameData, offset, frame, 1, end - offset);
            // Each MtuState wraps one complete frame, with the header first. The list is returned
            // raw, so callers see its elements as Object unless they cast.
            frames.add(new MtuState(frame));
            offset = end;
        } while (offset < frameData.length);
        return frames;
    }

    // The merged base (Utf8Encoder) also declares the BLE client's and other codecs' operations;
    // the frame codec only implements its own.

    @Override
    public boolean addListener(CommunicationListener listener) {
        // Like each override from here to the end, this throws UnsupportedOperationException
        // naming its own method. A stack trace therefore shows which base operation was called on
        // a frame codec.
        throw new UnsupportedOperationException("addListener is not a frame codec operation");
    }

    @Override
    public boolean removeEntry(BleInfo key) {
        throw new UnsupportedOperationException("removeEntry is not a frame codec operation");
    }

    @Override
    public boolean writeEntry(BleInfo key, byte[] value) {
        throw new UnsupportedOperationException("writeEntry is not a frame codec operation");
    }

    @Override
    public boolean updateEntry(BleInfo key, boolean overwrite) {
        throw new UnsupportedOperationException("updateEntry is not a frame codec operation");
    }

    @Override
    public void addEntry(BleInfo key) {
        throw new UnsupportedOperationException("addEntry is not a frame codec operation");
    }

    @Override
    public boolean isEmpty() {
        // This throws instead of reporting whether the assembler holds data. That state is visible
        // through getBuffer().remaining() and isClosed.
        throw new UnsupportedOperationException("isEmpty is not a frame codec operation");
    }

    @Override
    public void flush() {
        // There is nothing pending to flush. decodeFrames returns all frames of a value at once,
        // and the assembler keeps its bytes until reset.
        throw new UnsupportedOperationException("flush is not a frame codec operation");
    }

    @Override
    public void applyState(DeviceBase state, boolean toggle) {
        throw new UnsupportedOperationException("applyState is not a frame codec operation");
    }

    @Override
    public Cursor getPendingCursor() {
        throw new UnsupportedOperationException("getPendingCursor is not a frame codec operation");
    }


    @Override
    public Cursor getCurrentCursor() {
        throw new UnsupportedOperationException("getCurrentCursor is not a frame codec operation");
    }


    @Override
    public Cursor getPreviousCursor() {
        throw new UnsupportedOperationException("getPreviousCursor is not a frame codec operation");
    }


    @Override
    public Cursor getNextCursor() {
        throw new UnsupportedOperationException("getNextCursor is not a frame codec operation");
    }


    @Override
    public Cursor getHeadCursor() {
        throw new UnsupportedOperationException("getHeadCursor is not a frame codec operation");
    }


    @Override
    public Region getFirstCursor() {
        throw new UnsupportedOperationException("getFirstCursor is not a frame codec operation");
    }


    @Override
    public Region getAnchorCursor() {
        throw new UnsupportedOperationException("getAnchorCursor is not a frame codec operation");
    }


    @Override
    public Region getTargetCursor() {
        throw new UnsupportedOperationException("getTargetCursor is not a frame codec operation");
    }


    @Override
    public Region getCursorFallback() {
        throw new UnsupportedOperationException("getCursorFallback is not a frame codec operation");
    }


    @Override
    public Region getTailCursor() {
        throw new UnsupportedOperationException("getTailCursor is not a frame codec operation");
    }


    @Override
    public Cursor getStartMarker() {
        throw new UnsupportedOperationException("getStartMarker is not a frame codec operation");
    }


    @Override
    public Cursor getEndMarker() {
        throw new UnsupportedOperationException("getEndMarker is not a frame codec operation");
    }


    @Override
    public Cursor getBaseCursor() {
        throw new UnsupportedOperationException("getBaseCursor is not a frame codec operation");
    }


    @Override
    public Cursor getMarkCursor() {
        throw new UnsupportedOperationException("getMarkCursor is not a frame codec operation");
    }


    @Override
    public Cursor getLeadCursor() {
        throw new UnsupportedOperationException("getLeadCursor is not a frame codec operation");
    }


    @Override
    public Cursor getTrailCursor() {
        throw new UnsupportedOperationException("getTrailCursor is not a frame codec operation");
    }


    @Override
    public Cursor getInnerCursor() {
        throw new UnsupportedOperationException("getInnerCursor is not a frame codec operation");
    }


    @Override
    public Cursor getOuterCursor() {
        throw new UnsupportedOperationException("getOuterCursor is not a frame codec operation");
    }


    @Override
    public Region getOffsetCursor() {
        throw new UnsupportedOperationException("getOffsetCursor is not a frame codec operation");
    }


    @Override
    public Cursor getDataCursor() {
        throw new UnsupportedOperationException("getDataCursor is not a frame codec operation");
    }


    @Override
    public Cursor getHeaderCursor() {
        throw new UnsupportedOperationException("getHeaderCursor is not a frame codec operation");
    }


    @Override
    public Cursor getFooterCursor() {
        throw new UnsupportedOperationException("getFooterCursor is not a frame codec operation");
    }


    @Override
    public Cursor getSourceCursor() {
        throw new UnsupportedOperationException("getSourceCursor is not a frame codec operation");
    }


    @Override
    public Region getRemoteCursor() {
        throw new UnsupportedOperationException("getRemoteCursor is not a frame codec operation");
    }


    @Override
    public Cursor getLocalCursor() {
        throw new UnsupportedOperationException("getLocalCursor is not a frame codec operation");
    }


    @Override
    public Cursor getWordCursor() {
        throw new UnsupportedOperationException("getWordCursor is not a frame codec operation");
    }


    @Override
    public Cursor getLineCursor() {
        throw new UnsupportedOperationException("getLineCursor is not a frame codec operation");
    }


    @Override
    public Region getSpanCursor() {
        throw new UnsupportedOperationException("getSpanCursor is not a frame codec operation");
    }


    @Override
    public Cursor getRunCursor() {
        throw new UnsupportedOperationException("getRunCursor is not a frame codec operation");
    }


    @Override
    public Cursor getGlyphCursor() {
        throw new UnsupportedOperationException("getGlyphCursor is not a frame codec operation");
    }


    @Override
    public Region getTextCursor() {
        throw new UnsupportedOperationException("getTextCursor is not a frame codec operation");
    }


    @Override
    public Cursor getPrimaryCursor() {
        throw new UnsupportedOperationException("getPrimaryCursor is not a frame codec operation");
    }


    @Override
    public Region getSecondaryCursor() {
        throw new UnsupportedOperationException("getSecondaryCursor is not a frame codec operation");
    }


    @Override
    public Region getEdgeCursor() {
        throw new UnsupportedOperationException("getEdgeCursor is not a frame codec operation");
    }


    /**
     * No character encoding happens here even though the base is a UTF-8 encoder. decodeFrames
     * takes bytes that are already encoded, and parseFrame yields raw bytes.
     */
    @Override
    public void writeChars(CharSequence charSequence, ByteBuffer byteBuffer) {
        throw new UnsupportedOperationException("writeChars is not a frame codec operation");
    }


    @Override
    public Utf8Encoder copyEncoder() {
        throw new UnsupportedOperationException("copyEncoder is not a frame codec operation");
    }


    @Override
    public int encodeInts(int elementA, byte[] targetBuffer, int startIndex, int length) {
        throw new UnsupportedOperationException("encodeInts is not a frame codec operation");
    }


    @Override
    public int encodeChars(CharSequence charSequence, byte[] targetBuffer, int startIndex, int maxLength) {
        throw new UnsupportedOperationException("encodeChars is not a frame codec operation");
    }


    @Override
    public void setTypefaceStyle(Typeface typeface, boolean isBold) {
        throw new UnsupportedOperationException("setTypefaceStyle is not a frame codec operation");
    }


    @Override
    public void readBytes(byte[] targetBuffer, int startIndex, int length) throws ByteStream.ReadException {
        // Although ByteStream.ReadException is declared, the exception thrown is the unchecked
        // UnsupportedOperationException. A caller that catches only ReadException will not catch
        // it.
        throw new UnsupportedOperationException("readBytes is not a frame codec operation");
    }


    @Override
    public void setMaxLines(int maxLines) {
        throw new UnsupportedOperationException("setMaxLines is not a frame codec operation");
    }


    @Override
    public boolean isBoldEnabled() {
        throw new UnsupportedOperationException("isBoldEnabled is not a frame codec operation");
    }


    @Override
    public void setLayoutListener(LayoutListener listener) {
        throw new UnsupportedOperationException("setLayoutListener is not a frame codec operation");
    }


    @Override
    public Path buildPath(float side0, float side1, float side2, float side3) {
        throw new UnsupportedOperationException("buildPath is not a frame codec operation");
    }


    @Override
    public long computeChecksum(int part0, int part1, int part2, int part3, int part4, int part5, int part6) {
        // Frames carry no checksum. The header holds only the MORE bit, and frame order alone
        // links the frames of a value.
        throw new UnsupportedOperationException("computeChecksum is not a frame codec operation");
    }


    @Override
    public Region getFooterCursorAlt() {
        throw new UnsupportedOperationException("getFooterCursorAlt is not a frame codec operation");
    }


    @Override
    public void addSuppressedPair(Throwable throwable1, Throwable throwable2) {
        throw new UnsupportedOperationException("addSuppressedPair is not a frame codec operation");
    }


    @Override
    public Options getOptions() {
        throw new UnsupportedOperationException("getOptions is not a frame codec operation");
    }


    /**
     * This throws rather than running or dropping the runnable, so work handed here is never
     * executed.
     */
    @Override
    public void postLayout(Runnable runnable) {
        throw new UnsupportedOperationException("postLayout is not a frame codec operation");
    }


    @Override
    public Utf8Encoder withOptions(Options options) {
        throw new UnsupportedOperationException("withOptions is not a frame codec operation");
    }


    /**
     * This is the last of the base operations. Like the rest, it throws before it touches the
     * runnable or any state of the codec.
     */
    @Override
    public void runDeferred(Runnable runnable) {
        throw new UnsupportedOperationException("runDeferred is not a frame codec operation");
    }
}
