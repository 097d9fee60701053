/*
 * Keeps reusable objects in a lock-free queue and makes new ones through a PoolableObject factory.
 * Construction fills the queue with minCount objects. getObj hands out a queued object, or creates
 * one when the queue is empty, and returnObj puts an object back. An atomic counter caps creation
 * attempts at maxCount, so once the cap is hit and the queue is empty, getObj returns null.
 */
package com.daltadex.wseclient.util;

import com.daltadex.wseclient.WseLog;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A simple implementation for object pool.
 *
 * @param <T> the type of object
 */
public class ConcurrentObjectPool<T> implements ObjectPool<T> {

    private static final String TAG = "ConcurrentObjectPool";

    private ObjectPoolConfigure mConfigure = new ObjectPoolConfigure();
    private ConcurrentLinkedQueue<T> mQueue;
    private PoolableObject<T> mPoolableObject;
    /**
     * Counts creation slots reserved so far; returning objects never lowers it.
     */
    AtomicInteger mAtomicCount;

    public ConcurrentObjectPool(PoolableObject<T> object) {
        mPoolableObject = object;
        init();
    }

    public ConcurrentObjectPool(PoolableObject<T> object, ObjectPoolConfigure configure) {
        mConfigure = configure;
        mPoolableObject = object;
        init();
    }

    public void init() {
        mQueue = new ConcurrentLinkedQueue<>();
        mAtomicCount = new AtomicInteger();
        // With the defaults (min 2, max 20), this makes 2 objects and leaves room for 18 more.
        int poolSize = mConfigure.minCount();
        for (int i = 0; i < poolSize; i++) {
            T obj = createObj();
            if (obj != null) {
                mQueue.add(obj);
            }
        }
    }

    @Override
    public T getObj() {
        T object = mQueue.poll();
        if (object == null) {
            return createObj();
        }
        return object;
    }

    @Override
    public void returnObj(T object) {
        // A null from an exhausted pool is dropped here, since the queue rejects nulls.
        if (object == null) {
            return;
        }
        mQueue.add(object);
    }

    protected T createObj() {
        int count;
        do {
            count = mAtomicCount.get();
            if (count >= mConfigure.maxCount()) {
                // pool size reach max, return null
                WseLog.w(TAG, "Pool size reach max: " + count);
                return null;
            }
        } while (!mAtomicCount.compareAndSet(count, count + 1));
        // The slot stays counted even if make throws.
        try {
            return mPoolableObject.make();
        } catch (Exception e) {
            WseLog.e(TAG, e.toString());
            return null;
        }
    }
}
