package dispatch;

import android.annotation.SuppressLint;
import android.media.Image;
import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import com.google.mlkit.vision.barcode.Barcode;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

import app.camera.torch.TorchController;

/**
 * Runs once the camera provider is ready (kind 1: the code scanner). It binds the back camera to
 * the owner's lifecycle with a preview on the given PreviewView and an image analysis that reads
 * the barcodes of each frame and hands their values to the controller's code listener. The bound
 * camera is kept on the controller, for the torch.
 */
public final class CameraBindTask implements Runnable {
    public final TorchController helper;
    public final LifecycleOwner owner;
    public final View layout;
    public final int kind;

    public CameraBindTask(TorchController helper, LifecycleOwner owner, View layout, int kind) {
        this.helper = helper;
        this.owner = owner;
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void run() {
        ProcessCameraProvider provider;
        try {
            provider = helper.cameraProviderFuture.get();
        } catch (Exception e) {
            // No camera provider: nothing is bound and no codes are read.
            return;
        }
        Preview preview = new Preview.Builder().build();
        if (layout instanceof PreviewView) {
            preview.setSurfaceProvider(((PreviewView) layout).getSurfaceProvider());
        }
        ImageAnalysis analysis = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();
        BarcodeScanner scanner = BarcodeScanning.getClient();
        analysis.setAnalyzer(helper.executor, image -> analyze(scanner, image));
        provider.unbindAll();
        helper.controller = provider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis);
        helper.active = true;
    }

    @SuppressLint("UnsafeOptInUsageError")
    private void analyze(BarcodeScanner scanner, ImageProxy imageProxy) {
        Image mediaImage = imageProxy.getImage();
        if (mediaImage == null) {
            imageProxy.close();
            return;
        }
        InputImage input = InputImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees());
        scanner.process(input)
                .addOnSuccessListener(barcodes -> {
                    List<String> codes = new ArrayList<>();
                    for (Barcode barcode : barcodes) {
                        String value = barcode.getRawValue();
                        if (value != null) {
                            codes.add(value);
                        }
                    }
                    if (!codes.isEmpty() && helper.codeListener != null) {
                        helper.codeListener.onCodesScanned(codes);
                    }
                })
                .addOnCompleteListener(task -> imageProxy.close());
    }
}
