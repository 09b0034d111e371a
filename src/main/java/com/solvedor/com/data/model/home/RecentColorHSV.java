/*
 * Stores a recently used colour for a device as a local ORMLite row, identified by the device
 * serial number and an index. The constructor copies the RGB value and the hue, saturation and
 * value from a ColorHSV. toColorHSV rebuilds a ColorHSV from hue, saturation and value only, so
 * colorRGB stays in the row and is not passed back.
 */
package com.solvedor.com.data.model.home;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.solvedor.com.data.model.base.BaseDbModel;

@DatabaseTable(tableName = RecentColorHSVContract.TABLE_NAME)
public class RecentColorHSV extends BaseDbModel {

    /**
     * The database generates the id, so a row built with the copying constructor holds 0 until
     * ORMLite assigns an id on insert.
     */
    @DatabaseField(columnName = "_id", generatedId = true)
    private int id;

    @DatabaseField(columnName = RecentColorHSVContract.DEVICE_SERIAL_NUMBER)
    private String deviceSerialNumber;

    @DatabaseField(columnName = RecentColorHSVContract.INDEX)
    private int index;

    @DatabaseField(columnName = RecentColorHSVContract.COLOR_RGB)
    private int colorRGB;

    @DatabaseField(columnName = RecentColorHSVContract.HUE)
    private int hue;

    @DatabaseField(columnName = RecentColorHSVContract.SATURATION)
    private float saturation;

    @DatabaseField(columnName = RecentColorHSVContract.VALUE)
    private float value;

    public RecentColorHSV() {
    }

    public int getId() {
        return id;
    }

    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    public int getIndex() {
        return index;
    }

    public void setId(int id) {
        this.id = id;
    }

    public RecentColorHSV(int index, String deviceSerialNumber, ColorHSV colorHSV) {
        this.index = index;
        this.deviceSerialNumber = deviceSerialNumber;
        this.colorRGB = colorHSV.colorRGB;
        this.hue = colorHSV.hue;
        this.saturation = colorHSV.saturation;
        this.value = colorHSV.value;
    }

    public ColorHSV toColorHSV() {
        return new ColorHSV(hue, saturation, value);
    }
}
