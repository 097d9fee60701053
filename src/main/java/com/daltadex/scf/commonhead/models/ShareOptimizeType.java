/*
 * Names the optimization modes; Default comes first and is what ShareOptimizeMenuItem takes by
 * default.
 */
package com.daltadex.scf.commonhead.models;

public enum ShareOptimizeType {
	Default,
	AutoDetection,
	OptimizeVideo,
	OptimizeText
}
