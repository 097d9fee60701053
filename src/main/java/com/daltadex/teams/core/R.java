package com.daltadex.teams.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
