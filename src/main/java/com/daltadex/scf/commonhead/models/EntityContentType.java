package com.daltadex.scf.commonhead.models;

/**
 * Define content types.
 * 
 */
public enum EntityContentType {
	/**
	 * EntityContentData defaults contentType to values()[0], so this constant must stay first.
	 */
	Text,
	Recording,
	Scheduler,
	Thinking,
	Source
}
