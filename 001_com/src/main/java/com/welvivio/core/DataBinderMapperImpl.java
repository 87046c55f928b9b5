/*
 * Turns inflated views of eight layouts into their generated binding classes through two lookups.
 * INTERNAL_LAYOUT_ID_LOOKUP maps each resource layout id to a small local constant, which
 * getDataBinder switches on before checking the view's tag string. InnerLayoutIdLookup maps those
 * same tag strings back to resource ids for getLayoutId, and InnerBrLookup maps binding variable
 * ids to names. collectDependencies lists two further mappers alongside this one. A layout added
 * here needs entries in the constants, both lookups and the switch, kept in step.
 */
package com.welvivio.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvivio.core.databinding.ActivityPrivacyBindingImpl;
import com.welvivio.core.databinding.DialogLoadingBindingImpl;
import com.welvivio.core.databinding.DialogPermissionBindingImpl;
import com.welvivio.core.databinding.DialogUpdateBindingImpl;
import com.welvivio.core.databinding.PermissionItemBindingImpl;
import com.welvivio.core.databinding.PopupPrivacyBindingImpl;
import com.welvivio.core.databinding.ShareDialogBindingImpl;
import com.welvivio.core.databinding.ShareRightDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because a missing key in the SparseIntArray reads as 0, which
   * getDataBinder treats as not handled here.
   */
  private static final int LAYOUT_ACTIVITYPRIVACY = 1;

  private static final int LAYOUT_DIALOGLOADING = 2;

  private static final int LAYOUT_DIALOGPERMISSION = 3;

  private static final int LAYOUT_DIALOGUPDATE = 4;

  private static final int LAYOUT_PERMISSIONITEM = 5;

  private static final int LAYOUT_POPUPPRIVACY = 6;

  private static final int LAYOUT_SHAREDIALOG = 7;

  private static final int LAYOUT_SHARERIGHTDIALOG = 8;

  /**
   * Keyed by R.layout id with a local constant as value; the capacity of 8 matches the eight
   * entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_item, LAYOUT_PERMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_privacy, LAYOUT_POPUPPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_dialog, LAYOUT_SHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_right_dialog, LAYOUT_SHARERIGHTDIALOG);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the lookup reads as 0 and falls through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the layout file the view was inflated from, so a view without one cannot be
      // matched and fails at once rather than getting a null binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRIVACY: {
          // Only the "_0" tag is accepted; for example a dialog_loading view tagged
          // "layout/dialog_loading_0" yields DialogLoadingBindingImpl, and any other tag throws
          // with the received value.
          if("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONITEM: {
          if("layout/permission_item_0".equals(tag)) {
            return new PermissionItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for permission_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPRIVACY: {
          if("layout/popup_privacy_0".equals(tag)) {
            return new PopupPrivacyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for popup_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDIALOG: {
          if("layout/share_dialog_0".equals(tag)) {
            return new ShareDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARERIGHTDIALOG: {
          if("layout/share_right_dialog_0".equals(tag)) {
            return new ShareRightDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for share_right_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside the lookup, since every known case either returns or
    // throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, which avoids indexing views[0] on an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only insists that the first view has a tag; whether or not the
    // layout is known, every path that does not throw returns null.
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
    // A null tag or one not in InnerLayoutIdLookup gives 0; for example "layout/share_dialog_0"
    // gives R.layout.share_dialog.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 4, and that null is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Maps binding variable ids 0 to 4 to their names, with 0 standing for "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "check");
      sKeys.put(3, "click");
      sKeys.put(4, "never");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, so a tag changed in one place
     * must change in the other.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/permission_item_0", R.layout.permission_item);
      sKeys.put("layout/popup_privacy_0", R.layout.popup_privacy);
      sKeys.put("layout/share_dialog_0", R.layout.share_dialog);
      sKeys.put("layout/share_right_dialog_0", R.layout.share_right_dialog);
    }
  }
}
