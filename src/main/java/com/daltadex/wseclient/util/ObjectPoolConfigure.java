/*
 * Holds the upper and lower object counts for the pool, defaulting to 20 and 2. The pool prefills
 * minCount objects and never creates more than maxCount.
 */
package com.daltadex.wseclient.util;

public class ObjectPoolConfigure {

    public static final int MAX_COUNT_DEFAULT = 20;
    public static final int MIN_COUNT_DEFAULT = 2;

    private int mMaxCount = MAX_COUNT_DEFAULT;
    private int mMinCount = MIN_COUNT_DEFAULT;

    public ObjectPoolConfigure() {
    }

    /**
     * Neither setter checks its value against the other, so min may exceed max.
     */
    public ObjectPoolConfigure(int maxCount, int minCount) {
        setMaxCount(maxCount);
        setMinCount(minCount);
    }

    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }

    public int maxCount() {
        return mMaxCount;
    }

    public void setMinCount(int minCount) {
        mMinCount = minCount;
    }

    public int minCount() {
        return mMinCount;
    }
}
