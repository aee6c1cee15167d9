package com.zaldadex.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.adapter.PayFriendAdapter
import com.zaldadex.mine.bean.ExchangeOrderParam
import com.zaldadex.mine.bean.PayCheckBean
import com.zaldadex.mine.databinding.ActivityPayFriendBinding
import com.zaldadex.mine.model.PayFriendViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

@Route(path = RouterManager.Activities.MINE_PAY_FRIEND)
class PayFriendActivity : BaseActivity<ActivityPayFriendBinding, PayFriendViewModel>() {


    private var mTestAdapter: PayFriendAdapter? = null

    private var mTestList: ArrayList<PayCheckBean> = arrayListOf()

    override fun getLayoutID() = R.layout.activity_pay_friend

    override fun getViewModel(): PayFriendViewModel =
        ViewModelProviders.of(this).get(PayFriendViewModel::class.java)

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.viewClick = viewClick
        mBinding.viewModel = mViewModel

        // The balance text is built from the stored "integral" string as-is; no number parsing
        // happens here.
        mViewModel.integral.value =
            "金币余额：" + SPManager.getString("integral", this) + "个"

        // The "tag" extra picks the mode: this exact value means a gold-coin exchange checkout,
        // and anything else, including a missing extra, means tipping a friend.
        if (intent.getStringExtra("tag") == "金币兑换答题") {
            mBinding.toolbarTitle.text = "收银台"
            mBinding.payBt.text = "确认"

            mBinding.nickName.visibility = View.GONE
            mBinding.totalPrice.visibility = View.VISIBLE
            // A missing "totalMoney" extra shows as 0.0.
            mBinding.totalPrice.text = intent.getDoubleExtra("totalMoney", 0.0).toString()
        } else {
            mBinding.toolbarTitle.text = "打赏好友"
            mViewModel.id.value = intent.getStringExtra("id")

            mViewModel.userImage.value = intent.getStringExtra("userImage")
            mViewModel.type.value = intent.getStringExtra("type")
            mViewModel.date.value = intent.getStringExtra("date")
            mBinding.nickName.text =
                SPManager.getString("nickname", this)

            mBinding.nickName.visibility = View.VISIBLE
            mBinding.totalPrice.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.img.visibility = View.VISIBLE

            mBinding.img.visibility = View.VISIBLE
            mBinding.desc.visibility = View.VISIBLE
            mBinding.layoutEdit.visibility = View.VISIBLE


            // Must run after userImage is set above, since setImg loads from that value.
            setImg(mBinding.img)

            refreshView()

            // Each PayCheckBean pairs an amount with its label; these six fill the three-column
            // grid as two rows.
            mTestList.add(PayCheckBean(5, "5"))
            mTestList.add(PayCheckBean(10, "10"))
            mTestList.add(PayCheckBean(15, "15"))
            mTestList.add(PayCheckBean(20, "20"))
            mTestList.add(PayCheckBean(30, "30"))
            mTestList.add(PayCheckBean(50, "50"))

            // A copy goes to the adapter, while check flags are toggled on the shared bean
            // objects, so notifyDataSetChanged reflects them.
            mTestAdapter?.setNewData(mTestList.toList())


            //监听输入框输入
            mBinding.edit.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Typed text overwrites any amount picked in the grid; the grid's check marks
                    // stay unchanged.
                    mViewModel.payCount.value = "$p0"
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {

                }

            })

        }

    }

    private fun refreshView() {
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mTestAdapter = PayFriendAdapter()

        mBinding.recyclerView.adapter = mTestAdapter

        // Selection is single-choice: tapping a checked item clears it and sets the amount to "0";
        // tapping another checks only that one and copies its amount into payCount.
        mTestAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mTestList[position].isCheck == true) {
                mTestList[position].isCheck = false
                mViewModel.payCount.value = "0"
                //刷新数据
                mTestAdapter?.notifyDataSetChanged()

            } else {
                mTestList[position].isCheck = true
                mViewModel.payCount.value = mTestList[position].item.toString()
                mTestList.forEachIndexed { index, checkBean ->
                    checkBean.isCheck = index == position

                }

                //刷新数据
                mTestAdapter?.notifyDataSetChanged()

            }

        }
    }

    private fun setImg(mImg: ImageView) {
        val mOptions =
            RequestOptions().placeholder(com.zaldadex.core.R.mipmap.user).error(com.zaldadex.core.R.mipmap.user)
                .fallback(com.zaldadex.core.R.mipmap.user).circleCrop()

        // A null or failed image URL shows the user placeholder, cropped to a circle like a loaded
        // image.
        Glide.with(this).load(mViewModel.userImage.value).apply(mOptions).into(mImg)
    }

    /**
     * 点击事件
     */
    val viewClick = View.OnClickListener {
        when (it.id) {
            //返回上一级
            R.id.toolbar_back -> finish()
            R.id.pay_bt -> {
                // Uses the same tag check as initViews, so the button action always matches the
                // layout shown.
                if (intent.getStringExtra("tag") == "金币兑换答题") {
                    mViewModel.orderExchangeOrder(
                        this,
                        ExchangeOrderParam(
                            intent.getStringExtra("productId"),
                            intent.getStringExtra("productNum"),
                            intent.getDoubleExtra("totalMoney", 0.0),
                            "gold_pay"
                        ), this, intent.getIntExtra("position", 0)
                    )
                } else {
                    mViewModel.setPayFriend(this, this)
                }
            }

        }
    }


}
