/*
 * Typed access to the pay-friend layout: ten view references, two bindable variables (a
 * PayFriendViewModel and a click listener), and static factories that inflate the layout or attach
 * to an existing view. A subclass fills the view fields through the constructor and implements the
 * two setters. Callers obtain an instance from inflate or bind and then set the variables.
 */
package com.zaldadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldadex.mine.R;
import com.zaldadex.mine.model.PayFriendViewModel;

public abstract class ActivityPayFriendBinding extends ViewDataBinding {

    @Bindable
    protected PayFriendViewModel mViewModel;
    @Bindable
    protected View.OnClickListener mViewClick;

    /**
     * The subclass passes views it has already located, in this parameter order. _localFieldCount
     * is the number of observable slots the subclass will watch.
     */
    protected ActivityPayFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView desc, EditText edit, ImageView img, LinearLayout layoutEdit, TextView nickName
        , TextView payBt, RecyclerView recyclerView, TextView toolbarBack, TextView toolbarTitle
        , TextView totalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.edit = edit;
        this.img = img;
        this.layoutEdit = layoutEdit;
        this.nickName = nickName;
        this.payBt = payBt;
        this.recyclerView = recyclerView;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
        this.totalPrice = totalPrice;
    }

    /**
     * The implementation decides whether setting this triggers a rebind; the getter below just
     * returns the stored value.
     */
    public abstract void setViewModel(@Nullable PayFriendViewModel ViewModel);

    public abstract void setViewClick(@Nullable View.OnClickListener ViewClick);

    @Nullable
    public PayFriendViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public View.OnClickListener getViewClick() {
        return mViewClick;
    }

    @NonNull
    public static ActivityPayFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component when no explicit component is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPayFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding. With attachToRoot false, root supplies only
        // layout parameters and the view is not added to it.
        return ViewDataBinding.<ActivityPayFriendBinding>inflateInternal(inflater, R.layout.activity_pay_friend, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPayFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPayFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout parameters from a container.
        return ViewDataBinding.<ActivityPayFriendBinding>inflateInternal(inflater, R.layout.activity_pay_friend, null, false, component);
    }
    public static ActivityPayFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPayFriendBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this same layout resource.
        return (ActivityPayFriendBinding)bind(component, view, R.layout.activity_pay_friend);
    }

    @Nullable
    public final TextView desc;
    @Nullable
    public final EditText edit;
    @Nullable
    public final ImageView img;
    @Nullable
    public final LinearLayout layoutEdit;
    @Nullable
    public final TextView nickName;
    @Nullable
    public final TextView payBt;
    @Nullable
    public final RecyclerView recyclerView;
    @Nullable
    public final TextView toolbarBack;
    @Nullable
    public final TextView toolbarTitle;
    @Nullable
    public final TextView totalPrice;
}
