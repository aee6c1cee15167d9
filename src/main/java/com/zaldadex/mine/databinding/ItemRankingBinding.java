/*
 * Gives typed access to the seven child views of the item_ranking layout and to its LinearLayout
 * root. Both inflate overloads build the tree and pass it to bind, which looks up each view by id
 * in the order written. bind calls the private constructor only when all seven are found. The
 * fields are final, so a binding keeps the same views for its whole life.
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

public final class ItemRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allPraiseCount;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView lockLong;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView nikeName;

  @NonNull
  public final ImageView rank;

  /**
   * Private so instances come only from bind, once every view has been found.
   */
  private ItemRankingBinding(@NonNull LinearLayout rootView, @NonNull TextView allPraiseCount,
      @NonNull ImageView img, @NonNull ImageView like, @NonNull TextView lockLong,
      @NonNull TextView more, @NonNull TextView nikeName, @NonNull ImageView rank) {
    this.rootView = rootView;
    this.allPraiseCount = allPraiseCount;
    this.img = img;
    this.like = like;
    this.lockLong = lockLong;
    this.more = more;
    this.nikeName = nikeName;
    this.rank = rank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root while still taking layout params from the
    // parent; addView then attaches it when asked, so the parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: with allPraiseCount, img and like present but lock_long absent, the break leaves id
    // at R.id.lock_long, the last three views are not looked up, and the exception names
    // lock_long.
    missingId: {
      id = R.id.allPraiseCount;
      TextView allPraiseCount = (TextView) rootView.findViewById(id);
      if (allPraiseCount == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = (ImageView) rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.lock_long;
      TextView lockLong = (TextView) rootView.findViewById(id);
      if (lockLong == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = (TextView) rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.nike_name;
      TextView nikeName = (TextView) rootView.findViewById(id);
      if (nikeName == null) {
        break missingId;
      }

      id = R.id.rank;
      // Each found view is cast to its expected type, so an id that belongs to a different kind of
      // view throws ClassCastException.
      ImageView rank = (ImageView) rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      return new ItemRankingBinding((LinearLayout) rootView, allPraiseCount, img, like, lockLong,
          more, nikeName, rank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
