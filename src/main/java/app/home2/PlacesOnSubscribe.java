/*
 * Reactive source that loads place names and icon codes from the repository's database. On
 * subscription it runs the query the repository builds for the device type and the inactive flag.
 * It emits EmptyResult.EMPTY when no row matches, and otherwise one DefaultDeviceName per row. Any
 * failure goes to the emitter, or to the global RxJava handler if the emitter refuses it. A cursor
 * that was opened is closed whether the read succeeds or fails.
 */
package app.home2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;
import collections.EmptyResult;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.operators.single.SingleCreate;

import com.solvedor.com.linkup.model.DeviceType;

import java.util.ArrayList;

public final class PlacesOnSubscribe implements SingleOnSubscribe {
    public final LinkupPlaceRepository repository;
    public final DeviceType deviceType;
    public final boolean includeInactive;

    public PlacesOnSubscribe(LinkupPlaceRepository repository, DeviceType deviceType, boolean includeInactive) {
        this.repository = repository;
        this.deviceType = deviceType;
        this.includeInactive = includeInactive;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        LinkupPlaceRepository repository = this.repository;
        DeviceType deviceType = this.deviceType;
        boolean includeInactive = this.includeInactive;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(deviceType, "$deviceType");
        ArrayList<DefaultDeviceName> places = new ArrayList<>();
        // Declared outside the try so that finally can close the cursor even when reading a row
        // throws.
        Cursor opened = null;
        try {
            SQLiteDatabase db = repository.databaseHelper.getReadableDatabase();
            String query = repository.buildPlaceQuery(deviceType, includeInactive);
            Cursor res = db.rawQuery(query, null);
            opened = res;
            boolean success = res.moveToFirst();
            // When no rows match, a dedicated empty result is emitted rather than the empty list.
            if (!success) {
                EmptyResult empty = EmptyResult.EMPTY;
                emitter.onSuccess(empty);
                return;
            }
            do {
                String name = res.getString(res.getColumnIndex("PLACE_NAME"));
                String iconCode = res.getString(res.getColumnIndex("ICON_CODE"));

                // Stays empty when the icon code is null or not a number.
                String code = "";
                try {
                    // Integer.decode accepts decimal, 0x or # hex, and leading-zero octal. For
                    // example, "0x41" becomes 65 and then the one-character string "A". Values
                    // above 0xFFFF keep only their low 16 bits.
                    code = String.valueOf((char) (int) Integer.decode(iconCode));
                } catch (Throwable e) {
                    // Suppress any errors
                }

                Intrinsics.checkNotNullExpressionValue(name, "name");
                places.add(new DefaultDeviceName(name, code));
            } while (res.moveToNext());
            emitter.onSuccess(places);
        } catch (Throwable e) {
            // tryOnError returns false once the subscriber is gone. The error is then passed to
            // RxJavaPlugins.onError instead of being lost.
            boolean handled = emitter.tryOnError(e);
            if (!handled) {
                RxJavaPlugins.onError(e);
            }
        } finally {
            if (opened != null) {
                opened.close();
            }
        }
    }
}
