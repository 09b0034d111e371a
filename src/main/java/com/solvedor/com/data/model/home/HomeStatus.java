package com.solvedor.com.data.model.home;

import org.jetbrains.annotations.NonNls;

import serialization.RemoteFieldName;

public enum HomeStatus {
    @NonNls
    @RemoteFieldName("enable_done")
    ENABLE_DONE("enable_done"),
    @NonNls
    @RemoteFieldName("enable_doing")
    ENABLE_DOIND("enable_doing"),
    @NonNls
    @RemoteFieldName("disable")
    DISABLE("disable");

    /**
     * Each constant's tag repeats the remote name on the same constant.
     */
    private final String tag;

    HomeStatus(@NonNls String tag) {
        this.tag = tag;
    }
}
