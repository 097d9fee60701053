/*
 * Outcome of fetching AppHub information: Success or FetchFailed, and no other states.
 */
package com.daltadex.scf.commonhead.models;

public enum AppHubInfoFetchResult {
  Success,
  FetchFailed
}
