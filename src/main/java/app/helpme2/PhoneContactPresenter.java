/*
 * Adds a chosen phone number as a trustee, then reloads the trustee list. The age hooks of
 * PhoneNumberPresenter do nothing here, and attaching a view clears its numbers. callPhoneNumber
 * builds one RxJava chain per call and keeps the latest in subscription, so the next call can
 * cancel it; subscriptions collects every chain.
 */
package app.helpme2;

import com.google.gson.JsonObject;
import com.solvedor.com.data.model.home.AgeCategory;
import com.solvedor.com.data.model.home.PhoneContact;

import contacts.PhoneNumberPresenter;
import app.contacts.invite.PhoneNumbersView;
import app.home2.CountryResolver;
import app.home2.ShowTrueRunnable;
import app.home2.TaskRunnable;
import app.home2.TrusteeRepository;
import app.home2.UiRunnable;

import org.joda.time.DateTime;

public final class PhoneContactPresenter extends PhoneNumberPresenter<PhoneNumbersView> {
    /**
     * The chain from the latest callPhoneNumber call; null until the first call.
     */
    public io.reactivex.disposables.Disposable subscription;
    public final TrusteeRepository trusteesRepository;
    public final io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();

    public PhoneContactPresenter(final TrusteeRepository trusteesRepository,
                                 final CountryResolver countryRepository,
                                 final int subjectId,
                                 final PhoneNumbersView view,
                                 final PhoneContact contact) {
        super(countryRepository, subjectId, view, contact);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trusteesRepository, "trusteesRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countryRepository, "countryRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contact, "contact");
        this.trusteesRepository = trusteesRepository;
    }

    /**
     * hideAgePicker and setAgeCategory do nothing in this presenter.
     */
    @Override
    public void hideAgePicker() {
    }

    @Override
    public void setAgeCategory(final AgeCategory ageCategory, final DateTime dt) {
    }

    @Override
    public void attachView(final PhoneNumbersView view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // super.attachView runs first. clearNumbers then acts on the view field and is skipped if
        // that field is null.
        super.attachView(view);
        final PhoneNumbersView view2 = this.view;
        if (view2 != null) {
            view2.clearNumbers();
        }
    }

    @Override
    public void callPhoneNumber(final PhoneContact contact, final PhoneContact.PhoneNumber phoneNumber) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contact, "contact");
        // CompositeDisposable.remove also disposes the removed chain, so a second call cancels an
        // add still in flight, and the old chain's doFinally actions then run.
        if (subscription != null) {
            subscriptions.remove(subscription);
        }

        final TrusteeRepository trusteesRepository = this.trusteesRepository;
        final String firstName = contact.getFirstName();
        final String lastName = contact.getLastName();
        // The phone value comes from the chosen phoneNumber's getFullNumber, not from the contact.
        final String phone = phoneNumber.getFullNumber();
        final app.followme3.TrusteeRepository dataSource = trusteesRepository.dataSource;
        final JsonObject body = new JsonObject();
        body.addProperty(dataSource.firstNameKey, firstName);
        body.addProperty(dataSource.lastNameKey, lastName);
        body.addProperty(dataSource.phoneKey, phone);
        // add the trustee, then reload the trustee list
        final io.reactivex.Single addRequest = dataSource.service.addTrustee(body);
        // responseChecker runs on the add response; if it throws, the chain fails and the reload
        // never starts.
        final io.reactivex.functions.Consumer responseChecker = dataSource.responseChecker();
        final io.reactivex.internal.operators.single.SingleDoOnSuccess checkedRequest = new io.reactivex.internal.operators.single.SingleDoOnSuccess<>(addRequest, responseChecker);
        final io.reactivex.Completable addCompletable = new io.reactivex.internal.operators.completable.CompletableFromSingle<>(checkedRequest);
        final io.reactivex.Single reload = trusteesRepository.dataSource.fetchTrustees(trusteesRepository.trusteesStore);
        // andThen subscribes to the reload only after the add completes, and the response values
        // of both are dropped.
        final io.reactivex.Completable chained = addCompletable.andThen(new io.reactivex.internal.operators.completable.CompletableFromSingle<>(reload));
        final ShowTrueRunnable showTrue = new ShowTrueRunnable(trusteesRepository, 0);
        // On subscribe, PresenterCallback kind 0 sets the view refreshing. ShowTrueRunnable and
        // UiRunnable run through doFinally, so they run after completion, error or disposal alike.
        final io.reactivex.Completable subscribed = new io.reactivex.internal.operators.completable.CompletableDoFinally(chained, showTrue).doOnSubscribe(new PresenterCallback(this, 0));
        final UiRunnable uiRunnable = new UiRunnable(this, 10);

        // Completion goes to TaskRunnable(this, 7), and any error goes to PresenterCallback kind
        // 1, which shows it on the view.
        subscription = new io.reactivex.internal.operators.completable.CompletableDoFinally(subscribed, uiRunnable)
                .subscribe(new TaskRunnable(this, 7), new PresenterCallback(this, 1));
        subscriptions.add(subscription);
    }
}
