/*
 * Parcelable request that carries a priority, a LocationRequest2 and two binder-backed callbacks
 * across processes. The constructor turns each raw IBinder into a usable interface. writeToParcel
 * writes the same four values as numbered fields 1 to 4, which LocationUpdateRequestCreator reads
 * back in any order and hands to this constructor.
 */
package app.location.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationUpdateRequest extends d5.a_2 {

    public static final Parcelable.Creator<LocationUpdateRequest> CREATOR = new LocationUpdateRequestCreator();

    public final b6.k_2 orientationListener;

    public final LocationCallback fusedLocationCallback;

    public final LocationRequest2 request;

    public final int priority;

    public LocationUpdateRequest(int priority, LocationRequest2 request, IBinder iBinder, IBinder iBinder2) {
        this.priority = priority;
        this.request = request;
        b6.k_2 orientationListener = null;
        // A null binder leaves the listener null. Otherwise queryLocalInterface returns the object
        // itself when it lives in this process and implements b6.k_2; any other binder is wrapped
        // in a new b6.i.
        if (iBinder == null) {
            orientationListener = null;
        } else {
            int b = b6.j_2.b;
            IInterface queryLocalInterface =
                    iBinder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
            if (queryLocalInterface instanceof b6.k_2) {
                orientationListener = (b6.k_2) queryLocalInterface;
            } else {
                orientationListener = new b6.i(iBinder);
            }
        }
        this.orientationListener = orientationListener;
        LocationCallback fusedLocationCallback = null;
        // The fused callback gets the same treatment: a local LocationCallback if one is
        // available, otherwise a LocationCallbackProxy around the binder, and null if the binder
        // is absent.
        if (iBinder2 != null) {
            IInterface queryLocalInterface =
                    iBinder2.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            if (queryLocalInterface instanceof LocationCallback) {
                fusedLocationCallback = (LocationCallback) queryLocalInterface;
            } else {
                fusedLocationCallback = new LocationCallbackProxy(iBinder2);
            }
        }
        this.fusedLocationCallback = fusedLocationCallback;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = gb.d_2.T(parcel, 20293);
        int priority = this.priority;

        parcel.writeInt(262145);
        parcel.writeInt(priority);
        gb.d_2.O(parcel, 2, this.request, i, false);
        IInterface iInterface = this.orientationListener;
        // Absent callbacks are written as null binders under fields 3 and 4.
        IBinder iBinder = null;
        gb.d_2.M(parcel, 3, iInterface == null ? null : iInterface.asBinder(),
                false);
        IInterface iInterface2 = this.fusedLocationCallback;
        if (iInterface2 != null) {
            iBinder = iInterface2.asBinder();
        }
        gb.d_2.M(parcel, 4, iBinder, false);
        gb.d_2.Z(parcel, start);
    }
}
