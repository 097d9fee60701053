package com.daltadex.wseclient.util;

/**
 * Poolable Object
 *
 * @param <T> the type of object
 */
public interface PoolableObject<T> {

    /**
     * May throw. ConcurrentObjectPool logs the exception and hands out null instead.
     */
    T make() throws Exception;

    void destroy(T t);
}
