/*
 * Maps this package's five popup layouts to their binding classes, in both directions.
 * getDataBinder looks the layout id up in INTERNAL_LAYOUT_ID_LOOKUP to get a local index from 1 to
 * 5. It then checks the root view's tag against the "layout/<name>_0" string before it builds the
 * binding. getLayoutId goes the other way, from a tag string to an R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString turns BR ids into names through InnerBrLookup. The
 * two layout tables must stay in step: a layout added to only one of them resolves in one
 * direction only.
 */
package com.zaldadex.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.zaldadex.core.databinding.PopItemBindingImpl;
import com.zaldadex.core.databinding.PopLabelBindingImpl;
import com.zaldadex.core.databinding.PopShareDialogBindingImpl;
import com.zaldadex.core.databinding.PopShareHonorSecondDialogBindingImpl;
import com.zaldadex.core.databinding.PopShareMydataDialogBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these five.
   */
  private static final int LAYOUT_POPITEM = 1;

  private static final int LAYOUT_POPLABEL = 2;

  private static final int LAYOUT_POPSHAREDIALOG = 3;

  private static final int LAYOUT_POPSHAREHONORSECONDDIALOG = 4;

  private static final int LAYOUT_POPSHAREMYDATADIALOG = 5;

  /**
   * Sized for the five layouts; it maps R.layout ids to the LAYOUT_ constants that the switch in
   * getDataBinder tests.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_item, LAYOUT_POPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_label, LAYOUT_POPLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_dialog, LAYOUT_POPSHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_honor_second_dialog, LAYOUT_POPSHAREHONORSECONDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_mydata_dialog, LAYOUT_POPSHAREMYDATADIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from elsewhere is absent, so get gives 0, the if is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a listed layout a missing tag is an error, not a miss: the method throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_POPITEM: {
          // Only the "_0" tag is accepted, and any other tag for this layout throws an
          // IllegalArgumentException that names the layout and the tag it received.
          if ("layout/pop_item_0".equals(tag)) {
            return new PopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPLABEL: {
          if ("layout/pop_label_0".equals(tag)) {
            return new PopLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_label is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSHAREDIALOG: {
          if ("layout/pop_share_dialog_0".equals(tag)) {
            return new PopShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_share_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSHAREHONORSECONDDIALOG: {
          if ("layout/pop_share_honor_second_dialog_0".equals(tag)) {
            return new PopShareHonorSecondDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_share_honor_second_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSHAREMYDATADIALOG: {
          if ("layout/pop_share_mydata_dialog_0".equals(tag)) {
            return new PopShareMydataDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_share_mydata_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in INTERNAL_LAYOUT_ID_LOOKUP, because each listed index has a case
    // that returns or throws.
    return null;
  }

  /**
   * The multi-view form returns null for every id, but a listed layout whose first view has no tag
   * still throws, as in the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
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

  /**
   * Reverses the tag check, so "layout/pop_item_0" gives R.layout.pop_item; a null or unknown tag
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id, or null for an id not in InnerBrLookup, since
   * SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the base-adapters mapper as a dependency so its bindings are found too; the list is
   * sized for that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder class is initialised on first use, so this table is built on the first
   * convertBrIdToString call; its keys match the constants in BR.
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
   * Uses the same lazy holder for tag-to-layout lookups, and each key is the tag string that
   * getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/pop_item_0", R.layout.pop_item);
      sKeys.put("layout/pop_label_0", R.layout.pop_label);
      sKeys.put("layout/pop_share_dialog_0", R.layout.pop_share_dialog);
      sKeys.put("layout/pop_share_honor_second_dialog_0", R.layout.pop_share_honor_second_dialog);
      sKeys.put("layout/pop_share_mydata_dialog_0", R.layout.pop_share_mydata_dialog);
    }
  }
}
