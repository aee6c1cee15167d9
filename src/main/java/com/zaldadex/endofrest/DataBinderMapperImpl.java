/*
 * Lets the data binding runtime turn a layout resource id, plus the tag on its root view, into the
 * matching binding class for this module's five layouts. The layout id is first reduced to a local
 * constant. The root tag must then equal that layout's tag string before the binding is built.
 * collectDependencies adds the mappers of other modules, so ids not found here can be resolved
 * there. The two inner lookups translate tags to layout ids and variable ids to names.
 */
package com.zaldadex.endofrest;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.zaldadex.endofrest.databinding.ActivityLockBindingImpl;
import com.zaldadex.endofrest.databinding.ActivityLoginBindingImpl;
import com.zaldadex.endofrest.databinding.ActivityMusicBindingImpl;
import com.zaldadex.endofrest.databinding.ActivityStateAssessmentBindingImpl;
import com.zaldadex.endofrest.databinding.ActivityStateAssessmentTwoBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder treats as a layout that is not this module's.
   */
  private static final int LAYOUT_ACTIVITYLOCK = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMUSIC = 3;

  private static final int LAYOUT_ACTIVITYSTATEASSESSMENT = 4;

  private static final int LAYOUT_ACTIVITYSTATEASSESSMENTTWO = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock, LAYOUT_ACTIVITYLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music, LAYOUT_ACTIVITYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_state_assessment, LAYOUT_ACTIVITYSTATEASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_state_assessment_two, LAYOUT_ACTIVITYSTATEASSESSMENTTWO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_music gives 3, so the root tag must be layout/activity_music_0,
    // and an ActivityMusicBindingImpl is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this throws a RuntimeException
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOCK: {
          if ("layout/activity_lock_0".equals(tag)) {
            return new ActivityLockBindingImpl(component, view);
          }
          // A root tag that names another layout throws here instead of building a binding over
          // the wrong views.
          throw new IllegalArgumentException("The tag for activity_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSIC: {
          if ("layout/activity_music_0".equals(tag)) {
            return new ActivityMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATEASSESSMENT: {
          if ("layout/activity_state_assessment_0".equals(tag)) {
            return new ActivityStateAssessmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_state_assessment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATEASSESSMENTTWO: {
          if ("layout/activity_state_assessment_two_0".equals(tag)) {
            return new ActivityStateAssessmentTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_state_assessment_two is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout ids give null; collectDependencies supplies the mappers for other modules'
    // layouts.
    return null;
  }

  /**
   * In this views-array form, no layout here is bound, so the method returns null in every case
   * that does not throw. A known layout whose first view is untagged still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read.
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
    // Reverse lookup from a tag string to its layout id; a null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id other than 0 to 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Other modules' mappers, so layouts and variables defined outside this module still resolve
    // through the same merged lookup.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldadex.core.DataBinderMapperImpl());
    result.add(new com.zaldadex.login.DataBinderMapperImpl());
    result.add(new com.zaldadex.mine.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in nested classes, so each table is built the first time it is read rather than when the
   * mapper class loads.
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

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_lock_0", R.layout.activity_lock);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_music_0", R.layout.activity_music);
      sKeys.put("layout/activity_state_assessment_0", R.layout.activity_state_assessment);
      sKeys.put("layout/activity_state_assessment_two_0", R.layout.activity_state_assessment_two);
    }
  }
}
