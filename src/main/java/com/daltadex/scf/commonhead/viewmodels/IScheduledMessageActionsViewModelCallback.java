/*
 * Declares no methods, so any class can be registered as this callback.
 */
package com.daltadex.scf.commonhead.viewmodels;

public interface IScheduledMessageActionsViewModelCallback
{
}
