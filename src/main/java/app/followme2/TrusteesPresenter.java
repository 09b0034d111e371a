/*
 * Runs the trustees settings list. The constructor subscribes to a live trustee stream and a
 * one-time pending query; both are mapped by ResponseMapper and handed to the view through the
 * small callback classes. An edit mode toggled by showLoading collects selected trustee ids in
 * showAlarm and deletes them together when edit mode is left. showDelay instead removes a single
 * swiped contact at once and tracks its request by trustee id. readOnly blocks all three editing
 * paths, and detach drops the view and disposes every stored subscription.
 */
package app.followme2;

import app.base.BaseItem;
import app.base.ItemModel;
import app.base.PresenterView;
import app.contacts.adapter.ContactInfo;
import app.home2.ActionConsumer2;
import app.home2.DeferredAction;
import app.home2.FollowMeUpdateAction;
import app.home2.HomeByIdLoader;
import app.home2.PublishTrueRunnable;
import app.home2.ResponseMapper;
import app.home2.SetTrueAction;
import app.home2.SwitchCallback;
import app.home2.TrusteeRepository;
import app.home2.UiRunnable;
import app.navigation2.OpenTutorialOrContacts;
import app.presentation.AlarmView;
import app.presentation.SettingsView2;
import app.tickets3.MappingFunction;
import view.MapUtils;
import y.a1_2;
import y.b1_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TrusteesPresenter implements AlarmView {
    /**
     * When true, editing, selection and swipe removal are ignored, and isActive always returns
     * true.
     */
    public final boolean readOnly;
    public final TrusteeRepository trusteesRepository;
    public boolean editing;
    public io.reactivex.disposables.Disposable deleteSubscription;
    public final List<ItemModel<?>> trusteeItems;
    /**
     * Holds a removed contact item by trustee id while its removal request runs.
     */
    public final Map<Long, ItemModel<?>> trusteeItemsById;
    /**
     * Holds one removal subscription per trustee id; detach disposes and clears them all.
     */
    public final Map<Long, io.reactivex.disposables.Disposable> removalSubscriptions;
    /** The shown items (the same list as trusteeItems). */
    public final List<ItemModel<?>> trustees;
    /** Items parked while their removal runs, by trustee id (the same map as trusteeItemsById). */
    public final Map<Long, ItemModel<?>> pendingRemovals;
    /**
     * Ids toggled by showAlarm; the set is cleared when edit mode is entered, not after a
     * deletion.
     */
    public final Set<Long> selectedIds;
    public io.reactivex.disposables.Disposable pendingSubscription;
    public SettingsView2 view;
    public io.reactivex.disposables.Disposable trusteesSubscription;

    public TrusteesPresenter(TrusteeRepository trusteeRepository, SettingsView2 settingsView2, boolean z, boolean z2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trusteeRepository, "trusteesRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsView2, "view");
        this.trusteesRepository = trusteeRepository;
        this.readOnly = z2;
        this.trusteeItems = new ArrayList();
        this.trusteeItemsById = new HashMap(1);
        this.trustees = this.trusteeItems;
        this.pendingRemovals = this.trusteeItemsById;
        this.removalSubscriptions = new HashMap(1);
        this.selectedIds = new HashSet(1);
        this.view = settingsView2;
        settingsView2.setPresenter(this);
        settingsView2.showMessage3("setup");
        // Both subscriptions are still null here, and disposeSafely skips null.
        disposeSafely(this.trusteesSubscription);
        TrusteeRepository trusteeRepository2 = trusteeRepository;
        // Errors go to TrusteesErrorReporter and each mapped list to TrusteesResultListener;
        // completion does nothing.
        this.trusteesSubscription = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(MapUtils.toObservable(trusteeRepository2.observeTrustees(MappingFunction.mapper8, b1_2.K).map(new ResponseMapper(this, 11))), new TrusteesErrorReporter(this), () -> kotlin.Unit.INSTANCE, new TrusteesResultListener(this));
        disposeSafely(this.pendingSubscription);
        this.pendingSubscription = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(MapUtils.toSingleResult(trusteeRepository2.queryTrustees(MappingFunction.mapper8, a1_2.F).map(new ResponseMapper(this, 11))), new TrusteesErrorCallback(this), new TrusteesResultCallback(this));
        // The first constructor flag opens the tutorial or contacts screen right away.
        if (z) {
            this.view.showDetails(new OpenTutorialOrContacts(true, 0));
        }
    }

    /**
     * Disposes the subscription directly, because these are held in plain fields and a map rather
     * than in a composite.
     */
    public final void disposeSafely(io.reactivex.disposables.Disposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void attach(SettingsView2 presenterView) {
        SettingsView2 settingsView2 = (SettingsView2) presenterView;
        this.view = settingsView2;
        // setLoading2 receives true unless the presenter is read-only.
        settingsView2.setLoading2(!this.readOnly);
    }

    @Override
    public void detach() {
        // Each subscription is disposed and its field nulled. Removal requests are disposed too,
        // but the items parked in trusteeItemsById stay.
        this.view = null;
        disposeSafely(this.pendingSubscription);
        disposeSafely(this.trusteesSubscription);
        disposeSafely(this.deleteSubscription);
        this.pendingSubscription = null;
        this.trusteesSubscription = null;
        this.deleteSubscription = null;
        if (!this.removalSubscriptions.isEmpty()) {
            for (io.reactivex.disposables.Disposable subscription : this.removalSubscriptions.values()) {
                disposeSafely(subscription);
            }
            this.removalSubscriptions.clear();
        }
    }

    @Override
    public void showLoading() {
        if (!this.readOnly) {
            // Leaving edit mode: a non-empty selection is deleted, and then the screen returns to
            // its normal title.
            if (this.editing) {
                if (this.selectedIds.size() != 0) {
                    disposeSafely(this.deleteSubscription);
                    TrusteeRepository repository = this.trusteesRepository;
                    Set<Long> ids = this.selectedIds;
                    Objects.requireNonNull(ids, "source is null");
                    // Each selected id becomes one removal completable run through HomeByIdLoader,
                    // and all of them are merged. The first error ends the batch, SetTrueAction
                    // runs only when all succeed, and the rest is observed on the main thread.
                    this.deleteSubscription = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(new io.reactivex.internal.operators.observable.ObservableFlatMapCompletableCompletable(new io.reactivex.internal.operators.observable.ObservableFromIterable(ids), new HomeByIdLoader(repository, 1), false).doOnComplete(new SetTrueAction(repository, 1)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new SwitchCallback(this, 7)).doAfterTerminate(new UiRunnable(this, 6)), new TrusteesErrorNotifier(this), NoOpAction.INSTANCE);
                }
                SettingsView2 settingsView22 = this.view;
                if (settingsView22 != null) {
                    settingsView22.showMessage3("setup");
                    settingsView22.showEmptyState();
                    settingsView22.showTitle("button_edit");
                }
                // editing was true on this path, so this sets it to false.
                this.editing = !this.editing;
                return;
            }
            // Entering edit mode starts from an empty selection and shows the back title.
            this.selectedIds.clear();
            SettingsView2 settingsView23 = this.view;
            if (settingsView23 != null) {
                settingsView23.hideContent();
                settingsView23.showTitle("hc_menu_btn_back");
            }
            this.editing = !this.editing;
        }
    }

    @Override
    public void showEmpty() {
        PresenterView presenterView = this.view;
        if (presenterView != null) {
            presenterView.showDetails(new OpenTutorialOrContacts(true, 0));
        }
    }

    @Override
    public void showAlarm(long j) {
        if (!this.readOnly) {
            // Toggles the id: selecting id 5 twice leaves it unselected. With a size of 0 the
            // title falls back to the back label; otherwise it reads delete.
            if (this.selectedIds.contains(Long.valueOf(j))) {
                this.selectedIds.remove(Long.valueOf(j));
            } else {
                this.selectedIds.add(Long.valueOf(j));
            }
            if (this.view != null) {
                int size = this.selectedIds.size();
                SettingsView2 settingsView2 = this.view;
                kotlin.jvm.internal.Intrinsics.checkNotNull(settingsView2);
                // The count is shown as text, for example "2" for two ids.
                settingsView2.showError(String.valueOf(size));
                SettingsView2 settingsView22 = this.view;
                kotlin.jvm.internal.Intrinsics.checkNotNull(settingsView22);
                settingsView22.showTitle(size == 0 ? "hc_menu_btn_back" : "button_delete");
            }
        }
    }

    @Override
    public void showDelay(int i) {
        // -1 is ignored; any other position must be valid, because List.remove throws
        // IndexOutOfBoundsException otherwise.
        if (i != -1 && !this.readOnly) {
            BaseItem remove = this.trusteeItems.remove(i);
            boolean z = remove != null && remove.getType() == 1;
            // Only items of type 1 update the view, and those that are contact items with an id
            // also start a server removal; other removed items just leave the list.
            if (z) {
                SettingsView2 settingsView2 = this.view;
                if (settingsView2 != null) {
                    settingsView2.showPosition(i);
                }
                ItemModel.ContactItem contactItem = remove instanceof ItemModel.ContactItem ? (ItemModel.ContactItem) remove : null;
                if (contactItem != null) {
                    ContactInfo contactInfo = (ContactInfo) contactItem.data;
                    if (contactInfo != null) {
                        Number id = contactInfo.getId();
                        if (id != null) {
                            long longValue = id.longValue();
                            // The item is parked by id, and the success, error and after-terminate
                            // callbacks all receive this presenter and the same id.
                            this.trusteeItemsById.put(Long.valueOf(longValue), contactItem);
                            TrusteeRepository trusteeRepository = this.trusteesRepository;
                            // removeTrustee is called with false; PublishTrueRunnable runs on
                            // completion, and FollowMeUpdateAction runs after either outcome.
                            io.reactivex.disposables.Disposable r = MapUtils.toSingle(trusteeRepository.trusteeWebSource.removeTrustee(longValue, false).doOnComplete(new PublishTrueRunnable(trusteeRepository, 2)).doAfterTerminate(new FollowMeUpdateAction(this, longValue, 1))).subscribe(new DeferredAction(this, longValue, 3), new ActionConsumer2(this, longValue, 2));
                            this.removalSubscriptions.put(Long.valueOf(longValue), r);
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean isActive() {
        // Returns false only when it has just left edit mode and reset the screen; when read-only
        // or not editing, it returns true.
        if (this.readOnly) {
            return true;
        }
        boolean result = true;
        if (this.editing) {
            SettingsView2 settingsView2 = this.view;
            if (settingsView2 != null) {
                settingsView2.showMessage3("setup");
                settingsView2.showEmptyState();
                settingsView2.showTitle("button_edit");
            }
            this.editing = false;
            result = false;
        }
        return result;
    }

    /**
     * The remaining AlarmView callbacks have no effect in this presenter.
     */
    @Override
    public void setAlarmId(long j) {
    }

    @Override
    public void showTime(long j) {
    }

    @Override
    public void showVolume(int i) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showCountdown(long j) {
    }
}
