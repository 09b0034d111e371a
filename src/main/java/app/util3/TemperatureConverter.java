/*
 * Converts whole-degree temperatures between Celsius and Fahrenheit, looking up the current user's
 * unit through UserDao. Without a current user, or when the units match, values pass through
 * unchanged.
 */
package app.util3;

import app.dao.UserDao;
import app.resources.ApplicationResourcesSource;

import com.solvedor.com.data.model.user.User;

public final class TemperatureConverter {

  public final UserDao userDao;

  public TemperatureConverter(UserDao userDao, ApplicationResourcesSource applicationResourcesSource) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userDao, "userDao");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(applicationResourcesSource, "applicationResourcesSource");
    this.userDao = userDao;
  }

  /**
   * Applies C x 9/5 + 32 and rounds: 100 gives 212, and 37 gives 98.6, so 99.
   */
  public final int toFahrenheit(float temperatureF) {
    return Math.round((9f * temperatureF) / 5f + 32);
  }

  /**
   * Applies (F - 32) x 5/9 in float and rounds: 212 gives 100, 68 gives 20, and 0 gives -17.78, so
   * -18.
   */
  public final int toCelsius(float temperatureC) {
    return Math.round((temperatureC - 32) * 5 / 9);
  }

  public final int convertFromUnit(int temp, String fromUnit) {
    int convertedTemperature = temp;
    User user = userDao.findCurrent();
    if (user == null) return convertedTemperature;
    String profileUnit = user.getTemperatureUnit();
    // The branch is chosen by fromUnit, not by the profile unit; unit strings other than "C" or
    // "F" leave the value as it is.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(fromUnit, profileUnit)) {
      if (kotlin.jvm.internal.Intrinsics.areEqual(fromUnit, "C")) {
        convertedTemperature = toCelsius(convertedTemperature);
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(fromUnit, "F")) {
        convertedTemperature = toFahrenheit(convertedTemperature);
      }
    }
    return convertedTemperature;
  }

  public final int convertToUserUnit(int temp, String fromUnit) {
    int convertedTemperature = temp;
    User user = userDao.findCurrent();
    if (user == null) {
      return convertedTemperature;
    }

    String profileUnit = user.getTemperatureUnit();
    if (!kotlin.jvm.internal.Intrinsics.areEqual(fromUnit, profileUnit)) {
      // Here the target is the profile unit, so 68 from "F" with a "C" profile becomes 20.
      if (kotlin.jvm.internal.Intrinsics.areEqual(profileUnit, "C")) {
        convertedTemperature = toCelsius(convertedTemperature);
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(profileUnit, "F")) {
        convertedTemperature = toFahrenheit(convertedTemperature);
      }
    }
    return convertedTemperature;
  }
}
