// Stand-in for ML Kit's BarcodeScanner (com.google.mlkit:barcode-scanning is not served).
// The camera is a device: this stand-in decodes nothing from real frames, so process() always
// completes with an empty list.
package com.google.mlkit.vision.barcode;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

public class BarcodeScanner implements Closeable {
    private boolean closed;

    BarcodeScanner() {
    }

    public Task<List<Barcode>> process(InputImage image) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("BarcodeScanner is closed"));
        }
        return Tasks.forResult(Collections.<Barcode>emptyList());
    }

    @Override
    public void close() {
        closed = true;
    }
}
