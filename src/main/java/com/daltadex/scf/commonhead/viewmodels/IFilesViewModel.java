/*
 * Wraps a native files view model so Java callers can drive it. Nearly every public method follows
 * one sequence: check that m_handle is nonzero, log the call, forward the arguments unchanged to a
 * private native twin, log the elapsed milliseconds with the result, then return it. register and
 * unregister skip the handle check and logging. The lifecycle runs from register and initialize,
 * through the query and action calls, to unregister and destructor. destructor zeroes m_handle and
 * removes the instance from the UcfViewModels registry, and after that every checked method
 * throws. Argument values never reach the log, and string results are logged only by their length.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ContentType;
import com.daltadex.scf.commonhead.models.ConversationFile;
import com.daltadex.scf.commonhead.models.ECMEasyShareFileShareAction;
import com.daltadex.scf.commonhead.models.ECMEasyShareFileShareSource;
import com.daltadex.scf.commonhead.models.ECMFolder;
import com.daltadex.scf.commonhead.models.ECMFolderFile;
import com.daltadex.scf.commonhead.models.ECMFunnel;
import com.daltadex.scf.commonhead.models.ECMFunnelAction;
import com.daltadex.scf.commonhead.models.ECMFunnelSource;
import com.daltadex.scf.commonhead.models.ECMFunnelStep;
import com.daltadex.scf.commonhead.models.ECMLinkedFolderActions;
import com.daltadex.scf.commonhead.models.ECMLinkedFolderConfirmationDialog;
import com.daltadex.scf.commonhead.models.ECMLinkedFolderErrors;
import com.daltadex.scf.commonhead.models.ECMProvider;
import com.daltadex.scf.commonhead.models.ECMWebErrorType;
import com.daltadex.scf.commonhead.models.FilesModel;
import com.daltadex.scf.commonhead.models.FilesViewMode;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.MessageAlertWithAccessibility;

import java.util.UUID;

// Files View ViewModel.
public class IFilesViewModel extends UcfViewModelBase {
	protected long m_callbackHandle;
	/**
	 * Handle of the native object. Zero means destroyed, and every checked public method throws
	 * IllegalStateException when it reads zero. In this class only destructor writes it, and only
	 * ever to zero.
	 */
	protected long m_handle;

	/**
	 * destructorNative runs at most once, because it only runs while m_handle is nonzero and the
	 * handle is zeroed right after. A second call, such as finalize after an explicit destructor,
	 * skips it. The method is final, so subclasses cannot drop this guard.
	 */
	public final void destructor() {
		if (m_handle != 0) {
			destructorNative();
			// The handle is cleared only after destructorNative returns, so that native call still
			// runs while m_handle holds its live value.
			m_handle = 0;
		}
        // This line sits outside the handle check, so the instance is removed from the
        // UcfViewModels registry on every call to destructor, including repeat calls.
        UcfViewModels.INSTANCE.removeViewModel(this);
	}
	private native void destructorNative();

	/**
	 * If no caller ran destructor, garbage collection reaches it through this method. Because of
	 * the m_handle guard, an explicit destructor followed by finalize still frees the native side
	 * only once.
	 */
	protected void finalize() {
		destructor();
	}

    // Registers for observer callbacks.
    public void register(IFilesViewModelCallback callback) {
        // Forwards the callback with no m_handle check and no logging. Unlike the wrappers below,
        // it does not throw in Java after destruction.
        registerNative(callback);
    }

    private native void registerNative(IFilesViewModelCallback callback);

    public void unregister() {
        // Has no handle check either, which is why ucfSignOut can call it first without a guard.
        unregisterNative();
    }

    private native void unregisterNative();

    /**
     * Runs the same two steps, in the same order, as ucfSignOut.
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
	}

    // Gets called when user is signed out
    public void ucfSignOut() {
        // Unregistering comes first, while m_handle still holds the native object. destructor then
        // zeroes the handle and drops the instance from the registry.
        unregister();
        destructor();
    }

	/**
	 * Overload that takes only a drive id and is routed to initialize1Native. Like the other
	 * checked wrappers, it cannot be used once destructor has zeroed the handle.
	 */
	public void initialize(UUID driveId)
	{
		// This is the guard used by every checked wrapper in the class. A zero handle means
		// destructor has run, so the call fails here before any native code is touched.
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		// The elapsed time is the end time minus this value, in milliseconds. For example, a start
		// of 1000 and an end of 1012 logs 12.
		long startTime = System.currentTimeMillis();
		// Both arrays are empty, so neither parameter names nor values are recorded, and driveId
		// never appears in the log.
		LogHelper.logFunctionCall("IFilesViewModel", "initialize", new String[0], new Object[0]);
		initialize1Native(driveId);
		// Void wrappers pass the literal "void" where a result would go.
		LogHelper.logFunctionReturn("IFilesViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
	}
	/**
	 * Each overload maps to its own numbered native name, so initialize and initialize1Native or
	 * initialize2Native pair up one to one.
	 */
	private final native void initialize1Native(UUID driveId);

	/**
	 * Adds isInterWebLayer and is routed to initialize2Native. Both overloads log under the same
	 * name "initialize", so the log alone cannot tell which one ran.
	 */
	public void initialize(UUID driveId, boolean isInterWebLayer)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "initialize", new String[0], new Object[0]);
		initialize2Native(driveId, isInterWebLayer);
		LogHelper.logFunctionReturn("IFilesViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
	}
	private final native void initialize2Native(UUID driveId, boolean isInterWebLayer);

	/**
	 * Takes a conversation id rather than a drive id, plus a preview flag. Both go unchanged to
	 * their own native entry, and the call is logged under its own name.
	 */
	public void initializeForPreview(UUID convId, boolean bPreviewCardOFF)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "initializeForPreview", new String[0], new Object[0]);
		initializeForPreviewNative(convId, bPreviewCardOFF);
		LogHelper.logFunctionReturn("IFilesViewModel", "initializeForPreview", System.currentTimeMillis() - startTime, "void");
	}
	private final native void initializeForPreviewNative(UUID convId, boolean bPreviewCardOFF);

	/**
	 * shutdown does not touch m_handle, so the checked wrappers keep passing the guard after it.
	 * Calling shutdown after destructor throws, which means shutdown has to come first if both are
	 * used.
	 */
	public void shutdown()
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "shutdown", new String[0], new Object[0]);
		shutdownNative();
		LogHelper.logFunctionReturn("IFilesViewModel", "shutdown", System.currentTimeMillis() - startTime, "void");
	}
	private final native void shutdownNative();

	/**
	 * Returns whatever FilesModel the native side builds. The object itself, not a summary, is
	 * handed to logFunctionReturn.
	 */
	public FilesModel getFilesViewModel()
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "getFilesViewModel", new String[0], new Object[0]);
		FilesModel _return_value_ = getFilesViewModelNative();
		// Non-string results go to the log as the object itself. Only the String-returning
		// wrappers swap the value for a length.
		LogHelper.logFunctionReturn("IFilesViewModel", "getFilesViewModel", System.currentTimeMillis() - startTime, _return_value_);
		return _return_value_;
	}
	private final native FilesModel getFilesViewModelNative();

	/**
	 * Returns void, so the caller gets no file data from this call itself.
	 */
	public void getInitialFiles()
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "getInitialFiles", new String[0], new Object[0]);
		getInitialFilesNative();
		LogHelper.logFunctionReturn("IFilesViewModel", "getInitialFiles", System.currentTimeMillis() - startTime, "void");
	}
	private final native void getInitialFilesNative();

	/**
	 * No cursor or page argument is passed, so which files come next depends entirely on state
	 * kept on the native side.
	 */
	public void getNextFiles()
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "getNextFiles", new String[0], new Object[0]);
		getNextFilesNative();
		LogHelper.logFunctionReturn("IFilesViewModel", "getNextFiles", System.currentTimeMillis() - startTime, "void");
	}
	private final native void getNextFilesNative();

	/**
	 * Looks up one file by item id and entry id. The entry id is a long here, while the download,
	 * launch and sharing methods take an int entry id.
	 */
	public ConversationFile getConversationFile(UUID conversationFileItemID, long entryIdOrZeroForDefaultEntry)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "getConversationFile", new String[0], new Object[0]);
		// Both keys are forwarded unchanged. Java adds no default, so a zero entry id reaches
		// native code as zero.
		ConversationFile _return_value_ = getConversationFileNative(conversationFileItemID, entryIdOrZeroForDefaultEntry);
		LogHelper.logFunctionReturn("IFilesViewModel", "getConversationFile", System.currentTimeMillis() - startTime, _return_value_);
		return _return_value_;
	}
	private final native ConversationFile getConversationFileNative(UUID conversationFileItemID, long entryIdOrZeroForDefaultEntry);

	/**
	 * Synchronous form that hands the Image back directly. Compare getContentThumbnailAsync, which
	 * takes the same two keys but returns nothing.
	 */
	public Image getContentThumbnail(UUID fileItemId, long entryIdOrZeroForDefaultEntry)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "getContentThumbnail", new String[0], new Object[0]);
		Image _return_value_ = getContentThumbnailNative(fileItemId, entryIdOrZeroForDefaultEntry);
		LogHelper.logFunctionReturn("IFilesViewModel", "getContentThumbnail", System.currentTimeMillis() - startTime, _return_value_);
		return _return_value_;
	}
	private final native Image getContentThumbnailNative(UUID fileItemId, long entryIdOrZeroForDefaultEntry);

	/**
	 * Takes the same keys as getContentThumbnail but returns void, so this call itself yields no
	 * image.
	 */
	public void getContentThumbnailAsync(UUID fileItemId, long entryIdOrZeroForDefaultEntry)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "getContentThumbnailAsync", new String[0], new Object[0]);
		getContentThumbnailAsyncNative(fileItemId, entryIdOrZeroForDefaultEntry);
		LogHelper.logFunctionReturn("IFilesViewModel", "getContentThumbnailAsync", System.currentTimeMillis() - startTime, "void");
	}
	private final native void getContentThumbnailAsyncNative(UUID fileItemId, long entryIdOrZeroForDefaultEntry);

	/**
	 * maxResolution is passed as a long with no range check in Java, so zero or negative values
	 * reach native code unchanged.
	 */
	public void getContentPreview(UUID fileItemId, long entryIdOrZeroForDefaultEntry, long maxResolution)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "getContentPreview", new String[0], new Object[0]);
		getContentPreviewNative(fileItemId, entryIdOrZeroForDefaultEntry, maxResolution);
		LogHelper.logFunctionReturn("IFilesViewModel", "getContentPreview", System.currentTimeMillis() - startTime, "void");
	}
	private final native void getContentPreviewNative(UUID fileItemId, long entryIdOrZeroForDefaultEntry, long maxResolution);

	/**
	 * Reads the current mode. It pairs with setViewMode, which writes it.
	 */
	public FilesViewMode getViewMode()
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "getViewMode", new String[0], new Object[0]);
		FilesViewMode _return_value_ = getViewModeNative();
		LogHelper.logFunctionReturn("IFilesViewModel", "getViewMode", System.currentTimeMillis() - startTime, _return_value_);
		return _return_value_;
	}
	private final native FilesViewMode getViewModeNative();

	/**
	 * The enum value, including null, is forwarded without validation.
	 */
	public void setViewMode(FilesViewMode viewMode)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "setViewMode", new String[0], new Object[0]);
		setViewModeNative(viewMode);
		LogHelper.logFunctionReturn("IFilesViewModel", "setViewMode", System.currentTimeMillis() - startTime, "void");
	}
	private final native void setViewModeNative(FilesViewMode viewMode);

	/**
	 * Answers per ContentType. The Java side adds no caching, so every call goes to native code.
	 */
	public boolean hasEcmAccount(ContentType ftype)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "hasEcmAccount", new String[0], new Object[0]);
		boolean _return_value_ = hasEcmAccountNative(ftype);
		LogHelper.logFunctionReturn("IFilesViewModel", "hasEcmAccount", System.currentTimeMillis() - startTime, _return_value_);
		return _return_value_;
	}
	private final native boolean hasEcmAccountNative(ContentType ftype);

	/**
	 * Takes the folder object as given. Nothing here confirms that it came from getECMFolders.
	 */
	public void removeECMFolder(ECMFolder _folder)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "removeECMFolder", new String[0], new Object[0]);
		removeECMFolderNative(_folder);
		LogHelper.logFunctionReturn("IFilesViewModel", "removeECMFolder", System.currentTimeMillis() - startTime, "void");
	}
	private final native void removeECMFolderNative(ECMFolder _folder);
	
	/**
	 * Returns alert details for the unlink flow. The returned object is logged as is.
	 */
	public MessageAlertWithAccessibility getUnlinkAlertDetails()
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "getUnlinkAlertDetails", new String[0], new Object[0]);
		MessageAlertWithAccessibility _return_value_ = getUnlinkAlertDetailsNative();
		LogHelper.logFunctionReturn("IFilesViewModel", "getUnlinkAlertDetails", System.currentTimeMillis() - startTime, _return_value_);
		return _return_value_;
	}
	private final native MessageAlertWithAccessibility getUnlinkAlertDetailsNative();
	
	/**
	 * Returns the list exactly as native code builds it, and logs the whole list rather than its
	 * size.
	 */
	public java.util.List<ECMFolder> getECMFolders()
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "getECMFolders", new String[0], new Object[0]);
		java.util.List<ECMFolder> _return_value_ = getECMFoldersNative();
		LogHelper.logFunctionReturn("IFilesViewModel", "getECMFolders", System.currentTimeMillis() - startTime, _return_value_);
		return _return_value_;
	}
	private final native java.util.List<ECMFolder> getECMFoldersNative();
	
	/**
	 * Has no inputs. The dialog object comes straight from native code.
	 */
	public ECMLinkedFolderConfirmationDialog getECMLinkedFolderConfirmationAccessibility()
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "getECMLinkedFolderConfirmationAccessibility", new String[0], new Object[0]);
		ECMLinkedFolderConfirmationDialog _return_value_ = getECMLinkedFolderConfirmationAccessibilityNative();
		LogHelper.logFunctionReturn("IFilesViewModel", "getECMLinkedFolderConfirmationAccessibility", System.currentTimeMillis() - startTime, _return_value_);
		return _return_value_;
	}
	private final native ECMLinkedFolderConfirmationDialog getECMLinkedFolderConfirmationAccessibilityNative();

	/**
	 * Takes a folder and a refresh flag. The method returns void, so the folder's files are not
	 * handed back by this call.
	 */
	public void getECMFolderFiles(ECMFolder _folder, boolean _refresh)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "getECMFolderFiles", new String[0], new Object[0]);
		getECMFolderFilesNative(_folder, _refresh);
		LogHelper.logFunctionReturn("IFilesViewModel", "getECMFolderFiles", System.currentTimeMillis() - startTime, "void");
	}
	private final native void getECMFolderFilesNative(ECMFolder _folder, boolean _refresh);
	
	/**
	 * Both the drive id and the file name are forwarded unchanged, and neither is logged, because
	 * of the empty arrays.
	 */
	public boolean compareDriveIdIfExists(UUID driveId, String _fileName)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "compareDriveIdIfExists", new String[0], new Object[0]);
		boolean _return_value_ = compareDriveIdIfExistsNative(driveId, _fileName);
		LogHelper.logFunctionReturn("IFilesViewModel", "compareDriveIdIfExists", System.currentTimeMillis() - startTime, _return_value_);
		return _return_value_;
	}
	private final native boolean compareDriveIdIfExistsNative(UUID driveId, String _fileName);

	/**
	 * Takes a folder file entry rather than the id and entry pair used by the download methods.
	 */
	public void getECMFilePreview(ECMFolderFile _file)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "getECMFilePreview", new String[0], new Object[0]);
		getECMFilePreviewNative(_file);
		LogHelper.logFunctionReturn("IFilesViewModel", "getECMFilePreview", System.currentTimeMillis() - startTime, "void");
	}
	private final native void getECMFilePreviewNative(ECMFolderFile _file);

	/**
	 * A plain boolean query with no arguments, wrapped in the same guard, timing and logging as
	 * the others.
	 */
	public boolean isECMBoxExtBrowserAuthEnabled()
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "isECMBoxExtBrowserAuthEnabled", new String[0], new Object[0]);
		boolean _return_value_ = isECMBoxExtBrowserAuthEnabledNative();
		LogHelper.logFunctionReturn("IFilesViewModel", "isECMBoxExtBrowserAuthEnabled", System.currentTimeMillis() - startTime, _return_value_);
		return _return_value_;
	}
	private final native boolean isECMBoxExtBrowserAuthEnabledNative();

	/**
	 * Takes no arguments and returns void, so any check it runs works on folder state already held
	 * natively.
	 */
	public void verifyECMFolderDetails()
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "verifyECMFolderDetails", new String[0], new Object[0]);
		verifyECMFolderDetailsNative();
		LogHelper.logFunctionReturn("IFilesViewModel", "verifyECMFolderDetails", System.currentTimeMillis() - startTime, "void");
	}
	private final native void verifyECMFolderDetailsNative();

	/**
	 * The first downloadFile overload, routed to downloadFile1Native. It carries an isECMFile flag
	 * but no path or async flag.
	 */
	public void downloadFile(UUID fileItemId, int entryId, boolean isECMFile, boolean isStreamingContent)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "downloadFile", new String[0], new Object[0]);
		downloadFile1Native(fileItemId, entryId, isECMFile, isStreamingContent);
		LogHelper.logFunctionReturn("IFilesViewModel", "downloadFile", System.currentTimeMillis() - startTime, "void");
	}
	private final native void downloadFile1Native(UUID fileItemId, int entryId, boolean isECMFile, boolean isStreamingContent);

	/**
	 * Takes bAsync before path and goes to downloadFile2Native. Java picks between this and the
	 * overload below by argument order: (id, 3, true, "/tmp/a", false) lands here.
	 */
	public void downloadFile(UUID fileItemId, int entryId, boolean bAsync, String path, boolean isStreamingContent)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "downloadFile", new String[0], new Object[0]);
		downloadFile2Native(fileItemId, entryId, bAsync, path, isStreamingContent);
		LogHelper.logFunctionReturn("IFilesViewModel", "downloadFile", System.currentTimeMillis() - startTime, "void");
	}
	private final native void downloadFile2Native(UUID fileItemId, int entryId, boolean bAsync, String path, boolean isStreamingContent);

	/**
	 * Like the download overloads, but with no path argument. The remaining flags go to their own
	 * native entry.
	 */
	public void downloadFileToMemory(UUID fileItemId, int entryId, boolean bAsync, boolean isStreamingContent)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "downloadFileToMemory", new String[0], new Object[0]);
		downloadFileToMemoryNative(fileItemId, entryId, bAsync, isStreamingContent);
		LogHelper.logFunctionReturn("IFilesViewModel", "downloadFileToMemory", System.currentTimeMillis() - startTime, "void");
	}
	private final native void downloadFileToMemoryNative(UUID fileItemId, int entryId, boolean bAsync, boolean isStreamingContent);

	/**
	 * The metrics string is forwarded as is. It is never logged, because the argument arrays are
	 * empty.
	 */
	public void sendInlineVideoPlayMetrics(String fileMetrics)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "sendInlineVideoPlayMetrics", new String[0], new Object[0]);
		sendInlineVideoPlayMetricsNative(fileMetrics);
		LogHelper.logFunctionReturn("IFilesViewModel", "sendInlineVideoPlayMetrics", System.currentTimeMillis() - startTime, "void");
	}
	private final native void sendInlineVideoPlayMetricsNative(String fileMetrics);

	/**
	 * Takes only the file key. The int entry id is not range-checked in Java.
	 */
	public void launchFile(UUID fileItemId, int entryId)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "launchFile", new String[0], new Object[0]);
		launchFileNative(fileItemId, entryId);
		LogHelper.logFunctionReturn("IFilesViewModel", "launchFile", System.currentTimeMillis() - startTime, "void");
	}
	private final native void launchFileNative(UUID fileItemId, int entryId);

	/**
	 * Takes path before bAsync and goes to downloadFile3Native. A call shaped like (id, 3,
	 * "/tmp/a", true, false) lands here rather than in downloadFile2Native.
	 */
	public void downloadFile(UUID fileItemId, int entryId, String path, boolean bAsync, boolean isStreamingContent)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "downloadFile", new String[0], new Object[0]);
		downloadFile3Native(fileItemId, entryId, path, bAsync, isStreamingContent);
		LogHelper.logFunctionReturn("IFilesViewModel", "downloadFile", System.currentTimeMillis() - startTime, "void");
	}
	private final native void downloadFile3Native(UUID fileItemId, int entryId, String path, boolean bAsync, boolean isStreamingContent);

	/**
	 * The first of three flag queries that take no arguments and return native booleans, each
	 * logged as true or false.
	 */
	public boolean isFileShareEnabled()
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "isFileShareEnabled", new String[0], new Object[0]);
		boolean _return_value_ = isFileShareEnabledNative();
		LogHelper.logFunctionReturn("IFilesViewModel", "isFileShareEnabled", System.currentTimeMillis() - startTime, _return_value_);
		return _return_value_;
	}
	private final native boolean isFileShareEnabledNative();
	
	public boolean isFileDownloadEnabled()
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "isFileDownloadEnabled", new String[0], new Object[0]);
		boolean _return_value_ = isFileDownloadEnabledNative();
		LogHelper.logFunctionReturn("IFilesViewModel", "isFileDownloadEnabled", System.currentTimeMillis() - startTime, _return_value_);
		return _return_value_;
	}
	private final native boolean isFileDownloadEnabledNative();
	
	public boolean isFilePreviewEnabled()
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "isFilePreviewEnabled", new String[0], new Object[0]);
		boolean _return_value_ = isFilePreviewEnabledNative();
		LogHelper.logFunctionReturn("IFilesViewModel", "isFilePreviewEnabled", System.currentTimeMillis() - startTime, _return_value_);
		return _return_value_;
	}
	private final native boolean isFilePreviewEnabledNative();

    /**
     * Uses the three-part key of file item id, drive id and int entry id. clearDownloadState,
     * cancelResyncPermission and others below share that key.
     */
    public boolean isECMResyncEnabled(UUID fileItemId, UUID driveId, int entryId)
    {
    	if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
    	long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "isECMResyncEnabled", new String[0], new Object[0]);
		boolean _return_value_ = isECMResyncEnabledNative(fileItemId, driveId, entryId);
		LogHelper.logFunctionReturn("IFilesViewModel", "isECMResyncEnabled", System.currentTimeMillis() - startTime, _return_value_);
		return _return_value_;
    }
    private final native boolean isECMResyncEnabledNative(UUID fileItemId, UUID driveId, int entryId);

    /**
     * A plain boolean query. Java adds no logic around the native answer.
     */
    public boolean allowFilePaste()
    {
    	if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
    	long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "allowFilePaste", new String[0], new Object[0]);
		boolean _return_value_ = allowFilePasteNative();
		LogHelper.logFunctionReturn("IFilesViewModel", "allowFilePaste", System.currentTimeMillis() - startTime, _return_value_);
		return _return_value_;
    }
    private final native boolean allowFilePasteNative();

    /**
     * A boolean query with the same guard, timing and logging as the other flag getters.
     */
    public boolean isMacFilesListViewEnabled() 
	{
    	if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
    	long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "isMacFilesListViewEnabled", new String[0], new Object[0]);
		boolean _return_value_ = isMacFilesListViewEnabledNative();
		LogHelper.logFunctionReturn("IFilesViewModel", "isMacFilesListViewEnabled", System.currentTimeMillis() - startTime, _return_value_);
		return _return_value_;
	}
	private final native boolean isMacFilesListViewEnabledNative();

    /**
     * Another argument-free boolean query that is passed straight through.
     */
    public boolean isFilesEnhancementsEnabled() 
	{
    	if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
    	long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "isFilesEnhancementsEnabled", new String[0], new Object[0]);
		boolean _return_value_ = isFilesEnhancementsEnabledNative();
		LogHelper.logFunctionReturn("IFilesViewModel", "isFilesEnhancementsEnabled", System.currentTimeMillis() - startTime, _return_value_);
		return _return_value_;
	}
	private final native boolean isFilesEnhancementsEnabledNative();

    /**
     * Forwards the three-part key. It returns void, so the caller cannot see whether any state was
     * found.
     */
    public void clearDownloadState(UUID fileItemId, UUID driveId, int entryId)
    {
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
    	long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "clearDownloadState", new String[0], new Object[0]);
		clearDownloadStateNative(fileItemId, driveId, entryId);
		LogHelper.logFunctionReturn("IFilesViewModel", "clearDownloadState", System.currentTimeMillis() - startTime, "void");
    }
    private final native void clearDownloadStateNative(UUID fileItemId, UUID driveId, int entryId);

    /**
     * Adds continueShare and a share source to the three-part key. All five values are forwarded
     * unchanged.
     */
    public void resyncPermission(UUID fileItemId, UUID driveId, int entryId, boolean continueShare, ECMEasyShareFileShareSource source)
    {
    	if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
    	long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "resyncPermission", new String[0], new Object[0]);
		resyncPermissionNative(fileItemId, driveId, entryId, continueShare, source);
		LogHelper.logFunctionReturn("IFilesViewModel", "resyncPermission", System.currentTimeMillis() - startTime, "void");
    }
    private final native void resyncPermissionNative(UUID fileItemId, UUID driveId, int entryId, boolean continueShare, ECMEasyShareFileShareSource source);

    /**
     * Takes the same three-part key as resyncPermission but none of its flags.
     */
    public void cancelResyncPermission(UUID fileItemId, UUID driveId, int entryId)
    {
    	if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
    	long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "cancelResyncPermission", new String[0], new Object[0]);
		cancelResyncPermissionNative(fileItemId, driveId, entryId);
		LogHelper.logFunctionReturn("IFilesViewModel", "cancelResyncPermission", System.currentTimeMillis() - startTime, "void");
    }
    private final native void cancelResyncPermissionNative(UUID fileItemId, UUID driveId, int entryId);

    /**
     * Takes the three-part key plus a source and an action. It returns void, and none of these
     * values reach the log.
     */
    public void sendEasySharingUiActionsTelemetry(UUID fileItemId, UUID driveId, int entryId, ECMEasyShareFileShareSource source, ECMEasyShareFileShareAction action)
    {
    	if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
    	long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "sendEasySharingUiActionsTelemetry", new String[0], new Object[0]);
		sendEasySharingUiActionsTelemetryNative(fileItemId, driveId, entryId, source, action);
		LogHelper.logFunctionReturn("IFilesViewModel", "sendEasySharingUiActionsTelemetry", System.currentTimeMillis() - startTime, "void");
    }
    private final native void sendEasySharingUiActionsTelemetryNative(UUID fileItemId, UUID driveId, int entryId, ECMEasyShareFileShareSource source, ECMEasyShareFileShareAction action);

    /**
     * Keyed by file item id and int entry id only, with no drive id, unlike the resync methods.
     */
    public boolean isPeopleInSpacePermission(UUID fileItemId, int entryId)
    {
    	if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
    	long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "isPeopleInSpacePermission", new String[0], new Object[0]);
		boolean _return_value_ = isPeopleInSpacePermissionNative(fileItemId, entryId);
		LogHelper.logFunctionReturn("IFilesViewModel", "isPeopleInSpacePermission", System.currentTimeMillis() - startTime, _return_value_);
		return _return_value_;
    }
    private final native boolean isPeopleInSpacePermissionNative(UUID fileItemId, int entryId);

    /**
     * Shares the two-part key of isPeopleInSpacePermission.
     */
    public boolean isEasySharingBatchingInProcess(UUID fileItemId, int entryId)
    {
    	if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
    	long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "isEasySharingBatchingInProcess", new String[0], new Object[0]);
		boolean _return_value_ = isEasySharingBatchingInProcessNative(fileItemId, entryId);
		LogHelper.logFunctionReturn("IFilesViewModel", "isEasySharingBatchingInProcess", System.currentTimeMillis() - startTime, _return_value_);
		return _return_value_;
    }
    private final native boolean isEasySharingBatchingInProcessNative(UUID fileItemId, int entryId);

    /**
     * One of the String wrappers. It records only the length of the result in the log, never the
     * text.
     */
    public String getFileShareResyncMessage(UUID fileItemId, UUID driveId, int entryId)
    {
    	if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
    	long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "getFileShareResyncMessage", new String[0], new Object[0]);
		String _return_value_ = getFileShareResyncMessageNative(fileItemId, driveId, entryId);
		// The native result must be non-null, because length() is called on it. A 37-character
		// message logs "returned string length: 37".
		String _return_value_safe_for_log_ = "returned string length: " + _return_value_.length();
		LogHelper.logFunctionReturn("IFilesViewModel", "getFileShareResyncMessage", System.currentTimeMillis() - startTime, _return_value_safe_for_log_);
		return _return_value_;
    }
    private final native String getFileShareResyncMessageNative(UUID fileItemId, UUID driveId, int entryId);

    /**
     * Has no arguments. The MessageAlert object is logged as returned.
     */
    public MessageAlert getUpdateFileShareMessageBoxParams()
    {
    	if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
    	long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "getUpdateFileShareMessageBoxParams", new String[0], new Object[0]);
		MessageAlert _return_value_ = getUpdateFileShareMessageBoxParamsNative();
		LogHelper.logFunctionReturn("IFilesViewModel", "getUpdateFileShareMessageBoxParams", System.currentTimeMillis() - startTime, _return_value_);
		return _return_value_;
    }
    private final native MessageAlert getUpdateFileShareMessageBoxParamsNative();

    /**
     * An argument-free boolean query that is passed straight through.
     */
    public boolean isECMMicrosoftFilePickerV8Enabled()
    {
    	if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
    	long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "isECMMicrosoftFilePickerV8Enabled", new String[0], new Object[0]);
		boolean _return_value_ = isECMMicrosoftFilePickerV8EnabledNative();
		LogHelper.logFunctionReturn("IFilesViewModel", "isECMMicrosoftFilePickerV8Enabled", System.currentTimeMillis() - startTime, _return_value_);
		return _return_value_;
    }
    private final native boolean isECMMicrosoftFilePickerV8EnabledNative();

    /**
     * The URL is logged by length only. For example, a 24-character URL logs "returned string
     * length: 24".
     */
    public String getClientUrl(ECMProvider provider)
    {
    	if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
    	long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "getClientUrl", new String[0], new Object[0]);
		String _return_value_ = getClientUrlNative(provider);
		String _return_value_safe_for_log_ = "returned string length: " + _return_value_.length();
		LogHelper.logFunctionReturn("IFilesViewModel", "getClientUrl", System.currentTimeMillis() - startTime, _return_value_safe_for_log_);
		return _return_value_;
    }
    private final native String getClientUrlNative(ECMProvider provider);

    /**
     * All four inputs go to native code unchanged, and the returned script text is logged only by
     * its length.
     */
    public String getPreviewJs(ECMProvider provider, String siteUrl, String itemId, String driveId)
    {
    	if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
    	long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "getPreviewJs", new String[0], new Object[0]);
		String _return_value_ = getPreviewJsNative(provider, siteUrl, itemId, driveId);
		String _return_value_safe_for_log_ = "returned string length: " + _return_value_.length();
		LogHelper.logFunctionReturn("IFilesViewModel", "getPreviewJs", System.currentTimeMillis() - startTime, _return_value_safe_for_log_);
		return _return_value_;
    }
    private final native String getPreviewJsNative(ECMProvider provider, String siteUrl, String itemId, String driveId);

    /**
     * siteUrl and the folder preview flag are forwarded. The script text comes back and must be
     * non-null for the length log to run.
     */
    public String getFileBrowserJs(String siteUrl, boolean folderPreviewEnabled)
    {
    	if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
    	long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "getFileBrowserJs", new String[0], new Object[0]);
		String _return_value_ = getFileBrowserJsNative(siteUrl, folderPreviewEnabled);
		String _return_value_safe_for_log_ = "returned string length: " + _return_value_.length();
		LogHelper.logFunctionReturn("IFilesViewModel", "getFileBrowserJs", System.currentTimeMillis() - startTime, _return_value_safe_for_log_);
		return _return_value_;
    }
    private final native String getFileBrowserJsNative(String siteUrl, boolean folderPreviewEnabled);

    /**
     * An argument-free boolean query that is passed straight through.
     */
    public boolean isECMMSExtBrowserAuthEnabled()
    {
    	if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
    	long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "isECMMSExtBrowserAuthEnabled", new String[0], new Object[0]);
		boolean _return_value_ = isECMMSExtBrowserAuthEnabledNative();
		LogHelper.logFunctionReturn("IFilesViewModel", "isECMMSExtBrowserAuthEnabled", System.currentTimeMillis() - startTime, _return_value_);
		return _return_value_;
    }
    private final native boolean isECMMSExtBrowserAuthEnabledNative();

    /**
     * Takes the three-part key. It returns void, so the preview result does not come back through
     * this call.
     */
    public void previewMSFile(UUID fileItemId, UUID driveId, int entryId)
    {
    	if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
    	long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "previewMSFile", new String[0], new Object[0]);
		previewMSFileNative(fileItemId, driveId, entryId);
		LogHelper.logFunctionReturn("IFilesViewModel", "previewMSFile", System.currentTimeMillis() - startTime, "void");
    }
    private final native void previewMSFileNative(UUID fileItemId, UUID driveId, int entryId);

    /**
     * The folder-file counterpart of previewMSFile, taking an ECMFolderFile rather than ids.
     */
    public void previewMSFolderFile(ECMFolderFile _file)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "previewMSFolderFile", new String[0], new Object[0]);
		previewMSFolderFileNative(_file);
		LogHelper.logFunctionReturn("IFilesViewModel", "previewMSFolderFile", System.currentTimeMillis() - startTime, "void");
	}
	private final native void previewMSFolderFileNative(ECMFolderFile _file);

    /**
     * Has no arguments. The error text is logged only by its length, and a null result would fail
     * at length().
     */
    public String getECMFilePreviewErrorString()
    {
    	if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
    	long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "getECMFilePreviewErrorString", new String[0], new Object[0]);
		String _return_value_ = getECMFilePreviewErrorStringNative();
		String _return_value_safe_for_log_ = "returned string length: " + _return_value_.length();
		LogHelper.logFunctionReturn("IFilesViewModel", "getECMFilePreviewErrorString", System.currentTimeMillis() - startTime, _return_value_safe_for_log_);
		return _return_value_;
    }
    private final native String getECMFilePreviewErrorStringNative();

    /**
     * Takes a second file item id alongside the three-part key. Java forwards all four without
     * comparing them.
     */
    public boolean containsHlsContent(UUID fileItemId, UUID driveId, int entryId, UUID hlsFileItemId)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IFilesViewModel", "containsHlsContent", new String[0], new Object[0]);
        boolean _return_value_ = containsHlsContentNative(fileItemId, driveId, entryId, hlsFileItemId);
        LogHelper.logFunctionReturn("IFilesViewModel", "containsHlsContent", System.currentTimeMillis() - startTime, _return_value_);
        return _return_value_;
    }
    private final native boolean containsHlsContentNative(UUID fileItemId, UUID driveId, int entryId, UUID hlsFileItemId);

	/**
	 * Java enforces no order between this and completeTelemetryFunnel. Pairing calls on the same
	 * ECMFunnel is left to native code.
	 */
	public void initialTelemetryFunnel(ECMFunnel _funnel, ECMFunnelSource source, boolean isEmbeddedViewOFF)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "initialTelemetryFunnel", new String[0], new Object[0]);
		initialTelemetryFunnelNative(_funnel, source, isEmbeddedViewOFF);
		LogHelper.logFunctionReturn("IFilesViewModel", "initialTelemetryFunnel", System.currentTimeMillis() - startTime, "void");
	}
	private final native void initialTelemetryFunnelNative(ECMFunnel _funnel, ECMFunnelSource source, boolean isEmbeddedViewOFF);

	/**
	 * Takes a step and an action on top of the funnel and the embedded-view flag. All four are
	 * forwarded unchanged.
	 */
	public void completeTelemetryFunnel(ECMFunnel _funnel, ECMFunnelStep step, ECMFunnelAction action, boolean isEmbeddedViewOFF)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "completeTelemetryFunnel", new String[0], new Object[0]);
		completeTelemetryFunnelNative(_funnel, step, action, isEmbeddedViewOFF);
		LogHelper.logFunctionReturn("IFilesViewModel", "completeTelemetryFunnel", System.currentTimeMillis() - startTime, "void");
	}
	private final native void completeTelemetryFunnelNative(ECMFunnel _funnel, ECMFunnelStep step, ECMFunnelAction action, boolean isEmbeddedViewOFF);

	/**
	 * The int is passed as is, with no unit conversion in Java. A caller holding 180000 ms must
	 * convert to 3 first if the native side expects minutes.
	 */
	public void updateTelemetryFileViewTimeElapsed(ECMFunnel _funnel, int timeElapsedInMinutes)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "updateTelemetryFileViewTimeElapsed", new String[0], new Object[0]);
		updateTelemetryFileViewTimeElapsedNative(_funnel, timeElapsedInMinutes);
		LogHelper.logFunctionReturn("IFilesViewModel", "updateTelemetryFileViewTimeElapsed", System.currentTimeMillis() - startTime, "void");
	}
	private final native void updateTelemetryFileViewTimeElapsedNative(ECMFunnel _funnel, int timeElapsedInMinutes);

	/**
	 * Attaches a provider to the given funnel. Both values go through unchanged.
	 */
	public void updateECMProviderType(ECMFunnel _funnel, ECMProvider _providerType)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "updateECMProviderType", new String[0], new Object[0]);
		updateECMProviderTypeNative(_funnel, _providerType);
		LogHelper.logFunctionReturn("IFilesViewModel", "updateECMProviderType", System.currentTimeMillis() - startTime, "void");
	}
	private final native void updateECMProviderTypeNative(ECMFunnel _funnel, ECMProvider _providerType);

	/**
	 * Neither error string is logged or trimmed here. Empty or null strings reach native code as
	 * given.
	 */
	public void updateECMErrorTelemetry(ECMFunnel _funnel, ECMWebErrorType webErrorType, String ecmPreviewError, String fileBrowserError)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "updateECMErrorTelemetry", new String[0], new Object[0]);
		updateECMErrorTelemetryNative(_funnel, webErrorType, ecmPreviewError, fileBrowserError);
		LogHelper.logFunctionReturn("IFilesViewModel", "updateECMErrorTelemetry", System.currentTimeMillis() - startTime, "void");
	}
	private final native void updateECMErrorTelemetryNative(ECMFunnel _funnel, ECMWebErrorType webErrorType, String ecmPreviewError, String fileBrowserError);

    /**
     * Takes three free-form strings. None of them is validated or logged in Java.
     */
    public void sendFilesTelemetry(String strFeature, String strExtension, String strAction)
    {
    	if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
    	long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "sendFilesTelemetry", new String[0], new Object[0]);
		sendFilesTelemetryNative(strFeature, strExtension, strAction);
		LogHelper.logFunctionReturn("IFilesViewModel", "sendFilesTelemetry", System.currentTimeMillis() - startTime, "void");
    }
    private final native void sendFilesTelemetryNative(String strFeature, String strExtension, String strAction);

	/**
	 * The status string and the source are forwarded unchanged.
	 */
	public void sendLinkedFolderEmbeddedViewPageLoadStatus(String status, ECMFunnelSource source)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "sendLinkedFolderEmbeddedViewPageLoadStatus", new String[0], new Object[0]);
		sendLinkedFolderEmbeddedViewPageLoadStatusNative(status, source);
		LogHelper.logFunctionReturn("IFilesViewModel", "sendLinkedFolderEmbeddedViewPageLoadStatus", System.currentTimeMillis() - startTime, "void");
	}
	private final native void sendLinkedFolderEmbeddedViewPageLoadStatusNative(String status, ECMFunnelSource source);
	
	/**
	 * Takes only a source. Any elapsed time reported must already be tracked natively, such as by
	 * startTimerForLinkedFolderEmbeddedView.
	 */
	public void sendLinkFolderEmbeddedViewTimeElapsedTelemetry(ECMFunnelSource source)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "sendLinkFolderEmbeddedViewTimeElapsedTelemetry", new String[0], new Object[0]);
		sendLinkFolderEmbeddedViewTimeElapsedTelemetryNative(source);
		LogHelper.logFunctionReturn("IFilesViewModel", "sendLinkFolderEmbeddedViewTimeElapsedTelemetry", System.currentTimeMillis() - startTime, "void");
	}
	private final native void sendLinkFolderEmbeddedViewTimeElapsedTelemetryNative(ECMFunnelSource source);
	
	/**
	 * Has no arguments and returns void. Any timer state it starts lives on the native side, not
	 * in a Java field.
	 */
	public void startTimerForLinkedFolderEmbeddedView()
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "startTimerForLinkedFolderEmbeddedView", new String[0], new Object[0]);
		startTimerForLinkedFolderEmbeddedViewNative();
		LogHelper.logFunctionReturn("IFilesViewModel", "startTimerForLinkedFolderEmbeddedView", System.currentTimeMillis() - startTime, "void");
	}
	private final native void startTimerForLinkedFolderEmbeddedViewNative();

	/**
	 * The error message string is forwarded unchanged and is not logged.
	 */
	public void sendECMLinkFolderErrorTelemetry(ECMFunnel _funnel, ECMLinkedFolderErrors errorType, String errorMessage)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "sendECMLinkFolderErrorTelemetry", new String[0], new Object[0]);
		sendECMLinkFolderErrorTelemetryNative(_funnel, errorType, errorMessage);
		LogHelper.logFunctionReturn("IFilesViewModel", "sendECMLinkFolderErrorTelemetry", System.currentTimeMillis() - startTime, "void");
	}
	private final native void sendECMLinkFolderErrorTelemetryNative(ECMFunnel _funnel, ECMLinkedFolderErrors errorType, String errorMessage);
	
	/**
	 * Takes a funnel, a source and a linked-folder action, passed through in that order.
	 */
	public void sendECMCustomOptionTelemetry(ECMFunnel _funnel, ECMFunnelSource source, ECMLinkedFolderActions action)
	{
		if (m_handle == 0)
		{
			throw new IllegalStateException("The viewmodel IFilesViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		LogHelper.logFunctionCall("IFilesViewModel", "sendECMCustomOptionTelemetry", new String[0], new Object[0]);
		sendECMCustomOptionTelemetryNative(_funnel, source, action);
		LogHelper.logFunctionReturn("IFilesViewModel", "sendECMCustomOptionTelemetry", System.currentTimeMillis() - startTime, "void");
	}
	private final native void sendECMCustomOptionTelemetryNative(ECMFunnel _funnel, ECMFunnelSource source, ECMLinkedFolderActions action);
}
