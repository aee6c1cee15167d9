/*
 * Gives typed access to the seven child views of the item_item_diary layout and to its
 * LinearLayout root. Both inflate methods build the view tree and pass it to bind, which looks up
 * each required child by id and only then calls the private constructor. bind can also be used
 * alone on a tree inflated elsewhere. The fields are final, so one binding keeps pointing at the
 * same views, and getRoot hands back the root for placing on screen.
 */
package com.zaldadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldadex.mine.R;

public final class ItemItemDiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView diaryTime;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView longTiem;

  @NonNull
  public final ImageView src;

  @NonNull
  public final View topLine;

  /**
   * Private so that an instance exists only after bind has found every view.
   */
  private ItemItemDiaryBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView diaryTime, @NonNull TextView itemLabel, @NonNull ImageView lock,
      @NonNull TextView longTiem, @NonNull ImageView src, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.diaryTime = diaryTime;
    this.itemLabel = itemLabel;
    this.lock = lock;
    this.longTiem = longTiem;
    this.src = src;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching so that inflate returns the layout root rather than the
    // parent; the parent only lends its layout params here. When attachToParent is true the parent
    // must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_item_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemDiaryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if bottom_line is found but diaryTime is not, the break leaves id at
    // R.id.diaryTime, the remaining views are never looked up, and the message below names
    // diaryTime.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.diaryTime;
      TextView diaryTime = (TextView) rootView.findViewById(id);
      if (diaryTime == null) {
        break missingId;
      }

      id = R.id.item_label;
      TextView itemLabel = (TextView) rootView.findViewById(id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = (ImageView) rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.long_tiem;
      TextView longTiem = (TextView) rootView.findViewById(id);
      if (longTiem == null) {
        break missingId;
      }

      id = R.id.src;
      ImageView src = (ImageView) rootView.findViewById(id);
      if (src == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      return new ItemItemDiaryBinding((LinearLayout) rootView, bottomLine, diaryTime, itemLabel,
          lock, longTiem, src, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
