package com.daltadex.teams.codegen;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
