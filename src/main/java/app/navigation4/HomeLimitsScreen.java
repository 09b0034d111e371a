/*
 * Navigation event that opens HomeLimitsActivity for a result, passing humidity and temperature
 * bounds. Each bound is an optional Integer captured at construction.
 */
package app.navigation4;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import app.navigation2.EventVisitable;

import com.solvedor.com.presentation.view.home.activities.HomeLimitsActivity;

public final class HomeLimitsScreen implements EventVisitable {
    public final Integer humidityMax;
    public final Integer humidityMin;
    public final Integer temperatureMax;
    public final Integer temperatureMin;

    public HomeLimitsScreen(Integer humidityMax, Integer humidityMin, Integer temperatureMax, Integer temperatureMin) {
        this.humidityMax = humidityMax;
        this.humidityMin = humidityMin;
        this.temperatureMax = temperatureMax;
        this.temperatureMin = temperatureMin;
    }

    @Override // app.navigation2.EventVisitable
    public void navigate(Object navigator) {
        ComponentActivity activity = (FragmentActivity) navigator;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "navigator");
        Intent intent = new Intent(activity, HomeLimitsActivity.class);
        // Boxed Integer arguments select Intent's Serializable overload rather than the int one,
        // so a null bound is stored as a null extra instead of failing on unboxing.
        intent.putExtra("extra_home_humidity_max", this.humidityMax);
        intent.putExtra("extra_home_humidity_min", this.humidityMin);
        intent.putExtra("extra_home_temperature_max", this.temperatureMax);
        intent.putExtra("extra_home_temperature_min", this.temperatureMin);
        // The request code comes back to this activity's onActivityResult. It differs from the
        // codes used by the other home screens in this package.
        activity.startActivityForResult(intent, 32747);
    }
}
