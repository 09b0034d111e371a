/*
 * Abstract presenter behind a contacts screen that works with its view through three RxJava flows.
 * attach loads recent contacts from the subclass's recentContactsSource. showSearchQuery runs a
 * search task on the io scheduler and maps its Cursor into list items. addContact reads a
 * contact's phone numbers from the ContentResolver and then opens the contact's details. Each flow
 * keeps its subscription in its own field, disposes the previous one before starting again, and
 * also adds it to a shared CompositeDisposable that detach disposes all at once.
 */
package contacts;

import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.internal.operators.observable.ObservableFromIterable;
import io.reactivex.internal.operators.observable.ObservableMap;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import app.auth.AuthRepository;

import app.base.PresenterView;

import io.reactivex.internal.operators.single.SingleDoOnError;

import kotlin.jvm.internal.Lambda;

import com.solvedor.com.data.model.contacts.ContactUtils;
import com.solvedor.com.data.model.home.PhoneContact;
import com.solvedor.com.domain.model.Contact;

import app.core.UserSessionContext;

import app.dashboard2.DashboardTask;

import app.home2.CountryResolver;
import app.home2.DispatchingCallback;
import home.FinallyAction;
import app.home2.ResponseMapper;

import app.contacts.invite.InviteContactsView;
import app.contacts.invite.PhoneContactsView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

import navigation.ContactActionNavigation;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import util.sentinel.SentinelValue;

import util.AppUtils;

public abstract class ContactsPresenter
implements PhoneContactsView {
    /**
     * Each of these three fields holds the latest subscription of one flow, so a new call can
     * dispose the old one first.
     */
    public io.reactivex.disposables.Disposable lookupDisposable;
    public io.reactivex.disposables.Disposable recentDisposable;
    public io.reactivex.disposables.Disposable searchDisposable;
    /**
     * Null after detach, and the consumers check it before they use it.
     */
    public InviteContactsView view;
    public CountryResolver countryRepository;
    public UserSessionContext context;
    public final AuthRepository configuration;
    /**
     * Once detach has disposed this container, any disposable added to it is disposed at once, so
     * flows started after detach stop immediately.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> onSubscribe;
    public final io.reactivex.functions.Consumer<Throwable> onError;
    /** The same consumer as onSubscribe (the name the trustee contacts presenter uses). */
    public final io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> onSubscribeConsumer;
    /** The same consumer as onError (the name the trustee contacts presenter uses). */
    public final io.reactivex.functions.Consumer<Throwable> errorConsumer;

    public ContactsPresenter(InviteContactsView inviteContactsView, CountryResolver countryResolver, UserSessionContext userSessionContext, AuthRepository appConfig) {
        this.view = inviteContactsView;
        this.countryRepository = countryResolver;
        this.context = userSessionContext;
        this.configuration = appConfig;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        // Kind 1 selects the default branch of both consumers: showContacts on subscribe and
        // showException on error.
        this.onSubscribe = new ContactsResultConsumer(this, 1);
        this.onError = new ContactsErrorConsumer(this, 1);
        this.onSubscribeConsumer = this.onSubscribe;
        this.errorConsumer = this.onError;
    }

    public final void addDisposable(io.reactivex.disposables.Disposable disposable) {
        this.disposables.add(disposable);
    }

    /**
     * Removes a non-null disposable from the container, which disposes it. Null is ignored.
     */
    public final void disposeIfNotNull(io.reactivex.disposables.Disposable disposable) {
        if (disposable != null) {
            this.disposables.remove(disposable);
        }
    }

    @Override
    public void addContact(PhoneContact phoneContact) {
        if (phoneContact.getHasPhoneNumber()) {
            this.disposeIfNotNull(this.lookupDisposable);
            UserSessionContext context = this.context;
            // The query runs synchronously on the calling thread, and only the later Rx steps move
            // to the io scheduler.
            ContentResolver contentResolver = context.appContext.getContentResolver();
            String[] projection = {"data1", "data4"};
            String[] selectionArgs = {phoneContact.getLookupKey()};
            // Selects the Phone rows whose lookup key equals the contact's, ordered by _id; data1
            // holds the number as entered and data4 holds its normalized form.
            Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, "lookup = ?",
                    selectionArgs, "_id");
            Iterable numbers;
            // A null cursor is treated as having no numbers, and it still reaches OnSuccess
            // through an empty list.
            if (cursor != null) {
                ArrayList list = new ArrayList<>();
                numbers = list;
                // If moveToFirst returns false there are no rows and the list stays empty, and the
                // cursor is closed in either case.
                if (cursor.moveToFirst()) {
                    int numberIndex = cursor.getColumnIndex("data1");
                    int normalizedNumberIndex = cursor.getColumnIndex("data4");
                    do {
                        // Prefer the normalized number, fall back to the raw one.
                        String number = cursor.getString(normalizedNumberIndex);
                        if (TextUtils.isEmpty(number)) {
                            number = cursor.getString(numberIndex);
                        }
                        list.add(number);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            } else {
                numbers = EmptyList.INSTANCE;
            }
            // Each number string passes in order through doOnSubscribe, which sets the view to
            // refreshing, then doFinally with FinallyAction, then ContactCursorMapper kind 1,
            // which turns it into a PhoneNumber.
            Observable phoneNumbers = new ObservableFromIterable<>(numbers).doOnSubscribe(new RecentContactsConsumer(this, 1));
            FinallyAction finallyAction = new FinallyAction(this, 3);
            io.reactivex.internal.operators.observable.ObservableDoFinally withFinally = new io.reactivex.internal.operators.observable.ObservableDoFinally<>(phoneNumbers, finallyAction);
            ContactCursorMapper numberMapper = new ContactCursorMapper(this, 1);
            Observable phoneContacts = new ObservableMap<>(withFinally, numberMapper);
            DispatchingCallback onEach = new DispatchingCallback(phoneContact, 6);
            io.reactivex.functions.Consumer<Object> emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
            io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
            final class OnError extends Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public Object invoke(Object o) {
                    Throwable error = (Throwable) o;
                    PresenterView presenterView = ContactsPresenter.this.view;
                    if (presenterView != null) {
                        presenterView.showException(error);
                    }
                    return Unit.INSTANCE;
                }

                public OnError() {
                    super(1);
                }
            }
            final class OnSuccess extends Lambda implements kotlin.jvm.functions.Function1 {
                @Override
                public Object invoke(Object o) {
                    List found = (List) o;
                    PresenterView presenterView = ContactsPresenter.this.view;
                    if (presenterView != null) {
                        presenterView.showDetails(new ContactActionNavigation(phoneContact, 2));
                    }
                    return Unit.INSTANCE;
                }

                public OnSuccess() {
                    super(1);
                }
            }
            // Each PhoneNumber goes to DispatchingCallback with the contact and then to flatMap
            // with ResponseMapper, which has unbounded concurrency and no error delay, so the
            // first error ends the flow in OnError. toList gathers the results, and on success the
            // details navigation is built from phoneContact.
            io.reactivex.disposables.Disposable disposable = this.lookupDisposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(phoneContacts.doOnNext(onEach)
                    .flatMap(new ResponseMapper(this, 8), false, Integer.MAX_VALUE).toList().subscribeOn(io.reactivex.schedulers.Schedulers.io()), new OnError(), new OnSuccess());
            this.disposables.add(disposable);
        } else {
            // A contact without a phone number skips the lookup, gets one number built from null,
            // and opens its details right away.
            PhoneContact.PhoneNumber phoneNumber = ContactUtils.INSTANCE.buildPhoneNumber(null, this.countryRepository);
            phoneContact.addPhoneNumber(phoneNumber);
            PresenterView presenterView = this.view;
            if (presenterView != null) {
                presenterView.showDetails(new ContactActionNavigation(phoneContact, 2));
            }
        }
    }

    @Override
    public void attach(InviteContactsView view) {
        // The view argument must be non-null, because setPresenter is called on it immediately.
        this.view = (InviteContactsView)view;
        this.view.setPresenter(this);
        // Calling attach again disposes the earlier recent-contacts subscription before
        // subscribing again.
        this.disposeIfNotNull(this.recentDisposable);
        // On subscription, onSubscribe shows the contacts view, and success goes to
        // RecentContactsConsumer kind 0. On error, ContactsErrorConsumer kind 0 first shows the
        // no-recent-contacts name, and then onError shows the exception.
        Single<List<SentinelValue<Contact>>> recents = this.recentContactsSource().doOnSubscribe(this.onSubscribe);
        ContactsErrorConsumer onRecentError = new ContactsErrorConsumer(this, 0);
        io.reactivex.disposables.Disposable disposable = this.recentDisposable = new SingleDoOnError<>(recents, onRecentError).subscribe(new RecentContactsConsumer(this, 0), this.onError);
        this.disposables.add(disposable);
    }

    @Override
    public void detach() {
        this.view = null;
        // Disposing the container stops every flow added to it, including the three tracked
        // subscriptions.
        this.disposables.dispose();
    }

    /**
     * Subclasses supply the recent contacts, and attach subscribes to them once per call.
     */
    public abstract Single<List<SentinelValue<Contact>>> recentContactsSource();

    @Override
    public void showSearchQuery(String query) {
        this.disposeIfNotNull(this.searchDisposable);
        // ContactCursorMapper kind 0 casts the DashboardTask result to a Cursor, and
        // ContactsResultConsumer kind 0 passes the resulting items to setPhoneEntries.
        this.searchDisposable = new ObservableFromCallable<>(new DashboardTask(this, query, 3)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new ContactCursorMapper(this, 0)).subscribe(new ContactsResultConsumer(this, 0), this.onError, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        this.addDisposable(this.searchDisposable);
    }

    public final void showRecentContacts(List<SentinelValue<Contact>> recentContacts) {
        InviteContactsView inviteContactsView = this.view;
        if (inviteContactsView != null) {
            // A non-empty list is shown as contacts, an empty one shows the
            // "hc_no_recent_contacts" name instead, and nothing happens when there is no view.
            if (AppUtils.sizeOrZero(recentContacts) > 0) {
                inviteContactsView.setContacts(recentContacts);
            } else {
                inviteContactsView.showName("hc_no_recent_contacts");
            }
        }
    }

}
