/*
 * Three proxy kinds; None is first and serves as ProxyInfo's default.
 */
package com.daltadex.scf.commonhead.models;

public enum ProxyType {
  None, HTTP, SOCKS, 
}
