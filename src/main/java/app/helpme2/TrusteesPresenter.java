/*
 * Presenter over the invite-contacts view that loads recent contacts into the contacts list and
 * adds a chosen contact as a trustee. An add sends the contact's names and phone to addTrustee,
 * then reloads the trustee store, and on success removes that contact from contacts by id.
 * selectTrustee also removes entries by id. Each selectContact passes the previous
 * addTrusteeDisposable to disposeIfNotNull before starting a new chain.
 */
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

public final class TrusteesPresenter extends ContactsPresenter {
    /**
     * The presenter's working list, starting empty. removeContact takes out the first entry with a
     * matching id; selectTrustee takes out every such entry.
     */
    public final List<SentinelValue<Contact>> contacts;
    public final UserRepository userDataSources;
    public final TrusteeRepository trusteesRepository;
    /**
     * The latest selectContact chain, also registered through addDisposable.
     */
    public io.reactivex.disposables.Disposable addTrusteeDisposable;

    public TrusteesPresenter(final InviteContactsView view, final CountryResolver countryRepository,
                             final TrusteeRepository trusteesRepository, final UserSessionContext phoneContactsSource,
                             final AuthRepository authWebSource, final UserRepository userDataSources) {
        super(view, countryRepository, phoneContactsSource, authWebSource);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countryRepository, "countryRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trusteesRepository, "trusteesRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneContactsSource, "phoneContactsSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authWebSource, "authWebSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userDataSources, "userDataSources");

        this.trusteesRepository = trusteesRepository;
        this.userDataSources = userDataSources;
        this.contacts = new ArrayList<>(1);
    }

    @Override
    public io.reactivex.Single<List<SentinelValue<Contact>>> recentContactsSource() {
        // Builds the list in stages: fetch, flatten, then map each item through
        // ResultMapper.CONTACT_TO_ITEM into a list. That list goes to SwitchedCallback(this, 15)
        // and is flatMapped through DispatchingCallback(this, 13). The result is flattened again,
        // kept where the filter b1_2.M passes, and each kept item goes to SwitchCallback(this,
        // 15). The final list is mapped with SwitchedCallback(this, 12). Each callback receives
        // this presenter.
        return userDataSources.fetchRecentContacts()
                .flattenAsObservable(ChainStep.defaultList)
                .map(ResultMapper.CONTACT_TO_ITEM)
                .toList()
                .doOnSuccess(new SwitchedCallback(this, 15))
                .flatMap(new DispatchingCallback(this, 13))
                .flattenAsObservable(ResultMapper.LIST_IDENTITY)
                .filter(b1_2.M)
                .doOnNext(new SwitchCallback(this, 15))
                .toList()
                .map(new SwitchedCallback(this, 12));
    }

    /**
     * After a trustee add ends: the contacts still held (the taken one was removed) are shown
     * again.
     */
    public final void removeContacts(final List<SentinelValue<Contact>> remaining) {
        showRecentContacts(remaining);
    }

    public final void removeContact(final Contact contact) {
        // A null contact is ignored. Ids compare with Intrinsics.areEqual, so two null ids count
        // as equal. The loop stops after the first hit, e.g. ids [5, 7, 5] minus 5 gives [7, 5].
        if (contact != null) {
            final Long id = contact.getId();

            for (final Iterator<SentinelValue<Contact>> iterator = contacts.iterator();
                 iterator.hasNext(); ) {
                final Contact contactToTest = iterator.next().value;
                if (kotlin.jvm.internal.Intrinsics.areEqual(contactToTest.getId(), id)) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * Called for each current trustee while the recent contacts load: the contact with the
     * trustee's id is taken out of the list, so a trustee is not offered again. A null id changes
     * nothing.
     */
    public final void selectTrustee(final Long trusteeId) {
        if (trusteeId != null) {
            // Unlike removeContact, the loop keeps going and skips entries whose contact is null,
            // so ids [5, 7, 5] with trusteeId 5 leave [7].
            for (final Iterator<SentinelValue<Contact>> iterator = contacts.iterator();
                 iterator.hasNext(); ) {
                final Contact contact = iterator.next().value;
                if (contact != null && kotlin.jvm.internal.Intrinsics.areEqual(contact.getId(), trusteeId)) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void selectContact(final Contact contact) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contact, "contact");
        // The previous add's disposable goes to disposeIfNotNull before a new chain replaces it.
        disposeIfNotNull(addTrusteeDisposable);
        final TrusteeRepository trusteesRepository = this.trusteesRepository;
        final app.followme3.TrusteeRepository dataSource = trusteesRepository.dataSource;
        final JsonObject body = new JsonObject();
        body.addProperty(dataSource.firstNameKey, contact.getFirstName());
        body.addProperty(dataSource.lastNameKey, contact.getLastName());
        body.addProperty(dataSource.phoneKey, contact.getPhone());
        // add the trustee, then reload the trustee list
        final io.reactivex.Single addRequest = dataSource.service.addTrustee(body).doOnSuccess(dataSource.responseChecker());
        final io.reactivex.Completable addCompletable = new io.reactivex.internal.operators.completable.CompletableFromSingle<>(addRequest);
        final io.reactivex.Single reload = trusteesRepository.dataSource.reloadTrustees(trusteesRepository.trusteesStore);
        // doAfterTerminate actions run after the subscriber's callback and not on disposal. So
        // RemoveTrusteeTask has already taken the contact out of contacts when TaskRunnable(this,
        // 6) and then PublishTrueRunnable run. On failure the contact stays in the list and
        // onError receives the error.
        addTrusteeDisposable = addCompletable.andThen(new io.reactivex.internal.operators.completable.CompletableFromSingle<>(reload))
                .doAfterTerminate(new PublishTrueRunnable(trusteesRepository, 1))
                .doOnSubscribe(onSubscribe)
                .doAfterTerminate(new TaskRunnable(this, 6))
                .subscribe(new RemoveTrusteeTask(this, contact), onError);
        addDisposable(addTrusteeDisposable);
    }
}
