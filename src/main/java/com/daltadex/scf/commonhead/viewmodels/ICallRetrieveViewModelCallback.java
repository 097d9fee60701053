/*
 * Marker type passed to ICallRetrieveViewModel.register; it declares no methods.
 */
package com.daltadex.scf.commonhead.viewmodels;

public interface ICallRetrieveViewModelCallback {
}
