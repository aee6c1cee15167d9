/*
 * Shows a two-column grid of VIP products loaded through LoginSUView and lets the user pick one to
 * pay for. initViews sets up the adapter in refreshView, requests products and observes vipBean,
 * appending each returned item to mTestList before handing that list to the adapter. Tapping an
 * item toggles a single selection and copies that product's id, quantity, scaled price and spec
 * into the view model's LiveData. The pay button reads those values back and routes to the payment
 * screen, while the change and search buttons clear the list and request products again.
 */
package com.zaldadex.login.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.login.R
import com.zaldadex.login.databinding.ActivityLoginSuccessBinding
import com.zaldadex.login.ui.adapter.VipAdapter
import com.zaldadex.login.ui.model.VipBeanData
import com.zaldadex.login.ui.model.VipParmar
import com.zaldadex.login.ui.viewModel.LoginSUView
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

@Route(path = RouterManager.Activities.LOGIN_SUCCESS_ACTIVITY)
class LoginSuccessActivity :
    BaseActivity<ActivityLoginSuccessBinding, LoginSUView>() {

    /**
     * Holds the products shown in the grid, which the click handlers index into; it starts empty
     * and is replaced by a new list for each item received.
     */
    private var mTestList: List<VipBeanData>? = emptyList()

    /**
     * Stays null until refreshView runs, so safe calls on it before then do nothing.
     */
    private var mTestAdapter: VipAdapter? = null
    override fun getLayoutID(): Int = R.layout.activity_login_success

    override fun getViewModel(): LoginSUView =
        ViewModelProviders.of(this).get(LoginSUView::class.java)

    override fun initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this).apply {
            statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
            fitsSystemWindows(true)//解决状态栏和布局重叠问题
            init()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViews(savedInstanceState: Bundle?) {
        // Binding the listener and view model lets the layout's click bindings reach viewClick.
        mBinding.viewClick = viewClick
        mBinding.viewModel = mViewModel
        mBinding.toolbarTitle.text = "会员中心"
        mViewModel.getProductVip(this, VipParmar(8L, "", "", "5"))
        // This creates mTestAdapter before the observer is registered; if the adapter were still
        // null, setNewData in the observer would be skipped.
        refreshView()

        mViewModel.vipBean.observe(
            this@LoginSuccessActivity, Observer {
                // Each response is appended to mTestList rather than replacing it, so the change
                // and search handlers clear the list first; null data adds nothing.
                it?.apply {
                    Log.e("fule", this.toString())
                    it.data?.forEach { m ->
                        mTestList = mTestList?.plus(m)
                    }
                    mTestAdapter?.setNewData(mTestList)
                }
            })
    }

    private fun refreshView() {
        val emptyView: View = View.inflate(this, R.layout.empety_layout, null)
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        mTestAdapter = VipAdapter()
        mBinding.recyclerView.adapter = mTestAdapter
        mTestAdapter?.setEmptyView(emptyView)

        // Tapping the checked item unchecks it, and tapping any other item makes it the only
        // checked one.
        mTestAdapter?.setOnItemClickListener { _, _, i ->
            if (mTestList?.get(i)?.isCheck == true) {
                mTestList?.get(i)?.isCheck = false
                mTestAdapter?.notifyDataSetChanged()
                // Selection values change only after a response has arrived; deselecting clears
                // id, quantity and total but leaves spec unchanged.
                if (mViewModel.vipBean.value != null) {
                    mViewModel.productId.value = null
                    mViewModel.productNum.value = null
                    mViewModel.totalMoney.value = null
                }
            } else {
                mTestList?.get(i)?.isCheck = true
                // Only the tapped index stays checked: with three items and i = 1 the flags become
                // false, true, false.
                mTestList?.forEachIndexed { index, t ->
                    t?.isCheck = index == i
                }
                mTestAdapter?.notifyDataSetChanged()
                if (mViewModel.vipBean.value != null) {
                        // The id and price are read at position i of the latest response's data,
                        // while spec is read at position i of mTestList.
                        mViewModel.productId.value = mViewModel.vipBean.value?.data?.get(i)?.id
                        mViewModel.productNum.value = ("1")
                        // The total is the price times 100, so a price of 12 is stored as 1200;
                        // the quantity is always "1".
                        mViewModel.totalMoney.value = mViewModel.vipBean.value?.data?.get(i)?.price?.times(100)
                        mViewModel.spec.value = mTestList?.get(i)?.spec

                }
            }
        }
    }

    /**
     * The back key is consumed, so hardware back leaves the activity open and the toolbar button
     * is the way out; every other key returns false without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else false
    }

    /**
     * Clicks are dispatched by view id, and ids not listed fall into the empty branch.
     */
    val viewClick = View.OnClickListener {
        when (it.id) {
            R.id.toolbar_back -> finish()
            R.id.pay_bt -> {

                // The current selection is sent as string extras; with nothing selected these are
                // null, and totalMoney becomes the text "null" through toString.
                ARouter.getInstance()
                    .build("/mine/pay/vip")
                    .withString("spec", mViewModel.spec.value)
                    .withString("productId", mViewModel.productId.value)
                    .withString("productNum", mViewModel.productNum.value)
                    .withString("totalMoney", mViewModel.totalMoney.value.toString())
                    .navigation()
            }
            R.id.random_bt -> {
                mViewModel.getGenerateCode(this, this);
            }
            R.id.change_one -> {
                // The list is cleared before the new request so the next response does not append
                // to the old items.
                if (!mTestList.isNullOrEmpty())
                    (mTestList as ArrayList<VipBeanData>).clear()
                mTestAdapter?.notifyDataSetChanged()
                mViewModel.getProductVip(this, VipParmar(8L, "", "", ""))
            }
            R.id.search -> {
                if (!mTestList.isNullOrEmpty())
                    (mTestList as ArrayList<VipBeanData>).clear()
                // Re-queries using the currently selected spec.
                mViewModel.getProductVip(this, VipParmar(8L, mViewModel.spec?.value, "", ""))
                mTestAdapter?.notifyDataSetChanged()
            }
            else -> {

            }
        }
    }
}
