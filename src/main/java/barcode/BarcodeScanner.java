/*
 * Runs barcode detection on raw frame bytes through a Barhopper engine, with recognition options
 * built from the detector options' formats. decode picks how to pass the frame according to the
 * ByteBuffer's layout. toDateTime copies a barcode calendar value into the detector's
 * DateTimeValue. The barhopper field must be assigned before decode is called.
 */
package barcode;

import com.google.android.libraries.barhopper.Barcode;
import com.google.android.libraries.barhopper.BarhopperV2;
import com.google.android.libraries.barhopper.RecognitionOptions;

import detector.BaseDetector;
import detector.DateTimeValue;
import detector.DetectorOptions;
import detector.FrameMetadata;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class BarcodeScanner extends BaseDetector {

    public final RecognitionOptions options = new RecognitionOptions();
    public BarhopperV2 barhopper;


    public BarcodeScanner(DetectorOptions builder) {
        options.a(builder.formats);
    }

    public static DateTimeValue toDateTime(Barcode.CalendarDateTime gSonDt) {
        // A barcode without a calendar value gives null.
        if (gSonDt == null) {
            return null;
        }
        return new DateTimeValue(gSonDt.year, gSonDt.month, gSonDt.day, gSonDt.hours, gSonDt.minutes, gSonDt.seconds, gSonDt.isUtc,
                gSonDt.rawValue);
    }

    public final Barcode[] decode(ByteBuffer byteBuffer, FrameMetadata data) {
        Barcode[] barcodeArr;
        BarhopperV2 barhopperV2 = barhopper;
        // An unassigned engine or a null buffer throws NullPointerException with the message "null
        // reference".
        Objects.requireNonNull(barhopperV2, "null reference");
        Objects.requireNonNull(byteBuffer, "null reference");
        // Direct buffers go to b as they are. Heap buffers whose array starts at offset 0 pass
        // their backing array to c without copying.
        if (byteBuffer.isDirect()) {
            barcodeArr = barhopperV2.b(data.width, data.height, byteBuffer, options);
        } else if (byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0) {
            barcodeArr = barhopperV2.c(data.width, data.height, byteBuffer.array(), options);
        } else {
            // Non-zero offset or no backing array: copy the remaining bytes
            byte[] bArr = new byte[byteBuffer.remaining()];
            // get moves the buffer's position to its limit, so on this path the caller's buffer
            // counts as consumed.
            byteBuffer.get(bArr);
            barcodeArr = barhopperV2.c(data.width, data.height, bArr, options);
        }

        return barcodeArr;
    }


}
