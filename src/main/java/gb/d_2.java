package gb;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.Preconditions;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.gson.internal.Primitives;
import com.solvedor.com.data.model.followme.Location;

import io.reactivex.Single;
import view.MapUtils;

/**
 * The app's R8 outline helper in package gb: location check, Gson's typed cast, Rx scheduling,
 * safe-parcel writes and state checks.
 */
public final class d_2 {

    private d_2() {
    }

    /** Whether the location can be shown on the map. */
    public static boolean A(Location location) {
        return MapUtils.isValidLocation(location);
    }

    /** The boxed type of a class (Gson's typed fromJson cast). */
    public static <T> Class<T> H(Class<T> type) {
        return Primitives.wrap(type);
    }

    /** Subscribes on io and delivers on the main thread. */
    public static <T> Single<T> k(Single<T> single) {
        return MapUtils.applySchedulers(single);
    }

    public static int T(Parcel parcel, int header) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void Z(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void O(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static void M(Parcel parcel, int id, IBinder value, boolean writeNull) {
        SafeParcelWriter.writeIBinder(parcel, id, value, writeNull);
    }

    public static void m(boolean state) {
        Preconditions.checkState(state);
    }

    public static void s(boolean state, String message) {
        Preconditions.checkState(state, message);
    }
}
