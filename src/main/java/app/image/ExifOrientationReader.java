package app.image;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * Class that helps you to read exif orientation from media.
 */
public class ExifOrientationReader {

    public static final byte[] EXIF_HEADER = "Exif\u0000\u0000".getBytes(Charset.forName("UTF-8"));

    public static final int[] BYTES_PER_FORMAT = { 0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8 };

    /**
     * Creates {@link ExifOrientationReader} instance.
     *
     * @param inputStream  {@link InputStream} source that will be used to extract orientation
     */
    public ExifOrientationReader(final InputStream inputStream) {
        source = new StreamDataSource(inputStream);
    }

    /**
     * Extracts orientation from source data.
     *
     * @return orientation
     */
    public int readOrientation() throws IOException {
        int length;

        /** Check for JPEG SOI marker (byte 0xFFD8) */
        int magic = ((StreamDataSource) source).readUnsignedShort();
        if (!((magic & 0xFFD8) == 0xFFD8 ||
                // TIFF byte order markers are accepted as well
                magic == 0x4D4D || magic == 0x4949)) {
            return -1;
        }

        /** Find EXIF header, containing orientation data */
        while (true) {
            if ((short) (((StreamDataSource) source).stream.read() & 0xFF) == 0xFF) {
                short code = (short) (((StreamDataSource) source).stream.read() & 0xFF);

                if (code != 0xDA && code != 0xD9) {
                    /** Read length of next field, including length field itself */
                    length = ((StreamDataSource) source).readUnsignedShort() - 2;
                    if (code == 0xE1) {
                        break;
                    }

                    /** Skip the whole field, falling back to single byte reads */
                    final StreamDataSource skipSource = (StreamDataSource) source;
                    final long toSkip = length;
                    long skipped = 0L;
                    if (toSkip >= 0L) {
                        long remaining;
                        long skippedNow;
                        for (remaining = toSkip; remaining > 0L; remaining -= skippedNow) {
                            skippedNow = skipSource.stream.skip(remaining);
                            if (skippedNow <= 0L) {
                                if (skipSource.stream.read() == -1) {
                                    break;
                                }
                                skippedNow = 1L;
                            }
                        }
                        skipped = toSkip - remaining;
                    }
                    if (skipped == toSkip) {
                        continue;
                    }
                }
            }
            length = -1;
            break;
        }

        int orientation = -1;

        /**
         * EXIF header found, attempt to extract header length and byte order */
        if (length != -1) {
            /** Allocate memory and read EXIF header data into buffer */
            final byte[] exifBytes = new byte[length];
            final StreamDataSource readSource = (StreamDataSource) source;
            int exifOffset = length;
            while (exifOffset > 0) {
                final int bytesRead = readSource.stream.read(exifBytes, length - exifOffset, exifOffset);
                if (bytesRead == -1) {
                    break;
                } else {
                    exifOffset -= bytesRead;
                }
            }

            /** Ensure all EXIF data was read */
            if (length - exifOffset == length) {
                boolean sameHeader = length > EXIF_HEADER.length;
                for (int i = 0; sameHeader && i < EXIF_HEADER.length; i++) {
                    sameHeader = exifBytes[i] == EXIF_HEADER[i];
                }
                if (sameHeader) {
                    /** Parse EXIF data */
                    ByteBuffer exif = (ByteBuffer) ((Buffer) ByteBuffer.wrap(exifBytes).order(ByteOrder.BIG_ENDIAN)).limit(length);
                    short byteOrderIdentifier = exif.getShort(6 /* offset to byte order data */);

                    /** Determine byte order */
                    exif.order(byteOrderIdentifier != 0x4D4D && byteOrderIdentifier == 18761 ?
                            ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);

                    /** Get absolute offset to the first directory */
                    int byteArrayOffset = exif.getInt(10 /* offset to the directory, from byte order, in bytes */);
                    int directoryOffset = byteArrayOffset + 6 /* length of the Exif header */;

                    /** Get number of directory entries contained in this EXIF block */
                    int directoryEntries = exif.getShort(directoryOffset);

                    /** Iterate over all EXIF directory entries and read orientation, if existing */
                    for (int i = 0; i < directoryEntries; i++) {
                        int entryOffset = directoryOffset + (i * 12) + 2; /** 2 bytes for the entries count */
                        if (exif.getShort(entryOffset) == 0x0112) {
                            short type = exif.getShort(entryOffset + 2);
                            if (type < 1 || type > 12) {
                                continue;
                            }
                            int components = exif.getInt(entryOffset + 4);
                            if (components < 0) {
                                continue;
                            }
                            int byteCount = components + BYTES_PER_FORMAT[type];
                            if (byteCount > 4) {
                                continue;
                            }
                            int valueOffset = entryOffset + 8;
                            if (valueOffset < 0 || valueOffset > exif.remaining() || byteCount < 0 || byteCount + valueOffset > exif.remaining()) {
                                continue;
                            }
                            /** Finally read orientation from file */
                            orientation = exif.getShort(valueOffset);
                            break;
                        }
                    }
                }
            }
        }

        return orientation;
    }

    /** Simple interface defining data source, such as a (byte) stream */
    public interface DataSource {
    }

    /** Implementation of a stream-based data source */
    public static class StreamDataSource implements DataSource {
        public final InputStream stream;

        public StreamDataSource(final InputStream stream) {
            this.stream = stream;
        }

        public int readUnsignedShort() throws
                IOException {
            return ((stream.read() << 8) & 0xFF00) | (stream.read() & 0xFF);
        }
    }

    public final DataSource source;
}
