/*
 * Cover image scopes; Global is declared first and serves as the default type in
 * CoverImageReference.
 */
package com.daltadex.scf.commonhead.models;

public enum CoverImageType { Global
,Org
,User
}
