/*
 * Carries one name/value string pair and moves it through Android Parcels, reading name and then
 * value in the order that writeToParcel writes them. equals and hashCode use both strings, while
 * toString prints only the name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AIAssistantProtocolParameter implements Parcelable {

	public String name = "";

	public String value = "";

	public AIAssistantProtocolParameter() {
		this(true);
	}
	
	/**
	 * Both fields already default to "", so init true and init false produce the same state.
	 */
	public AIAssistantProtocolParameter(boolean init) {
		if (init) {
			this.name = "";
			this.value = "";
		}
	}

	public AIAssistantProtocolParameter(Parcel in) {
		ClassLoader loader = this.getClass().getClassLoader();
		name = (String) in.readValue(loader);
		value = (String) in.readValue(loader);
	}

	public static final Parcelable.Creator<AIAssistantProtocolParameter> CREATOR = new Parcelable.Creator<AIAssistantProtocolParameter>() {
		@Override
		public AIAssistantProtocolParameter[] newArray(int size) {
			return new AIAssistantProtocolParameter[size];
		}

		@Override
		public AIAssistantProtocolParameter createFromParcel(Parcel in) {
			return new AIAssistantProtocolParameter(in);
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		AIAssistantProtocolParameter that = (AIAssistantProtocolParameter) o;

		return Objects.equals(this.name, that.name)
				&& Objects.equals(this.value, that.value)
				&& true;
	}

	@Override
	public int hashCode() {
		int hash = 7;

		// With both strings null, each Objects.hash call gives 31, so the hash runs 7, then
		// 31*7+31=248, then 31*248+31=7719.
		hash = 31 * hash + Objects.hash(name);
		hash = 31 * hash + Objects.hash(value);

		return hash;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("AIAssistantProtocolParameter").append("{");
		sb.append("name=").append(LogHelper.debugStringValue("name", name));

		sb.append("}");

		return sb.toString();
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(name);
		out.writeValue(value);
	}

}
