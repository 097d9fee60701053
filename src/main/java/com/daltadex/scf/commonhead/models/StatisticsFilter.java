/*
 * Three filter values for statistics: audio, video and share.
 */
package com.daltadex.scf.commonhead.models;

public enum StatisticsFilter {
  Audio,
  Video,
  Share,
}
