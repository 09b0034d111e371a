/*
 * Holds an immutable title and subtitle pair as a value object. equals and hashCode both use the
 * two fields through null-tolerant Objects helpers, so two rows with the same title and a null
 * subtitle are equal and hash alike, and toString prints both fields.
 */
package com.solvedor.com.data.model.home.device;

/**
 * One row of a device's details: a title (the property name) and a subtitle (its value, may be
 * null).
 */
public final class DeviceProperty {
    private final String title;
    private final String subtitle;

    public DeviceProperty(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceProperty)) return false;
        DeviceProperty that = (DeviceProperty) other;
        return java.util.Objects.equals(title, that.title) && java.util.Objects.equals(subtitle, that.subtitle);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(title, subtitle);
    }

    @Override
    public String toString() {
        return "DeviceProperty(title=" + title + ", subtitle=" + subtitle + ")";
    }
}
