/*
 * Gathers a tab's messaging settings: file download, spell check, thread expansion, read receipt
 * and translation settings, a space list title and four Button options. All ten fields travel
 * through an Android Parcel, written by writeToParcel and read back by the Parcel constructor in
 * the same declaration order, so reordering one side shifts every later field on the other. equals
 * and hashCode cover the same ten fields, and toString shows only fileDownloadSetting.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MessagingTab implements Parcelable {
	@NonNull public FileDownloadSetting fileDownloadSetting;
	

	@NonNull public String spaceListTitle = "";
	

	/**
	 * Defaults to the shared ModelConstants.EMPTY_BUTTON object, as do the three Button fields
	 * below, so all four start as one reference until reassigned.
	 */
	@NonNull public Button compactModeOption;
	

	@NonNull public Button messageHighlightsOption;
	

	@NonNull public Button nameAutoCompleteOption;
	

	@NonNull public Button splitPeopleSpacesOption;
	

	@Nullable public SpellCheckSetting spellCheckSetting;
	

	@Nullable public MessageThreadsExpandCollapsedByDefaultOption messageThreadsExpandCollapsedByDefaultOption;
	

	@Nullable public SendShowReadReceiptsOption sendShowReadReceiptsOption;
	

	@Nullable public TranslationSetting translationSetting;
	
	/**
	 * Nested objects are read with this class's loader. readValue yields whatever was written,
	 * including null, so each field receives exactly the value its counterpart held when written.
	 */
	public MessagingTab(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		fileDownloadSetting = (FileDownloadSetting)in.readValue(loader);
		spaceListTitle = (String)in.readValue(loader);
		compactModeOption = (Button)in.readValue(loader);
		messageHighlightsOption = (Button)in.readValue(loader);
		nameAutoCompleteOption = (Button)in.readValue(loader);
		splitPeopleSpacesOption = (Button)in.readValue(loader);
		spellCheckSetting = (SpellCheckSetting)in.readValue(loader);
		messageThreadsExpandCollapsedByDefaultOption = (MessageThreadsExpandCollapsedByDefaultOption)in.readValue(loader);
		sendShowReadReceiptsOption = (SendShowReadReceiptsOption)in.readValue(loader);
		translationSetting = (TranslationSetting)in.readValue(loader);
		
	}

	/**
	 * true gives every field a value: new objects for the five settings, an empty title and the
	 * shared empty button for the four options. false leaves all object fields null except
	 * spaceListTitle, which keeps its empty-string default.
	 */
	public MessagingTab(boolean inittialize) {
		if(inittialize){
			fileDownloadSetting = new FileDownloadSetting();
			spaceListTitle = "";
			compactModeOption = ModelConstants.EMPTY_BUTTON;
			messageHighlightsOption = ModelConstants.EMPTY_BUTTON;
			nameAutoCompleteOption = ModelConstants.EMPTY_BUTTON;
			splitPeopleSpacesOption = ModelConstants.EMPTY_BUTTON;
			spellCheckSetting = new SpellCheckSetting();
			messageThreadsExpandCollapsedByDefaultOption = new MessageThreadsExpandCollapsedByDefaultOption();
			sendShowReadReceiptsOption = new SendShowReadReceiptsOption();
			translationSetting = new TranslationSetting();
			
		}
	}

	public MessagingTab() {
		this(true);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		MessagingTab that = (MessagingTab) o;
		// Field order in this chain does not change the result. Every field must still appear both
		// here and in hashCode so that equal tabs keep equal hashes.
		return Objects.equals(fileDownloadSetting, that.fileDownloadSetting)&&Objects.equals(spaceListTitle, that.spaceListTitle)&&Objects.equals(compactModeOption, that.compactModeOption)&&Objects.equals(messageHighlightsOption, that.messageHighlightsOption)&&Objects.equals(nameAutoCompleteOption, that.nameAutoCompleteOption)&&Objects.equals(splitPeopleSpacesOption, that.splitPeopleSpacesOption)&&Objects.equals(spellCheckSetting, that.spellCheckSetting)&&Objects.equals(messageThreadsExpandCollapsedByDefaultOption, that.messageThreadsExpandCollapsedByDefaultOption)&&Objects.equals(sendShowReadReceiptsOption, that.sendShowReadReceiptsOption)&&Objects.equals(translationSetting, that.translationSetting);
		
	}

	@Override
	public int hashCode() {
		// On a MessagingTab(false), fileDownloadSetting is null, so Objects.hash gives 31 and
		// result becomes 31*7 + 31 = 248. The empty title also gives 31, making 31*248 + 31 =
		// 7719.
		int result = 7;
		result = 31 * result + Objects.hash(fileDownloadSetting);
		result = 31 * result + Objects.hash(spaceListTitle);
		result = 31 * result + Objects.hash(compactModeOption);
		result = 31 * result + Objects.hash(messageHighlightsOption);
		result = 31 * result + Objects.hash(nameAutoCompleteOption);
		result = 31 * result + Objects.hash(splitPeopleSpacesOption);
		result = 31 * result + Objects.hash(spellCheckSetting);
		result = 31 * result + Objects.hash(messageThreadsExpandCollapsedByDefaultOption);
		result = 31 * result + Objects.hash(sendShowReadReceiptsOption);
		result = 31 * result + Objects.hash(translationSetting);
		return result;
		
	}

	@Override
	public String toString() {
		return String.format(
			"MessagingTab{fileDownloadSetting=%s}",
			LogHelper.debugStringValue("fileDownloadSetting", fileDownloadSetting)
		);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(fileDownloadSetting);
		out.writeValue(spaceListTitle);
		out.writeValue(compactModeOption);
		out.writeValue(messageHighlightsOption);
		out.writeValue(nameAutoCompleteOption);
		out.writeValue(splitPeopleSpacesOption);
		out.writeValue(spellCheckSetting);
		out.writeValue(messageThreadsExpandCollapsedByDefaultOption);
		out.writeValue(sendShowReadReceiptsOption);
		out.writeValue(translationSetting);
		
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<MessagingTab> CREATOR = new Creator<MessagingTab>() {
		@Override
		public MessagingTab createFromParcel(Parcel in) {
			return new MessagingTab(in);
		}
		@Override
		public MessagingTab[] newArray(int size) {
			return new MessagingTab[size];
		}
	};

}
