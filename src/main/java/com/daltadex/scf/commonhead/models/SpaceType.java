/*
 * Three space kinds: normal, team normal and team general.
 */
package com.daltadex.scf.commonhead.models;

public enum SpaceType {
  NormalSpace, TeamNormalSpace, TeamGeneralSpace, 
}
