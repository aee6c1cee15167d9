/*
 * Gives typed access to the views of the activity_team_thanks layout, including a LinearLayout
 * named payBt, and holds one bindable click listener. The factories without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants. Those variants
 * pass R.layout.activity_team_thanks to inflateInternal or bind. A subclass supplies the views
 * through the protected constructor and implements setViewClick. getViewClick returns mViewClick
 * as last set.
 */
package com.zaldadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldadex.mine.R;

public abstract class ActivityTeamThanksBinding extends ViewDataBinding {
  /**
   * All four view fields are final and set once in the constructor.
   */
  @NonNull
  public final TextView know;

  @NonNull
  public final LinearLayout payBt;

  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected View.OnClickListener mViewClick;

  protected ActivityTeamThanksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView know, LinearLayout payBt, TextView toolbarBack, TextView toolbarTitle) {
    // Forwards _localFieldCount unchanged, then stores each view in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.know = know;
    this.payBt = payBt;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The subclass decides which views receive the listener.
   */
  public abstract void setViewClick(@Nullable View.OnClickListener viewClick);

  @Nullable
  public View.OnClickListener getViewClick() {
    return mViewClick;
  }

  @NonNull
  public static ActivityTeamThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the layout is not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.zaldadex.mine.R.layout.activity_team_thanks, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTeamThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamThanksBinding>inflateInternal(inflater, R.layout.activity_team_thanks, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamThanksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.zaldadex.mine.R.layout.activity_team_thanks, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTeamThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamThanksBinding>inflateInternal(inflater, R.layout.activity_team_thanks, null, false, component);
  }

  public static ActivityTeamThanksBinding bind(@NonNull View view) {
    // Binds an already inflated activity_team_thanks view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTeamThanksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding for R.layout.activity_team_thanks is of this type.
    return (ActivityTeamThanksBinding)bind(component, view, R.layout.activity_team_thanks);
  }
}
