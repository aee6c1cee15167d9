/*
 * Resolves this module's five layouts to their binding classes for the data binding framework.
 * getDataBinder turns a layout resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag string before it builds the matching
 * Impl. getLayoutId does the reverse, from a tag string to a resource id, and convertBrIdToString
 * turns BR ids back into names. collectDependencies adds the mappers of the androidx base adapters
 * and the core module for the framework to use beside this one.
 */
package com.zaldadex.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.zaldadex.login.databinding.ActivityBuyVipSuccessBindingImpl;
import com.zaldadex.login.databinding.ActivityLoginPhoneBindingImpl;
import com.zaldadex.login.databinding.ActivityLoginSuccessBindingImpl;
import com.zaldadex.login.databinding.ActivityLoginWeChatBindingImpl;
import com.zaldadex.login.databinding.ActivityWxChatPhoneBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBUYVIPSUCCESS = 1;

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 2;

  private static final int LAYOUT_ACTIVITYLOGINSUCCESS = 3;

  private static final int LAYOUT_ACTIVITYLOGINWECHAT = 4;

  private static final int LAYOUT_ACTIVITYWXCHATPHONE = 5;

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_vip_success, LAYOUT_ACTIVITYBUYVIPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_success, LAYOUT_ACTIVITYLOGINSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_we_chat, LAYOUT_ACTIVITYLOGINWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_chat_phone, LAYOUT_ACTIVITYWXCHATPHONE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module maps to 0, skips the block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of an inflated layout carries its layout tag, so a view without one is rejected
      // outright.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUYVIPSUCCESS: {
          // The tag must match exactly; a known layout with any other tag throws
          // IllegalArgumentException instead of returning null.
          if ("layout/activity_buy_vip_success_0".equals(tag)) {
            return new ActivityBuyVipSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_vip_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPHONE: {
          if ("layout/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINSUCCESS: {
          if ("layout/activity_login_success_0".equals(tag)) {
            return new ActivityLoginSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWECHAT: {
          if ("layout/activity_login_we_chat_0".equals(tag)) {
            return new ActivityLoginWeChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_we_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXCHATPHONE: {
          if ("layout/activity_wx_chat_phone_0".equals(tag)) {
            return new ActivityWxChatPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_chat_phone is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns null for every input; for a layout of this module it still throws when the first view
   * has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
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
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // The map is keyed by the full tag string; an unknown tag gets null back, which becomes 0.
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
    // Both mappers are new instances on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldadex.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors the BR constants name for name; the two must be changed together or ids and names
   * disagree.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "minToHourUtil");
      sKeys.put(2, "viewClick");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "viewmodel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each layout's tag string maps back to its resource
   * id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_buy_vip_success_0", R.layout.activity_buy_vip_success);
      sKeys.put("layout/activity_login_phone_0", R.layout.activity_login_phone);
      sKeys.put("layout/activity_login_success_0", R.layout.activity_login_success);
      sKeys.put("layout/activity_login_we_chat_0", R.layout.activity_login_we_chat);
      sKeys.put("layout/activity_wx_chat_phone_0", R.layout.activity_wx_chat_phone);
    }
  }
}
