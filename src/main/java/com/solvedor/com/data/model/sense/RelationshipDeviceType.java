package com.solvedor.com.data.model.sense;

import c9.b_2;

/**
 * Each constant's tag matches the string in its annotation; keep the two in step when adding a
 * value.
 */
public enum RelationshipDeviceType {

    @b_2("master")
    MASTER("master"),

    @b_2("slave")
    SLAVE("slave");


    private RelationshipDeviceType(String tag) {
        this.tag = tag;
    }
    private final String tag;
}
