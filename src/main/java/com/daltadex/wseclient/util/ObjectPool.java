package com.daltadex.wseclient.util;

/**
 * A pool that hands out objects and takes them back for reuse.
 *
 * @param <T> the type of object
 */
public interface ObjectPool<T> {
    /**
     * An object from the pool, or a new one; null when none can be had.
     */
    T getObj();

    /**
     * Gives an object back to the pool; null is ignored.
     */
    void returnObj(T object);
}
