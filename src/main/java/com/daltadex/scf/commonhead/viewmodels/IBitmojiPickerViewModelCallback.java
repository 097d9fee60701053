/*
 * Receives results from Bitmoji sticker operations: search results with their search type, integer
 * error codes, a downloaded sticker image with a status code, and fetched sticker pack names with
 * a status code. Each Native-suffixed method logs its arguments under the IBitmojiPickerViewModel
 * name, times the call and forwards to the matching handler, logging the return in a finally block
 * even if the handler throws. The handlers have empty default bodies, so an implementer overrides
 * only the results it uses.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.BitmojiFile;
import com.daltadex.scf.commonhead.models.BitmojiSearchType;
import com.daltadex.scf.commonhead.models.Image;

import java.util.List;

public interface IBitmojiPickerViewModelCallback  {

    default void onBitmojiSearchResultNative(List<BitmojiFile> bitmojiFiles, BitmojiSearchType searchType) {
        LogHelper.logFunctionCall("IBitmojiPickerViewModel","onBitmojiSearchResult",new String[]{"bitmojiFiles","searchType"},new Object[]{bitmojiFiles,searchType});
        long m_startTime = System.currentTimeMillis();
        try
        {
            onBitmojiSearchResult(bitmojiFiles,searchType);
        }
        finally
        {
            LogHelper.logFunctionReturn("IBitmojiPickerViewModel","onBitmojiSearchResult",System.currentTimeMillis() - m_startTime,null);
        }
    }

    default void onErrorOccurredNative(int error) {
        // The value is logged under the label errorCode although the parameter is named error.
        LogHelper.logFunctionCall("IBitmojiPickerViewModel","onErrorOccurred",new String[]{"errorCode"},new Object[]{error});
        long m_startTime = System.currentTimeMillis();
        try
        {
            onErrorOccurred(error);
        }
        finally
        {
            LogHelper.logFunctionReturn("IBitmojiPickerViewModel","onErrorOccurred",System.currentTimeMillis() - m_startTime,null);
        }
    }

    default void onBitmojiStickerDownloadedNative(BitmojiFile bitmojiFiles, Image image, int statusCode) {
        // Logs statusCode under the label errorCode; the three labels line up with the three
        // values by position.
        LogHelper.logFunctionCall("IBitmojiPickerViewModel","onBitmojiStickerDownloaded",new String[]{"bitmojiFile","image", "errorCode"},new Object[]{bitmojiFiles,image, statusCode});
        long m_startTime = System.currentTimeMillis();
        try
        {
            onBitmojiStickerDownloaded(bitmojiFiles,image,statusCode);
        }
        finally
        {
            LogHelper.logFunctionReturn("IBitmojiPickerViewModel","onBitmojiStickerDownloaded",System.currentTimeMillis() - m_startTime,null);
        }
    }

    default void onStickerPacksFetchedNative(List<String> stickerPackNames, int statusCode) {
        LogHelper.logFunctionCall("IBitmojiPickerViewModel","onStickerPacksFetched",new String[]{"stickerPackNames","errorCode"},new Object[]{stickerPackNames, statusCode});
        long m_startTime = System.currentTimeMillis();
        try
        {
            onStickerPacksFetched(stickerPackNames,statusCode);
        }
        finally
        {
            LogHelper.logFunctionReturn("IBitmojiPickerViewModel","onStickerPacksFetched",System.currentTimeMillis() - m_startTime,null);
        }
    }

    default void onBitmojiSearchResult(List<BitmojiFile> bitmojiFiles, BitmojiSearchType searchType){

    }

    default void onErrorOccurred(int error){

    }

    default void onBitmojiStickerDownloaded(BitmojiFile bitmojiFile, Image image, int statusCode){

    }

    /**
     * The second argument arrives as statusCode from onStickerPacksFetchedNative and is named
     * errorCode here.
     */
    default void onStickerPacksFetched(List<String> stickerPackNames, int errorCode){

    }
}
