/*
 * Holds the five star image views of the rating row, found by id under a LinearLayoutCompat root.
 * Both inflate overloads end in bind, which looks up each star. It then either builds the binding
 * through the private constructor or throws, naming the first id it could not find. Nothing here
 * rebinds or observes data.
 */
package com.dratelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratelio.R;

/**
 * View binding of about_slot_stars, the row of five rating stars that about_slot_card includes.
 * The layout has no variables; RatingStarsUtils sets the star drawables from code. bind fails fast
 * if a star is absent.
 */
public final class AboutSlotStarsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView aboutSlotFiveStarIv;

  @NonNull
  public final AppCompatImageView aboutSlotFourStarIv;

  @NonNull
  public final AppCompatImageView aboutSlotOneStarIv;

  @NonNull
  public final AppCompatImageView aboutSlotThreeStarIv;

  @NonNull
  public final AppCompatImageView aboutSlotTwoStarIv;

  /**
   * Reached only from bind, after every star has been found.
   */
  private AboutSlotStarsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView aboutSlotFiveStarIv,
      @NonNull AppCompatImageView aboutSlotFourStarIv,
      @NonNull AppCompatImageView aboutSlotOneStarIv,
      @NonNull AppCompatImageView aboutSlotThreeStarIv,
      @NonNull AppCompatImageView aboutSlotTwoStarIv) {
    this.rootView = rootView;
    this.aboutSlotFiveStarIv = aboutSlotFiveStarIv;
    this.aboutSlotFourStarIv = aboutSlotFourStarIv;
    this.aboutSlotOneStarIv = aboutSlotOneStarIv;
    this.aboutSlotThreeStarIv = aboutSlotThreeStarIv;
    this.aboutSlotTwoStarIv = aboutSlotTwoStarIv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Typed as LinearLayoutCompat, so callers get the row's own layout type without a cast.
    return rootView;
  }

  @NonNull
  public static AboutSlotStarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's root gets no layout params from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutSlotStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the root itself. With attachToParent true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.about_slot_stars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutSlotStarsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Stars are looked up in the order five, four, one, three, two. A break leaves the block with
    // id still holding the missing star and skips the return.
    missingId: {
      id = R.id.aboutSlotFiveStarIv;
      // findChildViewById searches the root's descendants, so the stars may sit at any depth under
      // it.
      AppCompatImageView aboutSlotFiveStarIv = ViewBindings.findChildViewById(rootView, id);
      if (aboutSlotFiveStarIv == null) {
        break missingId;
      }

      id = R.id.aboutSlotFourStarIv;
      AppCompatImageView aboutSlotFourStarIv = ViewBindings.findChildViewById(rootView, id);
      if (aboutSlotFourStarIv == null) {
        break missingId;
      }

      id = R.id.aboutSlotOneStarIv;
      AppCompatImageView aboutSlotOneStarIv = ViewBindings.findChildViewById(rootView, id);
      if (aboutSlotOneStarIv == null) {
        break missingId;
      }

      id = R.id.aboutSlotThreeStarIv;
      AppCompatImageView aboutSlotThreeStarIv = ViewBindings.findChildViewById(rootView, id);
      if (aboutSlotThreeStarIv == null) {
        break missingId;
      }

      id = R.id.aboutSlotTwoStarIv;
      AppCompatImageView aboutSlotTwoStarIv = ViewBindings.findChildViewById(rootView, id);
      if (aboutSlotTwoStarIv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new AboutSlotStarsBinding((LinearLayoutCompat) rootView, aboutSlotFiveStarIv,
          aboutSlotFourStarIv, aboutSlotOneStarIv, aboutSlotThreeStarIv, aboutSlotTwoStarIv);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing id
    // exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
