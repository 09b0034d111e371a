/*
 * Pairs the SMS and email request kinds with the lowercase codes returned by getType.
 */
package com.solvedor.com.data.model.followme;

public enum UserRequestType {
    SMS ("sms"),
    EMAIL ("email");

    private final String type;

    UserRequestType(final String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
