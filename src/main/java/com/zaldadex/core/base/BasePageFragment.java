/*
 * Serves as the fragment base: it inflates a bound layout tied to the view's lifecycle and puts
 * the page's own loading off until the first resume. There are two initData calls with different
 * timing. The view model's initData runs on every onCreateView, while the fragment's runs once per
 * fragment instance.
 */
package com.zaldadex.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of the paged fragments: binds getLayoutID(), takes the view model from getViewModel(), calls initViews() once
 * the view is made and initData() the first time the page is shown.
 */
public abstract class BasePageFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public B mBinding;
    public VM mViewModel;
    /**
     * Lives on the fragment, not the view, so a view recreated from the back stack does not call
     * initData again.
     */
    private boolean dataLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutID(), container, false);
        // Uses the view's lifecycle, not the fragment's, so bindings stop observing when the view
        // is destroyed while the fragment lives on.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mViewModel = getViewModel();
        // Runs each time the view is created, unlike the fragment's own initData.
        mViewModel.initData();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!dataLoaded) {
            dataLoaded = true;
            initData();
        }
    }

    public abstract int getLayoutID();

    public abstract VM getViewModel();

    public abstract void initViews(Bundle savedInstanceState);

    public void initData() {
    }

    public B getMBinding() {
        return mBinding;
    }

    public VM getMViewModel() {
        return mViewModel;
    }
}
