package app.home.dashboard;

import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.home.HomeContact;
import com.solvedor.com.data.model.home.HomeContactUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Consumer;

/**
 * Rx Consumer for a home's contact list. It posts the full list to homeContacts and then filters
 * separate copies with HomeContactUtils.isLiveHereContact against liveHereRoles. showProgress gets
 * true only when exactly one contact matches and the home does not hide live-alone. showError gets
 * true only when more than one contact matches.
 */
public final class LiveHereRolesCallback implements Consumer {
    public final Home home;
    public final List liveHereRoles;
    public final HomeViewModel dashboard;


    public LiveHereRolesCallback(HomeViewModel homeViewModel, Home home, List emergencyContactsRole) {
        this.dashboard = homeViewModel;
        this.home = home;
        this.liveHereRoles = emergencyContactsRole;
    }

    @Override
    public final void accept(Object emergencyContactsObject) {

        List emergencyContacts = (List) emergencyContactsObject;

        List emergencyContactsRole = this.liveHereRoles;


        Objects.toString(emergencyContacts);

        this.dashboard.homeContacts.postValue(emergencyContacts);

        boolean validContact;
        ArrayList filteredEmergencyContacts;
        int emergencyContactsSize;

        // An empty list skips filtering and counts as no single live-here contact.
        int contactsSize = emergencyContacts.size();
        if (contactsSize != 0) {
            // Filters a copy, so the list already posted to homeContacts is not changed.
            filteredEmergencyContacts = new ArrayList(emergencyContacts);
            emergencyContactsSize = filteredEmergencyContacts.size();
            if (emergencyContactsSize > 0) {
                // Walking backwards keeps remove(i) from shifting items not yet visited; for
                // example, [a, b, c] with only b failing gives i=2 keep c, i=1 remove b, i=0 keep
                // a, leaving [a, c].
                for (int i = emergencyContactsSize - 1; i > -1; --i) {

                    HomeContactUtils contactUtils = HomeContactUtils.INSTANCE;
                    List emergencyContactsRole_2 = emergencyContactsRole;
                    HomeContact contact = (HomeContact) filteredEmergencyContacts.get(i);
                    boolean contactsResult = contactUtils.isLiveHereContact(emergencyContactsRole_2, contact);
                    if (!contactsResult) {
                        filteredEmergencyContacts.remove(i);
                    }
                }
            }

            int filteredContactsSize = filteredEmergencyContacts.size();
            // True only for exactly one match: 1 gives true, while 0 or 2 give false.
            validContact = filteredContactsSize != 0 && filteredContactsSize <= 1;
        } else {

            validContact = false;
        }

        boolean hideLiveAlong = !this.home.isHideLiveAlone() && validContact;

        this.dashboard.showProgress.postValue(hideLiveAlong);

        // A fresh copy, because the first filtered list is not reused.
        filteredEmergencyContacts = new ArrayList(emergencyContacts);
        emergencyContactsSize = filteredEmergencyContacts.size();
        // Lists with zero or one contact cannot hold more than one match, so they skip filtering.
        if (emergencyContactsSize > 1) {
            for (int i = emergencyContactsSize - 1; i > -1; --i) {


                HomeContactUtils contactUtils = HomeContactUtils.INSTANCE;
                List emergencyContactsRole_3 = emergencyContactsRole;
                HomeContact contact = (HomeContact) filteredEmergencyContacts.get(i);
                boolean contactsResult = contactUtils.isLiveHereContact(emergencyContactsRole_3, contact);
                if (!contactsResult) {
                    filteredEmergencyContacts.remove(i);
                }
            }

            // True for two or more matching contacts; for example, 3 contacts of which 2 match
            // give true.
            validContact = filteredEmergencyContacts.size() > 1;
        } else {

            validContact = false;
        }

        this.dashboard.showError.postValue(validContact);
    }


}
