/*
 * Binds the encourage_pop layout: a LinearLayout root holding three text views, an edit field and
 * a nested LinearLayout, all required. Both inflate overloads create the tree and delegate to
 * bind. bind looks each child up by id in a fixed order and either returns a binding with every
 * field set or throws naming the first id it could not find.
 */
package com.zaldadex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldadex.core.R;

public final class EncouragePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView commonWords;

  @NonNull
  public final EditText edit;

  @NonNull
  public final LinearLayout lyAction;

  @NonNull
  public final TextView record;

  private EncouragePopBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull TextView commonWords, @NonNull EditText edit, @NonNull LinearLayout lyAction,
      @NonNull TextView record) {
    this.rootView = rootView;
    this.action = action;
    this.commonWords = commonWords;
    this.edit = edit;
    this.lyAction = lyAction;
    this.record = record;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EncouragePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EncouragePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added on the next line, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.encourage_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EncouragePopBinding bind(@NonNull View rootView) {
    // The lookups run action, commonWords, edit, ly_action, record; if the first two are found but
    // edit is not, id still holds R.id.edit when the break runs, so the message names edit.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }
      id = R.id.commonWords;
      TextView commonWords = rootView.findViewById(id);
      if (commonWords == null) {
        break missingId;
      }
      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }
      id = R.id.ly_action;
      LinearLayout lyAction = rootView.findViewById(id);
      if (lyAction == null) {
        break missingId;
      }
      id = R.id.record;
      TextView record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }
      // The root cast is not checked: a root that is not a LinearLayout throws ClassCastException
      // even after all five children were found.
      return new EncouragePopBinding((LinearLayout) rootView, action, commonWords, edit, lyAction,
          record);
    }
    // getResourceName maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
