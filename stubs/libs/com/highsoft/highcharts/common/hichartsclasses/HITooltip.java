// Stand-in for Highcharts Android (com.highsoft.highcharts:highcharts, not served by Maven Central):
// a plain options holder with the setters the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

import java.util.ArrayList;

public class HITooltip  {
    private String headerFormat;
    public void setHeaderFormat(String headerFormat) { this.headerFormat = headerFormat; }
    public String getHeaderFormat() { return headerFormat; }

    private String pointFormat;
    public void setPointFormat(String pointFormat) { this.pointFormat = pointFormat; }
    public String getPointFormat() { return pointFormat; }
}
