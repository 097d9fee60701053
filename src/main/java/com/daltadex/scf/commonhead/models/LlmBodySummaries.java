/*
 * Pairs an LLM request body string with a list of summary strings and passes them between
 * components as a Parcelable. The body is written before the list and read back in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LlmBodySummaries implements Parcelable {
	public String llmRequestBody = "";
	public List<String> summaries;
	
	/**
	 * False keeps the empty body from its initializer but leaves summaries null; true gives an
	 * empty list.
	 */
	public LlmBodySummaries(boolean createDefaultObject) {
		if (createDefaultObject) {
			llmRequestBody = "";
			summaries = new ArrayList<>(0);
		}
	}

	public LlmBodySummaries() {
		this(true);
	}

	public LlmBodySummaries(Parcel in) {
		ClassLoader classLoader = getClass().getClassLoader();
		llmRequestBody = (String)in.readValue(classLoader);
		// The list cast is unchecked, so the elements are whatever values the parcel held.
		summaries = (List<String>)in.readValue(classLoader);
	}

	public static final Creator<LlmBodySummaries> CREATOR = new Creator<LlmBodySummaries>() {
		@Override
		public LlmBodySummaries createFromParcel(Parcel in) {
			return new LlmBodySummaries(in);
		}

		@Override
		public LlmBodySummaries[] newArray(int size) {
			return new LlmBodySummaries[size];
		}
	};

	@Override
	public boolean equals(Object o) {
	    if (this == o) return true;
	    if (o == null || getClass() != o.getClass()) return false;
	    LlmBodySummaries obj = (LlmBodySummaries) o;
        return Objects.equals(llmRequestBody, obj.llmRequestBody)
            && Objects.equals(summaries, obj.summaries);
	}
	
	@Override
	public int hashCode() {
		int hashCode = 7;
		hashCode = 31 * hashCode + Objects.hash(llmRequestBody);
		// A list's hashCode depends on element order, so reordering the summaries changes equality
		// and usually the hash.
		hashCode = 31 * hashCode + Objects.hash(summaries);
		return hashCode;
	}
	
	@Override
	public String toString() {
		String format = "LlmBodySummaries{%s}";
		// Only the request body is logged, not the summaries.
		String val = "llmRequestBody=" + LogHelper.debugStringValue("llmRequestBody", llmRequestBody);
		return String.format(format, val);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(llmRequestBody);
		dest.writeValue(summaries);
	}
}
