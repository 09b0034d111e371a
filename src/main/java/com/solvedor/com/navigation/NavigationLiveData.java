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

import camera.DelegatingObserver;

/**
 * Holds at most one observer, because every call to j clears the previous owner and observer
 * first.
 */
public class NavigationLiveData<Event extends EventVisitable> extends MutableLiveData<Event> implements LifecycleObserver {
    public Observer<Event> observer;
    public LifecycleOwner owner;

    public final AtomicBoolean hasValue = new AtomicBoolean(false);

    @Override
    public void n(Event value) {
        // hasValue tracks whether the last value posted or set was non-null.
        this.hasValue.set(value != null);
        super.n(value);
    }

    /**
     * Runs on the owner's ON_DESTROY and from j. It drops the observer and the owner registration,
     * then resets the value.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void clear() {
        if (observer != null) {
            o(observer);
            observer = null;
        }

        if (owner != null) {
            // detach this observer from the owner's lifecycle
            LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
            registry.d("removeObserver");
            registry.b.j(this);
            owner = null;
        }

        // Also sets hasValue to false, so a value set before the next j is discarded.
        p(null);
    }

    @Override
    public void p(Event value) {
        this.hasValue.set(value != null);
        super.p(value);
    }

    @Override
    public void j(LifecycleOwner owner, Observer<? super Event> observer) {
        // Must come before the new registration, or clear would drop the observer just attached.
        clear();
        this.owner = owner;
        this.observer = new DelegatingObserver(this, observer, 5);
        super.j(owner, this.observer);
        // Registering this object is what makes clear run on ON_DESTROY.
        owner.getLifecycle().a(this);
    }
}
