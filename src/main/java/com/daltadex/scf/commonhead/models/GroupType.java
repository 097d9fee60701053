/*
 * Group categories: normal, frequents, others or local.
 */
package com.daltadex.scf.commonhead.models;

public enum GroupType {

  Normal,

  Frequents,

  Others,

  Local,

  LastGroupType,
}
