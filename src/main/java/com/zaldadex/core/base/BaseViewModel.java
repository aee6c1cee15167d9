package com.zaldadex.core.base;

import androidx.lifecycle.ViewModel;

/**
 * Base of every screen's view model; the screen calls initData() once it has created it.
 */
public abstract class BaseViewModel extends ViewModel {
    /**
     * For a fragment this runs again each time its view is recreated.
     */
    public abstract void initData();
}
