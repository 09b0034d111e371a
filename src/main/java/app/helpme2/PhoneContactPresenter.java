package app.helpme2;

import com.google.gson.JsonObject;
import com.solvedor.com.data.model.home.AgeCategory;
import com.solvedor.com.data.model.home.PhoneContact;

import contacts.PhoneNumberPresenter;
import app.contacts.invite.PhoneNumbersView;
import app.followme3.TrusteesDataSource;
import app.home2.CountryResolver;
import app.home2.ShowTrueRunnable;
import app.home2.TaskRunnable;
import app.home2.TrusteeRepository;
import app.home2.UiRunnable;

import org.joda.time.DateTime;

public final class PhoneContactPresenter extends PhoneNumberPresenter<PhoneNumbersView> {
    public pi.b_2 subscription;
    public final TrusteeRepository trusteesRepository;
    public final pi.a_2 subscriptions = new pi.a_2(0);

    public PhoneContactPresenter(final TrusteeRepository trusteesRepository,
                                 final CountryResolver countryRepository,
                                 final int subjectId,
                                 final PhoneNumbersView view,
                                 final PhoneContact contact) {
        super(countryRepository, subjectId, view, contact);
        a5.c_2.p(trusteesRepository, "trusteesRepository");
        a5.c_2.p(countryRepository, "countryRepository");
        a5.c_2.p(contact, "contact");
        this.trusteesRepository = trusteesRepository;
    }

    @Override
    public void hideAgePicker() {
    }

    @Override
    public void setAgeCategory(final AgeCategory ageCategory, final DateTime dt) {
    }

    @Override
    public void attachView(final PhoneNumbersView view) {
        a5.c_2.p(view, "view");
        // super.attachView must run first because this.view is read right after it. clearNumbers
        // then empties any numbers shown earlier.
        super.attachView(view);
        final PhoneNumbersView view2 = this.view;
        if (view2 != null) {
            view2.clearNumbers();
        }
    }

    @Override
    public void callPhoneNumber(final PhoneContact contact, final PhoneContact.PhoneNumber phoneNumber) {
        a5.c_2.p(contact, "contact");
        // Only the latest request is kept in subscription. The earlier one is handed to the
        // container first so it is not simply overwritten.
        if (subscription != null) {
            subscriptions.e(subscription);
        }

        final TrusteeRepository trusteesRepository = this.trusteesRepository;
        final String firstName = contact.getFirstName();
        final String lastName = contact.getLastName();
        // phoneNumber is not checked here, so a null one fails at this call.
        final String phone = phoneNumber.getFullNumber();
        final TrusteesDataSource dataSource = trusteesRepository.dataSource;
        final JsonObject body = new JsonObject();
        body.addProperty(dataSource.firstNameKey, firstName);
        body.addProperty(dataSource.lastNameKey, lastName);
        body.addProperty(dataSource.phoneKey, phone);
        // add the trustee, then reload the trustee list
        final mi.t_2 addRequest = dataSource.service.addTrustee(body);
        final ri.f_2 responseChecker = dataSource.responseChecker();
        // The order is add request, then response check, then trustee reload; the reload only runs
        // once the add completes.
        final bj.k_2 checkedRequest = new bj.k_2<>(addRequest, responseChecker);
        final mi.a_2 addCompletable = new wi.k_2<>(checkedRequest);
        final mi.t_2 reload = trusteesRepository.dataSource.loadTrustees(trusteesRepository.trusteesStore);
        final mi.a_2 chained = addCompletable.c(new wi.k_2<>(reload));
        final ShowTrueRunnable showTrue = new ShowTrueRunnable(trusteesRepository, 0);
        // PresenterCallback kind 0 turns the refresh indicator on here, and kind 1 at the end
        // shows an error from any step of the chain.
        final mi.a_2 subscribed = new wi.e(chained, showTrue).m(new PresenterCallback(this, 0));
        final UiRunnable uiRunnable = new UiRunnable(this, 10);

        subscription = new wi.e(subscribed, uiRunnable)
                .r(new TaskRunnable(this, 7), new PresenterCallback(this, 1));
        subscriptions.b(subscription);
    }
}
