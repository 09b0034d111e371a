package app.state;

import app.dashboardinfo.DashboardInfo;

/**
 * Dashboard state of one home: the info card text (title, description, issueLevel 1-3), the card
 * type and whether it is pinned, the caption and city used for the weather lookup of homeId,
 * and the dashboard info loaded for it.
 */
public class HomeState {
    public String title;
    public String description;
    public int issueLevel;
    public int type;
    public boolean isPinned;
    public String caption;
    public String city;
    public Long homeId;
    public DashboardInfo dashboardHome;
}
