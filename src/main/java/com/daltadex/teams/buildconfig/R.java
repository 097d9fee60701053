package com.daltadex.teams.buildconfig;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
