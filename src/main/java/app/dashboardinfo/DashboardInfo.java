package app.dashboardinfo;

/**
 * Dashboard info loaded for a home and kept on its HomeState (HomeState.dashboardHome).
 */
public class DashboardInfo {
}
