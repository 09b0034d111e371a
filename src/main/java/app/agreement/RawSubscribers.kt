package app.agreement

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/*
 * subscribeBy for handlers that are plain function objects of the app's Java classes (raw
 * kotlin.jvm.functions.Function0/Function1, whose results are not typed Unit): the same
 * subscriptions as RxKotlin's subscribeBy, the handlers' results are ignored. onError takes the
 * Throwable, onSuccess/onNext the item; onComplete takes nothing.
 */

@Suppress("UNCHECKED_CAST")
fun <T : Any> Single<T>.subscribeBy(onError: Function1<*, *>, onSuccess: Function1<*, *>): Disposable =
    subscribe({ (onSuccess as (T) -> Any?)(it) }, { (onError as (Throwable) -> Any?)(it) })

@Suppress("UNCHECKED_CAST")
fun Completable.subscribeBy(onError: Function1<*, *>, onComplete: Function0<*>): Disposable =
    subscribe({ onComplete() }, { (onError as (Throwable) -> Any?)(it) })

@Suppress("UNCHECKED_CAST")
fun <T : Any> Observable<T>.subscribeBy(onError: Function1<*, *>, onComplete: Function0<*>): Disposable =
    subscribe({ }, { (onError as (Throwable) -> Any?)(it) }, { onComplete() })
