/*
 * Declares the listener for menu-section changes and the interpreter action view, using the same
 * pairing as the manage callback. Each ...Native method logs its argument, times the call in a
 * finally block, and forwards to a plain method whose default does nothing.
 * ISimultaneousInterpretationViewModel.register takes an object of this type.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.SiInterpreterActionViewInfo;
import com.daltadex.scf.commonhead.models.SiMenuSection;

import java.util.List;

public interface ISimultaneousInterpretationViewModelCallback {
    default void onMenuSectionChangedNative(List<SiMenuSection> sections) {
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "onMenuSectionChanged", new String[]{"sections"}, new Object[]{sections});
        long nStartTime = System.currentTimeMillis();
        try {
            onMenuSectionChanged(sections);
        } finally {
            long nDuration = System.currentTimeMillis() - nStartTime;
            LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "onMenuSectionChanged", nDuration, null);
        }
    }

    /**
     * Return logging sits in finally, so it runs even if onShowInterpreterActionView throws, and
     * the exception still reaches the caller.
     */
    default void onShowInterpreterActionViewNative(SiInterpreterActionViewInfo info) {
        LogHelper.logFunctionCall("ISimultaneousInterpretationViewModel", "onShowInterpreterActionView", new String[]{"info"}, new Object[]{info});
        long nStartTime = System.currentTimeMillis();
        try {
            onShowInterpreterActionView(info);
        } finally {
            long nDuration = System.currentTimeMillis() - nStartTime;
            LogHelper.logFunctionReturn("ISimultaneousInterpretationViewModel", "onShowInterpreterActionView", nDuration, null);
        }
    }

    default void onMenuSectionChanged(List<SiMenuSection> sections) {

    }

    default void onShowInterpreterActionView(SiInterpreterActionViewInfo info) {

    }


}
