package app.home2;

import app.home.HomeWebSource;
import com.solvedor.com.data.model.home.HomeWeather;

/**
 * Serves home weather from a cached HomeWeather while it is fresh, otherwise from the home web
 * source.
 */
public final class HomeWeatherRepository implements WeatherSource {
    public final HomeWebSource homeWebSource;
    public HomeWeather cachedWeather;

    public HomeWeatherRepository(HomeWebSource homeWebSource) {
        this.homeWebSource = homeWebSource;
    }

    @Override
    public mi.t_2<HomeWeather> getHomeWeather(String temperatureUnit, long homeId) {
        // the cached weather is reused for up to 15 minutes
        var refresh = cachedWeather == null
                || System.currentTimeMillis() - cachedWeather.requestTime > 900000L;
        mi.t_2 source;
        if (refresh) {
            HomeWebSource webSource = this.homeWebSource;
            mi.t_2 weather = new bj.t_2<>(webSource.service.getHomeWeather(homeId), webSource.mapResponse());
            source = new bj.k_2<>(weather, ChainStep.homeWeatherStamp);
        } else {
            source = mi.t_2.q(cachedWeather);
        }
        // Both the cached and the fetched branch go through SwitchingConsumer, so a cache hit gets
        // the same temperatureUnit handling.
        return new bj.k_2<>(source, new SwitchingConsumer(temperatureUnit, this, 0));
    }
}
