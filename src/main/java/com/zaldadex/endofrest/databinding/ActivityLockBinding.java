/*
 * Declares the lock screen layout's binding: fourteen non-null view fields, two bindable
 * variables, and static factories that inflate or bind the activity_lock layout. The factories go
 * through ViewDataBinding, which asks the registered mappers for a binding. For this layout,
 * DataBinderMapperImpl returns an ActivityLockBindingImpl, which implements the two setters and
 * applies the variables to the views.
 */
package com.zaldadex.endofrest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.zaldadex.endofrest.R;

public abstract class ActivityLockBinding extends androidx.databinding.ViewDataBinding {

    /**
     * One listener shared by every view the layout wires to viewClick; ActivityLockBindingImpl
     * sets it on downLabel, imgMore and musicPlay.
     */
    @Bindable
    protected android.view.View.OnClickListener mViewClick;
    /**
     * Its integral and allEnergy LiveData feed two text views in ActivityLockBindingImpl.
     */
    @Bindable
    protected com.zaldadex.endofrest.viewModel.LockViewModel mViewModel;
    @NonNull
    public final android.widget.LinearLayout downLabel;
    @NonNull
    public final android.widget.TextView editSpinner;
    @NonNull
    public final android.widget.ImageView fire;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.TextView imgMore;
    @NonNull
    public final android.widget.TextView integralTotal;
    @NonNull
    public final android.widget.LinearLayout lyLuckBg;
    @NonNull
    public final android.widget.ImageView musicImg;
    @NonNull
    public final android.widget.FrameLayout musicPlay;
    @NonNull
    public final com.zaldadex.endofrest.view.ProgressBarView progressbar;
    @NonNull
    public final android.widget.SeekBar seekBar;
    @NonNull
    public final com.zaldadex.endofrest.view.SlideLockView slideRail;
    @NonNull
    public final android.widget.TextView timeTv;
    @NonNull
    public final android.widget.TextView tip;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ActivityLockBindingImpl passes 2.
     */
    protected ActivityLockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout downLabel
        , android.widget.TextView editSpinner
        , android.widget.ImageView fire
        , android.widget.ImageView img
        , android.widget.TextView imgMore
        , android.widget.TextView integralTotal
        , android.widget.LinearLayout lyLuckBg
        , android.widget.ImageView musicImg
        , android.widget.FrameLayout musicPlay
        , com.zaldadex.endofrest.view.ProgressBarView progressbar
        , android.widget.SeekBar seekBar
        , com.zaldadex.endofrest.view.SlideLockView slideRail
        , android.widget.TextView timeTv
        , android.widget.TextView tip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downLabel = downLabel;
        this.editSpinner = editSpinner;
        this.fire = fire;
        this.img = img;
        this.imgMore = imgMore;
        this.integralTotal = integralTotal;
        this.lyLuckBg = lyLuckBg;
        this.musicImg = musicImg;
        this.musicPlay = musicPlay;
        this.progressbar = progressbar;
        this.seekBar = seekBar;
        this.slideRail = slideRail;
        this.timeTv = timeTv;
        this.tip = tip;
    }

    /**
     * Abstract so that each implementation can also mark its dirty bits and request a rebind when
     * a variable changes.
     */
    public abstract void setViewClick(@Nullable android.view.View.OnClickListener ViewClick);
    public abstract void setViewModel(@Nullable com.zaldadex.endofrest.viewModel.LockViewModel ViewModel);
    /**
     * The getters return the last value passed to the setters, or null until one has been set.
     */
    @Nullable
    public android.view.View.OnClickListener getViewClick() {
        return mViewClick;
    }
    @Nullable
    public com.zaldadex.endofrest.viewModel.LockViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true, the new views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_lock and binds it through the mappers, so the
        // returned object is an ActivityLockBindingImpl.
        return androidx.databinding.ViewDataBinding.<ActivityLockBinding>inflateInternal(inflater, R.layout.activity_lock, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLockBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the XML root's layout params are not applied until the caller
        // adds the view to one.
        return androidx.databinding.ViewDataBinding.<ActivityLockBinding>inflateInternal(inflater, R.layout.activity_lock, null, false, component);
    }
    public static ActivityLockBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLockBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // bind matches the view's tag in DataBinderMapperImpl. A root tagged for another layout
        // throws IllegalArgumentException there, and an untagged root throws RuntimeException.
        return (ActivityLockBinding)bind(component, view, R.layout.activity_lock);
    }
}
