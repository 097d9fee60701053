/*
 * Declares listener hooks for changes to the hunt-group toggle value, group info, state label
 * text, and cell visibility, each a no-op by default. Each hook has a Native twin that logs the
 * call with labelled arguments, times the plain hook, and logs its return in a finally block. An
 * override that throws is still logged, and its exception propagates.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.HuntGroupInfo;

public interface IHuntGroupViewModelCallback {
    default void onHuntGroupLoginToggleButtonValueChanged(boolean new_value) {}

    default void onHuntGroupInfoUpdated(HuntGroupInfo group_info) {}

    default void onHuntGroupStateLabelTextChanged(String new_value) {}

    default void onShowHuntGroupCellChanged(boolean new_value) {}

    default void onHuntGroupLoginToggleButtonValueChangedNative(boolean new_value) {
        // The logged labels (value, info, text, ifShow) differ from the Java parameter names, so
        // log searches must use the labels.
        LogHelper.logFunctionCall("IHuntGroupViewModel", "onHuntGroupLoginToggleButtonValueChanged", new String[] {"value"}, new Object[] { new_value });        
        // The clock starts after the entry log, so only the override's run time is measured.
        long nStartTime = System.currentTimeMillis();
        try {
            onHuntGroupLoginToggleButtonValueChanged(new_value);
        }
        finally {
            LogHelper.logFunctionReturn("IHuntGroupViewModel", "onHuntGroupLoginToggleButtonValueChanged", System.currentTimeMillis() - nStartTime, null);
        }
    }

    default void onHuntGroupInfoUpdatedNative(HuntGroupInfo group_info) {
        LogHelper.logFunctionCall("IHuntGroupViewModel", "onHuntGroupInfoUpdated", new String[] {"info"}, new Object[] { group_info });        
        long nStartTime = System.currentTimeMillis();
        try {
            onHuntGroupInfoUpdated(group_info);
        }
        finally {
            LogHelper.logFunctionReturn("IHuntGroupViewModel", "onHuntGroupInfoUpdated", System.currentTimeMillis() - nStartTime, null);
        }
    }

    default void onHuntGroupStateLabelTextChangedNative(String new_value) {
        // Unlike getHuntGroupStateLabelText, which logs only a length, this passes the whole label
        // text to the log.
        LogHelper.logFunctionCall("IHuntGroupViewModel", "onHuntGroupStateLabelTextChanged", new String[] {"text"}, new Object[] { new_value });        
        long nStartTime = System.currentTimeMillis();
        try {
            onHuntGroupStateLabelTextChanged(new_value);
        }
        finally {
            LogHelper.logFunctionReturn("IHuntGroupViewModel", "onHuntGroupStateLabelTextChanged", System.currentTimeMillis() - nStartTime, null);
        }
    }

    default void onShowHuntGroupCellChangedNative(boolean new_value) {
        LogHelper.logFunctionCall("IHuntGroupViewModel", "onShowHuntGroupCellChanged", new String[] {"ifShow"}, new Object[] { new_value });        
        long nStartTime = System.currentTimeMillis();
        try {
            onShowHuntGroupCellChanged(new_value);
        }
        finally {
            LogHelper.logFunctionReturn("IHuntGroupViewModel", "onShowHuntGroupCellChanged", System.currentTimeMillis() - nStartTime, null);
        }
    }

}
