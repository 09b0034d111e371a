package app.home2;

import com.solvedor.com.data.model.home.HomeWeather;
import io.reactivex.Single;

public interface WeatherSource {

    /**
     * Fetches weather for one home; unitsValue is passed on unchanged.
     */
    Single<HomeWeather> getHomeWeather(String unitsValue, long homeId);

    /**
     * Same lookup as getHomeWeather, under the name the dashboard card builder calls.
     */
    default Single<HomeWeather> domo(String unitsValue, long homeId) {
        return getHomeWeather(unitsValue, homeId);
    }
}
