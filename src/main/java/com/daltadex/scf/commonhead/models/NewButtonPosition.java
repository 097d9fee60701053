package com.daltadex.scf.commonhead.models;

/**
* The position of the New Button.
*/
public enum NewButtonPosition {
    /**
	* The button displayed before range.
	*/
    BeforeRange,
    /**
	* The button displayed inside range.
	*/
    InsideRange,
    /**
	* The button displayed after range.
	*/
    AfterRange
}
