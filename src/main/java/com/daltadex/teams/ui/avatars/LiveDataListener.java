/*
 * Acts as the LiveData Observer for AvatarBinding, paired one-to-one with the WeakListener it
 * creates, which holds the observed LiveData. The lifecycle owner is held weakly and is needed
 * before any observe call. addListener skips observing without an owner, and setLifecycleOwner
 * moves an existing target over to the new owner. Each change is forwarded to the binding only
 * while the binding is still reachable.
 */
package com.daltadex.teams.ui.avatars;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

/**
 * Observes the bound LiveData with the current lifecycle owner and forwards changes to the binding.
 */
public class LiveDataListener implements Observer, ObservableReference {
    final WeakListener mListener;
    WeakReference<LifecycleOwner> mLifecycleOwnerRef = null;

    public LiveDataListener(AvatarBinding binder) {
        mListener = new WeakListener(binder, this);
    }

    private LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwnerRef == null ? null : mLifecycleOwnerRef.get();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Removing the observer first stops LiveData from rejecting the same observer under a
        // different owner and avoids a double subscription.
        final LifecycleOwner previousLifecycleOwner = getLifecycleOwner();
        LiveData<?> liveData = (LiveData<?>) mListener.getTarget();
        if (liveData != null) {
            if (previousLifecycleOwner != null) {
                liveData.removeObserver(this);
            }
            if (lifecycleOwner != null) {
                liveData.observe(lifecycleOwner, this);
            }
        }
        // A null owner leaves the previous weak reference in place.
        if (lifecycleOwner != null) {
            mLifecycleOwnerRef = new WeakReference<LifecycleOwner>(lifecycleOwner);
        }
    }

    @Override
    public WeakListener getListener() {
        return mListener;
    }

    @Override
    public void addListener(LiveData<?> target) {
        final LifecycleOwner lifecycleOwner = getLifecycleOwner();
        if (lifecycleOwner != null) {
            target.observe(lifecycleOwner, this);
        }
    }

    @Override
    public void removeListener(LiveData<?> target) {
        target.removeObserver(this);
    }

    @Override
    public void onChanged(Object o) {
        // getBinder unregisters from the LiveData once the binding has been collected, so later
        // changes stop arriving.
        AvatarBinding binder = mListener.getBinder();
        if (binder != null) {
            binder.handleValueChange(mListener.getTarget());
        }
    }
}
