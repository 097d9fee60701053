package com.daltadex.scf.commonhead.models;

/**
 * valueOf() and name() use these upper-case spellings exactly.
 */
public enum ECMWebErrorType {
  //web resource load error (auth window load fail, ecm page load fail etc)
  WEB_RESOURCE_ERROR,
  //client certificate error
  CLIENT_CERT_ERROR,
  //ssl error for web content loading process
  SSL_ERROR
}
