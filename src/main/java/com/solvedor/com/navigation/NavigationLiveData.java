package com.solvedor.com.navigation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import app.navigation2.EventVisitable;


/**
 * Holds at most one observer, because every call to j clears the previous owner and observer
 * first.
 */
public class NavigationLiveData<Event extends EventVisitable> extends MutableLiveData<Event> implements LifecycleObserver {
    public Observer<Event> observer;
    public LifecycleOwner owner;

    public final AtomicBoolean hasValue = new AtomicBoolean(false);

    @Override
    public void postValue(Event value) {
        // hasValue tracks whether the last value posted or set was non-null.
        this.hasValue.set(value != null);
        super.postValue(value);
    }

    /**
     * Runs on the owner's ON_DESTROY and from j. It drops the observer and the owner registration,
     * then resets the value.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void clear() {
        if (observer != null) {
            removeObserver(observer);
            observer = null;
        }

        if (owner != null) {
            // detach this observer from the owner's lifecycle
            LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
            registry.removeObserver(this);
            owner = null;
        }

        // Also sets hasValue to false, so a value set before the next j is discarded.
        setValue(null);
    }

    @Override
    public void setValue(Event value) {
        this.hasValue.set(value != null);
        super.setValue(value);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super Event> observer) {
        // Must come before the new registration, or clear would drop the observer just attached.
        clear();
        this.owner = owner;
        this.observer = value -> { if (hasValue.compareAndSet(true, false)) observer.onChanged(value); };
        super.observe(owner, this.observer);
        // Registering this object is what makes clear run on ON_DESTROY.
        owner.getLifecycle().addObserver(this);
    }

    /** Minified name the callers use for postValue. */
    public void n(Event value) {
        postValue(value);
    }

    /** Minified name the callers use for setValue. */
    public void p(Event value) {
        setValue(value);
    }

    /** Posts a navigation command; the same as postValue. */
    /** Posts a navigation command (postValue). */
    public void post(Event command) {
        postValue(command);
    }

    public void send(Event command) {
        postValue(command);
    }

    /** Sends a navigation command to the observer; safe from any thread (posted to the main one). */
    public void navigate(Event command) {
        postValue(command);
    }

    /** Same as navigate (the Rx-style name some callers use). */
    public void onNext(Event command) {
        postValue(command);
    }

    /** Minified name the callers use for observe. */
    public void j(LifecycleOwner owner, Observer<? super Event> observer) {
        observe(owner, observer);
    }
}
