/*
 * Looks up camera quirks per device, using lists keyed by model name and API level. An entry
 * matches when the model is equal ignoring case and its level is either the given level or
 * ALL_API_LEVEL. fpsContains also stores the matched entry's range in the shared static mFPSRange.
 * isPreviewFPSRangeSupportedWell reads that value right afterwards, so the lookup and the copy
 * must run in that order.
 */
package com.daltadex.wseclient;

import java.util.ArrayList;
import java.util.List;

public class WseAndroidCameraAllowList {
    static final String TAG = "WseAndroidCameraAllowList";

    public static final int ALL_API_LEVEL = 100;
    /**
     * Each row is {min, max} in fps times 1000. FpsListItem selects a row by its index.
     */
    public static final int[] fpsRange[] = {
        {0, 0},
        {7000, 30000},
        {15000, 30000},
        {24000, 24000},
    };
    private static class ColorListItem {
        public String mModel;
        public int mApiLevel;

        public ColorListItem(String model, int api) {
            mModel = new String(model);
            mApiLevel = api;
        }
    }
    private static class FpsListItem {
        public String mModel;
        public int mApiLevel;
        public int[] mFpsRange = null;

        public FpsListItem(String model, int api, int index) {
            mModel = new String(model);
            mApiLevel = api;
            // Keeps the row array itself, so the item and fpsRange share one array.
            mFpsRange = fpsRange[index];
        }
    }
    public static List<ColorListItem> mDenyList_YV12 = new ArrayList<ColorListItem>();
    public static List<ColorListItem> mAllowList_FixPreviewFPS = new ArrayList<ColorListItem>();
    public static List<FpsListItem> mBackList_PreviewFPSRangeSupportedWell = new ArrayList<FpsListItem>();

    public static int[] mFPSRange; // mFPSRange[0]=min*1000 fps, mFPSRange[1]=max*1000 fps, e.g. 15000, 30000

    // add the mModel and apiLevel into below dedicated list.
    static {
        mBackList_PreviewFPSRangeSupportedWell.add(new FpsListItem("Pixel 2 XL", 29, 0));
        mBackList_PreviewFPSRangeSupportedWell.add(new FpsListItem("Pixel 2", 29, 0));
    }

    /**
     * Returns false for listed devices and only then overwrites the caller's array, which needs at
     * least two slots. For example, "Pixel 2" at level 29 returns false and fills {0, 0}, while
     * level 30 returns true and leaves the array untouched.
     */
    public static boolean isPreviewFPSRangeSupportedWell(String model, int apiLevel, int[] fpsRange) {
        boolean contains = fpsContains(model, apiLevel, mBackList_PreviewFPSRangeSupportedWell);

        if (contains && mFPSRange != null) {
            fpsRange[0] = mFPSRange[0];
            fpsRange[1] = mFPSRange[1];
        }

        return !contains;
    }

    public static boolean isYV12Supported(String model, int apiLevel) {
        return !contains(model, apiLevel, mDenyList_YV12);
    }

    public static boolean isFixPreviewFPSSupported(String model, int apiLevel) {
        return contains(model, apiLevel, mAllowList_FixPreviewFPS);
    }

    public static boolean contains (String model, int apiLevel, List<ColorListItem> list ) {
        for (ColorListItem item : list) {
            WseLog.i(TAG, "item" + item.mModel + " " +item.mApiLevel);
            // The stored model is never null because the constructor copies it. A null argument
            // just fails to match.
            if (item.mModel.equalsIgnoreCase(model) &&
                    (item.mApiLevel == ALL_API_LEVEL || item.mApiLevel == apiLevel)) {
                return true;
            }
        }
        return false;
    }

    public static boolean fpsContains (String model, int apiLevel, List<FpsListItem> list ) {
        for (FpsListItem item : list) {
            WseLog.i(TAG, "item" + item.mModel + " " +item.mApiLevel);
            if (item.mModel.equalsIgnoreCase(model) &&
                    (item.mApiLevel == ALL_API_LEVEL || item.mApiLevel == apiLevel)) {
                // Side effect: mFPSRange keeps this row after the call returns, even across later
                // lookups that do not match.
                mFPSRange = item.mFpsRange;
                int[] fps = item.mFpsRange;
                WseLog.i(TAG, " fps[0] " + fps[0] + " fps[1] " + fps[1]);
                return true;
            }
        }
        return false;
    }
}
