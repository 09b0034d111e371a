/*
 * Activity base that receives picked or captured images. onActivityResult hands the result to the
 * injected ImagePickerHelper, and the emitted file is compressed to a JPEG whose path is stored in
 * photoPath before showPhoto is called. A failed pick or compression clears photoPath and calls
 * showPhoto with null, so subclasses must accept a null path.
 */
package app.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;

import app.core.ImagePickerHelper;
import app.media.ImageFile;
import pl.aprilapps.easyphotopicker.MediaFile;
import compression.ImageCompressor;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import rxutil.RxUtils;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import io.reactivex.rxkotlin.SubscribersKt;

import java.io.File;

public abstract class BaseImagePickerActivity extends BaseActivity {

    /**
     * Resolved through ServiceLookup on first use and cached after that; mode NONE does no
     * synchronization.
     */
    public final Lazy imagePickerHelper = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceLookup(this, null, null));

    /**
     * Path of the last compressed image, or null after a failed pick or compression.
     */
    public String photoPath;

    public final ImagePickerHelper getService() {
        return (ImagePickerHelper) this.imagePickerHelper.getValue();
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void onActivityResult(int i2, int i3, Intent intent) {
        super.onActivityResult(i2, i3, intent);
        // Errors go to OnErrorHandler and each emitted media file goes to OnPhotoHandler; the
        // returned subscription is not kept.
        SubscribersKt.subscribeBy(getService().onActivityResult(this, i2, i3, intent), new OnErrorHandler(), new OnPhotoHandler());
    }

    /**
     * Called by DialogClickListener variant 0 for picture dialog item index 2.
     */
    public abstract void onDialogNeutralClicked();

    public abstract void showPhoto(String str);

    public final class OnPhotoHandler extends Lambda implements Function1 {
        public OnPhotoHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            MediaFile imageFile = (MediaFile) obj;
            Intrinsics.checkNotNullParameter(imageFile, "it");
            BaseImagePickerActivity baseImagePickerActivity = BaseImagePickerActivity.this;
            File file = imageFile.getFile();

            File file2 = null;
            try {
                ImageCompressor compressor = new ImageCompressor(baseImagePickerActivity);
                compressor.compressFormat = Bitmap.CompressFormat.JPEG;
                // Settings passed to the compressor: JPEG output with a maximum size of 2420 by
                // 2420.
                compressor.maxWidth = 2420;
                compressor.maxHeight = 2420;
                file2 = compressor.compress(file);
            } catch (Exception unused) {
                // a failed compression leaves no photo path
            }
            baseImagePickerActivity.photoPath = file2 != null ? file2.getPath() : null;
            BaseImagePickerActivity baseImagePickerActivity2 = BaseImagePickerActivity.this;
            baseImagePickerActivity2.showPhoto(baseImagePickerActivity2.photoPath);
            return Unit.INSTANCE;
        }
    }

    public final class OnErrorHandler extends Lambda implements Function1 {
        public OnErrorHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((Throwable) obj, "it");
            BaseImagePickerActivity baseImagePickerActivity = BaseImagePickerActivity.this;
            baseImagePickerActivity.photoPath = null;
            baseImagePickerActivity.showPhoto(null);
            return Unit.INSTANCE;
        }
    }
}
