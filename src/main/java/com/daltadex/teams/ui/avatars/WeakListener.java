/*
 * Holds the binding through a weak reference and records which LiveData is currently observed. The
 * actual observe and remove calls are delegated to its ObservableReference. setTarget always
 * unregisters the old target first, so at most one LiveData is observed at a time.
 */
package com.daltadex.teams.ui.avatars;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.lang.ref.WeakReference;

/**
 * Weakly holds the binding and tracks the LiveData currently observed for it.
 */
public class WeakListener extends WeakReference<AvatarBinding> {
    private final ObservableReference mObservable;
    private LiveData<?> mTarget;

    public WeakListener(AvatarBinding binder, ObservableReference observable) {
        super(binder);
        mObservable = observable;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mObservable.setLifecycleOwner(lifecycleOwner);
    }

    public void setTarget(LiveData<?> target) {
        unregister();
        mTarget = target;
        if (mTarget != null) {
            mObservable.addListener(target);
        }
    }

    /**
     * Returns true only if a target was set. The target is cleared in both cases.
     */
    public boolean unregister() {
        boolean unregistered = false;
        if (mTarget != null) {
            mObservable.removeListener(mTarget);
            unregistered = true;
        }
        mTarget = null;
        return unregistered;
    }

    public LiveData<?> getTarget() {
        return mTarget;
    }

    /**
     * Returns null once the binding has been collected, and detaches from the LiveData at that
     * point.
     */
    protected AvatarBinding getBinder() {
        AvatarBinding binder = get();
        if (binder == null) {
            unregister();
        }
        return binder;
    }
}
