/*
 * Backs the contact rights screen. The constructor loads the contact by id, turns its stored role
 * string into a set of selected role ids, checks whether its group type matches the configured
 * one, attaches itself to the view and saves the contact through the mapper to read back age
 * category and birthday. Afterwards the view drives onRoleToggled or onRoleSwitched, which edit
 * the selected-id set in place, while getRoles lazily loads the role list from the app config.
 */
package app.device.details;

import app.home2.AppConfigCache;
import app.home2.HomeContactsRepository;
import app.presentation.ProfileView;
import app.presentation.UserRightsContract;
import com.solvedor.com.data.model.configs.AppConfig;
import com.solvedor.com.data.model.configs.Role;
import com.solvedor.com.data.model.home.AgeCategory;
import com.solvedor.com.data.model.home.HomeContact;
import com.solvedor.com.data.model.home.HomeContactUtils;
import com.solvedor.com.domain.model.Contact;

import data.contact.HomeContactSaver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

public class ContactEditPresenter implements UserRightsContract {

    public final ProfileView   view;
    public final AppConfigCache configProvider;
    /** The same app config as configProvider (its role ids). */
    public final AppConfigCache roleConfig;
    public final Set<Integer>  selectedRoleIds;
    public final HomeContact    contact;

    public final HomeContactsRepository contactRepository;
    /** The same repository as contactRepository, under the name the rights screen reads. */
    public final HomeContactsRepository repository;
    public final HomeContactSaver contactMapper;

    public io.reactivex.disposables.Disposable subscription;
    public List<Role> roles;
    public boolean    wasInitialized;
    public boolean             isPrimaryRoleSelected;

    public DateTime      birthDate;
    public AgeCategory   ageCategory;
    /**
     * Set once the contact was removed from the home: the rights screen then no longer saves the
     * contact when it stops.
     */
    public boolean skipSave;


    public ContactEditPresenter(final ProfileView view, final Long contactId, HomeContactSaver contactMapper,
                         final HomeContactsRepository contactRepository, AppConfigCache appConfig) {
        this.contactRepository = contactRepository;
        this.repository = contactRepository;
        this.configProvider = appConfig;
        this.roleConfig = appConfig;
        this.contactMapper = contactMapper;

        // The found contact's fields are read straight away, so findContact must return a contact
        // for this id.
        this.contact = contactRepository.findContact(contactId);
        this.view = view;
        final List<Integer> roleIds = HomeContactUtils.parseRoleIds(contact.getHomeRolesString());

        // A null or empty parse gives an empty set; otherwise duplicates collapse, so ids 3, 3, 5
        // become {3, 5}.
        if (roleIds == null || roleIds.size() == 0) {
            selectedRoleIds = new HashSet<>(0);
        } else {
            selectedRoleIds = new HashSet<>(roleIds);
        }

        final Integer groupTypeId = contact.getGroupTypeId();
        // A null group type counts as not primary; otherwise the unboxed id must equal the
        // configured group type id.
        isPrimaryRoleSelected = groupTypeId != null && groupTypeId == appConfig.getGroupTypeId();

        view.showAction(this);

        // The save result supplies age category and birthday; when it is null both fields stay
        // null.
        final Contact rawContact = contactMapper.save(contact);

        if (rawContact != null) {
            ageCategory = rawContact.getAgeCategory();
            birthDate = rawContact.getBirthday();
        }
    }

    public List<Role> getRoles() {
        // The list is cached, but an empty one counts as missing, so a config with no roles is
        // re-read on every call.
        if (roles == null || roles.isEmpty()) {
            AppConfig config = this.configProvider.getAppConfig();
            // Copying into an ArrayList gives a list that can grow or shrink, unlike the
            // fixed-size view Arrays.asList returns.
            roles = new ArrayList<>(Arrays.asList(config.getRoles()));
        }

        return roles;
    }

    /** The role switch of the rights screen: the same as onRoleToggled(isChecked, role). */
    public void onRoleSwitched(boolean isChecked, final Role role) {
        onRoleToggled(isChecked, role);
    }

    public void onRoleToggled(boolean isChecked, final Role role) {
        final int id = role.getId();

        if (isChecked) {
            // Adding an id already present or removing an absent one leaves the set unchanged.
            selectedRoleIds.add(id);
        } else {
            selectedRoleIds.remove(id);
        }

        // Only checking a together role while the primary flag is set clears the flag and calls
        // showSaved on the view; unchecking never sets it again.
        if (role.isTogether() && isChecked && isPrimaryRoleSelected) {
            isPrimaryRoleSelected = false;
            if (view != null) {
                view.showSaved();
            }
        }
    }

    /** The repository the edited contact comes from. */
    public HomeContactsRepository getContactsStore() {
        return contactRepository;
    }

    /** The id of the edited contact. */
    public Long getContactId() {
        return contact.getId();
    }
}
