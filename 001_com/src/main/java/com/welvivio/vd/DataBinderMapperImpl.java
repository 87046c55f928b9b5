/*
 * Maps this module's layouts to their binding classes and back for the data binding library. A
 * layout resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * The inflated root view's tag must then match that layout's exact tag string before the matching
 * binding class is built. getLayoutId does the reverse, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through InnerBrLookup.
 * Layouts from other libraries are handled by the mappers that collectDependencies returns, and
 * this class returns null for them.
 */
package com.welvivio.vd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvivio.vd.databinding.ActivityClingBindingImpl;
import com.welvivio.vd.databinding.CommentListItemBindingImpl;
import com.welvivio.vd.databinding.DialogCommentFragmentBindingImpl;
import com.welvivio.vd.databinding.DialogSeriesFragmentBindingImpl;
import com.welvivio.vd.databinding.DialogSettingBindingImpl;
import com.welvivio.vd.databinding.DialogTimedOffBindingImpl;
import com.welvivio.vd.databinding.DkSpeedItemBindingImpl;
import com.welvivio.vd.databinding.DmSettingDialogBindingImpl;
import com.welvivio.vd.databinding.ItemCastBindingImpl;
import com.welvivio.vd.databinding.LayoutCastViewBindingImpl;
import com.welvivio.vd.databinding.ParseItemBindingImpl;
import com.welvivio.vd.databinding.PopupCastBindingImpl;
import com.welvivio.vd.databinding.PopupSkipPtBindingImpl;
import com.welvivio.vd.databinding.PopupSpeedBindingImpl;
import com.welvivio.vd.databinding.PopupTimedOffBindingImpl;
import com.welvivio.vd.databinding.VideoSeriesItemBindingImpl;
import com.welvivio.vd.databinding.VideoSourceItemBindingImpl;
import com.welvivio.vd.databinding.VideoSourceRightItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 18 and 0 is never used, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder reads 0 as "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYCLING = 1;

  private static final int LAYOUT_COMMENTLISTITEM = 2;

  private static final int LAYOUT_DIALOGCOMMENTFRAGMENT = 3;

  private static final int LAYOUT_DIALOGSERIESFRAGMENT = 4;

  private static final int LAYOUT_DIALOGSETTING = 5;

  private static final int LAYOUT_DIALOGTIMEDOFF = 6;

  private static final int LAYOUT_DKSPEEDITEM = 7;

  private static final int LAYOUT_DMSETTINGDIALOG = 8;

  private static final int LAYOUT_ITEMCAST = 9;

  private static final int LAYOUT_LAYOUTCASTVIEW = 10;

  private static final int LAYOUT_PARSEITEM = 11;

  private static final int LAYOUT_POPUPCAST = 12;

  private static final int LAYOUT_POPUPSKIPPT = 13;

  private static final int LAYOUT_POPUPSPEED = 14;

  private static final int LAYOUT_POPUPTIMEDOFF = 15;

  private static final int LAYOUT_VIDEOSERIESITEM = 16;

  private static final int LAYOUT_VIDEOSOURCEITEM = 17;

  private static final int LAYOUT_VIDEOSOURCERIGHTITEM = 18;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. It is filled once
   * when the class loads and sized to hold the 18 entries exactly.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // The order of the puts does not matter, but each layout needs an entry here, a case in the
    // switch and a tag in InnerLayoutIdLookup, or its binding cannot be created.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cling, LAYOUT_ACTIVITYCLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_list_item, LAYOUT_COMMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_fragment, LAYOUT_DIALOGCOMMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_series_fragment, LAYOUT_DIALOGSERIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting, LAYOUT_DIALOGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_timed_off, LAYOUT_DIALOGTIMEDOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dk_speed_item, LAYOUT_DKSPEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dm_setting_dialog, LAYOUT_DMSETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cast, LAYOUT_ITEMCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cast_view, LAYOUT_LAYOUTCASTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parse_item, LAYOUT_PARSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_cast, LAYOUT_POPUPCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_skip_pt, LAYOUT_POPUPSKIPPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_speed, LAYOUT_POPUPSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_timed_off, LAYOUT_POPUPTIMEDOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_series_item, LAYOUT_VIDEOSERIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_source_item, LAYOUT_VIDEOSOURCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_source_right_item, LAYOUT_VIDEOSOURCERIGHTITEM);
  }

  /**
   * Returns null for layouts that are not in the lookup, so that another mapper can handle them.
   * For a known layout it either returns the binding or throws, and never returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module is not in the map, so it yields 0 and the method falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies the layout variant that was inflated, so a known layout whose root view
      // has no tag is treated as an error rather than being skipped.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value that passes the > 0 test has a case, so each known layout reaches exactly one
      // of the branches below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLING: {
          // The match is by equals on the exact string, so a tag that differs in any character
          // throws below, even though the layout id was recognised.
          if ("layout/activity_cling_0".equals(tag)) {
            return new ActivityClingBindingImpl(view, component);
          }
          // The message includes the tag that was received, so a mismatch between a layout and its
          // tag can be traced.
          throw new IllegalArgumentException("The tag for activity_cling is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTLISTITEM: {
          if ("layout/comment_list_item_0".equals(tag)) {
            return new CommentListItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for comment_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENTFRAGMENT: {
          if ("layout/dialog_comment_fragment_0".equals(tag)) {
            return new DialogCommentFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_comment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERIESFRAGMENT: {
          if ("layout/dialog_series_fragment_0".equals(tag)) {
            return new DialogSeriesFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_series_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTING: {
          if ("layout/dialog_setting_0".equals(tag)) {
            return new DialogSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_setting is invalid. Received: " + tag);
        }
        // Each case has the same shape: compare the tag, build the binding from the view and the
        // component, or throw.
        case  LAYOUT_DIALOGTIMEDOFF: {
          if ("layout/dialog_timed_off_0".equals(tag)) {
            return new DialogTimedOffBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_timed_off is invalid. Received: " + tag);
        }
        case  LAYOUT_DKSPEEDITEM: {
          if ("layout/dk_speed_item_0".equals(tag)) {
            return new DkSpeedItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dk_speed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DMSETTINGDIALOG: {
          if ("layout/dm_setting_dialog_0".equals(tag)) {
            return new DmSettingDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dm_setting_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAST: {
          if ("layout/item_cast_0".equals(tag)) {
            return new ItemCastBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_cast is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCASTVIEW: {
          if ("layout/layout_cast_view_0".equals(tag)) {
            return new LayoutCastViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_cast_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PARSEITEM: {
          if ("layout/parse_item_0".equals(tag)) {
            return new ParseItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for parse_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCAST: {
          if ("layout/popup_cast_0".equals(tag)) {
            return new PopupCastBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for popup_cast is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSKIPPT: {
          if ("layout/popup_skip_pt_0".equals(tag)) {
            return new PopupSkipPtBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for popup_skip_pt is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSPEED: {
          if ("layout/popup_speed_0".equals(tag)) {
            return new PopupSpeedBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for popup_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPTIMEDOFF: {
          if ("layout/popup_timed_off_0".equals(tag)) {
            return new PopupTimedOffBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for popup_timed_off is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSERIESITEM: {
          if ("layout/video_series_item_0".equals(tag)) {
            return new VideoSeriesItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for video_series_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSOURCEITEM: {
          if ("layout/video_source_item_0".equals(tag)) {
            return new VideoSourceItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for video_source_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSOURCERIGHTITEM: {
          if ("layout/video_source_right_item_0".equals(tag)) {
            return new VideoSourceRightItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for video_source_right_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * This overload is for bindings built from several root views. Null or empty input returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is checked for presence; no layout here has a
    // case for several roots, so this path returns null even then.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0, which is the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/popup_speed_0" gives R.layout.popup_speed, and any tag that is not in the
    // map gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 13, because SparseArray.get returns null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below. Each covers its own library's layouts,
    // while this class covers only com.welvivio.vd.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.easyads.DataBinderMapperImpl());
    result.add(new com.welvivio.core.DataBinderMapperImpl());
    result.add(new com.qw.novel.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names in ascending id order. The capacity of 14 equals the
   * number of entries below.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0, "_all", is the data binding library's entry that stands for every property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "check");
      sKeys.put(3, "checkSource");
      sKeys.put(4, "click");
      sKeys.put(5, "curTime");
      sKeys.put(6, "downImgId");
      sKeys.put(7, "duration");
      sKeys.put(8, "never");
      sKeys.put(9, "select");
      sKeys.put(10, "selectSeries");
      sKeys.put(11, "selectSource");
      sKeys.put(12, "time");
      sKeys.put(13, "timePos");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder: each tag string compared there maps back to
   * the layout id it belongs to.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each key here must be spelled exactly like the string compared in the switch, or
      // getLayoutId and getDataBinder will disagree about that layout.
      sKeys.put("layout/activity_cling_0", com.welvivio.vd.R.layout.activity_cling);
      sKeys.put("layout/comment_list_item_0", com.welvivio.vd.R.layout.comment_list_item);
      sKeys.put("layout/dialog_comment_fragment_0", com.welvivio.vd.R.layout.dialog_comment_fragment);
      sKeys.put("layout/dialog_series_fragment_0", com.welvivio.vd.R.layout.dialog_series_fragment);
      sKeys.put("layout/dialog_setting_0", com.welvivio.vd.R.layout.dialog_setting);
      sKeys.put("layout/dialog_timed_off_0", com.welvivio.vd.R.layout.dialog_timed_off);
      sKeys.put("layout/dk_speed_item_0", com.welvivio.vd.R.layout.dk_speed_item);
      sKeys.put("layout/dm_setting_dialog_0", com.welvivio.vd.R.layout.dm_setting_dialog);
      sKeys.put("layout/item_cast_0", com.welvivio.vd.R.layout.item_cast);
      sKeys.put("layout/layout_cast_view_0", com.welvivio.vd.R.layout.layout_cast_view);
      sKeys.put("layout/parse_item_0", com.welvivio.vd.R.layout.parse_item);
      sKeys.put("layout/popup_cast_0", com.welvivio.vd.R.layout.popup_cast);
      sKeys.put("layout/popup_skip_pt_0", com.welvivio.vd.R.layout.popup_skip_pt);
      sKeys.put("layout/popup_speed_0", com.welvivio.vd.R.layout.popup_speed);
      sKeys.put("layout/popup_timed_off_0", com.welvivio.vd.R.layout.popup_timed_off);
      sKeys.put("layout/video_series_item_0", com.welvivio.vd.R.layout.video_series_item);
      sKeys.put("layout/video_source_item_0", com.welvivio.vd.R.layout.video_source_item);
      sKeys.put("layout/video_source_right_item_0", com.welvivio.vd.R.layout.video_source_right_item);
    }
  }
}
