package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.BannerDialog;
import com.daltadex.scf.commonhead.models.IdentifiedBannerAlert;
import com.daltadex.scf.commonhead.models.MediaBannerInfo;
import com.daltadex.scf.commonhead.models.MediaBannerType;

import java.util.List;

/**
 * Every listener defaults to a no-op, so an implementor overrides only the events it handles. Each
 * Native handler logs its arguments, times the listener and logs the return.
 */
public interface IMediaBannerViewModelCallback
{
    //Listener Stubs

     /**
     * @brief
     * Indicates the banners conditions are changed. Client should redraw as per the given list.
     *
     * @param orderedBanners
     * The list of banners to be shown.
     */
    default void onBannersRefreshed(List<MediaBannerInfo> orderedBanners) {};

     /**
     * @brief
     * Indicates the single banner is changed. Client should redraw the given banner only.
     *
     * @param bannerToUpdate
     * The updated banner object
     */
    default void onSingleBannerUpdated(MediaBannerInfo bannerToUpdate) {};

    /**
     * @brief
     * Overlay alert of a special media type needs to be shown.
     *
     * @param alert
     * Alert to show
     *
     * @param alertType
     * Enum value to show type of banner
     */
     default void onShowBannerAlert(IdentifiedBannerAlert alert, MediaBannerType alertType) {};

     /**
     * @brief
     * Overlay action dialog needs to be shown.
     *
     * @param dialog
     * Dialog to show
     *
     * @param dialogType
     * Enum value to show type of banner
     */
    default void onShowBannerDialog(BannerDialog dialog, MediaBannerType dialogType) {};

    //Listener handlers

    default void onBannersRefreshedNative(List<MediaBannerInfo> orderedBanners)
    {
        LogHelper.logFunctionCall("IMediaBannerViewModel", "onBannersRefreshed", new String[] {"orderedBanners"}, new Object[] {orderedBanners});
        // Timing starts after the entry log, so the logged duration covers only the listener.
        long entryTime = System.currentTimeMillis();
        try
        {
            onBannersRefreshed(orderedBanners);
        }
        finally
        {
            // This runs even if the listener throws, so the return is always logged, and the
            // exception still propagates.
            LogHelper.logFunctionReturn("IMediaBannerViewModel", "onBannersRefreshed", System.currentTimeMillis() - entryTime, null );
        }
    };

    default void onSingleBannerUpdatedNative(MediaBannerInfo bannerToUpdate)
    {
        // The log labels this argument "info", not "bannerToUpdate", so log searches must use that
        // name.
        LogHelper.logFunctionCall("IMediaBannerViewModel", "onSingleBannerUpdated", new String[] {"info"}, new Object[] {bannerToUpdate});
        long entryTime = System.currentTimeMillis();
        try
        {
            onSingleBannerUpdated(bannerToUpdate);
        }
        finally
        {
            LogHelper.logFunctionReturn("IMediaBannerViewModel", "onSingleBannerUpdated", System.currentTimeMillis() - entryTime, null );
        }
    };

    default void onShowBannerAlertNative(IdentifiedBannerAlert alert, MediaBannerType alertType)
    {
        // The log labels the second argument "type", not "alertType".
        LogHelper.logFunctionCall("IMediaBannerViewModel", "onShowBannerAlert", new String[] {"alert", "type"}, new Object[] {alert, alertType});
        long entryTime = System.currentTimeMillis();
        try
        {
            onShowBannerAlert(alert, alertType);
        }
        finally
        {
            // This runs even if the listener throws, and the exception still propagates to the
            // caller.
            LogHelper.logFunctionReturn("IMediaBannerViewModel", "onShowBannerAlert", System.currentTimeMillis() - entryTime, null );
        }
    };

    default void onShowBannerDialogNative(BannerDialog dialog, MediaBannerType dialogType)
    {
        // The log labels the second argument "type", not "dialogType".
        LogHelper.logFunctionCall("IMediaBannerViewModel", "onShowBannerDialog", new String[] {"dialog", "type"}, new Object[] {dialog, dialogType});
        long entryTime = System.currentTimeMillis();
        try
        {
            onShowBannerDialog(dialog, dialogType);
        }
        finally
        {
            LogHelper.logFunctionReturn("IMediaBannerViewModel", "onShowBannerDialog", System.currentTimeMillis() - entryTime, null );
        }
    };
}
