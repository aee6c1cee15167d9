/*
 * Serves as the activity base: it binds the layout, attaches a view model and sets a dark
 * status-bar font before the subclass sets up its views.
 */
package com.zaldadex.core.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of every screen: binds getLayoutID() as the content view, takes the view model from getViewModel(), sets up
 * the status bar, then hands over to initViews().
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public B mBinding;
    public VM mViewModel;
    public ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutID());
        // With the activity as lifecycle owner, LiveData used in binding expressions updates the
        // views only while the activity is active.
        mBinding.setLifecycleOwner(this);
        // getViewModel is called after mBinding is set, so a subclass may hand the view model to
        // the binding there.
        mViewModel = getViewModel();
        mViewModel.initData();
        initImmersionBar();
        // initViews comes last, so it can rely on mBinding, mViewModel and mImmersionBar all being
        // set.
        initViews(savedInstanceState);
    }

    public abstract int getLayoutID();

    public abstract VM getViewModel();

    public abstract void initViews(Bundle savedInstanceState);

    /**
     * Open to override, and the instance is kept in mImmersionBar so a subclass can change the
     * bar's settings later.
     */
    public void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true).init();
    }

    public B getMBinding() {
        return mBinding;
    }

    public VM getMViewModel() {
        return mViewModel;
    }

    public ImmersionBar getImmersionBar() {
        return mImmersionBar;
    }

    public void setImmersionBar(ImmersionBar immersionBar) {
        mImmersionBar = immersionBar;
    }
}
