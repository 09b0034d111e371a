/*
 * Presenter for a trustees list with a selection-based edit mode for deleting several trustees at
 * once, plus single-item removal. The constructor binds the view and starts two repository
 * subscriptions, a live trustee stream and a second query. Both are mapped through ResponseMapper
 * and delivered to the view's showItems on the main thread. The AlarmView callbacks showAlarm,
 * showDelay and showLoading toggle selection, remove one item and switch edit mode, sharing the
 * trustees list, selectedIds and the per-id disposables. detach clears the view and disposes every
 * subscription, after which pending callbacks find a null view and do nothing.
 */
package app.helpme2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.base.BaseItem;
import app.base.ItemModel;
import app.base.PresenterView;
import app.home2.ActionConsumer2;
import app.home2.ChainStep;
import app.home2.DeferredAction;
import app.home2.HomeByIdLoader;
import app.home2.IndexedRunnable;
import common.PresenterItemAction;
import common.RepositoryCompletableMapper;
import app.home2.ResponseMapper;
import app.home2.SetTrueAction;
import app.home2.SwitchCallback;
import app.home2.TaskRunnable;
import app.home2.TrusteeRepository;
import app.contacts.adapter.ContactInfo;
import app.navigation2.OpenContactsOrFollowMe;
import app.presentation.AlarmView;
import app.presentation.SettingsView2;
import view.MapUtils;

public final class TrusteesPresenter2 implements AlarmView {
    /**
     * True while in selection mode. showLoading switches it on and off, and isActive also resets
     * it.
     */
    public boolean editMode;
    public io.reactivex.disposables.Disposable trusteesDisposable = null;
    public io.reactivex.disposables.Disposable deleteDisposable = null;
    public io.reactivex.disposables.Disposable countDisposable = null;

    /**
     * Positions passed to showDelay index this list, so an index outside it makes remove throw
     * IndexOutOfBoundsException.
     */
    public final List<ItemModel<?>> trustees = new ArrayList();
    /**
     * Holds each item whose removal request is running, keyed by trustee id, from the moment that
     * request is built.
     */
    public final Map<Long, ItemModel<?>> itemsById = new HashMap(1);
    /** Items parked while their removal runs, by trustee id (the same map as itemsById). */
    public final Map<Long, ItemModel<?>> pendingRemovals = itemsById;
    /**
     * One in-flight removal subscription per trustee id. put replaces any earlier entry for the
     * same id.
     */
    public final Map<Long, io.reactivex.disposables.Disposable> loadDisposables = new HashMap(1);
    /**
     * Ids chosen in edit mode. showAlarm toggles membership, and showLoading deletes them all when
     * edit mode is left.
     */
    public final Set<Long> selectedIds = new HashSet(1);

    public final TrusteeRepository trusteesRepository;
    public SettingsView2 view;

    public TrusteesPresenter2(TrusteeRepository trusteeRepository, SettingsView2 view, boolean networkAccess) {
        // The value 1 picks the stream variants of both callback classes for the live
        // subscription, while the query below uses kind 0.
        final int num = 1;
        final TrusteesPresenter2 presenterInstance = this;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trusteeRepository, "trusteesRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.trusteesRepository = trusteeRepository;
        view.setPresenter(this);
        view.showMessage3("help_me");
        presenterInstance.view = view;
        // On a new instance the field is still null, so this call does nothing.
        disposeQuietly(presenterInstance.trusteesDisposable);
        Objects.requireNonNull(trusteeRepository);
        // Work runs on the io scheduler and results arrive on the main thread, so the callbacks
        // may touch the view. Completion is ignored, and the last consumer receives the
        // subscription itself.
        presenterInstance.trusteesDisposable = trusteeRepository.observeTrustees(ChainStep.INSTANCE, androidx.camera.lifecycle.b_2.Q)
                .map(new ResponseMapper(presenterInstance, 13))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TrusteesCallback(presenterInstance, num), new TrusteesErrorCallback(presenterInstance, num), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        disposeQuietly(presenterInstance.countDisposable);
        Objects.requireNonNull(trusteeRepository);
        // Results go to the kind 0 callbacks, which, like the stream's, call showItems, so
        // whichever source emits later sets the displayed list.
        presenterInstance.countDisposable = MapUtils.applySchedulers(trusteeRepository.queryTrustees(ChainStep.INSTANCE, androidx.camera.lifecycle.b_2.P)
                        .map(new ResponseMapper(presenterInstance, 13)))
                .subscribe(new TrusteesCallback(presenterInstance, 0), new TrusteesErrorCallback(presenterInstance, 0));
        if (networkAccess) {
            view.showDetails(new OpenContactsOrFollowMe(true, 0));
        }
    }

    /**
     * Null-tolerant dispose used for every optional subscription field.
     */
    public final void disposeQuietly(io.reactivex.disposables.Disposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void attach(SettingsView2 presenterView) {
    }

    /**
     * The view is cleared first, so any callback still queued on the main thread sees null and
     * returns. All three fields are then nulled so later dispose calls skip them.
     */
    @Override
    public void detach() {
        this.view = null;
        disposeQuietly(this.countDisposable);
        disposeQuietly(this.trusteesDisposable);
        disposeQuietly(this.deleteDisposable);
        this.countDisposable = null;
        this.trusteesDisposable = null;
        this.deleteDisposable = null;
        // Each pending single-item removal is disposed before the map is emptied. Items kept in
        // itemsById are not removed here.
        if (!this.loadDisposables.isEmpty()) {
            Iterator<io.reactivex.disposables.Disposable> it = this.loadDisposables.values().iterator();
            while (it.hasNext()) {
                disposeQuietly(it.next());
            }
            this.loadDisposables.clear();
        }
    }

    @Override
    public void hideProgress() {
    }

    /**
     * Outside edit mode it returns true and changes nothing. In edit mode it restores the normal
     * message, empty state and edit title, leaves edit mode and returns false. selectedIds is kept
     * until the next entry into edit mode clears it.
     */
    @Override
    public boolean isActive() {
        if (!this.editMode) {
            return true;
        }
        SettingsView2 settingsView2 = this.view;
        if (settingsView2 != null) {
            settingsView2.showMessage3("help_me");
            settingsView2.showEmptyState();
            settingsView2.showTitle("button_edit");
        }
        this.editMode = false;
        return false;
    }

    @Override
    public void setAlarmId(long j) {
    }

    // Toggles the selection of a trustee.
    @Override
    public void showAlarm(long j) {
        // With {5} selected, calling with 5 empties the set, so the view shows 0 and the back
        // title. Calling with 7 instead gives 2 and the delete title.
        if (this.selectedIds.contains(Long.valueOf(j))) {
            this.selectedIds.remove(Long.valueOf(j));
        } else {
            this.selectedIds.add(Long.valueOf(j));
        }
        if (this.view != null) {
            int size = this.selectedIds.size();
            SettingsView2 settingsView2 = this.view;
            kotlin.jvm.internal.Intrinsics.checkNotNull(settingsView2);
            settingsView2.showError(String.valueOf(size));
            SettingsView2 settingsView22 = this.view;
            kotlin.jvm.internal.Intrinsics.checkNotNull(settingsView22);
            settingsView22.showTitle(size == 0 ? "hc_menu_btn_back" : "button_delete");
        }
    }

    @Override
    public void showCountdown(long j) {
    }

    // Removes the item at the given position and deletes the trustee behind it.
    @Override
    public void showDelay(int i) {
        // -1 is treated as no position and ignored.
        if (i != -1) {
            ItemModel<?> itemModel = (ItemModel) this.trustees.remove(i);
            boolean z = false;
            // Only items of type 1 are sent to the server. Any other item is still dropped from
            // the list, but the view is not told its position.
            if (itemModel != null && itemModel.getType() == 1) {
                z = true;
            }
            if (z) {
                SettingsView2 settingsView2 = this.view;
                if (settingsView2 != null) {
                    settingsView2.showPosition(i);
                }
                // Type 1 items are assumed to be ContactItem, so another class reporting type 1
                // would fail this cast.
                BaseItem contactItem = (ItemModel.ContactItem) itemModel;
                if (contactItem != null) {
                    ContactInfo contactInfo = (ContactInfo) contactItem.data;
                    Number id = contactInfo == null ? null : contactInfo.getId();
                    // An item without contact data or an id is removed from the list only, and no
                    // request is made.
                    if (id != null) {
                        long longValue = id.longValue();
                        ((Map) this.itemsById).put(Long.valueOf(longValue), contactItem);
                        TrusteeRepository trusteeRepository = this.trusteesRepository;
                        // Converting the Single to a Completable keeps only success or failure.
                        io.reactivex.Single removal = trusteeRepository.trusteeWebSource.fetchTrustee(longValue, false);
                        // On success the repository action runs first, then PresenterItemAction
                        // runs after termination on the upstream thread. Only the final results
                        // are observed on the main thread: DeferredAction on completion and
                        // ActionConsumer2 on error.
                        io.reactivex.disposables.Disposable disposable = new io.reactivex.internal.operators.completable.CompletableFromSingle<>(removal).doOnComplete(new RepositoryCompletableMapper(trusteeRepository, 2)).doAfterTerminate(new PresenterItemAction(this, longValue, 2))
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DeferredAction(this, longValue, 4), new ActionConsumer2(this, longValue, 3));
                        // Stored so detach can dispose it.
                        this.loadDisposables.put(Long.valueOf(longValue), disposable);
                    }
                }
            }
        }
    }

    @Override
    public void showEmpty() {
        PresenterView presenterView = this.view;
        if (presenterView == null) {
            return;
        }
        presenterView.showDetails(new OpenContactsOrFollowMe(true, 0));
    }

    // Toggles edit mode; leaving it deletes the selected trustees.
    @Override
    public void showLoading() {
        // Entering edit mode always starts with an empty selection.
        if (!this.editMode) {
            this.selectedIds.clear();
            SettingsView2 settingsView2 = this.view;
            if (settingsView2 != null) {
                settingsView2.hideContent();
            }
            SettingsView2 settingsView22 = this.view;
            if (settingsView22 != null) {
                settingsView22.showTitle("hc_menu_btn_back");
            }
            this.editMode = true;
            return;
        }
        // With nothing selected, leaving only restores the normal view.
        if (!this.selectedIds.isEmpty()) {
            // Any earlier batch delete still running is disposed before the new one starts.
            disposeQuietly(this.deleteDisposable);
            TrusteeRepository trusteeRepository = this.trusteesRepository;
            Set<Long> ids = this.selectedIds;
            Objects.requireNonNull(trusteeRepository);
            Objects.requireNonNull(ids, "source is null");
            // Each selected id becomes a Single through HomeByIdLoader, the results are gathered
            // with toList, and completion triggers SetTrueAction. Kind 2 clears loading on success
            // or error, kind 3 shows any error, and TaskRunnable runs after termination.
            this.deleteDisposable = MapUtils.applyCompletableSchedulers(new io.reactivex.internal.operators.completable.CompletableFromSingle<>(new io.reactivex.internal.operators.observable.ObservableFromIterable<>(ids).flatMapSingle(new HomeByIdLoader(trusteeRepository, 0)).toList()).doOnComplete(new SetTrueAction(trusteeRepository, 0)))
                    .doOnSubscribe(new SwitchCallback(this, 16)).doOnEvent(new TrusteesCallback(this, 2)).doAfterTerminate(new TaskRunnable(this, 8)).subscribe(IndexedRunnable.CASE_5, new TrusteesCallback(this, 3));
        }
        // This reset runs whether or not a delete was started, so the view leaves edit mode at
        // once instead of waiting for the request.
        SettingsView2 settingsView23 = this.view;
        if (settingsView23 != null) {
            settingsView23.showMessage3("help_me");
            settingsView23.showEmptyState();
            settingsView23.showTitle("button_edit");
        }
        this.editMode = false;
    }

    @Override
    public void showTime(long j) {
    }

    @Override
    public void showVolume(int i) {
    }
}
