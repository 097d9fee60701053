package com.daltadex.scf.commonhead.models;

/**
 * Other catches any failure that no named case fits. Keep it as the fallback when adding cases.
 */
public enum ECMLinkedFolderErrors {
  //for cases when folder at this url has been corrupted by 3rd party manipulation
  CorruptFolder,
  //for cases when folder at this url is not accessible by current account
  InaccessibleFolder,
  //for cases when folder at this url exists with different name
  IncorrectFolderName,
  //for cases when both name and url is different
  IncorrectFolderNameAndURL,
  //for cases when folder at this url was renamed
  IncorrectFolderURL,
  //401 error
  Unauthorized,
  //all other failures
  Other,
}
