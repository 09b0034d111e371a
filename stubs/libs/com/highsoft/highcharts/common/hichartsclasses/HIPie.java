// Stand-in for Highcharts Android (com.highsoft.highcharts:highcharts, not served by Maven Central):
// a plain options holder with the setters the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

import java.util.ArrayList;

public class HIPie extends HISeries {
    public HIPie() {
        setType("pie");
    }

    private String innerSize;
    public void setInnerSize(String innerSize) { this.innerSize = innerSize; }
    public String getInnerSize() { return innerSize; }
}
