/*
 * Fills a preview row from a PreviewItem. User name, title and a formatted view count go to three
 * text views, the duration or a live badge is shown depending on the item's live flag, and the
 * thumbnail is loaded from its URL together with its type. setVideo sets bit 0x1 and invalidateAll
 * sets 0x2; executeBindings takes and clears them under the lock and, when either is set, reads
 * every field of the item and pushes all of them at once. Nothing is observed, so changes inside
 * the same PreviewItem appear only after setVideo or invalidateAll is called again.
 */
package com.dratelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelio.casinoslots.app.domainLayer.dto.PreviewItem;

public class ItemPreviewBindingImpl extends ItemPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views: root 0, thumbnail 1, three text views 2 to 4, live badge 5, duration 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.itemVideoDuration.setTag(null);
        this.itemVideoLiveBudge.setTag(null);
        this.itemVideoThumbnail.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Ensures the first pass binds even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full rebind runs the same update as a new
                // item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setVideo((PreviewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable PreviewItem Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int videoInt1ViewVISIBLEViewGONE = 0;
        java.lang.String videoUserName = null;
        com.dratelio.casinoslots.app.domainLayer.dto.TYPE videoType = null;
        java.lang.String videoTitle = null;
        java.lang.Integer videoViewCount = null;
        java.lang.String videoDuration = null;
        int videoInt1ViewVISIBLEViewGONE1 = 0;
        boolean videoLive = false;
        java.lang.String videoThumbnailUrl = null;
        boolean videoLive1Video = false;
        // Read once so the whole pass uses a single item.
        com.dratelio.casinoslots.app.domainLayer.dto.PreviewItem video = mVideo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value stays null and live stays false, so the duration
                // label is visible but empty, the badge is hidden, and nulls go to the text and
                // image adapters.
                if (video != null) {
                    // read video.userName
                    videoUserName = video.getUserName();
                    // read video.type
                    videoType = video.getType();
                    // read video.title
                    videoTitle = video.getTitle();
                    // read video.viewCount
                    videoViewCount = video.getViewCount();
                    // read video.live
                    videoLive = video.getLive();
                    // read video.duration
                    videoDuration = video.getDuration();
                    // read video.thumbnailUrl
                    videoThumbnailUrl = video.getThumbnailUrl();
                }


                // read !video.live
                videoLive1Video = !videoLive;

            if((dirtyFlags & 0x3L) != 0) {
                if(videoLive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(videoLive1Video) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read video.live ? View.VISIBLE : View.GONE
            videoInt1ViewVISIBLEViewGONE = (videoLive) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read !video.live ? View.VISIBLE : View.GONE
            videoInt1ViewVISIBLEViewGONE1 = (videoLive1Video) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The badge and the duration are mutually exclusive: a live item gets the badge VISIBLE
        // and the duration GONE, and a non-live item gets the reverse. The view count goes through
        // printViewCount rather than setText, so its formatting lives in that adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemVideoDuration, videoDuration);
            this.itemVideoDuration.setVisibility(videoInt1ViewVISIBLEViewGONE1);
            this.itemVideoLiveBudge.setVisibility(videoInt1ViewVISIBLEViewGONE);
            // The thumbnail loader receives both the URL and the item type.
            com.dratelio.common.view.DataBindingKt.loadImage(this.itemVideoThumbnail, videoThumbnailUrl, videoType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videoUserName);
            com.dratelio.common.view.DataBindingKt.printViewCount(this.mboundView3, videoViewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, videoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
}
