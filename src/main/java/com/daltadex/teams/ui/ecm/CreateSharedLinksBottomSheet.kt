/*
 * Shows share options for a set of cloud-storage files and turns the chosen option into StagedFile
 * entries posted to the activity-wide staged-files view model. The sheet has to be built through
 * createBottomSheet, because onCreateView reads the file-share model and the JSON file list from
 * its arguments. On Apply, the ExistingAccess scope stages every file in the JSON at once. Any
 * other scope asks ECMFileShareViewModel to create links, and the observer set up in subscribeUi
 * then stages only the files that match the returned links. Both paths dismiss the sheet and then
 * invoke the pop callback; the selected option, permission and allow-editing checkbox are state
 * shared by the option rows, the listeners and the staging helpers.
 */
package com.daltadex.teams.ui.ecm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.ECMFileShareModel
import com.daltadex.scf.commonhead.models.ECMFileShareOption
import com.daltadex.scf.commonhead.models.ECMFileSharePermission
import com.daltadex.scf.commonhead.models.ECMFileShareScope
import com.daltadex.scf.commonhead.models.ECMFileSharedLink
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.StagedECMLinkScope
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.models.StagedFileDataType
import com.daltadex.teams.databinding.BottomSheetCreateSharedLinksBinding
import com.daltadex.teams.databinding.ListItemSharedLinkOptionBinding
import com.daltadex.teams.ui.messages.StagedFilesSharedViewModel
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateSharedLinksBottomSheet : BottomSheetDialogFragment() {

    /*
     * Members Region
     */

    internal lateinit var binding: BottomSheetCreateSharedLinksBinding
    /**
     * Filled from the arguments in onCreateView; the option-row click handler changes its
     * allowEditingButton state and binds it again to refresh the layout.
     */
    internal lateinit var fileShareModel: ECMFileShareModel
    /**
     * Null until onViewCreated picks the first enabled option, and it stays null if no option is
     * enabled, in which case the Apply listener does nothing.
     */
    internal var selectedSharedLinkOption: ECMFileShareOption? = null
    /**
     * JSON text with a "files" array; each entry is read for driveType, name, uri, size and
     * mimeType, plus optional fileId and driveId.
     */
    private lateinit var jsonBlob: String
    private var cancelCallback: (() -> Unit)? = null
    private var popFragmentCallback: (() -> Unit)? = null
    /**
     * Scoped to the hosting activity, so the staged-file list posted here is the same instance
     * other fragments of that activity observe.
     */
    private val stagedFilesSharedViewModel: StagedFilesSharedViewModel by sharedViewModel(from = { activity as ViewModelStoreOwner })
    private val sharedLinkOptionsAdapter = SharedLinkOptionsAdapter()
    private val ecmFileShareViewModel: ECMFileShareViewModel by viewModel()
    /**
     * Starts as View, follows the checkbox, and is forced back to View when the chosen option
     * disallows editing; it is sent with link creation and telemetry.
     */
    internal var permission: ECMFileSharePermission = ECMFileSharePermission.View

    /*
     * Public Methods Region
     */

    /**
     * Registers a cancel callback, which is invoked when "Cancel" button is clicked
     */
    fun setCancelCallback(callback: () -> Unit) {
        cancelCallback = callback;
    }

    /**
     * Registers a callback that pops back the fragment that invoked the bottom-sheet
     */
    fun setPopFragmentCallback(callback: () -> Unit) {
        popFragmentCallback = callback
    }

    /*
     * Override Methods Region
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        //Setup Data-Binding
        binding = BottomSheetCreateSharedLinksBinding.inflate(inflater, container, false)
        // Read from the arguments that createBottomSheet sets, so a sheet the system recreates
        // (rotation, process restore) has them too.
        fileShareModel = requireArguments().getParcelable<ECMFileShareModel>(ARG_FILE_SHARE_MODEL)!!
        // The non-null assertions throw if the sheet was created without createBottomSheet and so
        // has no such arguments.
        jsonBlob = requireArguments().getString(ARG_JSON_BLOB)!!
        binding.fileShareModel = fileShareModel

        //setup shared-link-options recycler-view adapter
        binding.options.adapter = sharedLinkOptionsAdapter

        //setup listeners
        binding.allowEditingClickListener = createAllowEditingClickListener()
        binding.applyClickListener = createApplyClickListener()
        binding.cancelClickListener = createCancelClickListener()
        // Applies the bound model and listeners immediately rather than on the next frame, so the
        // view is complete before onViewCreated runs.
        binding.executePendingBindings()

        //subscribe view-model
        subscribeUi()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //set first option selected by default
        for (option in fileShareModel.fileShareOptions) {
            // Selects the first enabled option before the list is submitted, so the first bind
            // already highlights it; e.g. for [disabled Anonymous, enabled Organization]
            // Organization is preselected.
            if (option.isEnabled) {
                selectedSharedLinkOption = option
                break
            }
        }

        //submit shared-link options to give it to options recycler-view
        sharedLinkOptionsAdapter.submitList(fileShareModel.fileShareOptions)
    }

    /*
     * Private Methods Region
     */

    private fun createAllowEditingClickListener(): View.OnClickListener {
        return object : View.OnClickListener {
            /**
             * Runs after the checkbox has toggled, so isChecked is already the new state.
             */
            override fun onClick(v: View) {
                // manage the click to this allow editing view, just monitor its act
                if (binding.allowEditing.isChecked) {
                    permission = ECMFileSharePermission.Edit
                } else {
                    permission = ECMFileSharePermission.View
                }
            }
        }
    }

    private fun createApplyClickListener(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(view: View) {
                // A null selection means no option was enabled and the click is ignored.
                selectedSharedLinkOption?.let { option ->
                    when (option.shareScope) {
                        ECMFileShareScope.ExistingAccess -> {
                            // Existing access needs no new link, so every file in the JSON is
                            // staged synchronously without a view-model request.
                            postExistingAccessLinksToStaging()
                        }
                        else -> {
                            // The result arrives later through getFileSharedLinks, which the
                            // observer in subscribeUi turns into staged files and closes the
                            // sheet.
                            ecmFileShareViewModel.createSharedLinks(jsonBlob, option.shareScope, permission)
                        }
                    }
                    //set scope permission telemetry properties
                    ecmFileShareViewModel.setScopePermissionTelemetryForFileShareOptions(option.shareScope, permission)
                }
            }
        }
    }

    private fun createCancelClickListener(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(view: View) {
                // The sheet closes first, then the registered cancel callback, if any, runs.
                dismiss()
                cancelCallback?.invoke()
            }
        }
    }

    private fun subscribeUi() {
        // Tied to the view lifecycle so emissions stop once the view is destroyed; each emission
        // replaces the staged list, dismisses, and pops the caller.
        ecmFileShareViewModel.getFileSharedLinks().observe(viewLifecycleOwner, Observer {
            val stagedFiles = stagedFilesSharedViewModel.liveDataStagedFiles
            // postValue replaces the whole staged list rather than appending to it.
            stagedFiles.postValue(getStagedFilesFromSharedLinks(it))

            dismiss()
            //pop parent fragment to its caller
            popFragmentCallback?.invoke()
        })
    }

    private fun postExistingAccessLinksToStaging() {
        val stagedFiles = stagedFilesSharedViewModel.liveDataStagedFiles
        // Stages every file in the JSON regardless of which links exist.
        stagedFiles.postValue(getStagedFilesFromExistingLinks())

        //submit telemetry
        ecmFileShareViewModel.submitTelemetryForFileShareOptions()

        dismiss()

        //pop parent fragment to its caller
        popFragmentCallback?.invoke()
    }

    /**
     * For each returned link the whole files array is scanned, so output order follows the link
     * order and then the file order; a file matching two links is added twice, and a link matching
     * nothing adds nothing.
     */
    private fun getStagedFilesFromSharedLinks(sharedLinks: List<ECMFileSharedLink>): ArrayList<StagedFile> {
        val jsonFiles = JSONObject(jsonBlob)
        val jsonArray = jsonFiles.getJSONArray("files")
        val stagedFiles = ArrayList<StagedFile>()

        // Each sharedLink does not necessarily make meaning as a file.
        // It is just a link to files. A specific link link can link to one file or multiple files.
        sharedLinks.forEach { sharedLink ->
            //travel JSON blob to find JSONObject(s) that belong to this link
            for (i in 0 until jsonArray.length()) {
                val file = jsonArray.getJSONObject(i)
                if (areMatched(sharedLink, file)) {
                    //put staged-file into array
                    addJsonFileToStagedFiles(stagedFiles, file)
                }
            }
        }
        return stagedFiles
    }

    private fun getStagedFilesFromExistingLinks(): ArrayList<StagedFile> {
        val jsonFiles = JSONObject(jsonBlob)
        val jsonArray = jsonFiles.getJSONArray("files")
        val stagedFiles = ArrayList<StagedFile>()

        //travel all files inside JSON blob
        for (i in 0 until jsonArray.length()) {
            val file = jsonArray.getJSONObject(i)

            //put staged-file into array
            addJsonFileToStagedFiles(stagedFiles, file)
        }

        return stagedFiles
    }

    /**
     * The match rule depends on the file's driveType. Google Drive compares only driveId, so one
     * link matches every file of that drive, and Box compares only fileId. SharePoint and both
     * OneDrive kinds need both ids equal, and unrecognised drive types never match.
     */
    private fun areMatched(sharedLink: ECMFileSharedLink, file: JSONObject): Boolean {
        when (convertDriveTypeToECMProvider(file.getString("driveType"))) {
            ECMProvider.GoogleDrive -> {
                return file.getString("driveId") == sharedLink.driveId
            }
            ECMProvider.Box -> {
                return file.getString("fileId") == sharedLink.itemId
            }
            ECMProvider.SharePoint ->
            {
                return file.getString("driveId") == sharedLink.driveId && file.getString("fileId") == sharedLink.itemId
            }
            ECMProvider.OneDriveForBusiness,
            ECMProvider.OneDrivePersonal
                -> {
                return file.getString("driveId") == sharedLink.driveId && file.getString("fileId") == sharedLink.itemId
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Required keys are read with getString/getLong, which throw JSONException when a key is
     * missing; fileId and driveId fall back to an empty string instead.
     */
    private fun addJsonFileToStagedFiles(stagedFiles: ArrayList<StagedFile>, file: JSONObject) {
        val stagedFile = StagedFile()

        stagedFile.dataType = convertToStagedFileDataType(file.getString("driveType"))
        stagedFile.fileName = file.getString("name")
        stagedFile.fileFullPath = file.getString("uri")
        stagedFile.fileSize = file.getLong("size")
        stagedFile.ecmMimeType = file.getString("mimeType")
        stagedFile.ecmFileId = if (file.has("fileId")) file.getString("fileId") else ""
        stagedFile.ecmDriveId = if (file.has("driveId")) file.getString("driveId") else ""

        // The link scope comes from the selected option together with the checkbox state read at
        // staging time, not from the permission field.
        stagedFile.ecmLinkScope = convertToStagedECMLinkScope(selectedSharedLinkOption!!.shareScope,
                binding.allowEditing.isChecked)

        stagedFiles.add(stagedFile)
    }

    /**
     * Only these five driveType strings are recognised; any other value becomes Unknown, which
     * areMatched treats as no match.
     */
    private fun convertDriveTypeToECMProvider(driveType: String): ECMProvider {
        return when (driveType) {
            "googleDrive" -> ECMProvider.GoogleDrive
            "box" -> ECMProvider.Box
            "business" -> ECMProvider.OneDriveForBusiness
            "personal" -> ECMProvider.OneDrivePersonal
            "documentLibrary" -> ECMProvider.SharePoint
            else -> ECMProvider.Unknown
        }
    }

    /**
     * Uses the same five driveType strings as convertDriveTypeToECMProvider; any other value maps
     * to None.
     */
    private fun convertToStagedFileDataType(driveType :String): StagedFileDataType
    {
        if (driveType == "documentLibrary") {
            return StagedFileDataType.ECM_SharePoint
        } else if (driveType == "business") {
            return StagedFileDataType.ECM_OneDriveForBusiness
        } else if (driveType == "personal") {
            return StagedFileDataType.ECM_OneDrivePersonal
        } else if (driveType == "googleDrive") {
            return StagedFileDataType.ECM_GoogleDrive
        } else if (driveType == "box") {
            return StagedFileDataType.ECM_Box
        } else {
            return StagedFileDataType.None
        }

    }

    /**
     * Only Anonymous and Organization distinguish edit from view. For example, Organization with
     * allowEditing true gives SharedLinkOrganisationEdit, while ExistingAccess or any other scope
     * gives DirectLinkExistingUsers whatever the checkbox says.
     */
    private fun convertToStagedECMLinkScope(ecmLinkScope :ECMFileShareScope, allowEditing: Boolean): StagedECMLinkScope {
        if (ecmLinkScope == ECMFileShareScope.Anonymous) {
            if (allowEditing) {
                return StagedECMLinkScope.SharedLinkAnonymousEdit
            } else {
                return StagedECMLinkScope.SharedLinkAnonymousView
            }
        } else if (ecmLinkScope == ECMFileShareScope.Organization) {
            if (allowEditing) {
                return StagedECMLinkScope.SharedLinkOrganisationEdit
            } else {
                return StagedECMLinkScope.SharedLinkOrganisationView
            }

        } else {
            return StagedECMLinkScope.DirectLinkExistingUsers
        }

    }

    /*
     * Internal Classes():
     */

    private inner class SharedLinkOptionsAdapter() : ListAdapter<ECMFileShareOption, SharedLinkOptionViewHolder>(SharedLinkDiffCallback()) {


        /**
         * Storing the option in the row's tag lets the click listener find which option was
         * tapped; a fresh listener is created on every bind.
         */
        override fun onBindViewHolder(holder: SharedLinkOptionViewHolder, position: Int) {
            val option = getItem(position)
            holder.bind(createClickListener(), option)
            holder.itemView.tag = option
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SharedLinkOptionViewHolder {
            val binding = ListItemSharedLinkOptionBinding.inflate(LayoutInflater
                    .from(parent.context), parent, false)
            return SharedLinkOptionViewHolder(binding)
        }

        private fun createClickListener(): View.OnClickListener {
            return object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The tapped row's option becomes the selection that Apply and the staging
                    // helpers use.
                    selectedSharedLinkOption = v.tag as ECMFileShareOption
                    // The current checkbox state is kept only when the new option allows editing;
                    // otherwise editing is switched off and permission reset to View, so a
                    // view-only option never carries edit rights.
                    var oldAllowEditing = binding.allowEditing.isChecked
                    if (selectedSharedLinkOption!!.allowEditing){
                        fileShareModel.allowEditingButton.buttonState = ButtonState.On
                    }else{
                        fileShareModel.allowEditingButton.buttonState = ButtonState.Off
                        permission = ECMFileSharePermission.View
                        oldAllowEditing = false
                    }
                    // Binding the changed model again refreshes the allow-editing button state,
                    // and the checkbox is then set explicitly so it holds the computed value.
                    binding.fileShareModel = fileShareModel
                    binding.allowEditing.isChecked = oldAllowEditing
                    binding.executePendingBindings()
                    // Every row is bound again so the selected highlight moves from the old option
                    // to the new one.
                    notifyDataSetChanged()
                }
            }
        }
    }

    private inner class SharedLinkOptionViewHolder(private val binding: ListItemSharedLinkOptionBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(listener: View.OnClickListener, item: ECMFileShareOption) {
            with(binding) {
                sharedLinkOption = item
                clickListener = listener
                // Highlights the row whose option equals the current selection.
                isSelected = (item == selectedSharedLinkOption)
                executePendingBindings()
            }
        }
    }

    private inner class SharedLinkDiffCallback : DiffUtil.ItemCallback<ECMFileShareOption>() {

        /**
         * Two options count as the same item only when description, scope, enabled flag and
         * allowEditing all agree; contents are then compared by description alone.
         */
        override fun areItemsTheSame(oldItem: ECMFileShareOption, newItem: ECMFileShareOption): Boolean {
            return oldItem.shareScopeDescription == newItem.shareScopeDescription
                    && oldItem.shareScope == newItem.shareScope
                    && oldItem.isEnabled == newItem.isEnabled
                    && oldItem.allowEditing == newItem.allowEditing
            }

        override fun areContentsTheSame(oldItem: ECMFileShareOption, newItem: ECMFileShareOption): Boolean {
            return oldItem.shareScopeDescription == newItem.shareScopeDescription
        }
    }

    companion object {

        /**
         * Argument keys shared by createBottomSheet, which writes them, and onCreateView, which
         * reads them.
         */
        private const val ARG_FILE_SHARE_MODEL = "fileShareModel"
        private const val ARG_JSON_BLOB = "jsonBlob"

        /**
         * Puts in the arguments what the view and the JSON helpers read. Build the sheet
         * through this factory.
         */
        fun createBottomSheet(fileShareModel: ECMFileShareModel, jsonBlob: String): CreateSharedLinksBottomSheet {

            val bottomSheet = CreateSharedLinksBottomSheet()
            // Keeping the data in arguments instead of fields lets a sheet recreated by the system
            // read the same model and JSON again.
            bottomSheet.arguments = Bundle().apply {
                putParcelable(ARG_FILE_SHARE_MODEL, fileShareModel)
                putString(ARG_JSON_BLOB, jsonBlob)
            }
            return bottomSheet

        }
    }

}
