/*
 * Supplies a home's weather and reuses cachedWeather while it is recent, otherwise fetching it
 * through HomeWebSource. Both paths end in SwitchingConsumer, which gets the requested temperature
 * unit.
 */
package app.home2;

import app.home.HomeWebSource;
import com.solvedor.com.data.model.home.HomeWeather;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

public final class HomeWeatherRepository implements WeatherSource {
    public final HomeWebSource homeWebSource;
    /**
     * A null value means there is nothing cached, so the next call fetches.
     */
    public HomeWeather cachedWeather;

    public HomeWeatherRepository(HomeWebSource homeWebSource) {
        this.homeWebSource = homeWebSource;
    }

    @Override
    public Single<HomeWeather> getHomeWeather(String temperatureUnit, long homeId) {
        // the cached weather is reused for up to 15 minutes
        var refresh = cachedWeather == null
                || System.currentTimeMillis() - cachedWeather.requestTime > 900000L;
        // For example, a requestTime 600000 ms old stays under 900000 and is reused, while one
        // 960000 ms old triggers a fetch.
        Single source;
        if (refresh) {
            HomeWebSource webSource = this.homeWebSource;
            Single weather = new SingleMap<>(webSource.service.getHomeWeather(homeId), webSource.mapResponse());
            source = new SingleDoOnSuccess<>(weather, ChainStep.homeWeatherStamp);
        } else {
            source = Single.just(cachedWeather);
        }
        // SwitchingConsumer runs on every success, whether the weather was cached or fetched, and
        // it receives temperatureUnit together with this repository.
        return new SingleDoOnSuccess<>(source, new SwitchingConsumer(temperatureUnit, this, 0));
    }
}
