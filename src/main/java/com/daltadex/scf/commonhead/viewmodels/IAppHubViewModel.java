/*
 * Wraps a native app hub view model behind a long handle. Each query or action checks that the
 * handle is still live, logs the call, invokes the matching private native method, and logs the
 * result with the elapsed milliseconds. A callback is attached with register and detached with
 * unregister. destructor releases the native object once, zeroes the handle and removes this
 * instance from the UcfViewModels registry; ucfSignOut and finalize both route to it. After
 * destruction, every member method throws IllegalStateException, while register and unregister
 * still reach native code because they do not check the handle.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AppCategory;
import com.daltadex.scf.commonhead.models.AppHubButtonClick;
import com.daltadex.scf.commonhead.models.AppHubCategoryType;
import com.daltadex.scf.commonhead.models.AppHubFeaturedBanner;
import com.daltadex.scf.commonhead.models.AppHubSectionFeaturedBanner;
import com.daltadex.scf.commonhead.models.AppHubSectionType;
import com.daltadex.scf.commonhead.models.AppHubSortOrder;
import com.daltadex.scf.commonhead.models.AppSection;
import com.daltadex.scf.commonhead.models.AppType;
import com.daltadex.scf.commonhead.models.Image;

import java.util.List;

public class IAppHubViewModel extends UcfViewModelBase {
    /**
     * Non-zero while a native object is attached; zero means destroyed, and every member method
     * below tests it first. Nothing in this class sets it to a non-zero value.
     */
    protected long m_handle = 0;
    protected long m_callbackHandle = 0;

    /**
     * Runs destructor when the object is collected. After an explicit destructor this call skips
     * the native release and only repeats the registry removal.
     */
    protected void finalize() {
        this.destructor();
    }

    public final void destructor() {
        // destructorNative runs at most once, because the handle is zeroed right after and later
        // calls skip this branch.
        if (this.m_handle != 0) {
            this.destructorNative();
            this.m_handle = 0;
        }
        // Runs on every call, even when the handle was already zero, so a repeated destructor also
        // repeats removeViewModel.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * Does not check m_handle, so it passes the callback to native code even after destruction.
     */
    public void register(IAppHubViewModelCallback callback) {
        this.registerNative(callback);
    }

    private native void registerNative(IAppHubViewModelCallback callback);

    public void unregister() {
        this.unregisterNative();
    }

    private native void unregisterNative();

    /**
     * Performs the same two steps, in the same order, as ucfSignOut.
     */
    private void unregisterAndDestructor() {
        this.unregister();
        this.destructor();
    }

    @Override
    public void ucfSignOut() {
        // Unregisters before destroying, so the callback is detached while the native object still
        // exists; reversing the order would call unregisterNative after destructorNative.
        this.unregister();
        this.destructor();
    }

    /* Member Method(s) */
    public void makeAppHubReady() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppHubViewModel is destroyed");
        }
        // The timer starts before logFunctionCall, so the logged duration includes logging the
        // call itself; the same holds in every member method below.
        long before = System.currentTimeMillis();
        // The argument arrays are empty here and in the other member methods, so arguments are not
        // recorded in the call log.
        LogHelper.logFunctionCall("IAppHubViewModel", "makeAppHubReady", new String[]{}, new Object[]{});
        this.makeAppHubReadyNative();
        // Logs the literal string void as the result. There is no try/finally, so if the native
        // call throws, no return is logged.
        LogHelper.logFunctionReturn("IAppHubViewModel", "makeAppHubReady", System.currentTimeMillis() - before, "void");
    }

    private native final void makeAppHubReadyNative();

    public List<AppCategory> getAppCategories(int renderSize) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppHubViewModel is destroyed");
        }
        long before = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppHubViewModel", "getAppCategories", new String[]{}, new Object[]{});
        // renderSize is forwarded as given with no check here, so zero or negative values reach
        // native code unchanged.
        List<AppCategory> ret = this.getAppCategoriesNative(renderSize);
        LogHelper.logFunctionReturn("IAppHubViewModel", "getAppCategories", System.currentTimeMillis() - before, ret);
        return ret;
    }

    private native final List<AppCategory> getAppCategoriesNative(int renderSize);

    public Image getAppLogoImage(String appCategoryUUID) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppHubViewModel is destroyed");
        }
        long before = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppHubViewModel", "getAppLogoImage", new String[]{}, new Object[]{});
        // appCategoryUUID is forwarded as is, and the Image from the native side is logged and
        // returned without a null check.
        Image ret = this.getAppLogoImageNative(appCategoryUUID);
        LogHelper.logFunctionReturn("IAppHubViewModel", "getAppLogoImage", System.currentTimeMillis() - before, ret);
        return ret;
    }

    private native final Image getAppLogoImageNative(String appCategoryUUID);

    public AppSection getSectionInfo(AppHubSectionType section, boolean shouldCapCategories, AppType type, AppHubCategoryType categoryType, AppHubSortOrder order, int offset, int limit) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppHubViewModel is destroyed");
        }
        long before = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppHubViewModel", "getSectionInfo", new String[]{}, new Object[]{});
        // All seven arguments, including offset and limit, go to native code unchanged; none is
        // validated or range-checked here.
        AppSection ret = this.getSectionInfoNative(section, shouldCapCategories, type, categoryType, order, offset, limit);
        LogHelper.logFunctionReturn("IAppHubViewModel", "getSectionInfo", System.currentTimeMillis() - before, ret);
        return ret;
    }

    private native final AppSection getSectionInfoNative(AppHubSectionType section, boolean shouldCapCategories, AppType type, AppHubCategoryType categoryType, AppHubSortOrder order, int offset, int limit);

    public List<AppHubFeaturedBanner> getFeaturedAppBanners() {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppHubViewModel is destroyed");
        }
        long before = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppHubViewModel", "getFeaturedAppBanners", new String[]{}, new Object[]{});
        List<AppHubFeaturedBanner> ret = this.getFeaturedAppBannersNative();
        LogHelper.logFunctionReturn("IAppHubViewModel", "getFeaturedAppBanners", System.currentTimeMillis() - before, ret);
        return ret;
    }

    private native final List<AppHubFeaturedBanner> getFeaturedAppBannersNative();

    public AppHubSectionFeaturedBanner getSectionFeaturedBanner(AppHubSectionType section) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppHubViewModel is destroyed");
        }
        long before = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppHubViewModel", "getSectionFeaturedBanner", new String[]{}, new Object[]{});
        AppHubSectionFeaturedBanner ret = this.getSectionFeaturedBannerNative(section);
        LogHelper.logFunctionReturn("IAppHubViewModel", "getSectionFeaturedBanner", System.currentTimeMillis() - before, ret);
        return ret;
    }

    private native final AppHubSectionFeaturedBanner getSectionFeaturedBannerNative(AppHubSectionType section);

    public AppType getAppTypeInfo(String appTypeUUID) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppHubViewModel is destroyed");
        }
        long before = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppHubViewModel", "getAppTypeInfo", new String[]{}, new Object[]{});
        AppType ret = this.getAppTypeInfoNative(appTypeUUID);
        LogHelper.logFunctionReturn("IAppHubViewModel", "getAppTypeInfo", System.currentTimeMillis() - before, ret);
        return ret;
    }

    private native final AppType getAppTypeInfoNative(String appTypeUUID);

    public AppHubSortOrder getAppHubSortOrderInfo(String sortOrderUUID) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppHubViewModel is destroyed");
        }
        long before = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppHubViewModel", "getAppHubSortOrderInfo", new String[]{}, new Object[]{});
        AppHubSortOrder ret = this.getAppHubSortOrderInfoNative(sortOrderUUID);
        LogHelper.logFunctionReturn("IAppHubViewModel", "getAppHubSortOrderInfo", System.currentTimeMillis() - before, ret);
        return ret;
    }

    private native final AppHubSortOrder getAppHubSortOrderInfoNative(String sortOrderUUID);

    public AppHubCategoryType getAppHubCategoriesInfo(String appHubCategoryUUID) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppHubViewModel is destroyed");
        }
        long before = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppHubViewModel", "getAppHubCategoriesInfo", new String[]{}, new Object[]{});
        AppHubCategoryType ret = this.getAppHubCategoriesInfoNative(appHubCategoryUUID);
        LogHelper.logFunctionReturn("IAppHubViewModel", "getAppHubCategoriesInfo", System.currentTimeMillis() - before, ret);
        return ret;
    }

    private native final AppHubCategoryType getAppHubCategoriesInfoNative(String appHubCategoryUUID);

    public boolean isApprovedApp(String namespace) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppHubViewModel is destroyed");
        }
        long before = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppHubViewModel", "isApprovedApp", new String[]{}, new Object[]{});
        boolean ret = this.isApprovedAppNative(namespace);
        // The boolean result is autoboxed when passed to logFunctionReturn.
        LogHelper.logFunctionReturn("IAppHubViewModel", "isApprovedApp", System.currentTimeMillis() - before, ret);
        return ret;
    }

    private native final boolean isApprovedAppNative(String namespace);

    public void incrementCountOfAppHubButtonClick(AppHubButtonClick button) {
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppHubViewModel is destroyed");
        }
        long before = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppHubViewModel", "incrementCountOfAppHubButtonClick", new String[]{}, new Object[]{});
        this.incrementCountOfAppHubButtonClickNative(button);
        // Like makeAppHubReady, this logs the string void as its result.
        LogHelper.logFunctionReturn("IAppHubViewModel", "incrementCountOfAppHubButtonClick", System.currentTimeMillis() - before, "void");
    }

    private native final void incrementCountOfAppHubButtonClickNative(AppHubButtonClick button);
}
