package com.cisco.newb;

/**
 The initialization result is returned during board setup. It holds the format validation result
 * and the stroke handling version
 */
public final class InitializationResult {
    private FormatValidation validationResult;
    private String strokeHandlingVersion;


	/**
	 * Both fields are set only here, with no setters and no null checks.
	 */
	public InitializationResult(FormatValidation validationResult, String strokeHandlingVersion) {
		this.validationResult = validationResult;
		this.strokeHandlingVersion = strokeHandlingVersion;
	}

    public FormatValidation getValidationResult() {
        return validationResult;
    }

    public String getStrokeHandlingVersion() { return strokeHandlingVersion; }
}
