package app.state;

import app.dashboardinfo.DashboardInfo;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;

import java.util.List;

/**
 * Dashboard state of one home: the info card text (title, description, issueLevel 1-3), the card
 * type and whether it is pinned, the caption and city used for the weather lookup of homeId,
 * and the dashboard info loaded for it. The weather lookup (app.home2.SwitchedCallback kind 14)
 * reads the home's address as caption and its temperature unit as city: getCaption, getCity.
 */
public class HomeState {
    public String title;
    public String description;
    public int issueLevel;
    public int type;
    public boolean isPinned;
    public Long homeId;
    public DashboardInfo dashboardHome;

    // The home card of the dashboard (app.dashboard2.DashboardTask kind 1): the home's flags and
    // address, the header and alarm texts, and the default device's values.
    public String address;
    public boolean alarmOn;
    public String alarmIcon;
    public String headerText;
    public String temperatureUnit;
    public List<UniversalDeviceModel> devices;
    public boolean deviceHomeState;
    public int deviceAlarmCode;
    public String alarmTitle;
    public String alarmDescription;
    public String alarmLongDescription;
    public int alarmOfDevice;
    public String deviceTitle;
    public int deviceIcon;
    public String deviceHumidity;
    public String batteryChargeDescription;
    public String temperature;

    /** The weather card's title, asked only for a home with an address: the address. */
    public String getCaption() {
        return address;
    }

    /** The unit the weather's temperature is shown in (C or F): temperatureUnit. */
    public String getCity() {
        return temperatureUnit;
    }

    /**
     * The home has a PIN code (Home.isPinSet, set by DashboardTask kind 1): switching its alarm on
     * opens no PIN screen, and the agreement screen gets it as hasPinCode (InfoCardHomeCallback).
     */
    public boolean isSystemUser;

    // What the home card (app.binding.HomeInfoCardBinding) shows, taken from the values above
    // when the state is built (app.dashboard2.DashboardTask kind 1).
    /** The device part of the card is shown: the home has devices (deviceHomeState). */
    public boolean detailsVisible;
    /** The alarm toggle: alarmOn. */
    public boolean toggled;
    /** The header line: headerText. */
    public String status;
    /** The battery font icon of the default device: alarmIcon. */
    public String label;
    /** The default device's name: deviceTitle. */
    public String detail;
    /** The default device's readings: temperature, deviceHumidity and batteryChargeDescription. */
    public String footerOne;
    public String footerTwo;
    public String footerThree;
    /** Drawable ids: the default device's icon (deviceIcon) and its warning icon (alarmOfDevice). */
    public int badgeIcon;
    public int footerIcon;
    /** An alarm card laid over the home card; null when there is none. */
    public cards.AlarmCardData card;
}
