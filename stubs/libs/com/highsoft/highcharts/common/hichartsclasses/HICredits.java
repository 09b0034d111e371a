// Stand-in for Highcharts Android (com.highsoft.highcharts:highcharts, not served by Maven Central):
// a plain options holder with the setters the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

import java.util.ArrayList;

public class HICredits  {
    private Boolean enabled;
    public void setEnabled(Boolean enabled) { this.enabled = enabled; }
    public Boolean getEnabled() { return enabled; }
}
