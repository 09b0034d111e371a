package app.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.solvedor.com.data.model.followme.Location;

import imageloader.ImageLoadCallback;

import viewmodel.ViewModelResolver;

/**
 * Image loading listener that builds the pin icon and places a pin at the latest location once the image has been loaded.
 *
 */
public class LocationImageListener implements ImageLoadCallback {

    public final LocationMapPresenter host;

    public LocationImageListener(LocationMapPresenter locationMapPresenter) {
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
        // pinIcon is set before the pin is placed so the marker uses the loaded avatar. With no
        // latest location only the icon changes. Failed or cancelled loads place no pin.
        host.pinIcon = LocationMapPresenter.buildAvatarBitmap(host, avatar);

        Location location = this.host.getLatestLocation();
        if (location != null) {
            this.host.createPinMarker(location.toLatLng());
        }

    }

    @Override
    public void onLoadingCancelled(String s, View view) {

    }
}
