/*
 * Base for rows in a device settings list. Each row has a type constant, observable title,
 * subtitle and value for data binding, an enabled flag, and a layout id chosen by the subclass.
 * Clicks go to an optional listener, which receives the type and the current value. Subclasses
 * change what a click reports or make setValue update device commands.
 */
package com.solvedor.com.data.model.home.device.setting;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class DeviceSetting<T> {

    @IntDef({PRIMARY_FUNCTION, SECONDARY_FUNCTION, NAME, REMOVE, CONNECTION, TEMPERATURE, DIMMER, SWITCHER, COLOR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DeviceSettingType {

    }

    /**
     * Types are plain ints; the IntDef above limits the accepted values only where the annotation
     * is used.
     */
    public static final int PRIMARY_FUNCTION = -2;
    public static final int SECONDARY_FUNCTION = -1;
    public static final int NAME = 0;
    public static final int CONNECTION = 1;
    public static final int TEMPERATURE = 2;
    public static final int REMOVE = 3;
    public static final int DIMMER = 4;
    public static final int SWITCHER = 5;
    public static final int COLOR = 6;

    @DeviceSettingType
    public final int type;

    public final ObservableField<String> title;

    public final ObservableField<String> subtitle;

    public final boolean enabled;

    public final ObservableField<T> value;

    /**
     * onClick checks this before using it, so a setting with no listener ignores clicks.
     */
    public OnDeviceSettingClickListener clickListener;

    public DeviceSetting(@DeviceSettingType int type, @Nullable String title, @Nullable String subtitle, boolean enabled, T value) {
        this.type = type;
        this.title = new ObservableField<>(title);
        this.subtitle = new ObservableField<>(subtitle);
        this.enabled = enabled;
        this.value = new ObservableField<>(value);
    }

    public abstract int getLayoutId();

    public ObservableField<T> getValue() {
        return value;
    }

    public void onClick() {
        if (clickListener != null) {
            clickListener.onDeviceSettingClick(type, value.get());
        }
    }

    public void setValue(T value) {
        this.value.set(value);
    }

    public interface OnDeviceSettingClickListener {

        <V> void onDeviceSettingClick(@DeviceSettingType int type, @Nullable V value);

        /** A colour picked for the setting of the given type, reported as that setting's value. */
        default void onColorSelected(@DeviceSettingType int type, com.solvedor.com.data.model.home.ColorHSV color) {
            // Colour picks reuse the generic click callback and pass the colour as the value.
            onDeviceSettingClick(type, color);
        }

    }

}
