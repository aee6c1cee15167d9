package com.zaldadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldadex.mine.R;

/**
 * Abstract view holder for the search_friend_pop layout, exposing the search field and the result
 * list.
 */
public abstract class SearchFriendPopBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView recyclerView;

  protected SearchFriendPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, RecyclerView recyclerView) {
    // _localFieldCount comes from the concrete subclass and sets how many observed fields it can
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SearchFriendPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.zaldadex.mine.R.layout.search_friend_pop, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SearchFriendPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The search_friend_pop id picks the binding class. attachToRoot decides whether root receives
    // the view.
    return ViewDataBinding.<SearchFriendPopBinding>inflateInternal(inflater, R.layout.search_friend_pop, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFriendPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.zaldadex.mine.R.layout.search_friend_pop, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SearchFriendPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left detached for the caller to add.
    return ViewDataBinding.<SearchFriendPopBinding>inflateInternal(inflater, R.layout.search_friend_pop, null, false, component);
  }

  public static SearchFriendPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SearchFriendPopBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of a search_friend_pop layout. The cast assumes that binding
    // type.
    return (SearchFriendPopBinding)bind(component, view, R.layout.search_friend_pop);
  }
}
