/*
 * Declares the video preview row's bindable views (a duration label, a live badge and a
 * thumbnail), the PreviewItem property, and static factories. Every factory resolves the
 * item_preview layout through inflateInternal or bind, using the default component unless one is
 * passed to a deprecated overload. The concrete subclass implements setVideo and performs the view
 * updates.
 */
package com.dratelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelio.R;
import com.dratelio.casinoslots.app.domainLayer.dto.PreviewItem;

public abstract class ItemPreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView itemVideoDuration;
    /**
     * Shown for live items in place of the duration label.
     */
    @NonNull
    public final android.widget.TextView itemVideoLiveBudge;
    @NonNull
    public final android.widget.ImageView itemVideoThumbnail;
    /**
     * Holds the item last given to setVideo; it is null until set, and getVideo returns it as is.
     */
    @Bindable
    protected PreviewItem mVideo;

    protected ItemPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView itemVideoDuration, android.widget.TextView itemVideoLiveBudge,
            android.widget.ImageView itemVideoThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemVideoDuration = itemVideoDuration;
        this.itemVideoLiveBudge = itemVideoLiveBudge;
        this.itemVideoThumbnail = itemVideoThumbnail;
    }
    public abstract void setVideo(@Nullable PreviewItem video);
    @Nullable
    public PreviewItem getVideo() {
        return mVideo;
    }

    @NonNull
    public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent is used only to size the inflated row, not to hold
        // it.
        return ViewDataBinding.<ItemPreviewBinding>inflateInternal(inflater, R.layout.item_preview, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's layout parameters are not applied.
        return ViewDataBinding.<ItemPreviewBinding>inflateInternal(inflater, R.layout.item_preview, null, false, component);
    }
    @NonNull
    public static ItemPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_preview layout for this cast to hold.
        return (ItemPreviewBinding)bind(component, view, R.layout.item_preview);
    }
}
