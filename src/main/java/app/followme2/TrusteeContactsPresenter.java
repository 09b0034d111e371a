/*
 * Contacts screen presenter for picking trustees. recentContactsSource turns the known users into
 * a de-duplicated contact list through a chain of callbacks on this presenter. selectContact posts
 * the chosen contact to the trustee web API and, once the add completes, removes that contact from
 * pendingContacts through ContactTask. showContacts renders a list of pending contacts. Each new
 * selectContact first passes the previous subscription to disposeIfNotNull.
 */
package app.followme2;

import app.auth.AuthRepository;

import com.google.gson.JsonObject;
import com.solvedor.com.domain.model.Contact;

import io.reactivex.internal.operators.completable.CompletableDoFinally;
import io.reactivex.internal.operators.completable.CompletableFromSingle;

import app.contacts.invite.InviteContactsView;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import helpers.ContactFunctions;

import internal.Callbacks;

import items.ItemWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.UserSessionContext;

import contacts.ContactsPresenter;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import repository.CallbackAction;
import repository.CallbackConsumer;
import repository.CallbackFunction;
import app.core.CountryRepository;
import repository.RepositoryAction;
import repository.ResultFunction;
import repository.SharedFunctions;
import repository.TrusteeRepository;
import repository.UserFunctions;

import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;

import sources.TrusteesWebSource;
import sources.UserDataSources;

import kotlin.jvm.internal.Intrinsics;
import util.sentinel.SentinelValue;

/**
 * Contact presenter subclass for manipulating trustees
 */
public final class TrusteeContactsPresenter extends ContactsPresenter {

    public final TrusteeRepository trusteesRepository;
    public final UserDataSources userDataSources;
    /**
     * Contacts not yet taken as trustees; removeContact drops entries by id.
     */
    public final List<ItemWrapper<Contact>> pendingContacts = new ArrayList<>(1);
    public Disposable subscription;

    public TrusteeContactsPresenter(InviteContactsView view,
            CountryRepository countryRepository,
            app.home2.TrusteeRepository trusteesRepository,
            UserSessionContext phoneContactsSource,
            AuthRepository authWebSource,
            app.followme3.UserRepository userDataSources) {
        // The country resolver handed to the base class comes from Koin's global container, not
        // from the constructor arguments.
        super(view, org.koin.java.KoinJavaComponent.get(app.home2.CountryResolver.class), phoneContactsSource, authWebSource);
        this.trusteesRepository = new TrusteeRepository(trusteesRepository);
        this.userDataSources = new UserDataSources(userDataSources);
    }

    @Override
    public Single<List<SentinelValue<Contact>>> recentContactsSource() {
        // Pipeline: filter the users, map each to a key, gather the keys into one list, and expand
        // and flat-map them into contacts through callbacks 8 and 10. Entries failing KEY_FILTER
        // are dropped, and only the first contact per CONTACT_KEY is kept.
        Observable recentContacts = userDataSources.getUsers()
                .filter(SharedFunctions.USER_FILTER)
                .map(UserFunctions.USER_KEY)
                .toList()
                .flattenAsObservable(new CallbackFunction(this, 8))
                .flatMap(new CallbackFunction(this, 10))
                .filter(UserFunctions.KEY_FILTER)
                .distinct(ContactFunctions.CONTACT_KEY);
        CallbackConsumer onContact = new CallbackConsumer(this, 9);
        Consumer<Object> emptyConsumer = Callbacks.EMPTY_CONSUMER;
        Action emptyAction = Callbacks.EMPTY_ACTION;
        // Callback 9 sees each remaining contact before the contacts are collected; callback 12
        // turns the collected list into the screen's result.
        return recentContacts
                .doOnNext(onContact)
                .toList()
                .map(new CallbackFunction(this, 12));
    }

    @Override
    public void selectContact(Contact contact) {
        // The previous add's subscription is handed to disposeIfNotNull before a new request
        // starts.
        disposeIfNotNull(subscription);
        TrusteeRepository repository = this.trusteesRepository;
        TrusteesWebSource webSource = repository.webSource;
        JsonObject body = new JsonObject();
        body.addProperty(webSource.firstNameKey, contact.getFirstName());
        body.addProperty(webSource.lastNameKey, contact.getLastName());
        body.addProperty(webSource.phoneKey, contact.getPhone());
        Single request = webSource.api.addFollowMeContact(body);
        Function responseMapper = webSource.responseMapper();
        SingleMap mapped = new SingleMap<>(request, responseMapper);
        // The mapped reply is passed to the repository through callback 5; RepositoryAction then
        // runs whether that step succeeds or fails.
        SingleFlatMap saved = new SingleFlatMap<>(mapped, new CallbackFunction(repository, 5));
        SingleDoFinally finished = new SingleDoFinally<>(saved, new RepositoryAction(repository, 0));
        // The Single's value is dropped, so only completion or error matters. The base
        // onSubscribeConsumer runs at subscribe.
        Completable addTrustee = new CompletableFromSingle<>(finished).doOnSubscribe(onSubscribeConsumer);
        Disposable addTrusteeSubscription =
                new CompletableDoFinally(addTrustee, new CallbackAction(this, 4))
                        .subscribe(new ContactTask(this, contact, 0), errorConsumer);
        subscription = addTrusteeSubscription;
        disposables.add(addTrusteeSubscription);
    }

    /** Shows the pending contacts (the ones not taken as trustees yet) as the screen's list. */
    public final void showContacts(List<ItemWrapper<Contact>> contacts) {
        // The list is sized to the input and keeps its order; an empty input shows an empty list.
        List<SentinelValue<Contact>> shown = new ArrayList<>(contacts.size());
        for (ItemWrapper<Contact> pending : contacts) {
            shown.add(new SentinelValue<>(pending.item));
        }
        showRecentContacts(shown);
    }

    /**
     * Matches by id with a null-safe equality check, removes only the first match and stops.
     * Example: pending ids 5, 7, 5 and a contact with id 5 leave 7, 5. A null contact changes
     * nothing.
     */
    public final void removeContact(Contact contact) {
        if (contact != null) {
            final Long contactId = contact.getId();
            final Iterator<ItemWrapper<Contact>> it = pendingContacts.iterator();
            while (it.hasNext()) {
                final ItemWrapper<Contact> contactWrapper = it.next();
                if (Intrinsics.areEqual(contactWrapper.item.getId(), contactId)) {
                    it.remove();
                    return;
                }
            }
        }
    }
}
