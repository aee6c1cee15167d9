/*
 * Binds the item_theme layout, giving typed fields for its bgColor, check and name views, all
 * TextViews, plus the LinearLayout root. inflate builds the tree and calls bind, which finds the
 * three views in turn and builds the binding only when all exist.
 */
package com.zaldadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldadex.mine.R;

public final class ItemThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bgColor;

  @NonNull
  public final TextView check;

  @NonNull
  public final TextView name;

  private ItemThemeBinding(@NonNull LinearLayout rootView, @NonNull TextView bgColor,
      @NonNull TextView check, @NonNull TextView name) {
    this.rootView = rootView;
    this.bgColor = bgColor;
    this.check = check;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root; addView attaches it only on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: bg_color present but check missing leaves id at R.id.check, so name is skipped and
    // the exception names check.
    missingId: {
      id = R.id.bg_color;
      TextView bgColor = (TextView) rootView.findViewById(id);
      if (bgColor == null) {
        break missingId;
      }

      id = R.id.check;
      TextView check = (TextView) rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemThemeBinding((LinearLayout) rootView, bgColor, check, name);
    }
    // Reached only via a break; getResourceName turns the id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
