/*
 * Declares the typed view handles and a bindable click listener for the life test screen's layout.
 * A subclass implements setViewClick and applies the listener. The static inflate and bind
 * overloads all use R.layout.activity_life_test, and the forms without a component forward
 * DataBindingUtil's default component.
 */
package com.zaldadex.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.zaldadex.mine.R;

public abstract class ActivityLifeTestBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Stays null until setViewClick runs; getViewClick returns whatever was last stored.
     */
    @Bindable
    protected View.OnClickListener mViewClick;
    /**
     * Each view handle is final and set once from the constructor arguments.
     */
    public final LinearLayout lyCard;
    public final TextView toolbarBack;
    public final TextView toolbarTitle;
    protected ActivityLifeTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout lyCard
        , TextView toolbarBack
        , TextView toolbarTitle
    ) {
        // The base class uses the local field count to size its tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.lyCard = lyCard;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
    }
    public abstract void setViewClick(@Nullable android.view.View.OnClickListener ViewClick);
    @Nullable
    public android.view.View.OnClickListener getViewClick() {
        return mViewClick;
    }

    @NonNull
    public static ActivityLifeTestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot as true adds the inflated tree to root; passing false uses root
        // only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLifeTestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_life_test and casts the returned binding to this type.
        return (ActivityLifeTestBinding)androidx.databinding.ViewDataBinding.<ActivityLifeTestBinding>inflateInternal(inflater, R.layout.activity_life_test, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLifeTestBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, leaving the returned root detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLifeTestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLifeTestBinding)androidx.databinding.ViewDataBinding.<ActivityLifeTestBinding>inflateInternal(inflater, R.layout.activity_life_test, null, false, component);
    }
    public static ActivityLifeTestBinding bind(@NonNull android.view.View view) {
        // Use this for a view tree already inflated from activity_life_test.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLifeTestBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the activity_life_test layout id, so the view must come from that layout.
        return (ActivityLifeTestBinding)bind(component, view, R.layout.activity_life_test);
    }
}
