/*
 * Declares the call indicator event hooks, which cover list item updates, icon list updates, and
 * single icon additions and removals, each with a default Native-suffixed wrapper. A wrapper logs
 * the call under the ICallIndicatorsViewModel name and times the plain hook it invokes. It then
 * logs the return with a null result in a finally block. The plain hooks have empty defaults, so
 * implementers override only the events they handle.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallIndicatorType;
import com.daltadex.scf.commonhead.models.CallIndicatorsIconItem;
import com.daltadex.scf.commonhead.models.CallIndicatorsListItem;

import java.util.List;

/** 通话指示器回调 */
public interface ICallIndicatorsViewModelCallback {
    /**
     * 通话指示器列表项更新通知
     *
     * @param callIndicatorsListItems 通话指示器列表项
     */
    default void onCallIndicatorsItemsUpdate(List<CallIndicatorsListItem> callIndicatorsListItems) {
    }

    /**
     * Overriding the plain hook rather than this wrapper keeps the entry and return logging around
     * the implementer's code.
     */
    default void onCallIndicatorsItemsUpdateNative(List<CallIndicatorsListItem> callIndicatorsListItems)
    {
        LogHelper.logFunctionCall("ICallIndicatorsViewModel", "onCallIndicatorsItemsUpdate", new String[] {"callIndicatorsListItems"}, new Object[]{callIndicatorsListItems});
        // Timing begins after the entry log, so a hook that runs from 2000 ms to 2003 ms is logged
        // as 3, whatever the entry logging itself costs.
        long startTime = System.currentTimeMillis();
        String result = null;
        // The return log is written even if the hook throws, and the exception still propagates
        // afterwards.
        try {
            onCallIndicatorsItemsUpdate(callIndicatorsListItems);
        } finally {
            LogHelper.logFunctionReturn("ICallIndicatorsViewModel", "onCallIndicatorsItemsUpdate", System.currentTimeMillis() - startTime, result);
        }
    }

    /**
     * Icon指示器更新通知
     *
     * @param callIndicatorsIconItems Icon指示器列表
     */
    default void onCallIndicatorsIconsUpdate(List<CallIndicatorsIconItem> callIndicatorsIconItems) {
    }

    /**
     * Icon updates deliver the whole icon list, so an implementer receives the full set rather
     * than a difference from the previous one.
     */
    default void onCallIndicatorsIconsUpdateNative(List<CallIndicatorsIconItem> callIndicatorsIconItems)
    {
        LogHelper.logFunctionCall("ICallIndicatorsViewModel", "onCallIndicatorsIconsUpdate", new String[] {"callIndicatorsIconItems"}, new Object[]{callIndicatorsIconItems});
        long startTime = System.currentTimeMillis();
        String result = null;
        try {
onCallIndicatorsIconsUpdate(callIndicatorsIconItems);
        } finally {
            LogHelper.logFunctionReturn("ICallIndicatorsViewModel", "onCallIndicatorsIconsUpdate", System.currentTimeMillis() - startTime, result);
        }
    }

    /**
     * 新增一个Icon状态指示
     *
     * @param indicatorType 指示类型
     */
    default void onCallIndicatorsIconAdded(CallIndicatorType indicatorType) {
    }

    /**
     * Added and removed icons arrive as a single CallIndicatorType each, while the two update
     * hooks above deliver whole lists.
     */
    default void onCallIndicatorsIconAddedNative(CallIndicatorType indicatorType)
    {
        LogHelper.logFunctionCall("ICallIndicatorsViewModel", "onCallIndicatorsIconAdded", new String[] {"indicatorType"}, new Object[]{indicatorType});
        long startTime = System.currentTimeMillis();
        String result = null;
        try {
            onCallIndicatorsIconAdded(indicatorType);
        } finally {
            LogHelper.logFunctionReturn("ICallIndicatorsViewModel", "onCallIndicatorsIconAdded", System.currentTimeMillis() - startTime, result);
        }
    }

    /**
     * 删除一个Icon状态指示
     *
     * @param indicatorType 指示类型
     */
    default void onCallIndicatorsIconRemoved(CallIndicatorType indicatorType) {
    }

    /**
     * Follows the same pattern as the added wrapper, differing only in the hook it calls and the
     * method name it logs.
     */
    default void onCallIndicatorsIconRemovedNative(CallIndicatorType indicatorType)
    {
        LogHelper.logFunctionCall("ICallIndicatorsViewModel", "onCallIndicatorsIconRemoved", new String[] {"indicatorType"}, new Object[]{indicatorType});
        long startTime = System.currentTimeMillis();
        String result = null;
        try {
            onCallIndicatorsIconRemoved(indicatorType);
        } finally {
            LogHelper.logFunctionReturn("ICallIndicatorsViewModel", "onCallIndicatorsIconRemoved", System.currentTimeMillis() - startTime, result);
        }
    }
}
