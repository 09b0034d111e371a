package com.solvedor.com.data.model.permission;

import serialization.RemoteFieldName;

/**
 * Remote codes are numeric strings, and OWNER is 100, not 4.
 */
public enum PermissionType {

    @RemoteFieldName("0")
    NO_RIGHTS,

    @RemoteFieldName("1")
    RECEIVE_ALARMS,

    @RemoteFieldName("2")
    SWITCH_ON_OFF_MOTION,

    @RemoteFieldName("3")
    MASTER_RIGHTS,

    @RemoteFieldName("100")
    OWNER
}
