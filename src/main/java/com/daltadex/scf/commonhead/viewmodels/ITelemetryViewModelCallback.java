/*
 * Declares an empty callback type that ITelemetryViewModel.register passes straight to its native
 * registration.
 */
package com.daltadex.scf.commonhead.viewmodels;

public interface ITelemetryViewModelCallback {
}
