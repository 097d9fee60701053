/*
 * Wraps a native annotation-session object behind a Java view model. Each public operation first
 * checks that the native handle m_handle is nonzero and throws IllegalStateException if it is
 * zero. It then logs the call, forwards its arguments unchanged to a private native method, and
 * logs the elapsed milliseconds together with the result or the string "void". The Java side keeps
 * no annotation state of its own: tool, pen, text, shape, menu and policy values all live behind
 * the handle and are read back through the getters. Lifecycle runs one way: destructor releases
 * the native object once and zeroes the handle, after which every checked call fails. register and
 * unregister manage the callback for broadcast messages, and both ucfSignOut and finalize end in
 * destructor.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AnnotationArrowPointerColorSet;
import com.daltadex.scf.commonhead.models.AnnotationArrowPointerMoreMenu;
import com.daltadex.scf.commonhead.models.AnnotationClearMoreMenu;
import com.daltadex.scf.commonhead.models.AnnotationClearOption;
import com.daltadex.scf.commonhead.models.AnnotationConfirmButton;
import com.daltadex.scf.commonhead.models.AnnotationPenColor;
import com.daltadex.scf.commonhead.models.AnnotationPenMoreMenu;
import com.daltadex.scf.commonhead.models.AnnotationPenType;
import com.daltadex.scf.commonhead.models.AnnotationPenWidth;
import com.daltadex.scf.commonhead.models.AnnotationPolicyMoreMenu;
import com.daltadex.scf.commonhead.models.AnnotationPolicyOption;
import com.daltadex.scf.commonhead.models.AnnotationSelfInfo;
import com.daltadex.scf.commonhead.models.AnnotationShape;
import com.daltadex.scf.commonhead.models.AnnotationStopRenderingConfig;
import com.daltadex.scf.commonhead.models.AnnotationTextMoreMenu;
import com.daltadex.scf.commonhead.models.AnnotationTextSizeType;
import com.daltadex.scf.commonhead.models.AnnotationToolButtonType;
import com.daltadex.scf.commonhead.models.AnnotationToolbarSet;
import com.daltadex.scf.commonhead.models.Image;

/**
 * Overrides ucfSignOut from UcfViewModelBase. In the Java code, the value of m_handle alone
 * decides whether a checked call may proceed; every wrapper below repeats the same guard, log,
 * forward and log sequence.
 */
public class IAnnotationSessionViewModel extends UcfViewModelBase {

    /**
     * Native object handle. Zero means no live native object. Every public method except register,
     * unregister and the lifecycle methods throws IllegalStateException when it reads zero.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * The JVM's finalization runs this before the object is reclaimed, on a thread the JVM picks
     * and at no fixed time. It runs only destructor, so a callback that is still registered is not
     * unregistered on this path.
     */
    @Override
    protected void finalize() {
        this.destructor();
    }

    /**
     * Destructs the UCF native object referred by this java object.
     */
    public final void destructor() {
        // The zero check keeps destructorNative from running twice for the same handle. For
        // example, when ucfSignOut has already destructed the object and finalize later calls
        // destructor again, the native release is skipped.
        if (m_handle != 0) {
            destructorNative();
            // Zeroing after the native release is what makes later wrapper calls throw
            // IllegalStateException instead of reaching native code with a released handle.
            m_handle = 0;
        }

        // This sits outside the guard, so removeViewModel is called with this object on every
        // destructor call, including repeat calls after the handle is already zero.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Registers a callback to receive the broadcast messages.
     * @param [in] callback <IAnnotationSessionViewModelCallback>
     */
    public void register(IAnnotationSessionViewModelCallback callback) {
        // No destroyed check is made here: the callback goes to registerNative whatever m_handle
        // holds. A null callback is not rejected in Java either.
        registerNative(callback);
        return;
    }

    /**
     * Unregisters the broadcast message callback which was previously registered using register.
     */
    public void unregister() {
        // Like register, this reaches native code without checking m_handle, so it still runs
        // after destructor has zeroed the handle. ucfSignOut calls it before destructor.
        unregisterNative();
        return;
    }

    /**
     * Unregister and destruct the viewmodel.
     */
    private void unregisterAndDestructor() {
        // Order matters here: unregisterNative runs while the handle is still nonzero. Swapping
        // the two lines would call it only after destructorNative has released the native object.
        this.unregister();
        this.destructor();

        return;
    }

    /**
     * Sign out: unregisters the callback and destructs the viewmodel.
     */
    @Override
    public void ucfSignOut() {
        // Performs the same two steps as unregisterAndDestructor. After sign-out the object can't
        // be reused: every checked method throws, and no method here restores the handle.
        this.unregister();
        this.destructor();

        return;
    }

    /**
     * Passes the user UUID and the enabled flag straight to native code. Neither is checked in
     * Java, so a null userId reaches initializeNative as it is.
     */
    public void initialize(java.util.UUID userId, boolean isAnnEnabled) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        // Start time for the duration log. Example: a start of 5000 ms and a native return at 5012
        // ms give an elapsed value of 12, which is passed to logFunctionReturn.
        long builtinUcfTraceId = System.currentTimeMillis();
        // The name and value arrays are empty, so the call log records only the class and method
        // names. None of the wrappers in this class logs its arguments.
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "initialize", new String[] {}, new Object[] {});
        // There is no try/finally. If the native call throws, the exception propagates to the
        // caller and the return log below is skipped.
        initializeNative(userId, isAnnEnabled);
        // Void methods pass the literal string "void" as the result; methods with a result pass
        // the returned value itself.
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "initialize", System.currentTimeMillis() - builtinUcfTraceId, "void");
    }

    /**
     * Visibility is read from native state on each call. Nothing is cached in this object, so two
     * calls can return different values if native state changed between them.
     */
    public boolean isToolbarVisible() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "isToolbarVisible", new String[] {}, new Object[] {});
        boolean ret = isToolbarVisibleNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "isToolbarVisible", System.currentTimeMillis() - builtinUcfTraceId, ret);
        return ret;
    }

    /**
     * Takes no arguments, so any pen setup it triggers is decided behind the handle. The setPen
     * methods below each send one pen property on their own.
     */
    public void initializePen() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "initializePen", new String[] {}, new Object[] {});
        initializePenNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "initializePen", System.currentTimeMillis() - builtinUcfTraceId, "void");
    }

    /**
     * The clicked tool goes out as an AnnotationToolButtonType. Java does not store it, so
     * getCurrentToolType reports whatever native state holds rather than echoing buttonType.
     */
    public void buttonClicked(AnnotationToolButtonType buttonType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "buttonClicked", new String[] {}, new Object[] {});
        buttonClickedNative(buttonType);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "buttonClicked", System.currentTimeMillis() - builtinUcfTraceId, "void");
    }

    /**
     * Confirm-button clicks use their own AnnotationConfirmButton type and native method instead
     * of going through buttonClicked.
     */
    public void confirmButtonClicked(AnnotationConfirmButton btnType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "confirmButtonClicked", new String[] {}, new Object[] {});
        confirmButtonClickedNative(btnType);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "confirmButtonClicked", System.currentTimeMillis() - builtinUcfTraceId, "void");
    }

    /**
     * Sends the AnnotationPolicyOption unchanged. The native parameter is named option but
     * receives this same value.
     */
    public void changePolicyOption(AnnotationPolicyOption policyOption) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }
        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "changePolicyOption", new String[]{}, new Object[]{});
        changePolicyOptionNative(policyOption);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "changePolicyOption", System.currentTimeMillis() - builtinUcfTraceId, "void");
    }

    /**
     * Takes no input and returns nothing. The reset happens only behind the handle; m_handle is
     * left as it is, so the object stays usable for further calls.
     */
    public void resetUISession() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }
        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "resetUISession", new String[]{}, new Object[]{});
        resetUISessionNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "resetUISession", System.currentTimeMillis() - builtinUcfTraceId, "void");
    }

    /**
     * Pen type, color and width each travel on a separate native call. Setting all three takes
     * three calls, and each one is logged and checked on its own.
     */
    public void setPenType(AnnotationPenType penType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "setPenType", new String[] {}, new Object[] {});
        setPenTypeNative(penType);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "setPenType", System.currentTimeMillis() - builtinUcfTraceId, "void");
    }

    /**
     * The color value is not validated in Java; a null AnnotationPenColor is forwarded as it is.
     */
    public void setPenColor(AnnotationPenColor color) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "setPenColor", new String[] {}, new Object[] {});
        setPenColorNative(color);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "setPenColor", System.currentTimeMillis() - builtinUcfTraceId, "void");
    }

    /**
     * The width is an AnnotationPenWidth value rather than a number, so no numeric range check
     * applies on the Java side.
     */
    public void setPenWidth(AnnotationPenWidth pen) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "setPenWidth", new String[] {}, new Object[] {});
        setPenWidthNative(pen);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "setPenWidth", System.currentTimeMillis() - builtinUcfTraceId, "void");
    }

    /**
     * Uses the same AnnotationPenColor type as setPenColor and setArrowPointerColor, but goes to
     * its own native method, so text, pen and arrow-pointer colors are sent independently.
     */
    public void setTextColor(AnnotationPenColor color) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "setTextColor", new String[] {}, new Object[] {});
        setTextColorNative(color);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "setTextColor", System.currentTimeMillis() - builtinUcfTraceId, "void");
    }

    /**
     * Shares the color type with the pen and text setters; only the native target differs.
     */
    public void setArrowPointerColor(AnnotationPenColor color) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "setArrowPointerColor", new String[] {}, new Object[] {});
        setArrowPointerColorNative(color);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "setArrowPointerColor", System.currentTimeMillis() - builtinUcfTraceId, "void");
    }

    /**
     * The size is passed as an AnnotationTextSizeType value rather than a number, and no range
     * check is done in Java.
     */
    public void setTextSize(AnnotationTextSizeType size) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "setTextSize", new String[] {}, new Object[] {});
        setTextSizeNative(size);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "setTextSize", System.currentTimeMillis() - builtinUcfTraceId, "void");
    }

    /**
     * The AnnotationShape value is forwarded unchanged; this object does not remember the chosen
     * shape.
     */
    public void setShape(AnnotationShape shape) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "setShape", new String[] {}, new Object[] {});
        setShapeNative(shape);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "setShape", System.currentTimeMillis() - builtinUcfTraceId, "void");
    }

    /**
     * The AnnotationClearOption selects what to clear. The option is not inspected here, and
     * nothing is cleared in Java memory.
     */
    public void clearContent(AnnotationClearOption clearing) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "clearContent", new String[] {}, new Object[] {});
        clearContentNative(clearing);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "clearContent", System.currentTimeMillis() - builtinUcfTraceId, "void");
    }

    /**
     * Returns whatever getCurrentToolTypeNative produces; that same value is passed to the return
     * log before it goes back to the caller.
     */
    public AnnotationToolButtonType getCurrentToolType() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "getCurrentToolType", new String[] {}, new Object[] {});
        AnnotationToolButtonType ret = getCurrentToolTypeNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "getCurrentToolType", System.currentTimeMillis() - builtinUcfTraceId, ret);
        return ret;
    }

    /**
     * The toolbar model is fetched fresh from native code on each call, with no caching between
     * calls.
     */
    public AnnotationToolbarSet getToolbarSet() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "getToolbarSet", new String[] {}, new Object[] {});
        AnnotationToolbarSet ret = getToolbarSetNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "getToolbarSet", System.currentTimeMillis() - builtinUcfTraceId, ret);
        return ret;
    }

    /**
     * This and the other menu getters below share one shape: one native fetch per call, one model
     * object returned, and the object handed to the log as well.
     */
    public AnnotationPenMoreMenu getPenMoreMenu() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "getPenMoreMenu", new String[] {}, new Object[] {});
        AnnotationPenMoreMenu ret = getPenMoreMenuNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "getPenMoreMenu", System.currentTimeMillis() - builtinUcfTraceId, ret);
        return ret;
    }

    /**
     * Reads the arrow-pointer menu model; it is separate from getArrowPointerColorSet, which reads
     * the color set through its own native call.
     */
    public AnnotationArrowPointerMoreMenu getArrowPointerMoreMenu() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "getArrowPointerMoreMenu", new String[] {}, new Object[] {});
        AnnotationArrowPointerMoreMenu ret = getArrowPointerMoreMenuNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "getArrowPointerMoreMenu", System.currentTimeMillis() - builtinUcfTraceId, ret);
        return ret;
    }

    /**
     * The color set comes back as an AnnotationArrowPointerColorSet object built by native code.
     */
    public AnnotationArrowPointerColorSet getArrowPointerColorSet() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "getArrowPointerColorSet", new String[] {}, new Object[] {});
        AnnotationArrowPointerColorSet ret = getArrowPointerColorSetNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "getArrowPointerColorSet", System.currentTimeMillis() - builtinUcfTraceId, ret);
        return ret;
    }

    /**
     * Returns the text menu model produced by getTextMoreMenuNative.
     */
    public AnnotationTextMoreMenu getTextMoreMenu() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "getTextMoreMenu", new String[] {}, new Object[] {});
        AnnotationTextMoreMenu ret = getTextMoreMenuNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "getTextMoreMenu", System.currentTimeMillis() - builtinUcfTraceId, ret);
        return ret;
    }

    /**
     * Returns the clear menu model. Applying a clear still goes through clearContent with an
     * AnnotationClearOption.
     */
    public AnnotationClearMoreMenu getClearMoreMenu() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "getClearMoreMenu", new String[] {}, new Object[] {});
        AnnotationClearMoreMenu ret = getClearMoreMenuNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "getClearMoreMenu", System.currentTimeMillis() - builtinUcfTraceId, ret);
        return ret;
    }

    /**
     * Returns the policy menu model. A choice made from it is sent back with changePolicyOption.
     */
    public AnnotationPolicyMoreMenu getPolicyMoreMenu() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }
        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "getPolicyMoreMenu", new String[]{}, new Object[]{});
        AnnotationPolicyMoreMenu ret = getPolicyMoreMenuNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "getPolicyMoreMenu", System.currentTimeMillis() - builtinUcfTraceId, ret);
        return ret;
    }

    /**
     * Reads the AnnotationSelfInfo model from native state on each call.
     */
    public AnnotationSelfInfo getSelfInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "getSelfInfo", new String[] {}, new Object[] {});
        AnnotationSelfInfo ret = getSelfInfoNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "getSelfInfo", System.currentTimeMillis() - builtinUcfTraceId, ret);
        return ret;
    }

    /**
     * The stop-rendering configuration is read on demand and not stored in this object.
     */
    public AnnotationStopRenderingConfig getStopRenderingConfig() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "getStopRenderingConfig", new String[] {}, new Object[] {});
        AnnotationStopRenderingConfig ret = getStopRenderingConfigNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "getStopRenderingConfig", System.currentTimeMillis() - builtinUcfTraceId, ret);
        return ret;
    }

    /**
     * The list reference and folder path go straight to native code. An empty list, a null list or
     * a null path is not rejected in Java.
     */
    public void saveContents(java.util.List<String> contentList, String folderPath) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "saveContents", new String[] {}, new Object[] {});
        saveContentsNative(contentList, folderPath);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "saveContents", System.currentTimeMillis() - builtinUcfTraceId, "void");
    }

    /**
     * The JSON text is neither parsed nor validated in Java; it is forwarded as one string.
     */
    public void sendRealtimeMessage(String json) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "sendRealtimeMessage", new String[] {}, new Object[] {});
        sendRealtimeMessageNative(json);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "sendRealtimeMessage", System.currentTimeMillis() - builtinUcfTraceId, "void");
    }

    /**
     * Differs from sendRealtimeMessage only by the extra userId, which is passed first to the
     * native method.
     */
    public void sendAddressedRealtimeMessage(java.util.UUID userId, String json) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "sendAddressedRealtimeMessage", new String[] {}, new Object[] {});
        sendAddressedRealtimeMessageNative(userId, json);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "sendAddressedRealtimeMessage", System.currentTimeMillis() - builtinUcfTraceId, "void");
    }

    /**
     * The Image object is forwarded unchanged and is not checked for null.
     */
    public void setPngSnapshot(Image image) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "setPngSnapshot", new String[] {}, new Object[] {});
        setPngSnapshotNative(image);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "setPngSnapshot", System.currentTimeMillis() - builtinUcfTraceId, "void");
    }

    /**
     * Takes no arguments, so the snapshot location it acts on is known only on the native side.
     */
    public void showSnapshotInFolder() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "showSnapshotInFolder", new String[] {}, new Object[] {});
        showSnapshotInFolderNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "showSnapshotInFolder", System.currentTimeMillis() - builtinUcfTraceId, "void");
    }

    /**
     * The flag is read from native state on each call and never cached.
     */
    public boolean isAnnotationEditable() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "isAnnotationEditable", new String[] {}, new Object[] {});
        boolean ret = isAnnotationEditableNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "isAnnotationEditable", System.currentTimeMillis() - builtinUcfTraceId, ret);
        return ret;
    }

    /**
     * Returns the native flag as it is; nothing in this class reads it internally.
     */
    public boolean isPaintSeparately() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "isPaintSeparately", new String[] {}, new Object[] {});
        boolean ret = isPaintSeparatelyNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "isPaintSeparately", System.currentTimeMillis() - builtinUcfTraceId, ret);
        return ret;
    }

    /**
     * Java keeps no membership list, so duplicate joins or a leave without a matching join all
     * reach native code unchanged.
     */
    public void joinAnnotation(java.util.UUID userId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "joinAnnotation", new String[] {}, new Object[] {});
        joinAnnotationNative(userId);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "joinAnnotation", System.currentTimeMillis() - builtinUcfTraceId, "void");
    }

    /**
     * The leave counterpart of joinAnnotation, taking the same kind of UUID and passing it
     * straight through.
     */
    public void leaveAnnotation(java.util.UUID userId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "leaveAnnotation", new String[] {}, new Object[] {});
        leaveAnnotationNative(userId);
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "leaveAnnotation", System.currentTimeMillis() - builtinUcfTraceId, "void");
    }

    /**
     * Reads the native flag through the same guarded and logged path as the other getters.
     */
    public boolean isVDI() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "isVDI", new String[] {}, new Object[] {});
        boolean ret = isVDINative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "isVDI", System.currentTimeMillis() - builtinUcfTraceId, ret);
        return ret;
    }

    /**
     * Another boolean getter; each call goes back to native code for the answer.
     */
    public boolean isLiveShareAnnotateV3Enabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAnnotationSessionViewModel is destroyed");
        }

        long builtinUcfTraceId = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "isLiveShareAnnotateV3Enabled", new String[] {}, new Object[] {});
        boolean ret = isLiveShareAnnotateV3EnabledNative();
        LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "isLiveShareAnnotateV3Enabled", System.currentTimeMillis() - builtinUcfTraceId, ret);
        return ret;
    }

    /**
     * The declarations below are bound by the JVM to native implementations through JNI. If none
     * is linked when a wrapper runs, that call throws UnsatisfiedLinkError. Because they are
     * private, they are reached only through the wrappers above.
     */
    private native void destructorNative();
    private native void registerNative(IAnnotationSessionViewModelCallback callback);
    private native void unregisterNative();

    /**
     * These carry the final modifier and the three above do not. Since all of them are private,
     * none can be overridden in a subclass either way.
     */
    private final native void initializeNative(java.util.UUID userId, boolean isAnnEnabled);
    private final native boolean isToolbarVisibleNative();
    private final native void initializePenNative();
    private final native void buttonClickedNative(AnnotationToolButtonType buttonType);
    private final native void confirmButtonClickedNative(AnnotationConfirmButton btnType);
    private final native void changePolicyOptionNative(AnnotationPolicyOption option);
    private final native void resetUISessionNative();
    private final native void setPenTypeNative(AnnotationPenType penType);
    private final native void setPenColorNative(AnnotationPenColor color);
    private final native void setPenWidthNative(AnnotationPenWidth pen);
    private final native void setTextColorNative(AnnotationPenColor color);
    private final native void setArrowPointerColorNative(AnnotationPenColor color);
    private final native void setTextSizeNative(AnnotationTextSizeType size);
    private final native void setShapeNative(AnnotationShape shape);
    private final native void clearContentNative(AnnotationClearOption clearing);
    private final native AnnotationToolButtonType getCurrentToolTypeNative();
    private final native AnnotationToolbarSet getToolbarSetNative();
    private final native AnnotationPenMoreMenu getPenMoreMenuNative();
    private final native AnnotationArrowPointerMoreMenu getArrowPointerMoreMenuNative();
    private final native AnnotationArrowPointerColorSet getArrowPointerColorSetNative();
    private final native AnnotationTextMoreMenu getTextMoreMenuNative();
    private final native AnnotationClearMoreMenu getClearMoreMenuNative();
    private final native AnnotationPolicyMoreMenu getPolicyMoreMenuNative();
    private final native AnnotationSelfInfo getSelfInfoNative();
    private final native AnnotationStopRenderingConfig getStopRenderingConfigNative();
    private final native void saveContentsNative(java.util.List<String> contentList, String folderPath);
    private final native void sendRealtimeMessageNative(String json);
    private final native void sendAddressedRealtimeMessageNative(java.util.UUID userId, String json);
    private final native void setPngSnapshotNative(Image image);
    private final native void showSnapshotInFolderNative();
    private final native boolean isAnnotationEditableNative();
    private final native boolean isPaintSeparatelyNative();
    private final native void joinAnnotationNative(java.util.UUID userId);
    private final native void leaveAnnotationNative(java.util.UUID userId);
    private final native boolean isVDINative();
    /**
     * Each native here pairs with exactly one public wrapper whose name drops the Native suffix,
     * and that wrapper is the only place it is called.
     */
    private final native boolean isLiveShareAnnotateV3EnabledNative();
}
