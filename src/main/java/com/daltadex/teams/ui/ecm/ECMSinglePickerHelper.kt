/*
 * Injects JavaScript into a WebView to open a cloud storage provider's single-file picker.
 * launchSinglePicker chooses a provider by content type. For the OneDrive and SharePoint types it
 * first evaluates the OneDrive function definition and then calls it with the client id. For Box
 * it does the same with the Box picker definition and the access token. For Google Drive it only
 * issues a call, so launchGoogleDrivePicker must already exist in the page. Picker results come
 * back through global JavaScript callbacks such as oneDriveFilePickerSuccess and
 * boxFilePickerCancel, which the page must define before a picker finishes.
 */
package com.daltadex.teams.ui.ecm

import android.webkit.WebView
import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ECMAccessKeys

/**
 * Opens the OneDrive picker in query mode for a single file, with account switching off. The
 * redirect goes back to the current page. The query parameters ask for sharepointIds and
 * parentReference along with the basic fields, so the success callback gets enough to locate the
 * item.
 */
const val oneDriveSinglePickerFunction =
    """
    function launchOneDriveSinglePicker(clientId) {
        var odOptions = {
            clientId: clientId,
            accountSwitchEnabled: false,
            action: "query",
            multiSelect: false,
            openInNewWindow: true,
            viewType: "files",
            success: function(files) {
                oneDriveFilePickerSuccess(files);
            },
            cancel: function() {
                oneDriveFilePickerCancel();
            },
            error: function(e) {
                oneDriveFilePickerError(e);
            },
            redirectUri: window.location.href,
            advanced: {
                queryParameters: "select=id,name,size,file,folder,webUrl,parentReference,sharepointIds",
                navigation: {
                    sourceTypes: ["OneDrive", "Sites", "Recent"]
                }
            }
        };
        OneDrive.open( odOptions );
    }
    """

/**
 * Defines window.launchBoxPreview. It creates the box-preview-container div only if it is absent,
 * so repeated previews reuse one container. Both callbacks are guarded by typeof checks, so a page
 * without the handlers just ignores load and error events.
 */
const val boxPreviewFunction =
    """
        window.launchBoxPreview = function (accessToken, fileId) {
            // Create Box.Preview instance
            var preview = new Box.Preview();
            // Monitoring preview loading finished
            preview.addListener('load', function (data) {
                if (typeof boxFilePreviewSuccess === 'function') {
                    boxFilePreviewSuccess(data);
                }
            });
            // observe preview error
            preview.addListener('error', function (data) {
                if (typeof boxFilePreviewError === 'function') {
                    boxFilePreviewError(data);
                }
            });
            // Create container for preview, if there is no related container
            var containerId = 'box-preview-container';
            var container = document.getElementById(containerId);
            if (!container) {
                container = document.createElement('div');
                container.id = containerId;
                container.style.width = '100%';
                container.style.height = '100%';
                document.body.appendChild(container);
            }
            // Show preview
            preview.show(fileId, accessToken, {
                container: '#' + containerId,
                showDownload: false,
                showAnnotations: false,
                hasHeader: false
            });
        }
    """

/**
 * Opens the Box picker at folder '0' with at most one selectable item. The request interceptor
 * appends shared_link to any request that has params, so each chosen item carries its shared link.
 * Unlike the preview script, the choose and cancel callbacks are called without a typeof guard.
 */
const val boxSinglePickerFunction =
    """
        window.launchBoxSinglePicker = function (accessToken) {
            // Launch requested before picker loaded. 
            var filePicker = new Box.FilePicker();
        
            // Attach event listener for when the choose button is pressed
            filePicker.addListener('choose', function (items) {
              boxFilePickerSuccess(items);
            });
        
            // Attach event listener for when the cancel button is pressed
            filePicker.addListener('cancel', function () {
              boxFilePickerCancel();
            });
        
            var requestSharedLinkField = (config) => {
              if (config.params != undefined) {
                config.params['fields'] = config.params['fields'] + ",shared_link";
              }
              return config;
            };
        
            // Show the file picker
            filePicker.show('0', accessToken, {
              container: 'body',
              requestInterceptor: requestSharedLinkField,
              chooseButtonLabel: 'Select',
              logoUrl: "teams-logo.png",
              canUpload: true,
              canSetShareAccess: false,
              maxSelectable: 1
            });
        }
    """

/**
 * Types that match no branch do nothing. Each evaluateJavascript result is discarded by an empty
 * callback.
 */
fun launchSinglePicker(
    webView: WebView,
    type: ContentType,
    ecmAccessKey: ECMAccessKeys,
    clientId: String
) {
    when (type) {
        ContentType.ECMOneDriveForBusiness,
        ContentType.ECMOneDrivePersonal,
        ContentType.ECMSharepoint -> {
            // Evaluates the definition before the call on the next line, so that the launch
            // function exists when it is invoked.
            webView.evaluateJavascript(oneDriveSinglePickerFunction.trimIndent()) { }
            // clientId is inserted as is, inside a double-quoted JavaScript string literal.
            webView.evaluateJavascript("launchOneDriveSinglePicker(\"$clientId\");") { }
        }
        ContentType.ECMBox -> {
            webView.evaluateJavascript(boxSinglePickerFunction.trimIndent()) { }
            // Box authenticates with the user's access token instead of a client id.
            webView.evaluateJavascript("launchBoxSinglePicker(\"${ecmAccessKey.accessToken}\");") { }
        }
        ContentType.ECMGoogleDrive -> {
            // No definition is injected here. Passes the developer key first and the access token
            // second, both as quoted string literals.
            webView.evaluateJavascript("launchGoogleDrivePicker(\"${ecmAccessKey.developerKey}\",\"${ecmAccessKey.accessToken}\");") { }
        }
        else -> {
        }
    }
}
