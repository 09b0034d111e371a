/*
 * Contacts-picker presenter for adding a user to a home. It supplies the recent-contacts list from
 * UserRepository and sends a picked contact to the view wrapped in an OpenUserAddRights
 * destination. The view and the other three sources go to the ContactsPresenter constructor; this
 * class keeps only the user repository.
 */
package app.device.details;

import com.solvedor.com.domain.model.Contact;

import java.util.List;

import app.auth.AuthRepository;
import app.contacts.invite.InviteContactsView;
import app.core.UserSessionContext;
import app.followme3.UserRepository;
import app.home2.ChainStep;
import app.home2.CountryResolver;
import app.home2.ResultMapper;
import app.navigation2.OpenUserAddRights;
import contacts.ContactsPresenter;
import util.sentinel.SentinelValue;
import view.MapUtils;

public final class ContactsListPresenter extends ContactsPresenter {
    public final UserRepository userDataSources;

    public ContactsListPresenter(
            InviteContactsView view,
            CountryResolver countryRepository,
            UserSessionContext phoneContactsSource,
            AuthRepository authWebSource,
            UserRepository userDataSources) {
        super(view, countryRepository, phoneContactsSource, authWebSource);
        // Unlike the other four arguments, the view is not null-checked, so a null view is
        // accepted here; selectContact tests it before use.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countryRepository, "countryRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneContactsSource, "phoneContactsSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authWebSource, "authWebSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userDataSources, "userDataSources");
        this.userDataSources = userDataSources;
    }

    @Override
    public io.reactivex.Single<List<SentinelValue<Contact>>> recentContactsSource() {
        // flattenAsObservable emits one item per fetched contact, each is wrapped in a
        // SentinelValue, and toList gathers them again in the same order. An empty fetch yields an
        // empty list.
        io.reactivex.Single<List<SentinelValue<Contact>>> mapped = this.userDataSources.fetchRecentContacts()
                .flattenAsObservable(contacts -> contacts)
                .map(contact -> new SentinelValue<Contact>(contact))
                .toList();
        return MapUtils.applySchedulers(mapped);
    }

    @Override
    public void selectContact(Contact contact) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contact, "contact");
        // With no view attached, the selection is ignored.
        if (this.view != null) {
            this.view.showDetails(new OpenUserAddRights(contact));
        }
    }
}
