/*
 * Holds many small RxJava mapping steps in one Function, with the type given at construction
 * choosing the branch and what target and the input are cast to. Some branches transform or save a
 * value and return it. Others return a new Single, Observable or Completable. Several of these
 * chain to a second ResponseMapper, so an inner request's result is replaced by the value held as
 * target (type 1 chains to 2, 8 to 9, 15 to 16). The default branch counts retries in its
 * RetryWithDelay target.
 */
package app.home2;

import android.util.Pair;

import app.contacts.list.ContactListItem;
import app.contactlist.ContactListItems;
import app.deviceid.DeviceInfo;
import app.devices.HomeDevicesViewModel;
import app.devices.ImpDetailsViewModel;
import app.dispatch.CallbackFunction;
import app.followme.FollowersListBuilder;
import app.followme.FollowersRepository;
import app.followsession.FollowSessionViewModel;
import app.helpers.HelperFunctions;
import app.helpers.HelpersListBuilder;
import app.home.HomeActions;
import app.home.HomeWebSource;
import app.homecontacts.HomeContactsFilter;
import app.homeselect.HomeSelectFunctions;
import app.homeselect.HomeSelectViewModel;
import app.identity.DeviceIdProvider;
import app.identity.DeviceIdRequest;
import app.linkup2.LinkupException;
import app.linkup.LinkupScanner;
import app.linkupwizard.LinkupWizardViewModel;
import app.mappers.FunctionAdapter;
import app.phonecontacts.PhoneContactsRepository;
import app.common.ResponseWrapper2;
import retry.RetryListener;
import app.wifi.retry.RetryWithDelay;
import app.selectors.Selectors;
import cards.SmokeAlarmData;
import app.sync.HomeSync;
import app.tasks.HomeTask;
import app.web.BaseWebSource;
import app.web.UserWebSource;
import com.google.gson.JsonObject;
import com.solvedor.com.data.model.auth.AuthUser;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.home.HomeContact;
import com.solvedor.com.data.model.home.PhoneContact;
import com.solvedor.com.data.model.mdu.Mdu;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.domain.model.Imp;
import com.solvedor.com.domain.model.Wld;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.sequences.Sequence;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.FlatteningSequence;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableAllSingle;
import io.reactivex.internal.operators.observable.ObservableFlattenIterable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.completable.CompletableError;
import io.reactivex.internal.operators.observable.ObservableError;

public final class ResponseMapper implements Function {
    public final int type;
    public final Object target;

    public ResponseMapper(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // A target or input of the wrong class for the type fails with ClassCastException when
        // apply runs.
        switch (this.type) {
            case 0: {
                DeviceMessenger repository = (DeviceMessenger) this.target;
                Iterable allHomes = (List) obj;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(allHomes, "allHomes");
                // Keep only homes that have at least one imp or wld
                ArrayList homesWithDevices = new ArrayList<>();
                for (Object element : allHomes) {
                    Home home = (Home) element;
                    Collection<Imp> imps = home.getImps();
                    boolean hasDevices;
                    // A home counts if it has any imp, or failing that any wld; null and empty
                    // collections both count as none.
                    if (imps == null || imps.isEmpty()) {
                        Collection<Wld> wlds = home.getWlds();
                        hasDevices = !(wlds == null || wlds.isEmpty());
                    } else {
                        hasDevices = true;
                    }
                    if (hasDevices) {
                        homesWithDevices.add(element);
                    }
                }
                // More than one kept home switches the title mapper. For example, three homes
                // where one has neither imps nor wlds leave two, so multipleHomes is true.
                boolean multipleHomes = homesWithDevices.size() > 1;
                Sequence sequence = CollectionsKt.asSequence(homesWithDevices);
                DevicesInHomeMapper mapper = new DevicesInHomeMapper(repository);
                // DevicesInHomeMapper expands each kept home into its devices, each entry then
                // passes through the title mapper, and the sequence is collected eagerly into a
                // list.
                return SequencesKt.toList(SequencesKt.map(SequencesKt.flatMapIterable(sequence, mapper), new DeviceInHomeTitleMapper(multipleHomes)));
            }
            case 1: {
                ContactSaver saver = (ContactSaver) this.target;
                Contact contact = (Contact) obj;
                Intrinsics.checkNotNullParameter(saver, "this$0");
                Intrinsics.checkNotNullParameter(contact, "contact");
                Single contactsRequest = saver.contactsRepository.loadContacts(saver.homeId);
                ResponseMapper toContact = new ResponseMapper(contact, 2);
                // Type 2 discards the loaded list, so the emission is the same contact, delivered
                // only after the contacts load succeeds. A load failure passes through as an
                // error.
                return new SingleMap<>(contactsRequest, toContact);
            }
            case 2: {
                Contact contact = (Contact) this.target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(contact, "$contact");
                Intrinsics.checkNotNullParameter(list, "it");
                return contact;
            }
            case 3: {
                UserRepository repository = (UserRepository) this.target;
                User user = (User) obj;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(user, "user");
                repository.userStorage.save(user);
                // Saves to storage before updating settings, and passes the same user on
                // unchanged.
                repository.settingsStore.update(user);
                return user;
            }
            case 4: {
                DeviceIdProvider provider = (DeviceIdProvider) this.target;
                DeviceIdRequest request = (DeviceIdRequest) obj;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Intrinsics.checkNotNullParameter(request, "it");
                Objects.requireNonNull(provider.deviceInfo);
                // Reads the MAC address of the static current DeviceInfo and removes the colons;
                // for example, aa:bb:cc:dd:ee:ff becomes aabbccddeeff.
                return DeviceInfo.current.macAddress.replace(":", "");
            }
            case 5: {
                BaseWebSource webSource = new BaseWebSource((app.auth.BaseRepository) this.target);
                ResponseWrapper response = (ResponseWrapper) obj;
                Intrinsics.checkNotNullParameter(webSource, "this$0");
                Intrinsics.checkNotNullParameter(response, "response");
                // An exception thrown here becomes onError of the stream that uses this mapper;
                // only successful responses are unwrapped to their result.
                if (!webSource.isSuccessful(response)) {
                    throw webSource.toException(response);
                }
                return response.getResult();
            }
            case 6: {
                SmokeAlarmData smokeAlarmData = (SmokeAlarmData) this.target;
                Mdu mdu = (Mdu) obj;
                Intrinsics.checkNotNullParameter(smokeAlarmData, "$smokeAlarmData");
                Intrinsics.checkNotNullParameter(mdu, "it");
                // Changes the given SmokeAlarmData in place and returns that same object, so
                // anything else holding it sees the link too.
                smokeAlarmData.fireInstructionLink = mdu.getFireInstructionsLink();
                return smokeAlarmData;
            }
            case 7: {
                LinkupScanner scanner = new LinkupScanner((app.linkup2.LinkupApiHolder) this.target);
                String scanResponse = (String) obj;
                Intrinsics.checkNotNullParameter(scanner, "this$0");
                Intrinsics.checkNotNullParameter(scanResponse, "it");
                Intrinsics.stringPlus("#linkup #scanResponse: \n  ", scanResponse);
                // The scanner's parser does the parsing, and any exception it throws becomes the
                // stream's error.
                return scanner.parser.parse(scanResponse);
            }
            case 8: {
                PhoneContactsRepository repository = new PhoneContactsRepository((contacts.ContactsPresenter) this.target);
                PhoneContact.PhoneNumber phoneNumber = (PhoneContact.PhoneNumber) obj;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                UserWebSource userWebSource = repository.userWebSource;
                String number = phoneNumber.getNumber();
                Objects.requireNonNull(userWebSource);
                JsonObject body = new JsonObject();
                // The request body is a JSON object with a single phone property holding the
                // number.
                body.addProperty("phone", number);
                Single request = userWebSource.api.findByPhone(body);
                Function responseMapper = userWebSource.responseMapper();
                Objects.requireNonNull(request);
                SingleMap mapped = new SingleMap<>(request, responseMapper);
                ResponseMapper2 onUser = new ResponseMapper2(phoneNumber, 7);
                SingleDoOnSuccess withUser = new SingleDoOnSuccess<>(mapped, onUser);
                ResponseMapper toNumber = new ResponseMapper(phoneNumber, 9);
                // The lookup result first goes through the response mapper, then through the
                // ResponseMapper2 side step, and is finally replaced by the phone number itself.
                return new SingleMap<>(withUser, toNumber).toObservable();
            }
            case 9: {
                PhoneContact.PhoneNumber phoneNumber = (PhoneContact.PhoneNumber) this.target;
                AuthUser authUser = (AuthUser) obj;
                Intrinsics.checkNotNullParameter(phoneNumber, "$phoneNumber");
                Intrinsics.checkNotNullParameter(authUser, "it");
                return phoneNumber;
            }
            case 10: {
                FollowersRepository repository = (FollowersRepository) this.target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(list, "it");
                // The incoming list is ignored; its arrival only triggers a fresh fetch, whose
                // result is returned.
                return repository.followersSource.fetch();
            }
            case 11: {
                FollowersListBuilder builder = new FollowersListBuilder(((app.followme2.TrusteesPresenter) this.target).trusteeItems);
                List followers = (List) obj;
                Intrinsics.checkNotNullParameter(builder, "this$0");
                // The list is rebuilt on each call: clear it, add the header row, then insert the
                // followers at index 1, right after the header. For example, three followers give
                // four items. A null list throws NullPointerException after the header has already
                // been added.
                builder.items.clear();
                List items = builder.items;
                ContactListItem header = new ContactListItems.SectionHeader();
                header.titles = new Pair<>("fmc_followers_section_title", "fmc_followers_section_description");
                items.add(ContactListItems.row(header));
                List itemsWithHeader = builder.items;
                Intrinsics.checkNotNull(followers);
                itemsWithHeader.addAll(1, followers);
                return builder.items;
            }
            case 12: {
                HomeContactsFilter filter = new HomeContactsFilter((app.device.details.HomeContactsPresenter) this.target);
                HomeContact homeContact = (HomeContact) obj;
                Observable contacts = Observable.fromIterable(filter.contacts);
                CallbackFunction matcher = new CallbackFunction(homeContact, 13);
                ObservableFilter matched = new ObservableFilter<>(contacts, matcher);
                // all() with an always-false predicate emits false at the first element that
                // passes the filter, and true when the filtered stream completes with none.
                Predicate selector = Functions.alwaysFalse();
                // isEmpty: true while the contact is not among the selected ids.
                return new ObservableAllSingle<>(matched, selector);
            }
            case 13: {
                HelpersListBuilder builder = new HelpersListBuilder(((app.helpme2.TrusteesPresenter2) this.target).trustees);
                List helpers = (List) obj;
                Intrinsics.checkNotNullParameter(builder, "this$0");
                // Same layout as the followers list: the header row first, then the helpers from
                // index 1.
                builder.items.clear();
                List items = builder.items;
                ContactListItem header = new ContactListItems.SectionHeader();
                header.titles = new Pair<>("hmc_helpers_section_title", "hmc_helpers_section_description");
                items.add(ContactListItems.row(header));
                List itemsWithHeader = builder.items;
                Intrinsics.checkNotNull(helpers);
                itemsWithHeader.addAll(1, helpers);
                return builder.items;
            }
            case 14: {
                HomeSelectViewModel viewModel = new HomeSelectViewModel(this.target);
                ResponseWrapper2 homes = (ResponseWrapper2) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(homes, "homes");
                Single homesRequest = viewModel.homeWebSource.getValue().api.getHomeInvitations();
                StaticMappers homeListMapper = StaticMappers.HOME_LIST_MAPPER;
                Objects.requireNonNull(homesRequest);
                // Makes a fresh invitations request. The list it maps to is flattened into single
                // homes, filtered by HOME_FILTER, mapped by HOME_SELECTOR and gathered back into
                // one list that is emitted once.
                Observable homesObservable = new SingleMap<>(homesRequest, homeListMapper).toObservable();
                HelperFunctions homeList = HelperFunctions.HOME_LIST;
                Objects.requireNonNull(homesObservable);
                ObservableFlattenIterable flattened = new ObservableFlattenIterable<>(homesObservable, homeList);
                HomeSelectFunctions homeFilter = HomeSelectFunctions.HOME_FILTER;
                FunctionAdapter adapter = new FunctionAdapter(homeFilter, 8);
                ObservableFilter filtered = new ObservableFilter<>(flattened, adapter);
                Selectors homeSelector = Selectors.HOME_SELECTOR;
                return new ObservableMap<>(filtered, homeSelector).toList().toObservable();
            }
            case 15: {
                FollowSessionViewModel viewModel = new FollowSessionViewModel((app.home4.FollowMeViewModel) this.target);
                FollowMe session = (FollowMe) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(session, "session");
                Single followersRequest = viewModel.followMeRepository.loadFollowers(session.getId());
                ResponseMapper2 onFollowers = new ResponseMapper2(viewModel, 19);
                SingleDoOnSuccess withFollowers = new SingleDoOnSuccess<>(followersRequest, onFollowers);
                ResponseMapper toSession = new ResponseMapper(session, 16);
                // The followers load is needed only for its success side step, and its list is
                // swapped for the session. Any failure of the load also yields the session, so
                // this Single does not fail because of the load.
                return new SingleMap<>(withFollowers, toSession).onErrorReturnItem(session);
            }
            case 16: {
                FollowMe session = (FollowMe) this.target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(session, "$session");
                Intrinsics.checkNotNullParameter(list, "it");
                return session;
            }
            case 17: {
                ImpDetailsViewModel viewModel = new ImpDetailsViewModel((app.home.dashboard.LinkupDeviceViewModel) this.target);
                Imp imp = (Imp) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(imp, "it");
                // Passes the imp to impRepository.update and returns that result unchanged.
                return viewModel.impRepository.update(imp);
            }
            case 18: {
                HomeDevicesViewModel viewModel = new HomeDevicesViewModel((app.home.dashboard.HomeViewModel2) this.target);
                Home home = (Home) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(home, "h");
                home.toString();
                Iterable imps = home.getImps();
                if (imps != null) {
                    for (Imp imp : (Iterable<Imp>) imps) {
                        imp.getTitle();
                    }
                }
                HomeSync homeSync = viewModel.homeSync;
                Objects.requireNonNull(homeSync);
                HomeTask homeTask = new HomeTask(home, homeSync, 1);
                SingleFromCallable taskSingle = new SingleFromCallable<>(homeTask);
                HomeActions homeActions = new HomeActions(homeSync, home, 2);
                // The HomeTask callable runs on subscription, and its result is then flat-mapped
                // through HomeActions for the same home and sync.
                return new SingleFlatMap<>(taskSingle, homeActions);
            }
            case 19: {
                Observable source = (Observable) this.target;
                Intrinsics.checkNotNullParameter((HomeContactsRepository.StatusEvent) obj, "it");
                // The event only triggers the switch; every event maps to the same source
                // Observable held as target.
                return source;
            }
            case 20: {
                LinkupWizardViewModel viewModel = (LinkupWizardViewModel) this.target;
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(error, "e");
                // Errors that are already a LinkupException pass through unchanged. Any other
                // error is replaced by a LinkupException with a fixed message key, and the
                // original is dropped.
                Throwable linkupError = !(error instanceof LinkupException) ? new LinkupException("android_linkup_error_7") : error;
                return new CompletableError(linkupError);
            }
            default: {
                RetryWithDelay retry = (RetryWithDelay) this.target;
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(retry, "this$0");
                int attempt = retry.retryCount + 1;
                // retryCount lives on the RetryWithDelay and is not reset here, so attempts add up
                // across every error it sees.
                retry.retryCount = attempt;
                Observable<Long> result;
                // For example, with maxRetries 3, the first and second errors give attempts 1 and
                // 2, and each waits delayMillis before resubscribing. The third error gives
                // attempt 3, fails this test and ends with the error, so maxRetries 3 allows two
                // retries.
                if (attempt < retry.maxRetries) {
                    RetryListener listener = retry.listener;
                    if (listener != null) {
                        listener.onRetry(attempt, retry.delayMillis, retry.tag);
                    }
                    // The timer's emission tells retryWhen to resubscribe after the delay; the
                    // listener, if one is set, is told before that.
                    result = Observable.timer(retry.delayMillis, TimeUnit.MILLISECONDS);
                } else {
                    Objects.requireNonNull(error, "exception is null");
                    java.util.concurrent.Callable errorSupplier = Functions.justCallable(error);
                    // Emitting the error ends retryWhen with that error instead of another retry.
                    result = new ObservableError<>(errorSupplier);
                }
                return result;
            }
        }
    }
}
