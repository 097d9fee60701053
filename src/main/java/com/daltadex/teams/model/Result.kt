/*
 * Models the states of a loaded operation: two loading markers, success with or without data,
 * failure carrying its throwable, and empty carrying data. Because the class is sealed, a when
 * over it can cover every case.
 */
package com.daltadex.teams.model

sealed class Result<out T> {
    /**
     * Loading and LoadingComplete keep identity equality, so two separate instances never compare
     * equal.
     */
    class Loading<out T> : Result<T>()
    class LoadingComplete<out T> : Result<T>()
    data class Success<out T>(val data: T) : Result<T>()
    /**
     * Any two SuccessNoArgs instances are equal whatever T is, and hashCode returns the same
     * class-based value for all of them.
     */
    class SuccessNoArgs<out T> : Result<T>() {
        override fun equals(other: Any?): Boolean {
            when {
                other == null -> return false
                other === this -> return true
                other is SuccessNoArgs<*> ->return true
            }
            return false
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }
    /**
     * Equal only to another SuccessWithParam with equal data. A null data value hashes to 0.
     */
    class SuccessWithParam<out T>(val data: T) : Result<T>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as SuccessWithParam<*>
            if (data != other.data) return false
            return true
        }

        override fun hashCode(): Int {
            return data?.hashCode() ?: 0
        }
    }

    data class Failure<out T>(val throwable: Throwable) : Result<T>()
    data class Empty<out T>(val data: T) : Result<T>()
}
