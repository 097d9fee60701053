/*
 * Forwards each view click to a shared Listener, tagged with the integer source id fixed at
 * construction.
 */
package com.daltadex.teams.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener{
    /**
     * Passing mSourceId lets one listener serve many views and branch on which one was clicked.
     */
    final Listener mListener; final int mSourceId; public OnClickListener(Listener listener, int sourceId) { mListener = listener; mSourceId = sourceId; } @Override public void onClick(android.view.View callbackArg_0) { mListener._internalCallbackOnClick(mSourceId , callbackArg_0); }
    public interface Listener { void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0); }
}
