/*
 * Four fixed constants naming dashboard page kinds, ordered by declaration.
 */
package com.solvedor.com.data.model.dashboard;

public enum DashboardPageType {
    SFTY_NOW,
    INSTALLER,
    HOME,
    INCIDENT
}
