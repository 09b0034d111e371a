/*
 * Shows a user's position on a Google Map from a SupportMapFragment as an avatar pin, which is
 * either a loaded image cropped into a pin or initials drawn on a pin, along with an optional
 * accuracy circle and a filtered list of locations. Work that needs the map is wrapped in a
 * Runnable, which is queued in pendingActions while map is null and otherwise run at once. Each
 * position update removes the previous avatar marker before adding a new one. lastLocation lets an
 * avatar that arrives later be redrawn where the marker last stood. Taps on the map, markers and
 * info windows are forwarded to the LocationsListener.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.l0_2;

import app.dispatch.ActionRunnable2;
import app.dispatch.LinkupFlowOwner;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.solvedor.com.R;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.data.model.user.User;

import view.MapUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LocationMapPresenter implements GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener  {
    public final Context context;
    public final SupportMapFragment mapFragment;
    public final LocationsListener listener;
    /**
     * Holds actions built by updatePosition and setLocations while map is still null.
     */
    public final List<Runnable> pendingActions = new ArrayList<>();
    @SuppressLint("MissingPermission")
    public final OnMapReadyCallback locationListener = new SessionCallback(this);
    /**
     * Screen density, used to inset the avatar circle by 2dp inside the pin.
     */
    public final float density;
    /**
     * One options object is reused for every circle; each draw overwrites its centre, radius,
     * colours and stroke.
     */
    public final CircleOptions accuracyCircleOptions;
    /**
     * Only setLocationWithAccuracy reads this flag; while it is false, an existing circle is
     * neither moved nor removed.
     */
    public boolean circleEnabled;
    /**
     * Null means the map is not ready; updatePosition and setLocations then queue their work, and
     * createAvatarMarker adds nothing.
     */
    public GoogleMap map;
    public Marker avatarMarker;
    public Circle accuracyCircle;
    public Bitmap pinIcon;
    public Bitmap avatarIcon;
    /**
     * A copy of the last filtered list, so later changes to the caller's list do not reach
     * getLatestLocation.
     */
    public List<Location> locations;
    public LatLng lastLocation;
    public int lastIndex;
    /**
     * Set while an image load is running, so updateUserAvatar does not start a second load.
     */
    public boolean avatarLoading;
    /**
     * Locations with accuracy above this are dropped; left at 0, every location with a positive
     * accuracy is discarded.
     */
    public int maxAccuracy;

    public LocationMapPresenter(SupportMapFragment mapFragment, LocationsListener listener, Context context) {
        this.mapFragment = mapFragment;
        // Request the map: hand the callback to the delegate if it exists, otherwise queue it until it is created
        mapFragment.getMapAsync(locationListener);
        this.listener = listener;
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
        this.accuracyCircleOptions = new CircleOptions();
        this.locations = new ArrayList<>();
    }

    /**
     * Recentres on a position through ActionRunnable2, queued until map exists or run immediately.
     */
    public void updatePosition(final LatLng latLng) {
        ActionRunnable2 action = new ActionRunnable2(this, latLng, 18);
        if (map == null) {
            pendingActions.add(action);
        } else {
            action.run();
        }
    }

    /**
     * Uses the fragment's context rather than the field, so it returns null once the fragment has
     * no context. Draws the provider's default pin stretched onto a new ARGB bitmap of the same
     * size, then draws the initials on top.
     */
    public final Bitmap createInitialsBitmap(String fist, String last) {
        Context context = mapFragment != null ? mapFragment.getContext() : null;
        if(context != null) {
            LetterTileProvider tileProvider = new LetterTileProvider(context);
            final int width = tileProvider.pinDefault.getWidth();
            final int height = tileProvider.pinDefault.getHeight();
            Bitmap canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = tileProvider.canvas;
            canvas.setBitmap(canvasBitmap);

            final RectF targetRect = new RectF(0, 0, width, height);
            canvas.drawBitmap(tileProvider.pinDefault, null, targetRect, null);

            // Keeps the first character after trimming plus a dot, e.g. "  Anna" becomes "A.".
            // A blank part is trimmed to empty first, so it gives "" rather than reaching substring.
            fist = fist == null ? null : fist.trim();
            last = last == null ? null : last.trim();
            fist = TextUtils.isEmpty(fist) ? "" : fist.trim().substring(0, 1) + '.';
            last = TextUtils.isEmpty(last) ? "" : last.trim().substring(0, 1) + '.';
            String initials = l0_2.l(fist, last);

            // When the combined string is empty, the bare pin bitmap is returned.
            if(!TextUtils.isEmpty(initials)) {
                tileProvider.textPaint.setTextSize(tileProvider.pinFontSize);

                tileProvider.textPaint.getTextBounds(initials, 0, initials.length(), tileProvider.textBounds);
                int textHeight = tileProvider.textBounds.bottom - tileProvider.textBounds.top;
                // Text is placed at the centre of the top-left square, with the baseline lowered
                // by half the text height. For a 100x120 pin with bounds 20 high, x is 50 and y is
                // 50 + 10 = 60.
                final float minSize = Math.min(height, width) / 2f;
                canvas.drawText(initials, minSize, minSize + textHeight / 2f, tileProvider.textPaint);
            }

            return canvasBitmap;
        }

        return null;
    }

    /**
     * A null user gets the literal name "null" for both parts, which the trimming turns into "n."
     * each. Users with an avatar load it asynchronously, and the others get an initials pin
     * synchronously. Either way, the marker is redrawn only if a location has already been set.
     */
    public void updateUserAvatar(final User user) {
        String imageUrl = null;
        boolean hasAvatar = false;
        String fist = "null";
        String last = "null";
        if(user != null) {
            hasAvatar = user.getHasAvatar();
            imageUrl = user.getAvatarUrl();
            fist = user.getFirstName();
            last = user.getLastName();
        }
        if (hasAvatar) {
            if(!avatarLoading) {
                ImageLoader.getInstance().loadImage(imageUrl, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        avatarLoading = true;
                    }

                    @Override
                    public void onLoadingFailed(final String imageUri, final View view, final FailReason failReason) {
                        avatarLoading = false;
                    }

                    @Override
                    public void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedImage) {
                        avatarLoading = false;
                        // Marker creation happens here on completion, because setLocation may have
                        // run before the image arrived.
                        avatarIcon = buildAvatarBitmap(LocationMapPresenter.this, loadedImage);
                        if(lastLocation != null) {
                            setLocation(lastLocation);
                        }

                    }

                    @Override
                    public void onLoadingCancelled(final String imageUri, final View view) {
                        avatarLoading = false;
                    }
                });
            }

        } else {
            avatarIcon = createInitialsBitmap(fist, last);
            if(lastLocation != null) {
                setLocation(lastLocation);
            }

        }
    }

    /**
     * Draws the pin resource onto a same-size bitmap, then paints the loaded image inside a circle
     * through a clamped BitmapShader. The image is scaled to a square whose side is the smaller
     * pin dimension, ignoring its aspect ratio.
     */
    public static Bitmap buildAvatarBitmap(final LocationMapPresenter presenter, final Bitmap bitmap) {
        Context context = presenter.mapFragment != null ? presenter.mapFragment.getContext() : null;
        if(context != null) {
            Bitmap pinBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.pin);
            Bitmap canvasBitmap = Bitmap.createBitmap(pinBitmap.getWidth(), pinBitmap.getHeight(), pinBitmap.getConfig());

            final RectF targetRect = new RectF(0, 0, pinBitmap.getWidth(), pinBitmap.getHeight());
            final Canvas canvas = new Canvas(canvasBitmap);

            canvas.drawBitmap(pinBitmap, null, targetRect, null);
            int canvasSize = Math.min(canvas.getHeight(), canvas.getWidth());

            Bitmap sourceBitmap = Bitmap.createScaledBitmap(bitmap, canvasSize, canvasSize, false);

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // Integer division, so an odd side such as 97 gives a centre of 48. For a 96x120 pin
            // at density 2, the centre is 48 and the radius is 48 - 4 = 44.
            float minSize = canvasSize / 2;
            final int radius = (int) (minSize - 2f * presenter.density);
            canvas.drawCircle(minSize, minSize, radius, paint);
            return canvasBitmap;
        }
        return null;
    }

    /**
     * The 0.5 anchor centres the icon on the position; returns null until pinIcon is set.
     */
    public final Marker createPinMarker(LatLng location) {
        if(pinIcon != null) {
            MarkerOptions options = new MarkerOptions();
            options.position(location);
            options.anchor(0.5f, 0.5f);
            options.icon(MapUtils.toBitmapDescriptor(pinIcon));
            return map.addMarker(options);
        }
        return null;
    }

    /**
     * Replaces any previous circle with a new one whose radius is the accuracy in metres, in the
     * Maps API units.
     */
    public final void drawAccuracyCircle(final LatLng latLon, final float accuracy) {
        if(accuracyCircle != null) {
            try {
                accuracyCircle.remove();
            } catch (RuntimeRemoteException e) {
                throw e;
            }
        }

        accuracyCircleOptions.center(latLon);
        accuracyCircleOptions.radius(accuracy);
        accuracyCircleOptions.fillColor(context.getResources().getColor(R.color.accuracy_circle));
        accuracyCircleOptions.strokeColor(context.getResources().getColor(R.color.stroke_circle));
        accuracyCircleOptions.strokeWidth(1.0f);

        try {
            accuracyCircle = map.addCircle(accuracyCircleOptions);
        } catch (RuntimeRemoteException e) {
            throw e;
        }
    }

    /**
     * A null location is ignored and keeps the old marker. A non-null one is remembered even when
     * no marker can be created yet, so a later avatar load can place it.
     */
    public void setLocation(final LatLng location) {
        if(location != null) {
            lastLocation  = location;
            if(avatarMarker != null) {
                try {
                    avatarMarker.remove();
                } catch (RuntimeRemoteException e) {
                    throw e;
                }
            }
            avatarMarker = createAvatarMarker(location);
        }
    }

    /**
     * Returns null when there is no icon yet or no map, leaving avatarMarker null.
     */
    public final Marker createAvatarMarker(final LatLng location) {
        if(avatarIcon != null && map != null) {
            MarkerOptions options = new MarkerOptions();
            options.position(location);
            options.anchor(0.5f, 0.5f);
            options.icon(MapUtils.toBitmapDescriptor(avatarIcon));
            return map.addMarker(options);
        }
        return null;
    }


    /**
     * Unlike setLocation, this has no null check on location.
     */
    public void setLocationWithAccuracy(final LatLng location, final float accuracy) {

        lastLocation  = location;
        if(avatarMarker != null) {
            try {
                avatarMarker.remove();
            } catch (RuntimeRemoteException e) {
                throw e;
            }
        }
        if(circleEnabled) {
            drawAccuracyCircle(location, accuracy);
        }
        avatarMarker = createAvatarMarker(location);
    }

    /**
     * Filters the caller's list in place through the iterator, dropping NaN or too-large
     * accuracies, then notifies the listener before drawing. With maxAccuracy 50 and accuracies
     * [12, NaN, 80, 50], the kept list is [12, 50].
     */
    public void setLocations(final List<Location> filterLocations) {
        final Iterator<Location> iter = filterLocations.iterator();
        while (iter.hasNext()) {
            double accuracy = iter.next().getAccuracy();
            if(Double.isNaN(accuracy) || accuracy > maxAccuracy) {
                iter.remove();
            }
        }
        ((ArrayList) filterLocations).trimToSize();

        if(listener != null) {
            listener.onLocationsChanged(filterLocations);
        }

        // The copy is taken after filtering, so it holds only the kept entries.
        locations = new ArrayList<>(filterLocations);
        LinkupFlowOwner action = new LinkupFlowOwner(this, filterLocations, 16);
        if (map == null) {
            pendingActions.add(action);
        } else {
            action.run();
        }
    }

    /**
     * Returns the last entry of the stored list, in the order the caller supplied, or null when it
     * is empty.
     */
    public Location getLatestLocation() {
        if (locations.isEmpty()) {
            return null;
        }
        return locations.get(locations.size() - 1);
    }

    /**
     * A tap on the map, a marker or an info window tells the listener (onClear), which stops the
     * screen's automatic refresh. The marker tap keeps the map's default handling (returns false).
     */
    @Override
    public void onMapClick(LatLng latLng) {
        if (listener != null) {
            listener.onClear();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (listener != null) {
            listener.onClear();
        }
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        if (listener != null) {
            listener.onClear();
        }
    }

    /**
     * Receives the filtered list before it is drawn, and onClear for every tap handled above.
     */
    public interface LocationsListener {
        void onLocationsChanged(List<Location> filterLocations);

        void onClear();
    }
}
