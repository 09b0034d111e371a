/*
 * Keeps an in-memory cache of imps keyed by id, backed by the ORMLite table in impDao, and
 * announces deletions through a subject. getHomesSync reloads the whole cache from the table.
 * deleteImp removes a row, then drops the cache entry, then emits an ImpChange. confirmImpWithPin
 * asks the web service to remove an imp and runs a DeferredAction once the request completes.
 * Cache edits in getHomesSync and deleteImp happen under the instance lock, and imps/impsById and
 * impIds/cachedImpIds are two names for the same map and set.
 */
package app.home2;

import app.core.ImpRepository;
import app.dao.SyncableDao;
import app.dao.ImpObservableDao;
import kotlin.jvm.internal.Intrinsics;
import app.provision.ProvisionUtils;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import com.google.gson.JsonObject;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.solvedor.com.domain.model.Imp;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.subjects.Subject;
import io.reactivex.functions.Consumer;
import usecase.SensesUseCase;
import io.reactivex.internal.operators.completable.CompletableFromSingle;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.internal.operators.completable.CompletableFromAction;

/**
 * Imp list
 */
public final class ImpRepository2 {

    public final ImpObservableDao impDao;
    public final SensesUseCase senseWebSource;
    public final ImpRepository sensesStorage;

    /**
     * All imps
     */
    public final Map<Long, Imp> imps;
    /**
     * Ids of the cached imps, kept in step with the keys of imps by cacheImp, deleteImp and
     * getHomesSync.
     */
    public final Set<Long> impIds;
    /** The cached imps by id (the same map as imps). */
    public final Map<Long, Imp> impsById;
    /** The ids of the cached imps (the same set as impIds). */
    public final Set<Long> cachedImpIds;

    /**
     * Read through getImpSubject, which creates it on first use and again after it completes.
     */
    public Subject<ImpChange> impSubject;

    /**
     * Writes imps to the local store.
     */
    public final ImpStorage impStorage = new ImpStorage();

    public ImpRepository2(ImpObservableDao impDao, SensesUseCase senseWebSource,
                          ImpRepository sensesStorage) {
        Intrinsics.checkNotNullParameter(impDao, "impDao");
        Intrinsics.checkNotNullParameter(senseWebSource, "senseWebSource");
        Intrinsics.checkNotNullParameter(sensesStorage, "sensesStorage");
        this.impDao = impDao;
        this.senseWebSource = senseWebSource;
        this.sensesStorage = sensesStorage;
        // The LinkedHashMap keeps imps in the order they were first cached; re-caching an id
        // replaces the value but keeps its position.
        this.imps = new LinkedHashMap<>(1);
        this.impIds = new HashSet<>(1);
        this.impsById = this.imps;
        this.cachedImpIds = this.impIds;
    }

    public final Subject<ImpChange> getImpSubject() {
        // A completed subject ignores further onNext calls, so a fresh PublishSubject takes its
        // place. Subscribers of the old one receive nothing more, and a PublishSubject delivers
        // only changes emitted after subscription.
        if (impSubject == null || impSubject.hasComplete()) {
            impSubject = PublishSubject.create();
        }
        return impSubject;
    }

    public final void deleteImp(long impId) {
        SyncableDao baseDao = impDao;
        Long id = impId;
        DeleteBuilder builder = baseDao.dao.deleteBuilder();
        try {
            // Deletes only the row whose id equals impId.
            builder.where().idEq(id);
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
            return;
        }
        // Table observers are told before the cache entry is removed and the change is emitted.
        baseDao.notifyChanged();
        // The cache edit and the emission share the lock with getHomesSync, so a reload can't
        // interleave with the removal.
        synchronized(this) {
            imps.remove(Long.valueOf(impId));
            impIds.remove(impId);
            // action 2 is ChangeAction.DELETE
            getImpSubject().onNext(new ImpChange(impId, 2));
        }
    }

    /**
     * Not synchronized itself; getHomesSync calls it under the lock. A repeated id overwrites the
     * map entry and leaves the set unchanged.
     */
    public final void cacheImp(Imp imp) {
        long impId = imp.getId();
        imps.put(impId, imp);
        impIds.add(impId);
    }

    /** Unlinks (removes) the SENSE device impId, confirmed with pinCode: confirmImpWithPin. */
    public final Completable unlinkDevice(long impId, String pinCode) {
        return confirmImpWithPin(impId, pinCode);
    }

    /**
     * Builds {imp_id, pin_code}, calls removeImp, runs the web source's success consumer on the
     * reply and then drops the reply value, keeping only completion or error.
     */
    public final Completable confirmImpWithPin(long impId, String pinCode) {
        SensesUseCase webSource = this.senseWebSource;
        JsonObject body = new JsonObject();
        body.addProperty("imp_id", impId);
        body.addProperty("pin_code", pinCode);
        Single response = webSource.impWebService.removeImp(body);
        Consumer onSuccess = webSource.successConsumer();
        SingleDoOnSuccess withConsumer = new SingleDoOnSuccess<>(response, onSuccess);
        Completable completable = new CompletableFromSingle<>(withConsumer);
        // andThen subscribes to the action only after the request completes, so a failed request
        // ends the chain before DeferredAction(this, impId, 1) runs.
        DeferredAction action = new DeferredAction(this, impId, 1);
        return completable.andThen(new CompletableFromAction(action));
    }

    /**
     * Blocking: re-reads every stored imp into the in-memory cache, replacing what it held, and
     * returns them. A read error gives an empty list and an empty cache.
     */
    public final List<Imp> getHomesSync() {
        List<Imp> stored;
        try {
            stored = impDao.dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            stored = new ArrayList<>();
        }
        // Clearing and refilling under the lock keeps the map and id set matching the freshly read
        // rows as one step.
        synchronized (this) {
            imps.clear();
            impIds.clear();
            for (Imp imp : stored) {
                cacheImp(imp);
            }
        }
        return stored;
    }

    /**
     * The local imp store; save(imp, notify) is sensesStorage.saveImp.
     */
    public final class ImpStorage {

        public final void save(Imp imp, boolean notify) {
            sensesStorage.saveImp(imp, notify);
        }
    }

    public static final class ImpChange {

        /**
         * Id of the changed imp, carried to subscribers of getImpSubject.
         */
        public final long impId;

        /**
         * Only impId is stored; actionType is checked with ProvisionUtils.requireNonNullMessage.
         */
        public ImpChange(long impId, int actionType) {
            ProvisionUtils.requireNonNullMessage(actionType, "action");
            this.impId = impId;
        }
    }
}
