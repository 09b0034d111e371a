/*
 * Turns a phone contact and one of its numbers into a trustee. callPhoneNumber posts the name and
 * full number to the trustee web API, runs the reply through the repository, and reports to a
 * single SingleObserver built in the constructor. When the request starts, the observer stores and
 * tracks the disposable and shows progress. On success it raises an ActionEvent and, if the server
 * returned an invitation text, asks the view to send it to the contact's phone. Errors go to the
 * view.
 */
package app.followme2;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.solvedor.com.data.model.home.AgeCategory;
import com.solvedor.com.data.model.home.PhoneContact;
import com.solvedor.com.domain.model.Contact;

import contactviews.PhoneContactView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import events.ActionEvent;

import io.reactivex.functions.Function;

import org.joda.time.DateTime;

import presenters.BasePhoneContactPresenter;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import repository.CallbackAction;
import app.core.CountryRepository;
import repository.RepositoryFinallyAction;
import repository.ResultFunction;
import repository.TrusteeRepository;

import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;

import sources.TrusteesWebSource;

/**
 * Adds a phone contact as a trustee.
 */
public final class PhoneContactPresenter extends BasePhoneContactPresenter {
    /**
     * Wraps the app's trustee repository; its web source supplies the body keys and the API.
     */
    public final TrusteeRepository trusteesRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * One observer is reused for every request; it captures the constructor's view argument, not
     * attachedView.
     */
    public final SingleObserver<Contact> contactObserver;
    public Disposable subscription;

    public PhoneContactPresenter(
            CountryRepository countryRepository, TrusteeRepository trusteesRepository,
            int titleResId,
            PhoneContactView view, PhoneContact contact) {
        super(countryRepository, titleResId, view, contact);
        this.trusteesRepository = trusteesRepository;

        contactObserver = new SingleObserver<Contact>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Storing the disposable here lets the next callPhoneNumber cancel this request.
                subscription = d;
                disposables.add(subscription);

                // Progress is only switched on here; the observer has no step that switches it
                // off.
                if (view != null) {
                    view.showProgress(true);
                }
            }

            @Override
            public void onSuccess(Contact contact) {
                if (view != null) {
                    view.handleEvent(new ActionEvent(3));
                    String invitation = contact.getInvitationMessage();
                    // TextUtils.isEmpty treats null and an empty string alike, so no invitation is
                    // sent in either case.
                    if (!TextUtils.isEmpty(invitation)) {
                        view.sendInvitation(invitation, contact.getPhone());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.showError(e);
                }
            }
        };
    }

    /**
     * The constructor the Koin definition calls: the app's trustee repository and the screen as a
     * plain PhoneNumbersView.
     */
    public PhoneContactPresenter(
            CountryRepository countryRepository, app.home2.TrusteeRepository trustees,
            int titleResId,
            app.contacts.invite.PhoneNumbersView view, PhoneContact contact) {
        this(countryRepository, new TrusteeRepository(trustees), titleResId,
                PhoneContactView.of(view), contact);
    }

    @Override
    public void attachView(PhoneContactView view) {
        // The base attach runs first; only then are the age views hidden on attachedView.
        super.attachView(view);

        attachedView.hideAgeViews();
    }

    @Override
    public void callPhoneNumber(PhoneContact contact, PhoneContact.PhoneNumber number) {
        // Removing the previous request from disposables also disposes it, so an earlier add that
        // is still running is cancelled.
        if (subscription != null) {
            disposables.remove(subscription);
        }

        TrusteeRepository repository = this.trusteesRepository;
        String firstName = contact.getFirstName();
        String lastName = contact.getLastName();
        String phone = number.getFullNumber();
        TrusteesWebSource webSource = repository.webSource;
        JsonObject body = new JsonObject();
        body.addProperty(webSource.firstNameKey, firstName);
        body.addProperty(webSource.lastNameKey, lastName);
        body.addProperty(webSource.phoneKey, phone);
        Single request = webSource.api.addFollowMeContact(body);
        Function responseMapper = webSource.responseMapper();
        // Chain order: map the raw reply, hand it to the repository step, then run two finally
        // actions. Both finally actions run after the observer has been told of success or error.
        new SingleDoFinally<>(
                new SingleDoFinally<>(
                        new SingleFlatMap<>(
                                new SingleMap<>(request, responseMapper),
                                new ResultFunction(repository, 1)),
                        new RepositoryFinallyAction(repository, 1)),
                new CallbackAction(this, 5))
                .subscribe(contactObserver);

        // subscribe has already called onSubscribe, so subscription holds the new request here.
        if (null != subscription) {
            disposables.add(subscription);
        }
    }

    // unused
    @Override
    public void setAgeCategory(AgeCategory category, DateTime time) {
    }

    // unused
    @Override
    public void hideAgePicker() {
    }
}
