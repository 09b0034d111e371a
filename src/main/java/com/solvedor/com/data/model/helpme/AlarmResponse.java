/*
 * Wraps a single Alarm in the shared BaseResponse envelope, which is read and replaced through its
 * getter and setter.
 */
package com.solvedor.com.data.model.helpme;

import com.solvedor.com.data.model.response.BaseResponse;

public class AlarmResponse extends BaseResponse {
    private Alarm alarm;

    public Alarm getAlarm() {
        return alarm;
    }

    public void setAlarm(Alarm alarm) {
        this.alarm = alarm;
    }
}
