/*
 * Binds the camera fragment's layout to typed view fields and fades five control views by a
 * recording alpha value. The public constructor collects the inflated views into a 27-slot array,
 * using the static id table for slots 6–26 and layout tags for slots 0–5, then passes each slot to
 * the superclass fields. Setters and invalidateAll set bits in a shared dirty mask under the
 * instance lock and request a rebind. executeBindings later takes a snapshot of the mask, clears
 * it, and applies the alpha only when bit 0x1 or 0x4 is set.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

//@formatter:off
public class FragmentCameraBindingImpl extends FragmentCameraBinding {

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass. Bit 0x1 is
     * set by setRecordingAlpha and bit 0x4 by invalidateAll.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps resource ids to array slots for views that have ids but no binding expressions.
        // Slots 0–5 are the tagged views whose tags the constructor clears, with slot 0 for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_recording_group, 6);
        sViewsWithIds.put(R.id.camera_preview, 7);
        sViewsWithIds.put(R.id.camera_touch_layer, 8);
        sViewsWithIds.put(R.id.take_photo_or_video_outer_label, 9);
        sViewsWithIds.put(R.id.take_photo_or_video, 10);
        sViewsWithIds.put(R.id.flash_button, 11);
        sViewsWithIds.put(R.id.gallery_drag_bar, 12);
        sViewsWithIds.put(R.id.gallery_arrow_key, 13);
        sViewsWithIds.put(R.id.zoom_bar, 14);
        sViewsWithIds.put(R.id.top_guideline, 15);
        sViewsWithIds.put(R.id.arrow_guide_line, 16);
        sViewsWithIds.put(R.id.photo_gallery, 17);
        sViewsWithIds.put(R.id.finish_button_guide_line, 18);
        sViewsWithIds.put(R.id.finish_taking_photo_video, 19);
        sViewsWithIds.put(R.id.recording_timer_group, 20);
        sViewsWithIds.put(R.id.recording_timer_background, 21);
        sViewsWithIds.put(R.id.recording_timer_circle, 22);
        sViewsWithIds.put(R.id.recording_timer_inner_circle, 23);
        sViewsWithIds.put(R.id.recording_timer_circle_small, 24);
        sViewsWithIds.put(R.id.recording_timer_text, 25);
        sViewsWithIds.put(R.id.recording_timer_guide_line, 26);
    }

    public FragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 27 slots because the highest slot index used is 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.camera.view.PreviewView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.daltadex.teams.ui.camera.CameraTouchLayer) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.daltadex.teams.ui.camera.PhotosView) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (com.daltadex.teams.ui.camera.RecordingView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.daltadex.teams.ui.camera.InterceptTouchEvent) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.SeekBar) bindings[14]
            );
        // mapBindings finds slots 0–5 through placeholder tags that the layout gives these six
        // views. Clearing the tags after mapping leaves each view's tag free.
        this.cameraFlip.setTag(null);
        this.closeCamera.setTag(null);
        this.galleryIcon.setTag(null);
        this.takePhotoLabel.setTag(null);
        this.takeVideoLabel.setTag(null);
        this.topConstraintLayout.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting value of -1 with just the invalidate-all bit. Because 0x4
                // & 0x5 is nonzero, the next pass reapplies the alpha.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 101 and 8 are generated variable ids. For example, setVariable(101, 0.5f) goes to
        // setRecordingAlpha, while any other id returns false. A null Float fails when it is
        // unboxed to float.
        if (101 == variableId) {
            setRecordingAlpha((java.lang.Float) variable);
        }
        else if (8 == variableId) {
            // Only stores the value. It sets no dirty bit and requests no rebind, and
            // executeBindings never reads mAlpha.
            setAlpha((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordingAlpha(float RecordingAlpha) {
        this.mRecordingAlpha = RecordingAlpha;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding under id 101.
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setAlpha(float Alpha) {
        this.mAlpha = Alpha;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the same lock the setters use. A setter running
            // during the pass therefore sets fresh bits and schedules another pass rather than
            // having its bits lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float recordingAlpha = mRecordingAlpha;
        // 0x5 covers the recording-alpha bit and the invalidate-all bit. For example, after
        // construction the flags are 0x4, and 0x4 & 0x5 = 4, so the alpha is applied.
        if ((dirtyFlags & 0x5L) != 0) {
            // View.setAlpha exists only from API level 11.
            if(getBuildSdkInt() >= 11) {

                this.cameraFlip.setAlpha(recordingAlpha);
                this.closeCamera.setAlpha(recordingAlpha);
                this.galleryIcon.setAlpha(recordingAlpha);
                this.takePhotoLabel.setAlpha(recordingAlpha);
                this.takeVideoLabel.setAlpha(recordingAlpha);
            }
        }
    }
}
//@formatter:on
