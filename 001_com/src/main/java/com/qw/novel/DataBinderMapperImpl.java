/*
 * Maps this module's data-binding layouts to their binding classes for the androidx data binding
 * framework. getDataBinder turns a layout resource id into a local code, checks the root view's
 * tag, and builds the matching binding. getLayoutId goes the other way, from tag to layout id. The
 * static tables and the dependency list also let the framework resolve variable names and the
 * mappers of other modules.
 */
package com.qw.novel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout resource id to local code 1 to 4. SparseIntArray.get returns 0 for any other id, which
   * is the "not ours" test below.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(4);
  static {
    layoutCodes.put(R.layout.dialog_read_setting, 1);
    layoutCodes.put(R.layout.dialog_retry_book, 2);
    layoutCodes.put(R.layout.item_read_bg, 3);
    layoutCodes.put(R.layout.read_chapter_item, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if (localizedLayoutId > 0) {
      // The root tag names the layout variant, so an untagged view cannot be matched and throws.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: item_read_bg gives code 3, and only the tag layout/item_read_bg_0 yields
      // ItemReadBgBindingImpl; any other tag throws IllegalArgumentException.
      switch (localizedLayoutId) {
        case  1: {
          if ("layout/dialog_read_setting_0".equals(tag)) {
            return new com.qw.novel.databinding.DialogReadSettingBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_read_setting is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_retry_book_0".equals(tag)) {
            return new com.qw.novel.databinding.DialogRetryBookBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for dialog_retry_book is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_read_bg_0".equals(tag)) {
            return new com.qw.novel.databinding.ItemReadBgBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_read_bg is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/read_chapter_item_0".equals(tag)) {
            return new com.qw.novel.databinding.ReadChapterItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for read_chapter_item is invalid. Received: " + tag);
        }
      }
    }
    // Layouts missing from layoutCodes get null here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag maps to 0; the Integer is unboxed only when the lookup found it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 4 give null, since SparseArray.get returns null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers of the other modules this one binds with, returned so the framework can consult
    // them too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.easyads.DataBinderMapperImpl());
    result.add(new com.welvivio.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays give null. For a known layout only the first view's tag is checked, and
    // every path returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  /**
   * Variable id to name; id 0 is _all.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "check");
      sKeys.put(3, "click");
      sKeys.put(4, "never");
    }
  }

  /**
   * Tag to layout id, the inverse of the tags tested in getDataBinder; these keys must stay in
   * step with those strings and with layoutCodes.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);
    static {
      sKeys.put("layout/dialog_read_setting_0", com.qw.novel.R.layout.dialog_read_setting);
      sKeys.put("layout/dialog_retry_book_0", com.qw.novel.R.layout.dialog_retry_book);
      sKeys.put("layout/item_read_bg_0", com.qw.novel.R.layout.item_read_bg);
      sKeys.put("layout/read_chapter_item_0", com.qw.novel.R.layout.read_chapter_item);
    }
  }
}
