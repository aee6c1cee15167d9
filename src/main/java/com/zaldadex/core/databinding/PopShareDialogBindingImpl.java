/*
 * Concrete binding for pop_share_dialog. It maps each view with an id to a slot in a bindings
 * array, passes those views to the base constructor, and then tracks one dirty flag. No variables
 * or observed fields exist, so executeBindings only clears the flag, and hasPendingBindings
 * reports whether a pass is still owed.
 */
package com.zaldadex.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldadex.core.R;

public class PopShareDialogBindingImpl extends PopShareDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root
   * (mboundView0), so ids fill slots 1 to 11.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ly_img, 1);
    sViewsWithIds.put(R.id.ly_share_pop_bg, 2);
    sViewsWithIds.put(R.id.time, 3);
    sViewsWithIds.put(R.id.lable, 4);
    sViewsWithIds.put(R.id.img, 5);
    sViewsWithIds.put(R.id.txt_name, 6);
    sViewsWithIds.put(R.id.allPraiseCount, 7);
    sViewsWithIds.put(R.id.wxchat_button, 8);
    sViewsWithIds.put(R.id.wxfriend_button, 9);
    sViewsWithIds.put(R.id.local_button, 10);
    sViewsWithIds.put(R.id.dismiss, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1 (all bits set) so hasPendingBindings is true even before invalidateAll narrows
   * the flag to 0x1.
   */
  private long mDirtyFlags = -1;

  public PopShareDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array size: 11 views with ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private PopShareDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument is taken from the slot that sViewsWithIds gave its id: allPraiseCount is read
    // from slot 7 because R.id.allPraiseCount maps to 7, and lyImg from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[10]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag left on the root view before setRootTag records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind is called outside the lock; only the flag write is synchronized.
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
    // No variables are declared, so this returns true for every id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting the flag to 0 makes hasPendingBindings false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
