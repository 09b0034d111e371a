package app.reactive;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Base for observables that hold a current value; every new observer gets that value once.
 */
public abstract class ValueSingle<T> extends Observable<T> {

	// Hooks the source up first, then emits the current value right away.
	@Override
	public final void subscribeActual(final Observer<? super T> observer) {
		subscribeSource(observer);
		observer.onNext(getValue());
	}

	/**
	 * Deliver later values only; subscribeActual sends the current one itself.
	 */
	public abstract void subscribeSource(final Observer<? super T> observer);

	public abstract T getValue();
}
