package com.daltadex.teams.appshared.utils

/**
 * The state of a load: still loading, done with its data, or failed. [data] is what the state
 * carries, null while nothing has been loaded.
 */
sealed class WbxResult<T>(val data: T? = null) {
    class Success<T>(data: T) : WbxResult<T>(data)
    class Error<T>(data: T? = null) : WbxResult<T>(data)
    class Loading<T>(data: T? = null) : WbxResult<T>(data)
}
