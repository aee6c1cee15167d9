/*
 * Gives typed access to the date, heart, img and itemMessage views of the item_new_diary_message
 * layout and to its LinearLayout root. Either inflate overload builds the tree and passes it to
 * bind, which finds all four views by id in turn. Only then does bind call the private
 * constructor, so a returned binding holds no null field.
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

public final class ItemNewDiaryMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView heart;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView itemMessage;

  private ItemNewDiaryMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView heart, @NonNull ImageView img, @NonNull TextView itemMessage) {
    this.rootView = rootView;
    this.date = date;
    this.heart = heart;
    this.img = img;
    this.itemMessage = itemMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewDiaryMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewDiaryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root; when attachToParent is true, addView below
    // attaches it, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_new_diary_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewDiaryMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Only the first missing view is reported: if date and heart are both missing, id still holds
    // R.id.date when the block is left.
    missingId: {
      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.heart;
      TextView heart = (TextView) rootView.findViewById(id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item_message;
      TextView itemMessage = (TextView) rootView.findViewById(id);
      if (itemMessage == null) {
        break missingId;
      }

      return new ItemNewDiaryMessageBinding((LinearLayout) rootView, date, heart, img,
          itemMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
