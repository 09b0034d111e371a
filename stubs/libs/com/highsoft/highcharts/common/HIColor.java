// Stand-in for Highcharts Android (not served by Maven Central): a colour given as a CSS string.
package com.highsoft.highcharts.common;

public class HIColor {
    private final String color;

    public HIColor(String color) {
        this.color = color;
    }

    public static HIColor initWithHexValue(String hex) {
        return new HIColor(hex.startsWith("#") ? hex : "#" + hex);
    }

    public String getColor() {
        return color;
    }
}
