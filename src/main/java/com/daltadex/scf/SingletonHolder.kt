package com.daltadex.scf

/**
 * Singleton helper class.
 *
 * The implementation uses 'double checked locking' with volatile. The creator is invoked at most
 * once and released after the instance has been created.
 */
open class SingletonHolder<T>(creator: () -> T) {

    @Volatile
    private var instance: T? = null
    /**
     * Cleared after the first creation so the lambda and anything it captures can be
     * garbage-collected.
     */
    private var creator: (() -> T)? = creator

    fun getInstance(): T {
        // One volatile read on the fast path avoids taking the lock once the instance exists.
        val existing = instance
        if (existing != null) {
            return existing
        }
        return synchronized(this) {
            val current = instance
            if (current != null) {
                current
            } else {
                // creator is non-null here: it is nulled only in this same locked block, right
                // after instance is set.
                val created = creator!!()
                instance = created
                creator = null
                created
            }
        }
    }

}
