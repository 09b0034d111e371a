// Stand-in for Highcharts Android (com.highsoft.highcharts:highcharts, not served by Maven Central):
// a plain options holder with the setters the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

import java.util.ArrayList;

/**
 * Unlike the Highcharts class, these setters notify no observer, so changing a series after
 * setOptions redraws nothing.
 */
public class HISeries  {
    private Number borderWidth;
    public void setBorderWidth(Number borderWidth) { this.borderWidth = borderWidth; }
    public Number getBorderWidth() { return borderWidth; }

    private ArrayList data;
    public void setData(ArrayList data) { this.data = data; }
    public ArrayList getData() { return data; }

    private java.util.List<HIDataLabels> dataLabels;
    public void setDataLabels(java.util.List<HIDataLabels> dataLabels) { this.dataLabels = dataLabels; }
    public java.util.List<HIDataLabels> getDataLabels() { return dataLabels; }

    private String name;
    public void setName(String name) { this.name = name; }
    public String getName() { return name; }

    private String type;
    public void setType(String type) { this.type = type; }
    public String getType() { return type; }
}
