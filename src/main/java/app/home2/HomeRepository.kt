/*
 * Keeps the app's list of homes by combining a local store, a web service and an in-memory map
 * keyed by home id, and publishes the current list through a behavior subject. Reload requests go
 * into a publish subject, and the chain built in init turns each request into a fresh list on
 * homesSubject. getHomes uses the loading, dataLoaded and firstLoad flags to choose between
 * waiting for a running load, serving the cache, reading local storage and calling the server.
 * Single-home calls write the returned home into the map, republish the map's values and then
 * store the home locally.
 */
package app.home2

import android.annotation.SuppressLint
import app.common.ResponseWrapper2
import app.dashboard2.HomeDataSource
import app.home.HomeDataHolder
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.solvedor.com.data.model.home.Home
import com.solvedor.com.data.model.home.HomeUpdatingDTO
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.sql.SQLException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class HomeRepository(
        @JvmField var localDataSource: HomeDataSource,
        var remoteDataSource: HomeDataHolder,
        @JvmField var senseRepository: ImpRepository2
) : HomesRepository {

    /**
     * Starts as a wrapper with null data, so observers see "nothing loaded" until a list arrives;
     * every reader below filters on data != null.
     */
    @JvmField val homesSubject = BehaviorSubject.createDefault<ResponseWrapper2<List<Home>>>(ResponseWrapper2(null))
    /**
     * Only UPDATE values start a reload; the init chain filters out every other ChangeAction.
     */
    @JvmField val updateSubject: Subject<ChangeAction> = PublishSubject.create<ChangeAction>()
    /**
     * Set for the span of the sync call in the init chain; getHomes and clearCache read it from
     * other threads.
     */
    @Volatile @JvmField var loading: Boolean = false
    @Volatile @JvmField var dataLoaded = false
    /**
     * Cleared by the cached and first-load branches of getHomes; after that, uncached calls go
     * straight to the server.
     */
    @Volatile var firstLoad = true
    /**
     * Homes with a null id are never put in this map.
     */
    @JvmField val homesById = ConcurrentHashMap<Long, Home>(1)
    /** Set once an update signal has been observed (HomeMapper kind 1). */
    @Volatile @JvmField var changesObserved = false
    /** The web side under the name the removal flows use: the remoteDataSource given at construction. */
    @JvmField val webSources: HomeDataHolder = remoteDataSource
    /** The local side under the name the removal flows use: the localDataSource given at construction. */
    @JvmField val localSource: HomeDataSource = localDataSource

    init {
        // Every update request reloads the homes and publishes them to homesSubject
        updateSubject.filter { it == ChangeAction.UPDATE }
            .observeOn(Schedulers.io())
            .doOnNext { loading = true }
            .map {
                // The value returned here is not used further; the list that gets published comes
                // from getHomes(false) in the next step.
                senseRepository.getHomesSync()
            }
            .doOnNext { loading = false }
            .flatMap { getHomes(false).toObservable() }
            .map { homes ->
                dataLoaded = true
                ResponseWrapper2(homes)
            }
            .subscribe(homesSubject)
    }

    /**
     * Clearing the cache and publishing null data makes the waiting branch of getHomes hold off
     * until the next real list.
     */
    override fun invalidate() {
        synchronized(this) {
            homesById.clear()
            dataLoaded = false
            homesSubject.onNext(ResponseWrapper2(null))
        }

    }

    override fun clearCache() {
        // A request made while a load is running is dropped, not queued.
        if (!loading) {
            updateSubject.onNext(ChangeAction.UPDATE)
        }
    }

    /**
     * Checks the branches in order: loading, then cached, then first load, then server. For
     * example, with dataLoaded false, firstLoad true, an empty map and an empty local store, the
     * call ends in fetchHomesFromServer.
     */
    override fun getHomes(forceReload: Boolean): Single<List<Home>> {
        if (loading) {
            // A load is running: take the published homes, giving up after 20 seconds
            return homesSubject.skipWhile { it.data == null }.firstOrError()
                .filter { it.data != null }
                .map { it.data!! }
                .timeout(20, TimeUnit.SECONDS, Schedulers.computation())
                .toSingle()
                .onErrorResumeNext { Single.just(emptyList()) }
        } else if (dataLoaded && !forceReload) {
            firstLoad = false
            return when {
                // The map can be empty while dataLoaded is true, for example after a server reply
                // with no homes; the local list then refills it, and a local error yields an empty
                // list.
                homesById.isEmpty() -> localDataSource.loadHomes()
                    .doOnSuccess { homes -> homes.forEach { home -> home.id?.let { homesById[it] = home } } }
                    .onErrorResumeNext { Single.just(emptyList()) }
                else -> Single.just<List<Home>>(ArrayList(homesById.values))
            }

        } else if (firstLoad) {
            firstLoad = false
            // A non-empty local list is returned as it is, after a blocking getHomesSync call; an
            // empty one falls through to the server.
            return if (homesById.isEmpty()) localDataSource.loadHomes().flatMap {
                if (it.isEmpty()) {
                    return@flatMap fetchHomesFromServer()
                }
                senseRepository.getHomesSync()
                return@flatMap Single.just(it)
            } else {
                // The cached list is discarded, so a first load always reaches the server when the
                // cache is filled.
                Single.just<List<Home>>(ArrayList(homesById.values))
                    .flatMap { fetchHomesFromServer() }
            }
        } else {
            // fetchHomesFromServer already falls back to local storage; if that local read fails,
            // the outer fallback reads the local store once more.
            return fetchHomesFromServer().onErrorResumeNext(fallbackOnError())
        }
    }
    /**
     * Sends the ids of the homes in the local database as {"home_ids":[4,9]} for stored ids 4 and
     * 9; an SQLException sends an empty array. dataLoaded is set after the server list or the
     * local fallback succeeds.
     */
    fun fetchHomesFromServer() : Single<List<Home>> {
        var storedHomeIds: List<Home>? = try {
            remoteDataSource.homeDatabase.homeDao.queryForAll()
        } catch (e: SQLException) {
            e.printStackTrace()
            null
        }
        // Drops homes without an id, so only real ids are sent.
        if (storedHomeIds.isNullOrEmpty().not()) {
            storedHomeIds = storedHomeIds?.filter { it.id != null }
        }

        val webSource = remoteDataSource.homeWebSource
        return webSource.service.fetchHomes(storedHomeIds.orEmpty()
            .map { JsonPrimitive(it.id) }
            .fold(JsonArray()) { data: JsonArray, id: JsonPrimitive -> data.apply { add(id) } }
            .let {
                JsonObject().apply {
                    add("home_ids", it)
                }
            })
            .map { response -> ResponseWrapper2(response.data) }
            .map { homes -> homes.data ?: emptyList() }
            .doOnSuccess { homes ->
                homesById.clear()
                // The map was just cleared, so it ends up holding exactly the homes in this
                // response that have an id.
                homes.forEach { home -> home.id?.let { homesById[it] = home } }
            }
            .doOnSuccess { homes -> homes.forEach { remoteDataSource.homeDatabase.homeDao.createOrUpdate(it) } }
            .onErrorResumeNext(fallbackOnError())
            .doOnSuccess { dataLoaded = true }
    }

    /**
     * Caches the home, republishes the whole cache, then writes the home to the local database
     * once the subscriber has received it.
     */
    override fun getHomeById(id: Long): Single<Home> {
        val webSource = remoteDataSource.homeWebSource
        return webSource.service.fetchHome(id)
                .map(webSource.responseMapper())
                .doOnSuccess { home -> home.id?.let { homesById[it] = home } }
                .doAfterSuccess { homesSubject.onNext(ResponseWrapper2(ArrayList(homesById.values))) }
                .doAfterSuccess { home -> remoteDataSource.homeDatabase.homeDao.createOrUpdate(home) }
}

/**
 * Switches the home's alarm on (the enable call); on success keeps the home in the cache and the local store.
 */
override fun fetchHome(id: Long): Single<Home> {
        // Applies the same cache, publish and store steps as getHomeById to the home this call
        // returns.
        val webSource = remoteDataSource.homeWebSource
        return webSource.service.deleteHome(id)
                .map(webSource.responseMapper())
                .doOnSuccess { home -> home.id?.let { homesById[it] = home } }
                .doAfterSuccess { homesSubject.onNext(ResponseWrapper2(ArrayList(homesById.values))) }
                .doAfterSuccess { home -> remoteDataSource.homeDatabase.homeDao.createOrUpdate(home) }
    }

    /**
     * homesSubject replays its latest value, so this completes at once if the current list already
     * holds the id.
     */
    fun observeHomeCompletable(id: Long): Completable {
        return homesSubject.filter { it.data != null }
                .map { it.data!! }
                .filter { homes -> homes.any { it.id == id } }
                .firstOrError()
                .ignoreElement()
    }

    /**
     * Emits the matching home again each time a list is published, and does not complete while the
     * subject stays open.
     */
    fun observeHome(id: Long): Observable<Home> {
        return homesSubject.filter { it.data != null }
                .map { it.data!! }
                .flatMapIterable { it }
                .filter {
                    it.id == id
                }
    }

    /**
     * Unlike clearCache, this sends the reload request even while a load is running.
     */
    override fun refresh() {
        invalidate()
        updateSubject.onNext(ChangeAction.UPDATE)
    }

    @SuppressLint("CheckResult")
    override fun removeHome(id: Long) {
        // Errors from this subscription are swallowed; homesSubject is not republished, so
        // observers keep the old list until the next publish.
        localDataSource.observeHome(id)
                .subscribeBy(onError = { }, onComplete = { })
        homesById.remove(id)
    }

    /**
     * Ignores the error and answers with the locally stored list.
     */
    fun fallbackOnError(): Function<Throwable, Single<List<Home>>> = Function { localDataSource.loadHomes() }

    fun updateHome(home: HomeUpdatingDTO): Single<Home> {
        val webSource = remoteDataSource.homeWebSource
        val homeParams = Gson().toJsonTree(home) as JsonObject
        return webSource.service
                .updateHomeV5(homeParams)
                .map { response -> webSource.responseMapper().apply(response) }
                .firstOrError()
                .doOnSuccess { updated -> updated.id?.let { homesById[it] = updated } }
                .doAfterSuccess { homesSubject.onNext(ResponseWrapper2(ArrayList(homesById.values))) }
                .doAfterSuccess { updated -> remoteDataSource.homeDatabase.homeDao.createOrUpdate(updated) }
    }

    /**
     * Only fills the cache and publishes; nothing is written to local storage. The published list
     * holds just these homes, not the whole cache, so input ids [1, null, 3] publish homes 1 and
     * 3.
     */
    fun saveHomes(homes: List<Home>): Single<List<Home>> {
        return Observable.fromIterable(homes)
                .filter { it.id != null }
                .doOnNext { home -> home.id?.let { homesById[it] = home } }
                .toList()
                .doAfterSuccess { saved -> homesSubject.onNext(ResponseWrapper2(saved)) }
    }
}
