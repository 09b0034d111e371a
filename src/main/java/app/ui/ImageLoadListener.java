/*
 * Image-loader callback that acts only when a load finishes: it turns the loaded bitmap into the
 * presenter's pin icon through LocationMapPresenter.buildAvatarBitmap. Start, failure and cancel
 * do nothing, so on those paths pinIcon keeps its earlier value.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;

import imageloader.ImageLoadCallback;

import viewmodel.ViewModelResolver;

/**
 * Image loading listener that builds the pin icon once the avatar image has been loaded.
 *
 */
public class ImageLoadListener implements ImageLoadCallback {

    public final LocationMapPresenter host;

    public ImageLoadListener(LocationMapPresenter locationMapPresenter) {
        host = locationMapPresenter;
    }

    @Override
    public void onLoadingStarted(String s, View view) {

    }

    @Override
    public void onLoadingFailed(String s, View view, ViewModelResolver importReason) {

    }

    @Override
    public void onLoadingComplete(String p0, View p1, Bitmap avatar) {
        LocationMapPresenter host = this.host;
        // The icon is stored on the shared presenter for later marker creation.
        host.pinIcon = LocationMapPresenter.buildAvatarBitmap(host, avatar);
    }

    @Override
    public void onLoadingCancelled(String s, View view) {

    }
}
