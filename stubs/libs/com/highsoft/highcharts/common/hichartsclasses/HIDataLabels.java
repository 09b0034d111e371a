// Stand-in for Highcharts Android (com.highsoft.highcharts:highcharts, not served by Maven Central):
// a plain options holder with the setters the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

import java.util.ArrayList;

public class HIDataLabels  {
    private Boolean enabled;
    public void setEnabled(Boolean enabled) { this.enabled = enabled; }
    public Boolean getEnabled() { return enabled; }

    private HIColor color;
    public void setColor(HIColor color) { this.color = color; }
    public HIColor getColor() { return color; }

    private Number distance;
    public void setDistance(Number distance) { this.distance = distance; }
    public Number getDistance() { return distance; }

    private String format;
    public void setFormat(String format) { this.format = format; }
    public String getFormat() { return format; }
}
