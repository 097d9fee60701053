/*
 * Wraps a native layout-calculation object behind Java methods. The caller registers a callback
 * and feeds in conference, stream, CSI map, container size and spacing data. It then reads back
 * layout matrices, layout info entries and computed sizes. Every public operation except register
 * and unregister first checks m_handle and throws IllegalStateException when it is 0, then logs
 * the call, forwards to a private native method and logs the return with the elapsed milliseconds.
 * destructor releases the native object once, zeroes m_handle and removes this instance from
 * UcfViewModels; after that, every data and query method throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CsiMapEntry;
import com.daltadex.scf.commonhead.models.LayoutInfoEntry;
import com.daltadex.scf.commonhead.models.LayoutMatrix;
import com.daltadex.scf.commonhead.models.LayoutSize;
import com.daltadex.scf.commonhead.models.MediaGroupIndex;
import com.daltadex.scf.commonhead.models.StreamBaseInfo;
import com.daltadex.scf.commonhead.models.StreamChildrenEntry;

import java.util.List;
import java.util.UUID;

/**
 * Instances are tracked in UcfViewModels.INSTANCE, and destructor removes them from it so the
 * garbage collector can reclaim them.
 */
public class ILayoutCalculationManager extends UcfViewModelBase {

    protected long m_callbackHandle;

    /**
     * Zero means destroyed. The Java code here only ever clears m_handle, and every data and query
     * method tests it before reaching native code.
     */
    @SuppressWarnings("unused")
    protected long m_handle;

    /**
     * Called when the garbage collector finalizes the object, so a manager dropped without an
     * explicit destructor call still releases its native side.
     */
    protected void finalize(){
        this.destructor();
    }

    public final void destructor() {
        // The guard makes the native release happen at most once, because the handle is cleared
        // right after it. A second call, including the one from finalize, skips destructorNative
        // but still calls removeViewModel.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        //release the view model from UcfViewModels, let GC clean it
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Unlike the data methods, register and unregister do not test m_handle before calling native
     * code.
     */
    public void register(ILayoutCalculationManagerCallback callback)
    {
        registerNative(callback);
    }

    public void unregister()
    {
        unregisterNative();
    }

    /**
     * This runs the same two steps as ucfSignOut, in the same order.
     */
    private void unregisterAndDestructor()
    {
        unregister();
        destructor();
    }

    public void ucfSignOut()
    {
        // The callback is unregistered while m_handle is still nonzero, and only then is the
        // native object released. After this, every data and query method throws
        // IllegalStateException.
        unregister();
        destructor();
    }
    /**
     * Hands the conference UUID and media group indexes to native code. The Java side enforces no
     * call order between initialize and the other methods; it only checks m_handle.
     */
    public void initialize(UUID conference, List<MediaGroupIndex> mediaGroupIndexes)
    {
        // This destroyed check is shared by every data and query method. Its message reads "The
        // viewmodel ILayoutCalculationManager is destroyed".
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "ILayoutCalculationManager" + " is destroyed");
        }
        // The timer starts before the entry log here, so the logged time includes logging. For
        // example, a beginTime of 1000 and a native return at 1012 logs 12 ms.
        long beginTime = System.currentTimeMillis();
        // Both the name and value arrays are empty, so only the method name is recorded, never the
        // arguments.
        LogHelper.logFunctionCall("ILayoutCalculationManager", "initialize", new String[] {}, new Object[] {});
        initializeNative(conference, mediaGroupIndexes);
        // For void methods the string "void" is logged as the result. There is no try/finally, so
        // if the native call throws, this line is skipped and no return is logged.
        LogHelper.logFunctionReturn("ILayoutCalculationManager", "initialize", System.currentTimeMillis() - beginTime, /*void*/"void");
    }
    /**
     * The id list goes to native code as is; the Java side does nothing special for empty, null or
     * duplicate ids.
     */
    public void addStreams(List<Integer> streamIds)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "ILayoutCalculationManager" + " is destroyed");
        }
        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILayoutCalculationManager", "addStreams", new String[] {}, new Object[] {});
        addStreamsNative(streamIds);
        LogHelper.logFunctionReturn("ILayoutCalculationManager", "addStreams", System.currentTimeMillis() - beginTime, /*void*/"void");
    }
    /**
     * The stream id and base info are forwarded unchanged as a pair; Java does not check that the
     * id was added before.
     */
    public void updateStream(int streamId, StreamBaseInfo baseInfo)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "ILayoutCalculationManager" + " is destroyed");
        }
        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILayoutCalculationManager", "updateStream", new String[] {}, new Object[] {});
        updateStreamNative(streamId, baseInfo);
        LogHelper.logFunctionReturn("ILayoutCalculationManager", "updateStream", System.currentTimeMillis() - beginTime, /*void*/"void");
    }
    /**
     * Like addStreams, the list is forwarded untouched with no Java-side filtering.
     */
    public void removeStreams(List<Integer> streamIds)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "ILayoutCalculationManager" + " is destroyed");
        }
        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILayoutCalculationManager", "removeStreams", new String[] {}, new Object[] {});
        removeStreamsNative(streamIds);
        LogHelper.logFunctionReturn("ILayoutCalculationManager", "removeStreams", System.currentTimeMillis() - beginTime, /*void*/"void");
    }
    /**
     * The whole list of children entries is sent in one native call.
     */
    public void updateStreamChildren(List<StreamChildrenEntry> streamChildren)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "ILayoutCalculationManager" + " is destroyed");
        }
        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILayoutCalculationManager", "updateStreamChildren", new String[] {}, new Object[] {});
        updateStreamChildrenNative(streamChildren);
        LogHelper.logFunctionReturn("ILayoutCalculationManager", "updateStreamChildren", System.currentTimeMillis() - beginTime, /*void*/"void");
    }
    /**
     * The CSI map entries are forwarded as one list, with no Java-side merging or deduplication.
     */
    public void updateCsiMap(List<CsiMapEntry> csiMap)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "ILayoutCalculationManager" + " is destroyed");
        }
        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILayoutCalculationManager", "updateCsiMap", new String[] {}, new Object[] {});
        updateCsiMapNative(csiMap);
        LogHelper.logFunctionReturn("ILayoutCalculationManager", "updateCsiMap", System.currentTimeMillis() - beginTime, /*void*/"void");
    }
    /**
     * The LayoutSize object is passed to native code unchanged, without a null or range check.
     */
    public void updateContainerSize(LayoutSize size)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "ILayoutCalculationManager" + " is destroyed");
        }
        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILayoutCalculationManager", "updateContainerSize", new String[] {}, new Object[] {});
        updateContainerSizeNative(size);
        LogHelper.logFunctionReturn("ILayoutCalculationManager", "updateContainerSize", System.currentTimeMillis() - beginTime, /*void*/"void");
    }
    /**
     * All three spacing values are forwarded in the same order, with no check for negative or NaN
     * values.
     */
    public void setMarginAndPadding(double edgePadding, double itemPadding, double outterGap)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "ILayoutCalculationManager" + " is destroyed");
        }
        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILayoutCalculationManager", "setMarginAndPadding", new String[] {}, new Object[] {});
        setMarginAndPaddingNative(edgePadding, itemPadding, outterGap);
        LogHelper.logFunctionReturn("ILayoutCalculationManager", "setMarginAndPadding", System.currentTimeMillis() - beginTime, /*void*/"void");
    }
    /**
     * Java passes enabled straight through and keeps no copy of the current state.
     */
    public void togglePeopleFocusEnabled(boolean enabled)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "ILayoutCalculationManager" + " is destroyed");
        }
        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILayoutCalculationManager", "togglePeopleFocusEnabled", new String[] {}, new Object[] {});
        togglePeopleFocusEnabledNative(enabled);
        LogHelper.logFunctionReturn("ILayoutCalculationManager", "togglePeopleFocusEnabled", System.currentTimeMillis() - beginTime, /*void*/"void");
    }
    /**
     * As with togglePeopleFocusEnabled, the flag is forwarded as given and no state is cached on
     * the Java side.
     */
    public void toggleAdaptiveLayout(boolean enabled)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "ILayoutCalculationManager" + " is destroyed");
        }
        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILayoutCalculationManager", "toggleAdaptiveLayout", new String[] {}, new Object[] {});
        toggleAdaptiveLayoutNative(enabled);
        LogHelper.logFunctionReturn("ILayoutCalculationManager", "toggleAdaptiveLayout", System.currentTimeMillis() - beginTime, /*void*/"void");
    }
    /**
     * The stream id is forwarded unchanged as an int to the native parameter declared sharingSsrc.
     */
    public void setShare(int streamId)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "ILayoutCalculationManager" + " is destroyed");
        }
        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILayoutCalculationManager", "setShare", new String[] {}, new Object[] {});
        setShareNative(streamId);
        LogHelper.logFunctionReturn("ILayoutCalculationManager", "setShare", System.currentTimeMillis() - beginTime, /*void*/"void");
    }
    /**
     * The stream id is forwarded unchanged to the native parameter declared activeCsi.
     */
    public void setActiveSpeaker(int streamId)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "ILayoutCalculationManager" + " is destroyed");
        }
        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILayoutCalculationManager", "setActiveSpeaker", new String[] {}, new Object[] {});
        setActiveSpeakerNative(streamId);
        LogHelper.logFunctionReturn("ILayoutCalculationManager", "setActiveSpeaker", System.currentTimeMillis() - beginTime, /*void*/"void");
    }
    /**
     * The native double is logged as the result value and then returned unchanged.
     */
    public double getPreferredShareProportion()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "ILayoutCalculationManager" + " is destroyed");
        }
        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILayoutCalculationManager", "getPreferredShareProportion", new String[] {}, new Object[] {});
        double ret = getPreferredShareProportionNative();
        LogHelper.logFunctionReturn("ILayoutCalculationManager", "getPreferredShareProportion", System.currentTimeMillis() - beginTime, ret);
        return ret;
    }
    /**
     * The proportion is forwarded without a range check.
     */
    public void setPreferredShareProportion(double proportion)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "ILayoutCalculationManager" + " is destroyed");
        }
        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILayoutCalculationManager", "setPreferredShareProportion", new String[] {}, new Object[] {});
        setPreferredShareProportionNative(proportion);
        LogHelper.logFunctionReturn("ILayoutCalculationManager", "setPreferredShareProportion", System.currentTimeMillis() - beginTime, /*void*/"void");
    }
    /**
     * The LayoutMatrix from native code is logged and then returned as the same object, with no
     * null handling in Java.
     */
    public LayoutMatrix fetchAvailableMatrix()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "ILayoutCalculationManager" + " is destroyed");
        }
        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILayoutCalculationManager", "fetchAvailableMatrix", new String[] {}, new Object[] {});
        LayoutMatrix ret = fetchAvailableMatrixNative();
        LogHelper.logFunctionReturn("ILayoutCalculationManager", "fetchAvailableMatrix", System.currentTimeMillis() - beginTime, ret);
        return ret;
    }
    /**
     * The list from native code is logged and returned as is; this method adds no copying or null
     * check.
     */
    public List<LayoutInfoEntry> getLayoutInfos()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "ILayoutCalculationManager" + " is destroyed");
        }
        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILayoutCalculationManager", "getLayoutInfos", new String[] {}, new Object[] {});
        List<LayoutInfoEntry> ret = getLayoutInfosNative();
        LogHelper.logFunctionReturn("ILayoutCalculationManager", "getLayoutInfos", System.currentTimeMillis() - beginTime, ret);
        return ret;
    }
    /**
     * This method has the same shape as fetchAvailableMatrix and differs only in which native
     * method supplies the matrix.
     */
    public LayoutMatrix getLayoutMatrix()
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "ILayoutCalculationManager" + " is destroyed");
        }
        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILayoutCalculationManager", "getLayoutMatrix", new String[] {}, new Object[] {});
        LayoutMatrix ret = getLayoutMatrixNative();
        LogHelper.logFunctionReturn("ILayoutCalculationManager", "getLayoutMatrix", System.currentTimeMillis() - beginTime, ret);
        return ret;
    }
    /**
     * baseWidth goes to the native parameter declared arSum, and the resulting LayoutSize is
     * returned unchanged.
     */
    public LayoutSize computeFittingSize(double baseWidth)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "ILayoutCalculationManager" + " is destroyed");
        }
        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILayoutCalculationManager", "computeFittingSize", new String[] {}, new Object[] {});
        LayoutSize ret = computeFittingSizeNative(baseWidth);
        LogHelper.logFunctionReturn("ILayoutCalculationManager", "computeFittingSize", System.currentTimeMillis() - beginTime, ret);
        return ret;
    }
    /**
     * The arSum value is forwarded unchanged, and the LayoutSize from native code is returned as
     * is.
     */
    public LayoutSize computeMinLayoutSize(double arSum)
    {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "ILayoutCalculationManager" + " is destroyed");
        }
        long beginTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ILayoutCalculationManager", "computeMinLayoutSize", new String[] {}, new Object[] {});
        LayoutSize ret = computeMinLayoutSizeNative(arSum);
        LogHelper.logFunctionReturn("ILayoutCalculationManager", "computeMinLayoutSize", System.currentTimeMillis() - beginTime, ret);
        return ret;
    }

    //Start of native methods. DO NOT MODIFY OR REMOVE.
    private native void registerNative(ILayoutCalculationManagerCallback callback);
    /**
     * registerNative, unregisterNative and destructorNative are the only native methods here not
     * declared final. All of them are private, so only this class can call them.
     */
    private native void unregisterNative();
    private native void destructorNative();

    /**
     * Some parameter names differ from the public wrappers, such as circuitId for conference.
     * Values are matched by position, not by name.
     */
    private final native void initializeNative(UUID circuitId, List<MediaGroupIndex> mediaGroupIndexes);
    private final native void addStreamsNative(List<Integer> streams);
    private final native void updateStreamNative(int streamId, StreamBaseInfo base);
    private final native void removeStreamsNative(List<Integer> streams);
    private final native void updateStreamChildrenNative(List<StreamChildrenEntry> streamChild);
    private final native void updateCsiMapNative(List<CsiMapEntry> csiMap);
    private final native void updateContainerSizeNative(LayoutSize size);
    private final native void setMarginAndPaddingNative(double edgePadding, double itemPadding, double outterGap);
    private final native void togglePeopleFocusEnabledNative(boolean enable);
    private final native void toggleAdaptiveLayoutNative(boolean enable);
    private final native void setShareNative(int sharingSsrc);
    private final native void setActiveSpeakerNative(int activeCsi);
    private final native double getPreferredShareProportionNative();
    private final native void setPreferredShareProportionNative(double preferredShareProportion);
    private final native LayoutMatrix fetchAvailableMatrixNative();
    private final native List<LayoutInfoEntry> getLayoutInfosNative();
    private final native LayoutMatrix getLayoutMatrixNative();
    private final native LayoutSize computeFittingSizeNative(double arSum);
    private final native LayoutSize computeMinLayoutSizeNative(double arSum);
    //End of native methods. DO NOT MODIFY OR REMOVE.
}
