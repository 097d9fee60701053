/*
 * Four fetch error kinds: None, Unspecified, and URL or metadata failures.
 */
package com.daltadex.scf.commonhead.models;

public enum FetchErrorType {
  None,
  Unspecified,
  UrlFetchFailure,
  MetaDataFetchFailure;
}
