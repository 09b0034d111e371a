// Stand-in for EasyImage 3.x (pl.aprilapps.easyphotopicker, served only by JitPack). Like the real
// one it starts the gallery or the camera and turns the activity result into files in the app's
// cache folder; the camera writes to a file under the cache folder through the app's
// FileProvider (authority <package>.easyphotopicker.fileprovider, as EasyImage declares it).
// Copying the pictures to the public gallery folder is not done by this stand-in.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class EasyImage {
    public static final int PICK_PICTURE_FROM_GALLERY = 34961;
    public static final int TAKE_PICTURE = 34965;

    public interface Callbacks {
        void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

        void onImagePickerError(Throwable error, MediaSource source);

        void onCanceled(MediaSource source);
    }

    private final Context context;
    private final String folderName;
    private final boolean allowMultiple;
    private final boolean copyImagesToPublicGalleryFolder;
    private File lastCameraFile;

    private EasyImage(Context context, String folderName, boolean allowMultiple, boolean copyImagesToPublicGalleryFolder) {
        this.context = context.getApplicationContext();
        this.folderName = folderName;
        this.allowMultiple = allowMultiple;
        this.copyImagesToPublicGalleryFolder = copyImagesToPublicGalleryFolder;
    }

    public void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        activity.startActivityForResult(intent, PICK_PICTURE_FROM_GALLERY);
    }

    public void openCameraForImage(Activity activity) {
        try {
            File file = newFile(".jpg");
            lastCameraFile = file;
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".easyphotopicker.fileprovider", file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, TAKE_PICTURE);
        } catch (IOException | RuntimeException e) {
            lastCameraFile = null;
            throw new IllegalStateException("Camera cannot be opened", e);
        }
    }

    /** Same as openGallery(Activity); the result goes to the fragment's onActivityResult. */
    public void openGallery(androidx.fragment.app.Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        fragment.startActivityForResult(intent, PICK_PICTURE_FROM_GALLERY);
    }

    /** Same as openCameraForImage(Activity); the result goes to the fragment's onActivityResult. */
    public void openCameraForImage(androidx.fragment.app.Fragment fragment) {
        try {
            File file = newFile(".jpg");
            lastCameraFile = file;
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".easyphotopicker.fileprovider", file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fragment.startActivityForResult(intent, TAKE_PICTURE);
        } catch (IOException | RuntimeException e) {
            lastCameraFile = null;
            throw new IllegalStateException("Camera cannot be opened", e);
        }
    }

    /** Hands a gallery or camera result to callbacks; other request codes are ignored. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        MediaSource source;
        if (requestCode == PICK_PICTURE_FROM_GALLERY) {
            source = MediaSource.GALLERY;
        } else if (requestCode == TAKE_PICTURE) {
            source = MediaSource.CAMERA_IMAGE;
        } else {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            if (source == MediaSource.CAMERA_IMAGE && lastCameraFile != null) {
                lastCameraFile.delete();
                lastCameraFile = null;
            }
            callbacks.onCanceled(source);
            return;
        }
        try {
            if (source == MediaSource.CAMERA_IMAGE) {
                File file = lastCameraFile;
                lastCameraFile = null;
                if (file == null || !file.exists()) {
                    throw new IOException("The camera wrote no picture");
                }
                callbacks.onMediaFilesPicked(new MediaFile[]{new MediaFile(Uri.fromFile(file), file)}, source);
            } else {
                // Only getData is read here. If allowMultiple lets the user pick several pictures
                // and they arrive as ClipData, this stub gives back at most one file, or the "No
                // picture was picked" error. EasyImage returns every picked picture.
                Uri uri = data == null ? null : data.getData();
                if (uri == null) {
                    throw new IOException("No picture was picked");
                }
                File file = newFile(".jpg");
                InputStream in = context.getContentResolver().openInputStream(uri);
                if (in == null) {
                    throw new IOException("The picked picture cannot be read");
                }
                try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = input.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                callbacks.onMediaFilesPicked(new MediaFile[]{new MediaFile(uri, file)}, source);
            }
        } catch (IOException | RuntimeException e) {
            callbacks.onImagePickerError(e, source);
        }
    }

    private File newFile(String extension) throws IOException {
        File dir = new File(context.getCacheDir(), folderName == null || folderName.isEmpty() ? "EasyImage" : folderName);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        return File.createTempFile("ei_" + System.currentTimeMillis(), extension, dir);
    }

    public static final class Builder {
        private final Context context;
        private String folderName = "EasyImage";
        private boolean allowMultiple;
        private boolean copyImagesToPublicGalleryFolder;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setFolderName(String folderName) {
            this.folderName = folderName;
            return this;
        }

        public Builder allowMultiple(boolean allowMultiple) {
            this.allowMultiple = allowMultiple;
            return this;
        }

        public Builder setCopyImagesToPublicGalleryFolder(boolean copy) {
            this.copyImagesToPublicGalleryFolder = copy;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(context, folderName, allowMultiple, copyImagesToPublicGalleryFolder);
        }
    }
}
