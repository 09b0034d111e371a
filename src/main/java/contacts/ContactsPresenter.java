package contacts;

import aj.b0_2;
import aj.c0_2;
import aj.k0;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import app.auth.AuthRepository;

import app.base.PresenterView;

import bj.h_2;

import bk.i;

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

import mi.m_2;
import mi.t_2;

import navigation.ContactActionNavigation;

import qj.n_2;

import rj.l_2;

import util.sentinel.SentinelValue;

import util.AppUtils;

/**
 * Invite-contacts presenter. Subclasses supply the recent-contacts source, and every subscription
 * is put into the single disposables container.
 */
public abstract class ContactsPresenter
implements PhoneContactsView {
    public pi.b_2 lookupDisposable;
    public pi.b_2 recentDisposable;
    public pi.b_2 searchDisposable;
    public InviteContactsView view;
    public CountryResolver countryRepository;
    public UserSessionContext context;
    public final AuthRepository configuration;
    public final pi.a_2 disposables;
    public final ri.f_2<pi.b_2> onSubscribe;
    public final ri.f_2<Throwable> onError;

    public ContactsPresenter(InviteContactsView inviteContactsView, CountryResolver countryResolver, UserSessionContext userSessionContext, AuthRepository appConfig) {
        this.view = inviteContactsView;
        this.countryRepository = countryResolver;
        this.context = userSessionContext;
        this.configuration = appConfig;
        this.disposables = new pi.a_2(0);
        this.onSubscribe = new ContactsResultConsumer(this, 1);
        this.onError = new ContactsErrorConsumer(this, 1);
    }

    public final void addDisposable(pi.b_2 disposable) {
        this.disposables.e(disposable);
    }

    /**
     * Passes a non-null disposable to the same container call as addDisposable. Null is ignored.
     */
    public final void disposeIfNotNull(pi.b_2 disposable) {
        if (disposable != null) {
            this.disposables.e(disposable);
        }
    }

    @Override
    public void addContact(PhoneContact phoneContact) {
        // Contacts with a phone number have their numbers looked up by lookup key. Others get one
        // number built from null, and the details open at once.
        if (phoneContact.getHasPhoneNumber()) {
            this.disposeIfNotNull(this.lookupDisposable);
            UserSessionContext context = this.context;
            ContentResolver contentResolver = context.appContext.getContentResolver();
            String[] projection = {"data1", "data4"};
            String[] selectionArgs = {phoneContact.getLookupKey()};
            // Selects raw (data1) and normalized (data4) numbers for this lookup key, ordered by
            // _id.
            Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, "lookup = ?",
                    selectionArgs, "_id");
            Iterable numbers;
            if (cursor != null) {
                ArrayList list = new ArrayList<>();
                numbers = list;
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
                // Closed once every row is copied, so the stream below only works on the list.
                cursor.close();
            } else {
                numbers = l_2.q;
            }
            // Subscribing sets the view refreshing. Each number string is then mapped by
            // ContactCursorMapper kind 1 into a phone number.
            m_2 phoneNumbers = new c0_2<>(numbers).r(new RecentContactsConsumer(this, 1));
            FinallyAction finallyAction = new FinallyAction(this, 3);
            aj.m_2 withFinally = new aj.m_2<>(phoneNumbers, finallyAction);
            ContactCursorMapper numberMapper = new ContactCursorMapper(this, 1);
            m_2 phoneContacts2 = new k0<>(withFinally, numberMapper);
            DispatchingCallback onEach = new DispatchingCallback(phoneContact, 6);
            ri.f_2<Object> emptyConsumer = ti.a_2.d;
            ri.a_2 emptyAction = ti.a_2.c;
            final class OnError extends i implements ak.l_2 {
                @Override
                public Object j(Object o) {
                    Throwable error = (Throwable) o;
                    PresenterView presenterView = ContactsPresenter.this.view;
                    if (presenterView != null) {
                        presenterView.showException(error);
                    }
                    return n_2.a;
                }

                public OnError() {
                    super(1);
                }
            }
            final class OnSuccess extends i implements ak.l_2 {
                @Override
                public Object j(Object o) {
                    List found = (List) o;
                    PresenterView presenterView = ContactsPresenter.this.view;
                    if (presenterView != null) {
                        presenterView.showDetails(new ContactActionNavigation(phoneContact, 2));
                    }
                    return n_2.a;
                }

                public OnSuccess() {
                    super(1);
                }
            }
            // Replaces lookupDisposable on every call; the previous one went through
            // disposeIfNotNull at the top. Errors go to the view. Success opens details for the
            // contact whatever the list holds.
            pi.b_2 disposable = this.lookupDisposable = lj.a_2.f(phoneContacts2.q(onEach, emptyConsumer, emptyAction, emptyAction)
                    .v(new ResponseMapper(this, 8), false, Integer.MAX_VALUE).Q().B(mj.a_2.c), new OnError(), new OnSuccess());
            this.disposables.e(disposable);
        } else {
            // Adds one number built from null so the details screen has an entry to show.
            PhoneContact.PhoneNumber phoneNumber = ContactUtils.INSTANCE.buildPhoneNumber(null, this.countryRepository);
            phoneContact.addPhoneNumber(phoneNumber);
            PresenterView presenterView = this.view;
            if (presenterView != null) {
                presenterView.showDetails(new ContactActionNavigation(phoneContact, 2));
            }
        }
    }

    @Override
    public void attach(PresenterView view) {
        // Throws ClassCastException for any view that is not an InviteContactsView. The presenter
        // is set on the view before the recent-contacts subscription starts.
        this.view = (InviteContactsView)view;
        this.view.setPresenter(this);
        // The previous recent-contacts subscription is passed on before a new one replaces the
        // field, so repeated attach keeps only one in the field.
        this.disposeIfNotNull(this.recentDisposable);
        t_2<List<SentinelValue<Contact>>> recents = this.recentContactsSource().i(this.onSubscribe);
        ContactsErrorConsumer onRecentError = new ContactsErrorConsumer(this, 0);
        // A source failure shows the no-recent-contacts message through kind 0. Failures after
        // that go to onError, which shows the exception.
        pi.b_2 disposable = this.recentDisposable = new h_2<>(recents, onRecentError).z(new RecentContactsConsumer(this, 0), this.onError);
        this.disposables.e(disposable);
    }

    @Override
    public void detach() {
        // The view is cleared first, so callbacks that arrive later see null and do nothing.
        this.view = null;
        this.disposables.f();
    }

    public abstract t_2<List<SentinelValue<Contact>>> recentContactsSource();

    @Override
    public void showSearchQuery(String query) {
        this.disposeIfNotNull(this.searchDisposable);
        // Each query replaces the previous search subscription. DashboardTask's cursor is mapped
        // by kind 0 into list items, which reach the view through ContactsResultConsumer kind 0.
        this.searchDisposable = new b0_2<>(new DashboardTask(this, query, 3)).M(mj.a_2.c).E(new ContactCursorMapper(this, 0)).K(new ContactsResultConsumer(this, 0), ti.a_2.e, ti.a_2.c, ti.a_2.d);
        this.addDisposable(this.searchDisposable);
    }

    public final void showRecentContacts(List<SentinelValue<Contact>> recentContacts) {
        InviteContactsView inviteContactsView = this.view;
        if (inviteContactsView != null) {
            // A list that sizeOrZero reports as size zero shows the no-recent-contacts message
            // instead.
            if (AppUtils.sizeOrZero(recentContacts) > 0) {
                inviteContactsView.setContacts(recentContacts);
            } else {
                inviteContactsView.showName("hc_no_recent_contacts");
            }
        }
    }

}
