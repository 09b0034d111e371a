/*
 * Bundles three unrelated callbacks in one Consumer, chosen by kind. Each callback reads its
 * captured values from owner and argument through casts. Kind 0 formats a weather reading in the
 * chosen temperature unit and caches it in the repository. Kind 1 deletes home contacts by id
 * through an ORMLite delete builder. Any other kind asks a Wi-Fi controller to connect to an SSID.
 * The objects must match the kind, or accept throws ClassCastException.
 */
package app.home2;

import app.home.HomeWebSource;
import kotlin.jvm.internal.Intrinsics;
import app.dao.HomeContactDao;
import app.wifi.connect.WifiConnectBase;
import app.wifi.connect.WifiLegacyLinkup;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.stmt.query.In;
import com.solvedor.com.data.model.home.HomeContact;
import com.solvedor.com.data.model.home.HomeWeather;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.sql.SQLException;
import java.util.Objects;
import java.util.Set;

public final class SwitchingConsumer implements Consumer {
    public final int kind;
    public final Object argument;
    public final Object owner;

    /**
     * The parameter order is owner, argument, kind, which differs from the field order. Callers
     * must pass values in the slots the chosen branch reads.
     */
    public SwitchingConsumer(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                String temperatureUnit = (String) owner;
                HomeWeatherRepository this$0 = (HomeWeatherRepository) argument;
                HomeWeather homeWeather = (HomeWeather) value;
                Intrinsics.checkNotNullParameter(temperatureUnit, "$temperatureUnit");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(homeWeather, "weather");
                // For example, unit "C" with temperatureCelsius 21 gives "21°". Any unit other
                // than "C" or "F" leaves temperature as it was, but the reading is still cached.
                if (Intrinsics.areEqual(temperatureUnit, "C")) {
                    homeWeather.temperature = homeWeather.temperatureCelsius + "°";
                } else if (Intrinsics.areEqual(temperatureUnit, "F")) {
                    homeWeather.temperature = homeWeather.temperatureFahrenheit + "°";
                }
                this$0.cachedWeather = homeWeather;
                break;
            }
            case 1: {
                HomeWebSource this$0 = (HomeWebSource) owner;
                Set<Long> keepContactIds = (Set<Long>) argument;
                ObjectResponseWrapper it = (ObjectResponseWrapper) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                HomeContactDao home = this$0.homeStorage.getHomeContactDao();
                Objects.requireNonNull(home);
                try {
                    DeleteBuilder<HomeContact, Integer> deleteBuilder = home.getDao().deleteBuilder();
                    Intrinsics.checkNotNullExpressionValue(deleteBuilder, "dao.deleteBuilder()");
                    // Builds a delete of every HomeContact row whose _id is in the given set.
                    Where<HomeContact, Integer> andWhere = deleteBuilder.where();
                    String fieldName = "_id";
                    andWhere.in(fieldName, keepContactIds);
                    deleteBuilder.delete();
                } catch (SQLException e1) {
                    e1.printStackTrace();
                }
                break;
            }
            default: {
                // Reached for kind 2 from the second constructor and for any other unmatched kind.
                // It only works when argument is a WifiLegacyLinkup and owner is a String.
                WifiConnectBase this$0 = (WifiLegacyLinkup) argument;
                String deviceSSID = (String) owner;
                Disposable disposable = (Disposable) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(deviceSSID, "$deviceSSID");
                // The value passed to accept plays no part here. Only the captured SSID decides
                // the connect call.
                this$0.controller.connect(deviceSSID);
                break;
            }
        }
    }

    /**
     * Convenience form for the Wi-Fi branch. It puts the linkup in argument and the SSID in owner,
     * exactly where the default branch reads them.
     */
    public SwitchingConsumer(WifiLegacyLinkup this$0, String deviceSSID) {
        kind = 2;
        argument = this$0;
        owner = deviceSSID;
    }
}
