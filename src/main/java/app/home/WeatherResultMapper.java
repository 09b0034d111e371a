package app.home;

import app.address.AddressAlertFactory;
import app.state.HomeState;
import cards.DashboardInfoCard;
import com.solvedor.com.data.model.home.HomeWeather;

import io.reactivex.functions.Function;

/**
 * Turns the weather of a home into the dashboard's weather card (type 6: the icon is loaded from
 * the weather's icon URL): the home's address as title, the weather text as description and the
 * temperature as value.
 */
public final class WeatherResultMapper implements Function<HomeWeather, DashboardInfoCard> {
    public final AddressAlertFactory factory;
    public final HomeState dashboardHome;
    public final int kind;

    public WeatherResultMapper(AddressAlertFactory factory, HomeState dashboardHome, int kind) {
        this.factory = factory;
        this.dashboardHome = dashboardHome;
        this.kind = kind;
    }

    @Override
    public DashboardInfoCard apply(HomeWeather weather) {
        return new DashboardInfoCard(dashboardHome.address, weather.weather, 6, weather.temperature, weather.weatherIconUrl);
    }
}
