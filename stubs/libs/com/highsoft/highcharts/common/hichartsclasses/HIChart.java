// Stand-in for Highcharts Android (com.highsoft.highcharts:highcharts, not served by Maven Central):
// a plain options holder with the setters the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

import java.util.ArrayList;

public class HIChart  {
    private ArrayList<Number> margin;
    public void setMargin(ArrayList<Number> margin) { this.margin = margin; }
    public ArrayList<Number> getMargin() { return margin; }

    private HIPanning panning;
    public void setPanning(HIPanning panning) { this.panning = panning; }
    public HIPanning getPanning() { return panning; }

    private HIColor plotBackgroundColor;
    public void setPlotBackgroundColor(HIColor plotBackgroundColor) { this.plotBackgroundColor = plotBackgroundColor; }
    public HIColor getPlotBackgroundColor() { return plotBackgroundColor; }

    private String type;
    public void setType(String type) { this.type = type; }
    public String getType() { return type; }
}
