/*
 * Holds the complete state that configures a message input box and carries it across Android
 * Parcels: conversation identifiers, display strings, counts, feature flags, nested models and
 * lists. Instances come from the no-argument or boolean constructor, which assign defaults, or
 * from a Parcel through CREATOR, which reads the fields back in exactly the order writeToParcel
 * wrote them. All fields are public and mutable. equals and hashCode cover every field, while
 * toString reports only the conversation id. A new field has to be added to the writer, the
 * reader, equals, hashCode and the defaults together, with writer and reader kept in the same
 * order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The parcel format is purely positional, with no field names or counts. If a read is moved,
 * dropped or added on one side only, every later field receives the wrong value, or a cast fails
 * with ClassCastException.
 */
public class MessageInput implements Parcelable {

	/**
	 * Left null by new MessageInput(false). The initializing constructors assign
	 * ModelConstants.EMPTY_UUID to this field and the next two.
	 */
	public UUID conversationId; //uuid
	public UUID smsChatId; //uuid
	public UUID parentMessageId; //uuid
	/**
	 * These empty-string initializers run before every constructor body. Strings therefore start
	 * as "" even with new MessageInput(false). The Parcel constructor then overwrites them with
	 * whatever was written, which can be null if null was written.
	 */
	public String placeholderText = "";
	public String inputBoxAccessibleText = "";
	public String welcomeAccessibleText = "";
	public String announcementSpaceText = "";
	public String readOnlyHeading = "";
	public String readOnlyParagraph = "";
	public String readOnlyParagraphAcc = "";
	public String checkForUpdatesButtonTitle = "";
	public String publicSpaceLabel = "";
	public String otherOneToOneParticipantShortName = "";
	public String conversationTitle = "";
	/**
	 * The Parcel constructor fills this and the other List fields through a raw cast. The element
	 * types are not checked when the list is read, only when an element is later used as its
	 * declared type.
	 */
	public List<Recipient> readonlyRedirectRecipients;
	/**
	 * Primitive long fields travel through the Parcel as boxed Long values and are unboxed by the
	 * cast on read.
	 */
	public long numberOfOtherParticipants;
	public long spaceParticipantCountGroupMentionsThreshold;
	/**
	 * The initializer and the initializing constructor both set 10. An instance built with false
	 * therefore still reports 10, not 0.
	 */
	public long maximumAttachments = 10L;
	public boolean isEditMessageMode;
	public boolean isMarkdownEnabled;
	public boolean isRichTextEnabled;
	public boolean hasExternalParticipant;
	public boolean hasRestrictedParticipant;
	public boolean showWarningForGroupMentions;
	public boolean isReadOnlyAnnouncementSpace;
	public boolean isPublicSpace;
	public boolean showAnnouncementIcon;
	public boolean allowMentions;
	public boolean isGiphyEnabled;
	/**
	 * These display flags default to true in their initializers, so new MessageInput(false) leaves
	 * them true, while the other booleans start false.
	 */
	public boolean showGiphyButton = true;
	public boolean showBitmojiButton = true;
	public boolean showScreenCapture = true;
	public FilePaste filePaste;
	public boolean allowRichTextPaste;
	public boolean allowFileAttachment;
	public boolean allowScreenCapture;
	public boolean hasWebExMeetingLink;
	public boolean showEmojiButton = true;
	public boolean showPaperClip = true;
	public boolean showTextInputTypeButton = true;
	public boolean allowGroupMention = true;
	public boolean spaceHasBannerMessage;
	public boolean showXMPPLabel;
	public boolean isVoiceClipEnabled;
	public boolean isVoiceClipAutoSendEnabled;
	public boolean allowFileUpload;
	public boolean isSpaceLinkingEnabled;
	public boolean isMessageLinkingEnabled;
	public boolean isSidebarAppLinkingEnabled;
	public boolean appendCheckForUpdatesButton;
	public boolean showRewriteMessageButton;
	public boolean isInlineRewriteMessageEnabled;
	public boolean allowMeetMention;
	public boolean hasText;
	/**
	 * Declared and initialized beside the other fields, but parceled after hasText, not next to
	 * hasWebExMeetingLink. The reader must keep that same position.
	 */
	public String webExMeetingLink = "";
	public ECMSharingCapabilities ecmSharingCapabilities;
	public boolean isMsEcmAuthenticated;
	public List<ECMAuth> ecmAuthList;
	public GroupMentionAlert groupMentionAlert;
	public MessageAlert messageDeleteConfirmation;
	public List<ExternalParticipant> externalParticipants;
	public List<ExternalParticipant> restrictedParticipants;
	public List<MessageInputAction> messageInputActions;
	public List<MessageInputActionButton> messageInputActionButtons;
	public PaperClipMenu paperClipMenu;
	public MessageInputClassificationInfo classificationInfo;
	public Label presenceBlocked;
	public InputBoxAlertBadge inputBoxAlertBadge;
	public Button externalParticipantsButton;
	public Button restrictedParticipantsButton;
	public DualIconButton sendDualIconButton;
	public FileUploadCheck uploadCheck;
	public boolean isReadOnly;
	public MessageInputReadonlyReason isReadOnlyReason;
	public MessageAlert messageInputPublicSpaceDialog;
	public MessageAlertWithAccessibility linkedFolderAuthFailureDialog;
	public boolean isIMC;

	/**
	 * Rebuilds an instance by reading one value per field with readValue, in the same order
	 * writeToParcel writes them. The field initializers run first but are replaced by the read
	 * values.
	 */
	public MessageInput(Parcel in) {
		// The class's own loader is handed to every readValue call so Parcel can resolve the
		// nested model classes and list elements when it instantiates them.
		ClassLoader loader = getClass().getClassLoader();

		// UUID is not Parcelable, so Parcel stores and restores it through Java serialization. The
		// read returns a new UUID equal to the one written.
		conversationId = (java.util.UUID) in.readValue(loader);
		smsChatId = (java.util.UUID) in.readValue(loader);
		parentMessageId = (java.util.UUID) in.readValue(loader);
		placeholderText = (String) in.readValue(loader);
		inputBoxAccessibleText = (String) in.readValue(loader);
		welcomeAccessibleText = (String) in.readValue(loader);
		announcementSpaceText = (String) in.readValue(loader);
		readOnlyHeading = (String) in.readValue(loader);
		readOnlyParagraph = (String) in.readValue(loader);
		readOnlyParagraphAcc = (String) in.readValue(loader);
		checkForUpdatesButtonTitle = (String) in.readValue(loader);
		publicSpaceLabel = (String) in.readValue(loader);
		otherOneToOneParticipantShortName = (String) in.readValue(loader);
		conversationTitle = (String) in.readValue(loader);
		// readValue returns the list Parcel builds from the written elements. The raw cast assigns
		// it without checking element types.
		readonlyRedirectRecipients = (java.util.List) in.readValue(loader);
		// The cast unboxes the Long that writeValue produced from the primitive. A value of a
		// different type at this position throws ClassCastException.
		numberOfOtherParticipants = (long) in.readValue(loader);
		spaceParticipantCountGroupMentionsThreshold = (long) in.readValue(loader);
		maximumAttachments = (long) in.readValue(loader);
		isEditMessageMode = (boolean) in.readValue(loader);
		isMarkdownEnabled = (boolean) in.readValue(loader);
		isRichTextEnabled = (boolean) in.readValue(loader);
		hasExternalParticipant = (boolean) in.readValue(loader);
		hasRestrictedParticipant = (boolean) in.readValue(loader);
		showWarningForGroupMentions = (boolean) in.readValue(loader);
		isReadOnlyAnnouncementSpace = (boolean) in.readValue(loader);
		isPublicSpace = (boolean) in.readValue(loader);
		showAnnouncementIcon = (boolean) in.readValue(loader);
		allowMentions = (boolean) in.readValue(loader);
		isGiphyEnabled = (boolean) in.readValue(loader);
		showGiphyButton = (boolean) in.readValue(loader);
		showBitmojiButton = (boolean) in.readValue(loader);
		showScreenCapture = (boolean) in.readValue(loader);
		filePaste = (com.daltadex.scf.commonhead.models.FilePaste) in.readValue(loader);
		allowRichTextPaste = (boolean) in.readValue(loader);
		allowFileAttachment = (boolean) in.readValue(loader);
		allowScreenCapture = (boolean) in.readValue(loader);
		hasWebExMeetingLink = (boolean) in.readValue(loader);
		showEmojiButton = (boolean) in.readValue(loader);
		showPaperClip = (boolean) in.readValue(loader);
		showTextInputTypeButton = (boolean) in.readValue(loader);
		allowGroupMention = (boolean) in.readValue(loader);
		spaceHasBannerMessage = (boolean) in.readValue(loader);
		showXMPPLabel = (boolean) in.readValue(loader);
		isVoiceClipEnabled = (boolean) in.readValue(loader);
		isVoiceClipAutoSendEnabled = (boolean) in.readValue(loader);
		allowFileUpload = (boolean) in.readValue(loader);
		isSpaceLinkingEnabled = (boolean) in.readValue(loader);
		isMessageLinkingEnabled = (boolean) in.readValue(loader);
		isSidebarAppLinkingEnabled = (boolean) in.readValue(loader);
		appendCheckForUpdatesButton = (boolean) in.readValue(loader);
		showRewriteMessageButton = (boolean) in.readValue(loader);
		isInlineRewriteMessageEnabled = (boolean) in.readValue(loader);
		allowMeetMention = (boolean) in.readValue(loader);
		hasText = (boolean) in.readValue(loader);
		// Read here, after hasText, to match where writeToParcel places it.
		webExMeetingLink = (String) in.readValue(loader);
		ecmSharingCapabilities = (ECMSharingCapabilities) in.readValue(loader);
		isMsEcmAuthenticated = (boolean) in.readValue(loader);
		ecmAuthList = (java.util.List) in.readValue(loader);
		groupMentionAlert = (com.daltadex.scf.commonhead.models.GroupMentionAlert) in.readValue(loader);
		messageDeleteConfirmation = (com.daltadex.scf.commonhead.models.MessageAlert) in.readValue(loader);
		externalParticipants = (java.util.List) in.readValue(loader);
		restrictedParticipants = (java.util.List) in.readValue(loader);
		messageInputActions = (java.util.List) in.readValue(loader);
		messageInputActionButtons = (java.util.List) in.readValue(loader);
		paperClipMenu = (com.daltadex.scf.commonhead.models.PaperClipMenu) in.readValue(loader);
		classificationInfo = (com.daltadex.scf.commonhead.models.MessageInputClassificationInfo) in.readValue(loader);
		presenceBlocked = (com.daltadex.scf.commonhead.models.Label) in.readValue(loader);
		inputBoxAlertBadge = (com.daltadex.scf.commonhead.models.InputBoxAlertBadge) in.readValue(loader);
		externalParticipantsButton = (com.daltadex.scf.commonhead.models.Button) in.readValue(loader);
		restrictedParticipantsButton = (com.daltadex.scf.commonhead.models.Button) in.readValue(loader);
		sendDualIconButton = (com.daltadex.scf.commonhead.models.DualIconButton) in.readValue(loader);
		uploadCheck = (com.daltadex.scf.commonhead.models.FileUploadCheck) in.readValue(loader);
		isReadOnly = (boolean) in.readValue(loader);
		// The enum constant comes back through Parcel's generic value handling and is cast to the
		// field type.
		isReadOnlyReason = (com.daltadex.scf.commonhead.models.MessageInputReadonlyReason) in.readValue(loader);
		messageInputPublicSpaceDialog = (com.daltadex.scf.commonhead.models.MessageAlert) in.readValue(loader);
		linkedFolderAuthFailureDialog = (com.daltadex.scf.commonhead.models.MessageAlertWithAccessibility) in.readValue(loader);
		// The last value in the layout. Nothing is read after it, so a Parcel holding more data
		// after this object is left positioned just past isIMC.
		isIMC = (boolean) in.readValue(loader);
	}

	/**
	 * With true, assigns a default to every field: empty strings, zero counts, feature flags,
	 * fresh empty lists and fresh nested objects. With false, the body is skipped and only the
	 * field initializers apply, so UUIDs, lists and object fields stay null.
	 */
	public MessageInput(boolean initialize) {
		if (initialize) {
			// The three UUID fields all point to the same ModelConstants.EMPTY_UUID object, not to
			// separate copies.
			conversationId = ModelConstants.EMPTY_UUID;
			smsChatId = ModelConstants.EMPTY_UUID;
			parentMessageId = ModelConstants.EMPTY_UUID;
			placeholderText = "";
			inputBoxAccessibleText = "";
			welcomeAccessibleText = "";
			announcementSpaceText = "";
			readOnlyHeading = "";
			readOnlyParagraph = "";
			readOnlyParagraphAcc = "";
			checkForUpdatesButtonTitle = "";
			publicSpaceLabel = "";
			otherOneToOneParticipantShortName = "";
			conversationTitle = "";
			// Each instance gets its own zero-capacity ArrayList. Adding to one instance's list
			// does not affect another instance created this way.
			readonlyRedirectRecipients = new ArrayList<>(0);
			numberOfOtherParticipants = 0L;
			spaceParticipantCountGroupMentionsThreshold = 0L;
			// Repeats the field initializer so the defaults read in one place. Changing one
			// without the other makes the two constructors disagree.
			maximumAttachments = 10L;
			isEditMessageMode = false;
			isMarkdownEnabled = false;
			isRichTextEnabled = false;
			hasExternalParticipant = false;
			hasRestrictedParticipant = false;
			showWarningForGroupMentions = false;
			isReadOnlyAnnouncementSpace = false;
			isPublicSpace = false;
			showAnnouncementIcon = false;
			allowMentions = false;
			isGiphyEnabled = false;
			showGiphyButton = true;
			showBitmojiButton = true;
			showScreenCapture = true;
			// Each nested model is a new object per instance, built with its own no-argument
			// constructor.
			filePaste = new FilePaste();
			allowRichTextPaste = false;
			allowFileAttachment = false;
			allowScreenCapture = false;
			hasWebExMeetingLink = false;
			webExMeetingLink = "";
			showEmojiButton = true;
			showPaperClip = true;
			showTextInputTypeButton = true;
			allowGroupMention = true;
			spaceHasBannerMessage = false;
			showXMPPLabel = false;
			isVoiceClipEnabled = false;
			isVoiceClipAutoSendEnabled = false;
			allowFileUpload = false;
			isSpaceLinkingEnabled = false;
			isMessageLinkingEnabled = false;
			isSidebarAppLinkingEnabled = false;
			appendCheckForUpdatesButton = false;
			showRewriteMessageButton = false;
			isInlineRewriteMessageEnabled = false;
			allowMeetMention = false;
			hasText = false;
			// Sharing capabilities and the auth list start as a fresh object and an empty list,
			// with authenticated set false.
			ecmSharingCapabilities = new ECMSharingCapabilities();
			isMsEcmAuthenticated = false;
			ecmAuthList = new ArrayList<>(0);
			groupMentionAlert = new GroupMentionAlert();
			messageDeleteConfirmation = new MessageAlert();
			externalParticipants = new ArrayList<>(0);
			restrictedParticipants = new ArrayList<>(0);
			messageInputActions = new ArrayList<>(0);
			messageInputActionButtons = new ArrayList<>(0);
			paperClipMenu = new PaperClipMenu();
			classificationInfo = new MessageInputClassificationInfo();
			presenceBlocked = new Label();
			inputBoxAlertBadge = new InputBoxAlertBadge();
			// Unlike the other object fields, both button fields refer to the single
			// ModelConstants.EMPTY_BUTTON object instead of new instances. Changing that object
			// through either field would be seen through both and by every other instance that
			// shares it.
			externalParticipantsButton = ModelConstants.EMPTY_BUTTON;
			restrictedParticipantsButton = ModelConstants.EMPTY_BUTTON;
			sendDualIconButton = new DualIconButton();
			// values()[0] is the first declared constant of FileUploadCheck. An enum with no
			// constants would throw ArrayIndexOutOfBoundsException here, and reordering the
			// constants changes this default.
			uploadCheck = FileUploadCheck.values()[0];
			isReadOnly = false;
			// Same rule as uploadCheck: the default reason is whichever constant
			// MessageInputReadonlyReason declares first.
			isReadOnlyReason = MessageInputReadonlyReason.values()[0];
			messageInputPublicSpaceDialog = new MessageAlert();
			linkedFolderAuthFailureDialog = new MessageAlertWithAccessibility();
			isIMC = false;
		}
	}

	/**
	 * Delegates to the initializing path, so a plain new MessageInput() always has its defaults
	 * assigned.
	 */
	public MessageInput() {
		this(true);
	}

	@Override
	public boolean equals(Object o) {
		// Identity short-circuits first. A null or any other runtime class, including a subclass,
		// compares unequal, which keeps equals symmetric.
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		MessageInput that = (MessageInput) o;
		// Every field is compared with Objects.equals. Primitives are boxed, which gives the same
		// result as ==, and two nulls count as equal. List fields compare element by element in
		// order, so the same items in a different order make the objects unequal.
		return java.util.Objects.equals(conversationId, that.conversationId) &&
				java.util.Objects.equals(smsChatId, that.smsChatId) &&
				java.util.Objects.equals(parentMessageId, that.parentMessageId) &&
				java.util.Objects.equals(placeholderText, that.placeholderText) &&
				java.util.Objects.equals(inputBoxAccessibleText, that.inputBoxAccessibleText) &&
				java.util.Objects.equals(welcomeAccessibleText, that.welcomeAccessibleText) &&
				java.util.Objects.equals(announcementSpaceText, that.announcementSpaceText) &&
				java.util.Objects.equals(readOnlyHeading, that.readOnlyHeading) &&
				java.util.Objects.equals(readOnlyParagraph, that.readOnlyParagraph) &&
				java.util.Objects.equals(readOnlyParagraphAcc, that.readOnlyParagraphAcc) &&
				java.util.Objects.equals(checkForUpdatesButtonTitle, that.checkForUpdatesButtonTitle) &&
				java.util.Objects.equals(publicSpaceLabel, that.publicSpaceLabel) &&
				java.util.Objects.equals(otherOneToOneParticipantShortName, that.otherOneToOneParticipantShortName) &&
				java.util.Objects.equals(conversationTitle, that.conversationTitle) &&
				java.util.Objects.equals(readonlyRedirectRecipients, that.readonlyRedirectRecipients) &&
				java.util.Objects.equals(numberOfOtherParticipants, that.numberOfOtherParticipants) &&
				java.util.Objects.equals(spaceParticipantCountGroupMentionsThreshold, that.spaceParticipantCountGroupMentionsThreshold) &&
				java.util.Objects.equals(maximumAttachments, that.maximumAttachments) &&
				java.util.Objects.equals(isEditMessageMode, that.isEditMessageMode) &&
				java.util.Objects.equals(isMarkdownEnabled, that.isMarkdownEnabled) &&
				java.util.Objects.equals(isRichTextEnabled, that.isRichTextEnabled) &&
				java.util.Objects.equals(hasExternalParticipant, that.hasExternalParticipant) &&
				java.util.Objects.equals(hasRestrictedParticipant, that.hasRestrictedParticipant) &&
				java.util.Objects.equals(showWarningForGroupMentions, that.showWarningForGroupMentions) &&
				java.util.Objects.equals(isReadOnlyAnnouncementSpace, that.isReadOnlyAnnouncementSpace) &&
				java.util.Objects.equals(isPublicSpace, that.isPublicSpace) &&
				java.util.Objects.equals(showAnnouncementIcon, that.showAnnouncementIcon) &&
				java.util.Objects.equals(allowMentions, that.allowMentions) &&
				java.util.Objects.equals(isGiphyEnabled, that.isGiphyEnabled) &&
				java.util.Objects.equals(showGiphyButton, that.showGiphyButton) &&
				java.util.Objects.equals(showBitmojiButton, that.showBitmojiButton) &&
				java.util.Objects.equals(showScreenCapture, that.showScreenCapture) &&
				java.util.Objects.equals(filePaste, that.filePaste) &&
				java.util.Objects.equals(allowRichTextPaste, that.allowRichTextPaste) &&
				java.util.Objects.equals(allowFileAttachment, that.allowFileAttachment) &&
				java.util.Objects.equals(allowScreenCapture, that.allowScreenCapture) &&
				java.util.Objects.equals(hasWebExMeetingLink, that.hasWebExMeetingLink) &&
				java.util.Objects.equals(showEmojiButton, that.showEmojiButton) &&
				java.util.Objects.equals(showPaperClip, that.showPaperClip) &&
				java.util.Objects.equals(showTextInputTypeButton, that.showTextInputTypeButton) &&
				java.util.Objects.equals(allowGroupMention, that.allowGroupMention) &&
				java.util.Objects.equals(spaceHasBannerMessage, that.spaceHasBannerMessage) &&
				java.util.Objects.equals(showXMPPLabel, that.showXMPPLabel) &&
				java.util.Objects.equals(isVoiceClipEnabled, that.isVoiceClipEnabled) &&
				java.util.Objects.equals(isVoiceClipAutoSendEnabled, that.isVoiceClipAutoSendEnabled) &&
				java.util.Objects.equals(allowFileUpload, that.allowFileUpload) &&
				java.util.Objects.equals(isSpaceLinkingEnabled, that.isSpaceLinkingEnabled) &&
				java.util.Objects.equals(isMessageLinkingEnabled, that.isMessageLinkingEnabled) &&
				java.util.Objects.equals(isSidebarAppLinkingEnabled, that.isSidebarAppLinkingEnabled) &&
				java.util.Objects.equals(appendCheckForUpdatesButton, that.appendCheckForUpdatesButton) &&
				java.util.Objects.equals(showRewriteMessageButton, that.showRewriteMessageButton) &&
				java.util.Objects.equals(isInlineRewriteMessageEnabled, that.isInlineRewriteMessageEnabled) &&
				java.util.Objects.equals(allowMeetMention, that.allowMeetMention) &&
				java.util.Objects.equals(hasText, that.hasText) &&
				java.util.Objects.equals(webExMeetingLink, that.webExMeetingLink) &&
				java.util.Objects.equals(ecmSharingCapabilities, that.ecmSharingCapabilities) &&
				java.util.Objects.equals(isMsEcmAuthenticated, that.isMsEcmAuthenticated) &&
				java.util.Objects.equals(ecmAuthList, that.ecmAuthList) &&
				java.util.Objects.equals(groupMentionAlert, that.groupMentionAlert) &&
				java.util.Objects.equals(messageDeleteConfirmation, that.messageDeleteConfirmation) &&
				java.util.Objects.equals(externalParticipants, that.externalParticipants) &&
				java.util.Objects.equals(restrictedParticipants, that.restrictedParticipants) &&
				java.util.Objects.equals(messageInputActions, that.messageInputActions) &&
				java.util.Objects.equals(messageInputActionButtons, that.messageInputActionButtons) &&
				java.util.Objects.equals(paperClipMenu, that.paperClipMenu) &&
				java.util.Objects.equals(classificationInfo, that.classificationInfo) &&
				java.util.Objects.equals(presenceBlocked, that.presenceBlocked) &&
				java.util.Objects.equals(inputBoxAlertBadge, that.inputBoxAlertBadge) &&
				java.util.Objects.equals(externalParticipantsButton, that.externalParticipantsButton) &&
				java.util.Objects.equals(restrictedParticipantsButton, that.restrictedParticipantsButton) &&
				java.util.Objects.equals(sendDualIconButton, that.sendDualIconButton) &&
				java.util.Objects.equals(uploadCheck, that.uploadCheck) &&
				java.util.Objects.equals(isReadOnly, that.isReadOnly) &&
				java.util.Objects.equals(isReadOnlyReason, that.isReadOnlyReason) &&
				java.util.Objects.equals(messageInputPublicSpaceDialog, that.messageInputPublicSpaceDialog) &&
				java.util.Objects.equals(linkedFolderAuthFailureDialog, that.linkedFolderAuthFailureDialog) &&
				java.util.Objects.equals(isIMC, that.isIMC);
	}

	/**
	 * Combines the same fields, in the same order, as equals, so objects that are equal produce
	 * the same hash. Any field that changes while the object is a key in a hash collection makes
	 * it unfindable.
	 */
	@Override
	public int hashCode() {
		// Each step computes 31 * result + Objects.hash(x), and Objects.hash(x) for one value is
		// 31 + x.hashCode(), or 31 for null. For example, after the first field the result is 31 *
		// 7 + 31 + h = 248 + h, where h is the UUID hash. The int arithmetic wraps silently on
		// overflow.
		int result = 7;
		result = 31 * result + java.util.Objects.hash(conversationId);
		result = 31 * result + java.util.Objects.hash(smsChatId);
		result = 31 * result + java.util.Objects.hash(parentMessageId);
		result = 31 * result + java.util.Objects.hash(placeholderText);
		result = 31 * result + java.util.Objects.hash(inputBoxAccessibleText);
		result = 31 * result + java.util.Objects.hash(welcomeAccessibleText);
		result = 31 * result + java.util.Objects.hash(announcementSpaceText);
		result = 31 * result + java.util.Objects.hash(readOnlyHeading);
		result = 31 * result + java.util.Objects.hash(readOnlyParagraph);
		result = 31 * result + java.util.Objects.hash(readOnlyParagraphAcc);
		result = 31 * result + java.util.Objects.hash(checkForUpdatesButtonTitle);
		result = 31 * result + java.util.Objects.hash(publicSpaceLabel);
		result = 31 * result + java.util.Objects.hash(otherOneToOneParticipantShortName);
		result = 31 * result + java.util.Objects.hash(conversationTitle);
		result = 31 * result + java.util.Objects.hash(readonlyRedirectRecipients);
		result = 31 * result + java.util.Objects.hash(numberOfOtherParticipants);
		result = 31 * result + java.util.Objects.hash(spaceParticipantCountGroupMentionsThreshold);
		result = 31 * result + java.util.Objects.hash(maximumAttachments);
		result = 31 * result + java.util.Objects.hash(isEditMessageMode);
		result = 31 * result + java.util.Objects.hash(isMarkdownEnabled);
		result = 31 * result + java.util.Objects.hash(isRichTextEnabled);
		result = 31 * result + java.util.Objects.hash(hasExternalParticipant);
		result = 31 * result + java.util.Objects.hash(hasRestrictedParticipant);
		result = 31 * result + java.util.Objects.hash(showWarningForGroupMentions);
		result = 31 * result + java.util.Objects.hash(isReadOnlyAnnouncementSpace);
		result = 31 * result + java.util.Objects.hash(isPublicSpace);
		result = 31 * result + java.util.Objects.hash(showAnnouncementIcon);
		result = 31 * result + java.util.Objects.hash(allowMentions);
		result = 31 * result + java.util.Objects.hash(isGiphyEnabled);
		result = 31 * result + java.util.Objects.hash(showGiphyButton);
		result = 31 * result + java.util.Objects.hash(showBitmojiButton);
		result = 31 * result + java.util.Objects.hash(showScreenCapture);
		result = 31 * result + java.util.Objects.hash(filePaste);
		result = 31 * result + java.util.Objects.hash(allowRichTextPaste);
		result = 31 * result + java.util.Objects.hash(allowFileAttachment);
		result = 31 * result + java.util.Objects.hash(allowScreenCapture);
		result = 31 * result + java.util.Objects.hash(hasWebExMeetingLink);
		result = 31 * result + java.util.Objects.hash(showEmojiButton);
		result = 31 * result + java.util.Objects.hash(showPaperClip);
		result = 31 * result + java.util.Objects.hash(showTextInputTypeButton);
		result = 31 * result + java.util.Objects.hash(allowGroupMention);
		result = 31 * result + java.util.Objects.hash(spaceHasBannerMessage);
		result = 31 * result + java.util.Objects.hash(showXMPPLabel);
		result = 31 * result + java.util.Objects.hash(isVoiceClipEnabled);
		result = 31 * result + java.util.Objects.hash(isVoiceClipAutoSendEnabled);
		result = 31 * result + java.util.Objects.hash(allowFileUpload);
		result = 31 * result + java.util.Objects.hash(isSpaceLinkingEnabled);
		result = 31 * result + java.util.Objects.hash(isMessageLinkingEnabled);
		result = 31 * result + java.util.Objects.hash(isSidebarAppLinkingEnabled);
		result = 31 * result + java.util.Objects.hash(appendCheckForUpdatesButton);
		result = 31 * result + java.util.Objects.hash(showRewriteMessageButton);
		result = 31 * result + java.util.Objects.hash(isInlineRewriteMessageEnabled);
		result = 31 * result + java.util.Objects.hash(allowMeetMention);
		result = 31 * result + java.util.Objects.hash(hasText);
		result = 31 * result + java.util.Objects.hash(webExMeetingLink);
		result = 31 * result + java.util.Objects.hash(ecmSharingCapabilities);
		result = 31 * result + java.util.Objects.hash(isMsEcmAuthenticated);
		result = 31 * result + java.util.Objects.hash(ecmAuthList);
		result = 31 * result + java.util.Objects.hash(groupMentionAlert);
		result = 31 * result + java.util.Objects.hash(messageDeleteConfirmation);
		result = 31 * result + java.util.Objects.hash(externalParticipants);
		result = 31 * result + java.util.Objects.hash(restrictedParticipants);
		result = 31 * result + java.util.Objects.hash(messageInputActions);
		result = 31 * result + java.util.Objects.hash(messageInputActionButtons);
		result = 31 * result + java.util.Objects.hash(paperClipMenu);
		result = 31 * result + java.util.Objects.hash(classificationInfo);
		result = 31 * result + java.util.Objects.hash(presenceBlocked);
		result = 31 * result + java.util.Objects.hash(inputBoxAlertBadge);
		result = 31 * result + java.util.Objects.hash(externalParticipantsButton);
		result = 31 * result + java.util.Objects.hash(restrictedParticipantsButton);
		result = 31 * result + java.util.Objects.hash(sendDualIconButton);
		result = 31 * result + java.util.Objects.hash(uploadCheck);
		result = 31 * result + java.util.Objects.hash(isReadOnly);
		result = 31 * result + java.util.Objects.hash(isReadOnlyReason);
		result = 31 * result + java.util.Objects.hash(messageInputPublicSpaceDialog);
		result = 31 * result + java.util.Objects.hash(linkedFolderAuthFailureDialog);
		result = 31 * result + java.util.Objects.hash(isIMC);
		return result;
	}

	/**
	 * Reports only the conversation id, not the rest of the state.
	 */
	@Override
	public String toString() {
		// The id is passed through LogHelper.debugStringValue with its field name, and the result
		// fills the single %s slot.
		return String.format("MessageInput{conversationId=%s}", LogHelper.debugStringValue("conversationId", this.conversationId));
	}

	/**
	 * Returning 0 tells Parcel this object's flattened form contains no special objects such as
	 * file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes every field with writeValue, which records a type tag before each value so readValue
	 * can rebuild it. The flags argument is not used. The order here is the contract the Parcel
	 * constructor depends on.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// UUIDs are written with Java serialization, and strings, booleans and longs with Parcel's
		// built-in types.
		dest.writeValue(conversationId);
		dest.writeValue(smsChatId);
		dest.writeValue(parentMessageId);
		dest.writeValue(placeholderText);
		dest.writeValue(inputBoxAccessibleText);
		dest.writeValue(welcomeAccessibleText);
		dest.writeValue(announcementSpaceText);
		dest.writeValue(readOnlyHeading);
		dest.writeValue(readOnlyParagraph);
		dest.writeValue(readOnlyParagraphAcc);
		dest.writeValue(checkForUpdatesButtonTitle);
		dest.writeValue(publicSpaceLabel);
		dest.writeValue(otherOneToOneParticipantShortName);
		dest.writeValue(conversationTitle);
		dest.writeValue(readonlyRedirectRecipients);
		// Primitive long and boolean fields are autoboxed to Long and Boolean here, which is what
		// lets the reader cast them back.
		dest.writeValue(numberOfOtherParticipants);
		dest.writeValue(spaceParticipantCountGroupMentionsThreshold);
		dest.writeValue(maximumAttachments);
		dest.writeValue(isEditMessageMode);
		dest.writeValue(isMarkdownEnabled);
		dest.writeValue(isRichTextEnabled);
		dest.writeValue(hasExternalParticipant);
		dest.writeValue(hasRestrictedParticipant);
		dest.writeValue(showWarningForGroupMentions);
		dest.writeValue(isReadOnlyAnnouncementSpace);
		dest.writeValue(isPublicSpace);
		dest.writeValue(showAnnouncementIcon);
		dest.writeValue(allowMentions);
		dest.writeValue(isGiphyEnabled);
		dest.writeValue(showGiphyButton);
		dest.writeValue(showBitmojiButton);
		dest.writeValue(showScreenCapture);
		// Nested models and list elements are written through Parcel's generic value handling, so
		// each must be a type Parcel can write. Otherwise writeValue throws at run time.
		dest.writeValue(filePaste);
		dest.writeValue(allowRichTextPaste);
		dest.writeValue(allowFileAttachment);
		dest.writeValue(allowScreenCapture);
		dest.writeValue(hasWebExMeetingLink);
		dest.writeValue(showEmojiButton);
		dest.writeValue(showPaperClip);
		dest.writeValue(showTextInputTypeButton);
		dest.writeValue(allowGroupMention);
		dest.writeValue(spaceHasBannerMessage);
		dest.writeValue(showXMPPLabel);
		dest.writeValue(isVoiceClipEnabled);
		dest.writeValue(isVoiceClipAutoSendEnabled);
		dest.writeValue(allowFileUpload);
		dest.writeValue(isSpaceLinkingEnabled);
		dest.writeValue(isMessageLinkingEnabled);
		dest.writeValue(isSidebarAppLinkingEnabled);
		dest.writeValue(appendCheckForUpdatesButton);
		dest.writeValue(showRewriteMessageButton);
		dest.writeValue(isInlineRewriteMessageEnabled);
		dest.writeValue(allowMeetMention);
		dest.writeValue(hasText);
		dest.writeValue(webExMeetingLink);
		dest.writeValue(ecmSharingCapabilities);
		dest.writeValue(isMsEcmAuthenticated);
		dest.writeValue(ecmAuthList);
		dest.writeValue(groupMentionAlert);
		dest.writeValue(messageDeleteConfirmation);
		dest.writeValue(externalParticipants);
		dest.writeValue(restrictedParticipants);
		dest.writeValue(messageInputActions);
		dest.writeValue(messageInputActionButtons);
		dest.writeValue(paperClipMenu);
		dest.writeValue(classificationInfo);
		dest.writeValue(presenceBlocked);
		dest.writeValue(inputBoxAlertBadge);
		dest.writeValue(externalParticipantsButton);
		dest.writeValue(restrictedParticipantsButton);
		dest.writeValue(sendDualIconButton);
		dest.writeValue(uploadCheck);
		dest.writeValue(isReadOnly);
		dest.writeValue(isReadOnlyReason);
		dest.writeValue(messageInputPublicSpaceDialog);
		dest.writeValue(linkedFolderAuthFailureDialog);
		// The last write. Its position must stay matched with the final read in the Parcel
		// constructor.
		dest.writeValue(isIMC);
	}

	/**
	 * Android locates this public static field by name when it unparcels a MessageInput, and
	 * readValue relies on it for values of this class.
	 */
	public static final Creator<MessageInput> CREATOR = new Creator<MessageInput>() {
		@Override
		public MessageInput createFromParcel(Parcel in) {
			// Reading starts at the Parcel's current position, which must be where this object's
			// first value was written.
			return new MessageInput(in);
		}

		@Override
		public MessageInput[] newArray(int size) {
			// Returns an array of nulls that Android fills when unparceling arrays of this type.
			return new MessageInput[size];
		}
	};
}
