/*
 * One RxJava Function whose kind, fixed at construction, picks which mapping apply runs, with
 * first and second holding the values that mapping needs. Kind 0 turns a trustees response into
 * one typed list and records the pending count. Kinds 1 and 2 chain together to attach a home's
 * apartment data to smoke alarm data. Kind 3 passes an error on, kind 4 starts the device connect
 * step, and every other kind chooses between two dashboard cards.
 */
package app.followme3;

import io.reactivex.internal.operators.observable.ObservableFilter;

import app.address.AddressAlertFactory;
import app.address.NotificationHelper;
import app.ble.Device;
import app.core.TrusteePrefs;
import app.error.ServerResponseException;
import app.home2.CaseMapper;
import app.home2.HomeMduCache;
import util.AppUtils;
import app.wld.linkup.WldConnectCallbacks;
import app.wld.linkup.WldLinkupPresenter;

import cards.DashboardInfoCard;
import cards.SmokeAlarmData;

import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.model.followme.TrusteeType;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.mdu.Mdu;
import com.solvedor.com.data.model.response.HomeMduResponse;
import com.solvedor.com.data.model.response.TrusteesResponse;
import com.solvedor.com.data.model.user.User;

import device.provisioning.ProvisioningError;
import device.provisioning.ProvisioningStep;
import device.registration.RegistrationData;
import device.registration.WldDeviceRegistration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;

import provisioning.WldConnectManager;

import status.OperationStatus;

import y.a1_2;

public final class FollowMeMapper implements io.reactivex.functions.Function {
    public final int kind;
    /**
     * The types of first and second depend on kind (repository and badge store for 0, connect
     * manager and presenter for 4, and so on); apply casts them, so a wrong pairing throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;

    public FollowMeMapper(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object object) {
        int kind = this.kind;
        int pendingCount = 0;
        switch (kind) {
            case 0: {
                TrusteeRepository repository = (TrusteeRepository) this.first;
                TrusteePrefs badgeCountStorage = (TrusteePrefs) this.second;
                TrusteesResponse response = (TrusteesResponse) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(badgeCountStorage, "$badgeCountStorage");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                List<Trustee> myTrustees = response.getMyTrustees();
                List<Trustee> pendingTrustees = response.getPendingTrustees();
                int myCount = AppUtils.sizeOrZero(myTrustees);
                int pendingSize = AppUtils.sizeOrZero(pendingTrustees);
                // Capacity is the combined size: for example, 2 own and 3 pending trustees give
                // room for 5, even when the current user's pending entry is later left out.
                ArrayList trustees = new ArrayList<>(myCount + pendingSize);
                // Both lists are iterated only when sizeOrZero reports more than zero items.
                if (myCount > 0) {
                    for (Trustee trustee : myTrustees) {
                        trustee.setType(TrusteeType.MY_TRUSTEE);
                        trustees.add(trustee);
                    }
                }
                // The badge count is written only inside this block, so with no pending trustees
                // the stored count keeps its old value. loadTrustees differs: it also writes 0 for
                // an empty, non-null list. For example, pending A, B and the current user give a
                // count of 2.
                if (pendingSize > 0) {
                    User user = repository.userStorage.cache.getCurrentUser();
                    // Throws when no current user is cached; this is reached only when there are
                    // pending trustees.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(user);
                    Long userId = user.getId();
                    for (Trustee trustee : pendingTrustees) {
                        // the current user's own entry is not a pending trustee
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(userId, trustee.getUserId())) {
                            pendingCount++;
                            trustee.setType(TrusteeType.PENDING);
                            trustees.add(trustee);
                        }
                    }
                    badgeCountStorage.setPendingTrusteeCount(pendingCount);
                }
                // Own trustees come first, then pending ones, each in server order; the Trustee
                // objects are the response's own, typed in place.
                return trustees;
            }
            // Looks up the apartment response for the home and continues in a kind 2 mapper
            // holding the smoke data and helper, so the result is a Single of the enriched data.
            case 1: {
                NotificationHelper helper = (NotificationHelper) this.first;
                Home home = (Home) this.second;
                SmokeAlarmData smokeAlarmData = (SmokeAlarmData) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(helper, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(home, "$this_constructSmokeData");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(smokeAlarmData, "smokeAlarmData");
                HomeMduCache apartmentRepository = helper.apartmentRepository;
                Long homeId = home.getId();
                kotlin.jvm.internal.Intrinsics.checkNotNull(homeId);
                Single mduResponse = apartmentRepository.getMduResponse(homeId);
                FollowMeMapper mapper = new FollowMeMapper(smokeAlarmData, helper, 2);
                return new io.reactivex.internal.operators.single.SingleFlatMap<>(mduResponse, mapper);
            }
            case 2: {
                SmokeAlarmData smokeAlarmData = (SmokeAlarmData) this.first;
                NotificationHelper helper = (NotificationHelper) this.second;
                HomeMduResponse response = (HomeMduResponse) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(smokeAlarmData, "$smokeAlarmData");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(helper, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                // mduId is written to the smoke data even when it is null, which replaces any
                // earlier value.
                Mdu mdu = response.getMdu();
                Long mduId;
                if (mdu == null) {
                    mduId = null;
                } else {
                    mduId = mdu.getId();
                }
                smokeAlarmData.mduId = mduId;
                Single result;
                // With an id, the apartment is fetched and merged in by CaseMapper kind 6; without
                // one, the data is emitted as it stands.
                if (mduId != null) {
                    Single mduSingle = helper.apartmentRepository.fetchMdu(mduId);
                    CaseMapper mapper = new CaseMapper(smokeAlarmData, 6);
                    result = new io.reactivex.internal.operators.single.SingleMap<>(mduSingle, mapper);
                } else {
                    result = new io.reactivex.internal.operators.single.SingleJust(smokeAlarmData);
                }
                return result;
            }
            // Whatever its type, the error is passed on unchanged as a failed Single.
            case 3: {
                AddressAlertFactory factory = (AddressAlertFactory) this.first;
                Home home = (Home) this.second;
                Throwable error = (Throwable) object;
                Object dateMarker = AddressAlertFactory.DATE_MARKER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(home, "$home");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                if (error instanceof ServerResponseException) {
                    ServerResponseException serverError = (ServerResponseException) error;
                }
                return Single.error(error);
            }
            // Runs when a device arrives. It marks DeviceConnect as initiated, records the device,
            // then waits for the connect result.
            case 4: {
                WldConnectManager provisioner = (WldConnectManager) this.first;
                WldLinkupPresenter presenter = (WldLinkupPresenter) this.second;
                Device device = (Device) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(provisioner, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(device, "it");
                WldDeviceRegistration registration = provisioner.registration;
                ProvisioningStep step = ProvisioningStep.DeviceConnect;
                registration.currentStep = step;
                registration.stateListener.onStepChanged(step, OperationStatus.Initiated, ProvisioningError.NONE);
                registration.deviceStore.setDevice(device, false);
                // The device id goes into the shared RegistrationData.current, where later
                // registration steps can read it.
                RegistrationData.current.deviceId = device.id;
                io.reactivex.subjects.PublishSubject events = provisioner.converter;
                a1_2 selector = a1_2.C;
                // Throws NullPointerException before any stream is built if the manager has no
                // event subject.
                Objects.requireNonNull(events);
                // The first item from either the filtered subject or the step scan wins.
                // firstOrError fails if both complete without emitting.
                Single connected = io.reactivex.Observable.merge(new ObservableFilter<>(events, selector), provisioner.scan(provisioner.source, step)).firstOrError();
                CaseMapper mapper = new CaseMapper(provisioner, 4);
                // The mapped result must arrive within 30 seconds; otherwise the Single fails with
                // a TimeoutException.
                Single timed = new io.reactivex.internal.operators.single.SingleMap<>(connected, mapper).timeout(30L, TimeUnit.SECONDS);
                WldConnectCallbacks callbacks = new WldConnectCallbacks(presenter);
                // WldConnectCallbacks, built around the presenter, is called with either the value
                // or the error, timeouts included.
                return new io.reactivex.internal.operators.single.SingleDoOnEvent<>(timed, callbacks);
            }
            // Chooses by parity. An odd value such as 3 gives the live-alone card and an even one
            // such as 4 gives the current card. A negative odd value like -3 has remainder -1, so
            // it also gives the current card.
            default: {
                DashboardInfoCard liveAloneCard = (DashboardInfoCard) this.first;
                DashboardInfoCard currentInfoCard = (DashboardInfoCard) this.second;
                Long value = (Long) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveAloneCard, "$liveAloneCard");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentInfoCard, "$currentInfoCard");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
                return value.longValue() % 2 != 1L ? currentInfoCard : liveAloneCard;
            }
        }
    }
}
