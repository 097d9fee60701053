/*
 * Keeps an AvatarView showing the current value of a LiveData of Avatar. setAvatarLiveData swaps
 * the observed LiveData through one WeakListener, created on first use, and pushes the current
 * value to the view at once. Later changes arrive from LiveDataListener.onChanged into
 * handleValueChange. The lifecycle owner is stored here and handed to the listener, and
 * observation starts only once both an owner and a target are known.
 */
package com.daltadex.teams.ui.avatars;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;

/**
 * Binds a LiveData of Avatar to an AvatarView, in the manner of a data binding class,
 * observing it with the current lifecycle owner.
 */
@SuppressWarnings("unused")
public class AvatarBinding {
    private final AvatarView avatarView;
    /**
     * True only while a registration change is running, so a change callback that arrives while
     * observe is being set up is dropped; setAvatarLiveData sets the view itself right after
     * registering.
     */
    private boolean inLiveDataRegisterObserver;
    private LifecycleOwner lifecycleOwner;
    /**
     * Created on the first non-null registration and reused after that; its target is the LiveData
     * currently observed, or null after unregistering.
     */
    private WeakListener localObserver;

    AvatarBinding(AvatarView avatarView) {
        this.avatarView = avatarView;
    }

    public void setAvatarLiveData(LiveData<Avatar> value) {
        updateLiveDataRegistration(value);
        if (avatarView != null) {
            // Push the current value directly rather than waiting for a callback; a null LiveData
            // clears the view by passing null.
            avatarView.setAvatar(value != null ? value.getValue() : null);
        }
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner instanceof Fragment) {
            Log.w("DataBinding",
                    "Setting the fragment as the LifecycleOwner might cause memory "
                            + "leaks because views lives shorter than the Fragment. Consider using "
                            + "Fragment's view lifecycle");
        }
        // Forward only a real change, so the listener does not remove and re-add its observer for
        // the same owner.
        if (this.lifecycleOwner != lifecycleOwner) {
            this.lifecycleOwner = lifecycleOwner;
            if (localObserver != null) {
                localObserver.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    /**
     * The finally block resets the guard even when registration throws, so later change callbacks
     * are not silently dropped.
     */
    protected boolean updateLiveDataRegistration(LiveData<?> data) {
        inLiveDataRegisterObserver = true;
        try {
            boolean result = updateRegistration(data);
            return result;
        } finally {
            inLiveDataRegisterObserver = false;
        }
    }

    /**
     * Returns whether the observed LiveData changed. Null unregisters and returns true only if
     * something was being observed. The same instance is a no-op that returns false. A different
     * one replaces the old target.
     */
    protected boolean updateRegistration(LiveData<?> data) {
        if (data == null) {
            return unregisterFrom();
        } else if (localObserver == null) {
            registerTo(data);
            return true;
        } else if (localObserver.getTarget() == data) {
            return false;
        } else {
            unregisterFrom();
            registerTo(data);
            return true;
        }
    }

    protected boolean unregisterFrom() {
        if (localObserver != null) {
            return localObserver.unregister();
        }
        return false;
    }

    protected void registerTo(LiveData<?> data) {
        if (data == null) {
            return;
        }
        if (localObserver == null) {
            // The listener holds this binding weakly, so the binding can be collected even while a
            // LiveData still refers to the observer.
            localObserver = new LiveDataListener(this).getListener();
            if (lifecycleOwner != null) {
                localObserver.setLifecycleOwner(lifecycleOwner);
            }
        }
        // setTarget removes any previous observer before adding one. Without a lifecycle owner the
        // target is recorded but not yet observed.
        localObserver.setTarget(data);
    }

    /**
     * Reads the value from the observed LiveData passed in by LiveDataListener, not from the
     * callback argument. It is ignored during registration because setAvatarLiveData sets the view
     * then.
     */
    public void handleValueChange(LiveData<?> observable) {
        if (!inLiveDataRegisterObserver) {
            if (avatarView != null) {
                avatarView.setAvatar((Avatar) observable.getValue());
            }
        }
    }
}
