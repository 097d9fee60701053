package com.daltadex.teams.ui.views

import androidx.lifecycle.LiveData

/**
 * Utility class for when a BindingAdapter needs a LiveData, but we want to set
 * a value statically
 */
class NotLiveData<T>(staticValue: T) : LiveData<T>() {
    init {
        // The value is set at construction, so observers receive it as soon as they attach.
        value = staticValue
    }
}
