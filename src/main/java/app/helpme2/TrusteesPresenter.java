package app.helpme2;

import com.google.gson.JsonObject;
import com.solvedor.com.domain.model.Contact;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.auth.AuthRepository;
import contacts.ContactsPresenter;
import app.contacts.invite.InviteContactsView;
import app.core.UserSessionContext;
import app.followme3.TrusteesDataSource;
import app.followme3.UserRepository;
import app.home2.ChainStep;
import app.home2.CountryResolver;
import app.home2.DispatchingCallback;
import app.home2.PublishTrueRunnable;
import app.home2.SwitchCallback;
import app.home2.SwitchedCallback;
import app.home2.TaskRunnable;
import app.home2.TrusteeRepository;
import app.ui2.ResultMapper;
import util.sentinel.SentinelValue;

import y.b1_2;

/**
 * Presenter for picking trustees. It keeps the picked contacts in a local list and drops an entry
 * only after the server has taken that contact as a trustee.
 */
public final class TrusteesPresenter extends ContactsPresenter {
    public final List<SentinelValue<Contact>> contacts;
    public final UserRepository userDataSources;
    public final TrusteeRepository trusteesRepository;
    public pi.b_2 addTrusteeDisposable;

    public TrusteesPresenter(final InviteContactsView view, final CountryResolver countryRepository,
                             final TrusteeRepository trusteesRepository, final UserSessionContext phoneContactsSource,
                             final AuthRepository authWebSource, final UserRepository userDataSources) {
        super(view, countryRepository, phoneContactsSource, authWebSource);
        a5.c_2.p(countryRepository, "countryRepository");
        a5.c_2.p(trusteesRepository, "trusteesRepository");
        a5.c_2.p(phoneContactsSource, "phoneContactsSource");
        a5.c_2.p(authWebSource, "authWebSource");
        a5.c_2.p(userDataSources, "userDataSources");

        this.trusteesRepository = trusteesRepository;
        this.userDataSources = userDataSources;
        // Starts with room for one entry; the list grows as needed.
        this.contacts = new ArrayList<>(1);
    }

    @Override
    public mi.t_2<List<SentinelValue<Contact>>> recentContactsSource() {
        return userDataSources.fetchRecentContacts()
                .p(ChainStep.defaultList)
                .E(ResultMapper.CONTACT_TO_ITEM)
                .Q()
                .j(new SwitchedCallback(this, 15))
                .m(new DispatchingCallback(this, 13))
                .p(ResultMapper.LIST_IDENTITY)
                .t(b1_2.M)
                .q(new SwitchCallback(this, 15),
                        ti.a_2.d, ti.a_2.c, ti.a_2.c)
                .Q()
                .r(new SwitchedCallback(this, 12));
    }

    /**
     * Removes at most the first entry that matches, comparing by id rather than by object. A null
     * contact leaves the list unchanged.
     */
    public final void removeContact(final Contact contact) {
        if (contact != null) {
            final Long id = contact.getId();

            for (final Iterator<SentinelValue<Contact>> iterator = contacts.iterator();
                 iterator.hasNext(); ) {
                // Every entry must hold a non-null value, because getId is called on it directly.
                final Contact contactToTest = iterator.next().value;
                if (a5.c_2.k(contactToTest.getId(), id)) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    @Override
    public void selectContact(final Contact contact) {
        a5.c_2.p(contact, "contact");
        // An earlier add still tracked in addTrusteeDisposable is passed on before the field is
        // replaced, so only the latest selection drives the contact removal.
        disposeIfNotNull(addTrusteeDisposable);
        final TrusteeRepository trusteesRepository = this.trusteesRepository;
        final TrusteesDataSource dataSource = trusteesRepository.dataSource;
        final JsonObject body = new JsonObject();
        body.addProperty(dataSource.firstNameKey, contact.getFirstName());
        body.addProperty(dataSource.lastNameKey, contact.getLastName());
        body.addProperty(dataSource.phoneKey, contact.getPhone());
        // add the trustee, then reload the trustee list
        final mi.t_2 addRequest = dataSource.service.addTrustee(body).j(dataSource.responseChecker());
        final mi.a_2 addCompletable = new wi.k_2<>(addRequest);
        final mi.t_2 reload = trusteesRepository.dataSource.loadTrustees(trusteesRepository.trusteesStore);
        // The reload starts only after the add completes, and the contact is removed only when
        // both steps finish without error.
        addTrusteeDisposable = addCompletable.c(new wi.k_2<>(reload))
                .g(new PublishTrueRunnable(trusteesRepository, 1))
                .m(onSubscribe)
                .g(new TaskRunnable(this, 6))
                .r(new RemoveTrusteeTask(this, contact), onError);
        addDisposable(addTrusteeDisposable);
    }
}
