/*
 * Turns a layout resource id plus its inflated root view into the generated binding for that
 * layout, and turns a root tag back into a layout id. Three static tables drive it.
 * INTERNAL_LAYOUT_ID_LOOKUP maps R.layout ids to the private LAYOUT_ numbers that the switch in
 * getDataBinder tests, and InnerLayoutIdLookup maps tag strings to R.layout ids for getLayoutId.
 * InnerBrLookup maps BR ids to names for convertBrIdToString. Each table is filled once in a
 * static initialiser and only read afterwards.
 */
package com.dratelio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelio.databinding.*;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout of the app to its *BindingImpl. DataBindingUtil reaches it
 * through androidx.databinding.DataBinderMapperImpl. A layout is recognised by the tag of its root
 * view, "layout/<layout name>_0"; a root with another tag is an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ numbers start at 1 because SparseIntArray.get returns 0 for a key it does not
   * hold, so 0 can mean "not a layout of this mapper"; the values only need to be distinct and
   * positive.
   */
  private static final int LAYOUT_ABOUTSLOTCARD = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_APPTOOLBARBACKWEB = 3;

  private static final int LAYOUT_DIALOGFRAGMENTERROR = 4;

  private static final int LAYOUT_DIALOGTWOBUTTONSFRAGMENT = 5;

  private static final int LAYOUT_FRAGMENTBONUS = 6;

  private static final int LAYOUT_FRAGMENTCHANNELS = 7;

  private static final int LAYOUT_FRAGMENTSPLASH = 8;

  private static final int LAYOUT_FRAGMENTTOP = 9;

  private static final int LAYOUT_FRAGMENTVIDEOWEBCONTENT = 10;

  private static final int LAYOUT_FRAGMENTVIDEOS = 11;

  private static final int LAYOUT_FRAGMENTWEBCONTENT = 12;

  private static final int LAYOUT_ITEMMENUCARD = 13;

  private static final int LAYOUT_ITEMPREVIEW = 14;

  private static final int LAYOUT_NODATA = 15;

  private static final int LAYOUT_TOPTITLEBUTTON = 16;

  /**
   * Sized for the sixteen entries below, so filling it needs no resize; keys are R.layout ids and
   * values are the LAYOUT_ numbers.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // A new binding layout needs a put here, a case in getDataBinder and a tag in
    // InnerLayoutIdLookup. A put without a case makes getDataBinder return null for that layout,
    // and a case without a put is never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelio.R.layout.about_slot_card, LAYOUT_ABOUTSLOTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelio.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelio.R.layout.app_toolbar_back_web, LAYOUT_APPTOOLBARBACKWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelio.R.layout.dialog_fragment_error, LAYOUT_DIALOGFRAGMENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelio.R.layout.dialog_two_buttons_fragment, LAYOUT_DIALOGTWOBUTTONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelio.R.layout.fragment_bonus, LAYOUT_FRAGMENTBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelio.R.layout.fragment_channels, LAYOUT_FRAGMENTCHANNELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelio.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelio.R.layout.fragment_top, LAYOUT_FRAGMENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelio.R.layout.fragment_video_web_content, LAYOUT_FRAGMENTVIDEOWEBCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelio.R.layout.fragment_videos, LAYOUT_FRAGMENTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelio.R.layout.fragment_web_content, LAYOUT_FRAGMENTWEBCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelio.R.layout.item_menu_card, LAYOUT_ITEMMENUCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelio.R.layout.item_preview, LAYOUT_ITEMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelio.R.layout.no_data, LAYOUT_NODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelio.R.layout.top_title_button, LAYOUT_TOPTITLEBUTTON);
  }

  /**
   * Called with the layout id the root was inflated from. It returns null for an id this mapper
   * does not hold, which lets a merged parent mapper try its next mapper; for a known id it either
   * builds the binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the static block gives 0 here and falls straight through to the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other layouts need no tag at all.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with RuntimeException before the switch, unlike
      // a wrong tag, which gets the more specific IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.fragment_top gives 9, LAYOUT_FRAGMENTTOP. A root tagged
      // "layout/fragment_top_0" then yields a FragmentTopBindingImpl, while one tagged
      // "layout/fragment_top_1" throws with that tag in the message.
      switch(localizedLayoutId) {
        case LAYOUT_ABOUTSLOTCARD: {
          // Calling equals on the literal means a tag that is not a String simply fails the match
          // rather than causing a cast error.
          if ("layout/about_slot_card_0".equals(tag)) {
            return new AboutSlotCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_slot_card is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_APPTOOLBARBACKWEB: {
          if ("layout/app_toolbar_back_web_0".equals(tag)) {
            return new AppToolbarBackWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_toolbar_back_web is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGFRAGMENTERROR: {
          if ("layout/dialog_fragment_error_0".equals(tag)) {
            return new DialogFragmentErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_error is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGTWOBUTTONSFRAGMENT: {
          if ("layout/dialog_two_buttons_fragment_0".equals(tag)) {
            return new DialogTwoButtonsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_two_buttons_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTBONUS: {
          if ("layout/fragment_bonus_0".equals(tag)) {
            return new FragmentBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bonus is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCHANNELS: {
          if ("layout/fragment_channels_0".equals(tag)) {
            return new FragmentChannelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channels is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTOP: {
          if ("layout/fragment_top_0".equals(tag)) {
            return new FragmentTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVIDEOWEBCONTENT: {
          if ("layout/fragment_video_web_content_0".equals(tag)) {
            return new FragmentVideoWebContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_web_content is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVIDEOS: {
          if ("layout/fragment_videos_0".equals(tag)) {
            return new FragmentVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTWEBCONTENT: {
          if ("layout/fragment_web_content_0".equals(tag)) {
            return new FragmentWebContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_content is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMENUCARD: {
          if ("layout/item_menu_card_0".equals(tag)) {
            return new ItemMenuCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_card is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPREVIEW: {
          if ("layout/item_preview_0".equals(tag)) {
            return new ItemPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preview is invalid. Received: " + tag);
        }
        case LAYOUT_NODATA: {
          if ("layout/no_data_0".equals(tag)) {
            return new NoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_data is invalid. Received: " + tag);
        }
        case LAYOUT_TOPTITLEBUTTON: {
          if ("layout/top_title_button_0".equals(tag)) {
            return new TopTitleButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_title_button is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for unknown ids: the table holds just the values 1 to 16, and each has a case
    // that returns or throws.
    return null;
  }

  /**
   * Counterpart for layouts that inflate to several root views; only the first view's tag is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below in
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout still needs a tagged first view here, or this throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No binding layout of this app has a <merge> root, so none binds several root views.
      switch(localizedLayoutId) {
      }
    }
    // With an empty switch, every call that does not throw above ends here and returns null,
    // whatever the layout.
    return null;
  }

  /**
   * Inverse of the tag check: "layout/no_data_0" gives R.layout.no_data, and a null or unlisted
   * tag gives 0, the same "not mine" value that the lookup table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call loads InnerLayoutIdLookup and runs its static block, so the map is built only
    // once tags are looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes first because unboxing a missing entry would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a BR id: for example, 4 gives "model". Any id outside 0 to 8 gives
   * null, the value SparseArray.get returns for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * With no dependencies returned, a merged mapper registers nothing beyond this mapper itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // No library module of this app has binding layouts of its own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Holder class whose table is built on first use of convertBrIdToString; its keys and names must
   * match the BR constants exactly.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "baseViewModel");
      sKeys.put(2, "buttonVisible");
      sKeys.put(3, "label");
      sKeys.put(4, "model");
      sKeys.put(5, "video");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "visibilityCondition");
      sKeys.put(8, "vm");
    }
  }

  /**
   * Holder class for getLayoutId. Each tag must be the same string the switch in getDataBinder
   * compares, or an id resolved from a tag would then be rejected by the tag check.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/about_slot_card_0", com.dratelio.R.layout.about_slot_card);
      sKeys.put("layout/activity_main_0", com.dratelio.R.layout.activity_main);
      sKeys.put("layout/app_toolbar_back_web_0", com.dratelio.R.layout.app_toolbar_back_web);
      sKeys.put("layout/dialog_fragment_error_0", com.dratelio.R.layout.dialog_fragment_error);
      sKeys.put("layout/dialog_two_buttons_fragment_0", com.dratelio.R.layout.dialog_two_buttons_fragment);
      sKeys.put("layout/fragment_bonus_0", com.dratelio.R.layout.fragment_bonus);
      sKeys.put("layout/fragment_channels_0", com.dratelio.R.layout.fragment_channels);
      sKeys.put("layout/fragment_splash_0", com.dratelio.R.layout.fragment_splash);
      sKeys.put("layout/fragment_top_0", com.dratelio.R.layout.fragment_top);
      sKeys.put("layout/fragment_video_web_content_0", com.dratelio.R.layout.fragment_video_web_content);
      sKeys.put("layout/fragment_videos_0", com.dratelio.R.layout.fragment_videos);
      sKeys.put("layout/fragment_web_content_0", com.dratelio.R.layout.fragment_web_content);
      sKeys.put("layout/item_menu_card_0", com.dratelio.R.layout.item_menu_card);
      sKeys.put("layout/item_preview_0", com.dratelio.R.layout.item_preview);
      sKeys.put("layout/no_data_0", com.dratelio.R.layout.no_data);
      sKeys.put("layout/top_title_button_0", com.dratelio.R.layout.top_title_button);
    }
  }
}
