/*
 * Presenter for a home's contact list, shown in up to three sections: landlords, contacts whose
 * role ids include the configured live-here role, and everyone else. rebuildContactSections
 * derives the ItemModel rows from HomeContactsRepository and is rerun on attach, on page load and
 * after deletions. In edit mode the user toggles contact ids in selectedIds and deletes them with
 * one request. setAlarmId takes a single row out of the list before its request is sent. Results
 * flow back through the repository's status channel into HomeContactEventConsumer, which shares
 * pendingIds, removedItems and removedPositions with this class.
 */
package app.device.details;

import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.solvedor.com.data.model.configs.AppConfig;
import com.solvedor.com.data.model.configs.GroupType;
import com.solvedor.com.data.model.home.HomeContact;
import com.solvedor.com.data.model.home.HomeContactUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.base.ItemModel;
import app.base.PresenterView;
import app.contacts.adapter.ContactInfo;
import app.dao.RoleDao;
import app.dispatch.UiActionTask;
import app.home.ContactIdsTypeToken;
import app.home.HomeWebSource;
import app.home2.AppConfigCache;
import app.home2.CurrentUserRepository;
import app.home2.HomeContactsRepository;
import app.home2.HomesRepository;
import app.home2.NoOpAction;
import app.home2.ResponseMapper;
import app.home2.SwitchCallback;
import app.home2.SwitchingConsumer;
import app.home2.TaskRunnable;
import app.home2.UiRunnable;
import app.navigation2.OpenUserAdding;
import app.navigation2.OpenUserRights;
import app.presentation.AlarmView;
import app.presentation.SettingsView2;
import tracking.ErrorConsumers;
import util.KoinContext;

public class HomeContactsPresenter implements AlarmView {
    public final HomeContactsRepository homeRepository;
    public final CurrentUserRepository contactRepository;
    public final HomesRepository userRepository;
    public AppConfigCache configRepository;
    public SettingsView2 view;

    /**
     * These lists are filled by rebuildContactSections and stay null until its first run, which
     * canSelectContact allows for.
     */
    public List<HomeContact> liveHereContacts;
    public List<HomeContact> otherContacts;
    public List<HomeContact> landlordContacts;

    /**
     * Rows shown by the view: PairItem section headers followed by ContactItem rows of type 1.
     * Positions passed to showDelay, showCount and showPosition index into this list, headers
     * included.
     */
    public List<ItemModel> items = new ArrayList<>();

    /**
     * showLoading toggles editMode and isActive resets it; showEmpty toggles menuOpen, and several
     * navigation methods reset it.
     */
    public boolean editMode = false;
    public boolean menuOpen = false;

    /**
     * Holds ids of contacts with a request in flight. Taps on these contacts are not treated as a
     * selection or an open, and the refresh indicator is turned off once the set empties.
     */
    public final Set<Long> pendingIds = new HashSet<>(1);
    public final Set<Long> selectedIds = new HashSet<>(1);
    /**
     * Keyed by contact id, so a failed removal can put the same row back at its old index.
     */
    public final Map<Long, ItemModel> removedItems = new HashMap<>(1);
    public final Map<Long, Integer> removedPositions = new HashMap<>(1);
    /**
     * contactsDisposable holds the status-channel subscription; loadDisposable holds the latest
     * delete or update request, and each new request disposes the previous one.
     */
    public io.reactivex.disposables.Disposable contactsDisposable;
    public io.reactivex.disposables.Disposable loadDisposable;

    public HomeContactsPresenter(HomeContactsRepository homeRepository,
                                 RoleDao roleDao, CurrentUserRepository contactRepository,
                                 HomesRepository userRepository,
                                 AppConfigCache configRepository,
                                 SettingsView2 view) {
        this.contactRepository = contactRepository;
        this.userRepository = userRepository;
        this.configRepository = configRepository;
        this.view = view;
        // The view must be non-null here, because it is handed this presenter and a title key
        // before any null checks apply.
        this.view.setPresenter(this);
        this.view.showMessage3("hc_home_users_title");
        this.homeRepository = homeRepository;
    }

    /**
     * Linear scan that returns the index of the ContactItem whose data id matches, or -1, skipping
     * header rows. For example, with items [header, contact 9, contact 4], id 4 gives 2.
     */
    public final int findContactIndex(long id) {
        int size = items.size();
        for (int position = 0; position < size; position++) {
            ItemModel item = items.get(position);
            if (item.getType() == 1 &&
                    ((ItemModel.ContactItem) item).data.getId() == id)
                return position;
        }
        return -1;
    }

    /**
     * Returns true only when the landlord and live-here sections hold fewer than two contacts
     * combined and KoinContext.containsId reports the id in either list. For example, a lone
     * landlord asking about itself gives 1 < 2, so true; with two live-here contacts, every
     * contact gets false.
     */
    public final boolean canSelectContact(ContactInfo contact) {
        int ll1 = landlordContacts == null ? 0 : landlordContacts.size();
        int ll2 = liveHereContacts == null ? 0 : liveHereContacts.size();
        Long id = contact.getId();
        return (ll1 + ll2) < 2 &&
                (KoinContext.containsId(liveHereContacts, id) ||
                        KoinContext.containsId(landlordContacts, id));
    }

    public final void deleteSelectedContacts() {
        if (loadDisposable != null) loadDisposable.dispose();
        // Exactly one selected id uses updateContact, which rebuilds the sections on success. Any
        // other count, zero included, takes the bulk path, although showLoading calls this only
        // with at least one id selected.
        if (selectedIds.size() == 1) {
            loadDisposable = homeRepository.updateContact(selectedIds.iterator().next())
                    .subscribe(new HomeContactsRefreshAction(this, 0),
                            new HomeContactEventConsumer(this, 1));
        } else {
            // The ids are marked pending before the request. HomeContactsRefreshAction mode 1
            // removes them again in the finally step.
            pendingIds.addAll(selectedIds);
            HomeContactsRepository repository = this.homeRepository;
            Set<Long> ids = selectedIds;
            HomeWebSource webSource = repository.webSource;
            Long homeId = repository.homeId;
            // The id set is serialised with ContactIdsTypeToken's type into a JSON tree and sent
            // as {"home_contact_ids": [...]}. A null tree is sent as JSON null.
            JsonElement idsJson = new Gson().toJsonTree(ids, new ContactIdsTypeToken().getType());
            JsonObject body = new JsonObject();
            body.add("home_contact_ids", idsJson == null ? JsonNull.INSTANCE : idsJson);
            io.reactivex.Single request = webSource.api.deleteHomeContacts(homeId, body);
            // On a successful response, a SwitchCallback in mode 6 wrapping a SwitchingConsumer
            // built from the web source and ids runs before completion.
            SwitchingConsumer removeLocal = new SwitchingConsumer(webSource, ids, 1);
            SwitchCallback onSuccess = new SwitchCallback(removeLocal, 6);
            Objects.requireNonNull(request);
            io.reactivex.internal.operators.single.SingleDoOnSuccess saved = new io.reactivex.internal.operators.single.SingleDoOnSuccess<>(request, onSuccess);
            // The request is subscribed on the io scheduler and observed on the Android main
            // thread, so UiRunnable and the view callbacks below run there.
            io.reactivex.Completable completable = new io.reactivex.internal.operators.completable.CompletableFromSingle<>(saved).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            io.reactivex.Completable observed = new io.reactivex.internal.operators.completable.CompletableObserveOn(completable, mainScheduler)
                    .doOnComplete(new UiRunnable(repository, 0))
                    .doOnSubscribe(new HomeContactsConsumer(this, 0));
            HomeContactsRefreshAction finish = new HomeContactsRefreshAction(this, 1);
            // CompletableDoFinally runs HomeContactsRefreshAction mode 1 on completion, error or
            // disposal. Success goes to TaskRunnable mode 4 and errors are shown by
            // HomeContactsConsumer mode 1.
            loadDisposable = new io.reactivex.internal.operators.completable.CompletableDoFinally(observed, finish)
                    .subscribe(new TaskRunnable(this, 4), new HomeContactsConsumer(this, 1));
        }
    }

    /**
     * The rebuild classifies each non-null contact as a landlord when its group type in the app
     * config has isLandlord set, otherwise as live-here when its parsed role ids contain the
     * configured live-here role id, otherwise as other. It then emits a header and rows per
     * non-empty section in that order. For example, contacts A (landlord), B (live-here) and C
     * give six rows: landlord header, A, live-here header, B, other header, C.
     */
    public final void rebuildContactSections() {
        if (view != null) view.setRefreshing(true);
        liveHereContacts = new ArrayList<>(1);
        otherContacts = new ArrayList<>(1);
        landlordContacts = new ArrayList<>(1);
        List<HomeContact> contacts = homeRepository.getContacts();
        List<HomeContact> liveHere = liveHereContacts;
        List<HomeContact> others = otherContacts;
        List<HomeContact> landlords = landlordContacts;
        // An empty repository list leaves all three sections empty, so items ends up empty.
        if (!contacts.isEmpty()) {
            liveHere.clear();
            landlords.clear();
            others.clear();

            for (HomeContact contact : contacts) {
                if (contact == null) continue;

                Integer groupTypeId = contact.getGroupTypeId();
                AppConfigCache configRepository = this.configRepository;

                boolean isLandlord;
                GroupType groupType = null;

                {
                    // A null group type id, a missing config or group-type array, or no type with
                    // a matching id all count as not a landlord.
                    if (groupTypeId != null) {
                        int id = groupTypeId;

                        AppConfig appConfig = configRepository.getAppConfig();
                        if (appConfig != null) {
                            GroupType[] groupTypes = appConfig.getGroupTypes();
                            if (groupTypes != null) {
                                for (GroupType type : groupTypes) {
                                    if (type.getId() == id) {
                                        groupType = type;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    isLandlord = groupType != null && groupType.isLandlord();
                }

                if (isLandlord) {
                    landlords.add(contact);
                } else {
                    int liveHereRoleId = this.configRepository.getLiveHereRoleId();
                    List<Integer> roleIds = HomeContactUtils.parseRoleIds(contact.getHomeRolesString());
                    // If parseRoleIds returns null, the contact has no roles and is placed among
                    // the others.
                    if (roleIds != null && roleIds.contains(liveHereRoleId)) {
                        liveHere.add(contact);
                    } else {
                        others.add(contact);
                    }
                }
            }
        }
        items = new ArrayList<>();
        if (!landlordContacts.isEmpty()) {
            ItemModel.PairItem section = new ItemModel.PairItem();
            section.data = new Pair<>("hc_landlord_section", "hc_landlord_descr");
            items.add(section);
            for (HomeContact contact : landlordContacts) {
                ItemModel.ContactItem landlord = new ItemModel.ContactItem();
                landlord.data = contact;
                items.add(landlord);
            }
        }
        if (!liveHereContacts.isEmpty()) {
            ItemModel.PairItem section = new ItemModel.PairItem();
            section.data = new Pair<>("hc_live_here_section", "hc_live_here_descr");
            items.add(section);
            for (HomeContact contact : liveHereContacts) {
                ItemModel.ContactItem liveHereItem = new ItemModel.ContactItem();
                liveHereItem.data = contact;
                items.add(liveHereItem);
            }
        }
        if (!otherContacts.isEmpty()) {
            ItemModel.PairItem section = new ItemModel.PairItem();
            section.data = new Pair<>("hc_other_section", "hc_other_descr");
            items.add(section);
            for (HomeContact contact : otherContacts) {
                ItemModel.ContactItem other = new ItemModel.ContactItem();
                other.data = contact;
                items.add(other);
            }
        }
        // Without a view, items is still rebuilt and is shown on the next attach.
        if (view != null) {
            view.showItems(items);
            view.setRefreshing(false);
        }
    }

    @Override
    public void setAlarmId(long id) {
        // A row is removed ahead of the request: the view gets the row's index, the row leaves
        // items, and the item and index are stored under the id so status ordinal 2 can restore
        // them. An unknown id does nothing.
        int position = findContactIndex(id);
        if (position != -1) {
            if (view != null) view.showPosition(position);
            ItemModel item = items.remove(position);
            HomeContact contact = (HomeContact) item.data;
            removedItems.put(id, item);
            removedPositions.put(id, position);
            if (loadDisposable != null) loadDisposable.dispose();
            // Only errors are handled here, by HomeContactEventConsumer mode 2; the outcome
            // otherwise arrives through the status channel.
            loadDisposable =
                    homeRepository.updateContact(contact.getId())
                            .subscribe(NoOpAction.ACTION_2,
                                    new HomeContactEventConsumer(this, 2));
        }
    }

    @Override
    public void showLoading() {
        // Leaving edit mode with a selection runs a check over liveHereContacts: each contact goes
        // through ResponseMapper mode 12 and the filter, and all(alwaysFalse) emits true only if
        // nothing passes the filter. True shows a retry with UiActionTask mode 5; false deletes
        // the selection.
        if (editMode) {
            if (selectedIds.size() != 0) {
                io.reactivex.Observable source = io.reactivex.Observable.fromIterable(liveHereContacts)
                        .flatMapSingle(new ResponseMapper(this, 12))
                        .filter(androidx.camera.lifecycle.b_2.N);
                io.reactivex.functions.Predicate predicate = io.reactivex.internal.functions.Functions.alwaysFalse();
                // BlockingMultiObserver blocks the calling thread until the stream emits or fails.
                io.reactivex.internal.observers.BlockingMultiObserver observer = new io.reactivex.internal.observers.BlockingMultiObserver<>();
                // waits synchronously for the check over the live-here contacts
                try {
                    // A NullPointerException from subscribing is rethrown as it is. Any other
                    // Throwable goes to z.a_2.R and is then rethrown as the cause of a new
                    // NullPointerException.
                    source.all(predicate).subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    z.a_2.R(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
                // A non-zero count means no result has arrived yet, so the thread waits for it.
                if (observer.getCount() != 0L) {
                    try {
                        observer.await();
                    } catch (InterruptedException e) {
                        // The upstream's disposable is not reachable here; the error below ends the wait.
                        throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(e);
                    }
                }
                Throwable error = observer.blockingGetError();
                if (error != null) {
                    // wrapOrThrow rethrows runtime exceptions and errors as they are and wraps
                    // checked exceptions in a RuntimeException.
                    throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(error);
                }
                if ((Boolean) observer.blockingGet()) {
                    if (view != null)
                        view.showRetry(new UiActionTask(this, 5));
                } else {
                    deleteSelectedContacts();
                }
            }

            // Leaving edit mode restores the title and edit button whether or not anything was
            // selected.
            if (view != null) {
                view.showMessage3("hc_home_users_title");
                view.showEmptyState();
                view.showTitle("button_edit");
            }

            editMode = !editMode;
        } else {
            // Entering edit mode starts with an empty selection; leaving it through isActive does
            // not clear the selection.
            selectedIds.clear();
            if (view != null) {
                view.hideContent();
                view.showTitle("hc_menu_btn_back");
            }
            editMode = !editMode;
        }
    }

    /** PresenterContract's detach: the same as destroy(). */
    @Override
    public void detach() {
        destroy();
    }

    /** PresenterContract's attach: the same as attachView(view). */
    @Override
    public void attach(SettingsView2 presenterView) {
        attachView(presenterView);
    }

    @Override
    public void destroy() {
        // The view is nulled first, so callbacks that check it after this point skip the UI.
        view = null;
        if (loadDisposable != null) loadDisposable.dispose();
        if (contactsDisposable != null) contactsDisposable.dispose();
    }

    @Override
    public void attachView(PresenterView presenterView) {
        // The cast throws if the view is not a SettingsView2. The old status subscription is
        // disposed so only one stays live; events arrive on the main thread and errors go to
        // ErrorConsumers.ON_ERROR.
        view = (SettingsView2) presenterView;
        if (contactsDisposable != null) contactsDisposable.dispose();
        contactsDisposable = homeRepository.statusChannel()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new HomeContactEventConsumer(this, 0),
                        ErrorConsumers.ON_ERROR,
                        io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                        io.reactivex.internal.functions.Functions.emptyConsumer());
        rebuildContactSections();
    }

    @Override
    public void showAlarm(long contactId) {
        // Toggles the id's selection. For example, selecting 3 and then 8 shows "2" with
        // "button_delete"; deselecting both shows "0" with "hc_menu_btn_back".
        if (selectedIds.contains(contactId)) {
            selectedIds.remove(contactId);
        } else {
            selectedIds.add(contactId);
        }
        if (view != null) {
            int count = selectedIds.size();
            view.showError(String.valueOf(count));
            view.showTitle(count == 0 ? "hc_menu_btn_back" : "button_delete");
        }
    }

    @Override
    public void showDelay(int position) {
        ItemModel item = items.get(position);
        // Taps on header rows are ignored. A pending contact only refreshes its row. Otherwise a
        // selectable contact gets showId, and any other contact gets showDate with its avatar URL
        // and id.
        if (item.getType() == 1) {
            ContactInfo contact = ((ItemModel.ContactItem) item).data;
            Long id = contact.getId();
            if (!pendingIds.contains(id)) {
                String date = contact.getAvatarUrl();
                if (view != null) {
                    if (canSelectContact(contact)) {
                        view.showId(id);
                    } else {
                        view.showDate(date, id);
                    }
                }
            } else {
                if (view != null) view.showCount(position);
            }
        }
    }

    @Override
    public void showEmpty() {
        // Each call flips the menu, and the view's enabled state follows it.
        menuOpen = !menuOpen;
        if (view != null) view.setEnabledState(menuOpen);
    }

    @Override
    public void showCountdown(long contactId) {
        int position = findContactIndex(contactId);
        if (position != -1) {
            if (view != null) view.showCount(position);
        }
    }

    @Override
    public void showVolume(int role) {
        // The add-user screen opens for this home and the given role, and the menu is closed
        // afterwards.
        view.showDetails(new OpenUserAdding(homeRepository.homeId, role));
        menuOpen = false;
        view.setEnabledState(false);
    }

    @Override
    public boolean isActive() {
        // Returns false when it closed the menu or left edit mode, and true only when neither was
        // open. The menu takes precedence, so with both open, three calls close the menu, leave
        // edit mode, and then return true.
        if (menuOpen) {
            menuOpen = false;
            if (view != null) view.setEnabledState(false);
            return false;
        }
        if (editMode) {
            if (view != null) {
                view.showMessage3("hc_home_users_title");
                view.showEmptyState();
                view.showTitle("button_edit");
            }

            editMode = false;
            return false;
        }
        return true;
    }

    @Override
    public void hideProgress() {
        userRepository.clearCache();
    }

    @Override
    public void showTime(long contactId) {
        HomeContact contact = homeRepository.findContact(contactId);
        // Nothing opens for a pending or unknown contact. Otherwise the rights screen gets the
        // home id, the contact id and the canSelectContact flag, and the menu is closed.
        if (!pendingIds.contains(contactId) && contact != null) {
            view.showDetails(new OpenUserRights(
                    homeRepository.homeId,
                    contact.getId(),
                    canSelectContact(contact)));
            menuOpen = false;
            view.setEnabledState(false);
        }
    }

    /** Rebuilds the list from the home's contacts (the list has a single page). */
    @Override
    public void loadPage(int page) {
        rebuildContactSections();
    }
}
