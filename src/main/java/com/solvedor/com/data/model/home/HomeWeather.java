/*
 * Holds the weather for a home address, as parsed by Gson, and lets it move between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the same seven
 * fields in the same order. requestTime records when the data was received, and DELAY_TO_RELOAD
 * holds AlarmManager's fifteen-minute interval in milliseconds.
 */
package com.solvedor.com.data.model.home;

import android.app.AlarmManager;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NonNls;

import com.google.gson.annotations.SerializedName;

public class HomeWeather implements Parcelable {

    public static final long DELAY_TO_RELOAD = AlarmManager.INTERVAL_FIFTEEN_MINUTES;
    /**
     * Home address
     */
    @NonNls
    @SerializedName("address")
    public String homeAddress;

    public String temperature;

    @NonNls
    @SerializedName("temp_c")
    public String temperatureCelsius;

    @NonNls
    @SerializedName("temp_f")
    public String temperatureFahrenheit;

    /**
     * Weather state
     */
    @NonNls
    @SerializedName("weather")
    public String weather;

    /**
     * Url to icon that indicates current weather state
     */
    @NonNls
    @SerializedName("icon_url")
    public String weatherIconUrl;

    /**
     * The time when these weather info is received
     */
    public long requestTime;

    /**
     * Reads in exactly the order writeToParcel writes, six strings then the long; reordering
     * either side puts values into the wrong fields.
     */
    public HomeWeather(Parcel in) {
        homeAddress = in.readString();
        temperature = in.readString();
        temperatureCelsius = in.readString();
        temperatureFahrenheit = in.readString();
        weather = in.readString();
        weatherIconUrl = in.readString();
        requestTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(homeAddress);
        dest.writeString(temperature);
        dest.writeString(temperatureCelsius);
        dest.writeString(temperatureFahrenheit);
        dest.writeString(weather);
        dest.writeString(weatherIconUrl);
        dest.writeLong(requestTime);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Creator<HomeWeather> CREATOR = new Creator<HomeWeather>() {
        @Override
        public HomeWeather createFromParcel(Parcel in) {
            return new HomeWeather(in);
        }

        @Override
        public HomeWeather[] newArray(int size) {
            return new HomeWeather[size];
        }
    };
}
