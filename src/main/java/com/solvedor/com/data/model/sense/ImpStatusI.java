/*
 * A common read view of temperature and humidity, each as an Integer that may be null.
 */
package com.solvedor.com.data.model.sense;

public interface ImpStatusI {

     Integer getTemperature();
     Integer getHumidity();

}
