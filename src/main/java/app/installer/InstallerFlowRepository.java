package app.installer;

import android.net.Uri;

import com.solvedor.com.data.model.Country;
import com.solvedor.com.data.model.installers.AddressData;
import com.solvedor.com.data.model.installers.AddressInstallProgress;
import com.solvedor.com.data.model.installers.AgreementFollowUp;
import com.solvedor.com.data.model.installers.AgreementInfo;
import com.solvedor.com.data.model.installers.ApartmentAddress;
import com.solvedor.com.data.model.installers.DeviceReplacementReason;
import com.solvedor.com.data.model.installers.DeviceSearchResult;
import com.solvedor.com.data.model.installers.InstallReport;
import com.solvedor.com.data.model.installers.ProblemDevice;
import com.solvedor.com.data.model.installers.ZoneIssueCategory;
import com.solvedor.com.data.model.installers.ZoneIssueComment;
import com.solvedor.com.data.model.installers.ZoneStatus;
import com.solvedor.com.data.model.response.InstallerLogData;
import com.solvedor.com.data.model.response.wrapers.PagedData;
import com.solvedor.com.data.sources.web.service.sockets.model.InstallerSocketData;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.domain.model.linkup.InstallerFlowData;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import com.solvedor.com.linkup.model.DeviceType;

import java.util.ArrayList;
import java.util.List;

import app.home2.AddressFloors;
import app.linkup4.AreaType;
import app.linkup4.Premises;
import app.permissions2.UserPermissions;
import installer.agreements.AgreementsData;
import installer.agreements.SimpleAgreement;
import mi.a_2;
import mi.m_2;
import mi.t_2;

/**
 * Install flow operations. Setters change the in-progress flow state, and observe and get methods
 * return streams over it.
 */
public interface InstallerFlowRepository {
    void addDevice(UniversalDeviceModel device);

    t_2<InstallReport> observeInstallReport();

    /**
     * The home id is a boxed Long, so callers may pass null.
     */
    t_2<Contact> createContact(Long homeId, String imageUri, String firstName, String lastName);

    a_2 reportProblem(String comment);

    void replaceDevice(DeviceReplacementReason reason);

    t_2<ZoneStatus> observeZoneStatus();

    t_2<List<ZoneIssueComment>> observeZoneComments();

    void setSerialNumber(String serialNumber);

    /**
     * resetFlow and resetState are separate operations, so calling one does not imply the other.
     */
    void resetFlow();

    void resetState();

    void removeZoneIssue(Premises issue);

    t_2<AgreementInfo> observeAgreementInfo();

    void clearZoneIssues();

    void setDeviceType(DeviceType value);

    a_2 completeInstall();

    void clearAddress();

    void cancelInstall();

    t_2<AddressData> observeAddress();

    void setApartmentAddress(ApartmentAddress address);

    a_2 linkAddress(String serialNumber, String password);

    /**
     * observeDevices returns m_2, like observeInstallerSocket, while most other observe methods
     * return t_2.
     */
    m_2<UserPermissions> observeDevices();

    void setScanResult(SimpleAgreement agreement);

    t_2<AddressFloors> observeFlowState();

    void setProblemDevice(ProblemDevice device);

    t_2<DeviceSearchResult> searchDevices(String query);

    t_2<InstallReport> observeReport();

    /**
     * The error and archived filters are passed as ints, not booleans.
     */
    t_2<PagedData<InstallerLogData>> getInstallerLogs(
            int error,
            int archived
    );

    /**
     * The address id is a primitive long here, so null cannot be passed.
     */
    t_2<AddressInstallProgress> observeAddressProgress(long id);

    a_2 finishInstall();

    a_2 saveFollowUp(AgreementFollowUp followUp);

    /**
     * Takes the same two int filters as getInstallerLogs.
     */
    t_2<PagedData<AgreementFollowUp>> getAgreementFollowUps(
            int error,
            int archived
    );

    a_2 saveContact(Contact contact);

    t_2<Premises> getZoneIssues(boolean silent);

    t_2<List<Premises>> observeZoneIssues();

    t_2<Country> getCountry();

    a_2 saveAvatar(Uri avatar);

    t_2<UniversalDeviceModel> getDeviceModel(String serialNumber);

    void selectZoneIssue(AreaType type);

    a_2 setAgreementAccepted(boolean accepted);

    /**
     * Returns a concrete ArrayList rather than a List.
     */
    ArrayList<ZoneIssueCategory> getZoneIssueCategories();

    m_2<InstallerSocketData> observeInstallerSocket();

    t_2<AgreementsData> loadDeviceInfo(String serialNumber);

    /**
     * Pairs with getFlowData and sets the data that getFlowData returns.
     */
    void setFlowData(InstallerFlowData flowData);

    t_2<UniversalDeviceModel> checkDevice(UniversalDeviceModel deviceModel);

    InstallerFlowData getFlowData();

    void selectCountry(
            androidx.fragment.app.n_2 parent,
            Country country
    );

    void updateContact(Contact contact);
}
