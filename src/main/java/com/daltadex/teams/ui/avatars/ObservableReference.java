/*
 * Lists the operations LiveDataListener provides to WeakListener for attaching and detaching a
 * LiveData observer under a lifecycle owner.
 */
package com.daltadex.teams.ui.avatars;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

interface ObservableReference {
    void setLifecycleOwner(LifecycleOwner lifecycleOwner);

    WeakListener getListener();

    void addListener(LiveData<?> target);

    void removeListener(LiveData<?> target);
}
