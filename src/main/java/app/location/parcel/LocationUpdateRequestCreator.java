package app.location.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationUpdateRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int priority = 1;
        LocationRequest2 request = null;
        IBinder orientationBinder = null;
        IBinder callbackBinder = null;

        int end = d5.b_2.v(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    if (fieldId != '\u0003') {
                        if (fieldId != '\u0004') {
                            d5.b_2.u(parcel, header);
                        } else {
                            callbackBinder = d5.b_2.q(parcel, header);
                        }
                    } else {
                        orientationBinder = d5.b_2.q(parcel, header);
                    }
                } else {
                    request = d5.b_2.e(parcel, header, LocationRequest2.CREATOR);
                }
            } else {
                priority = d5.b_2.r(parcel, header);
            }
        }
        d5.b_2.k(parcel, end);
        return new LocationUpdateRequest(priority, request, orientationBinder, callbackBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationUpdateRequest[i];
    }
}
