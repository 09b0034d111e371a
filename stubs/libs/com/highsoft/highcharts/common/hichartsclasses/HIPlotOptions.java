// Stand-in for Highcharts Android (com.highsoft.highcharts:highcharts, not served by Maven Central):
// a plain options holder with the setters the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

import java.util.ArrayList;

public class HIPlotOptions  {
    private Number borderWidth;
    public void setBorderWidth(Number borderWidth) { this.borderWidth = borderWidth; }
    public Number getBorderWidth() { return borderWidth; }

    private HISeries series;
    public void setSeries(HISeries series) { this.series = series; }
    public HISeries getSeries() { return series; }

    private ArrayList<HIColor> colors;
    public void setColors(ArrayList<HIColor> colors) { this.colors = colors; }
    public ArrayList<HIColor> getColors() { return colors; }
}
