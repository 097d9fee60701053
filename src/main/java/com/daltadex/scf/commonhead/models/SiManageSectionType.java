/*
 * Kinds of manage section; the first constant is SiManageSection's default type.
 */
package com.daltadex.scf.commonhead.models;

public enum SiManageSectionType {
	NoneSection,
	SignInterpretationSection,
	SimultaneousInterpretationSection,
	;
}
