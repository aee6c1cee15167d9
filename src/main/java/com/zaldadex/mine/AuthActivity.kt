/*
 * Real-name verification screen: initViews hands the layout binding this click listener and the
 * view model, and the confirm button checks the card number held in the view model's card value
 * before asking the view model to submit it.
 */
package com.zaldadex.mine

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.core.base.view.IDCardValidate
import com.zaldadex.mine.databinding.ActivityAuthBinding
import com.zaldadex.mine.model.AuthModelView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

@Route(path = RouterManager.Activities.MINE_AUTH_SET)
class AuthActivity : BaseActivity<ActivityAuthBinding, AuthModelView>() {
    override fun getLayoutID(): Int = R.layout.activity_auth

    override fun getViewModel(): AuthModelView = ViewModelProviders.of(this).get(AuthModelView::class.java)

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.viewClick = viewClick
        mBinding.viewmodel = mViewModel
        mBinding.toolbarTitle.text = "实名认证"
    }

    val viewClick = View.OnClickListener {
        when (it?.id) {
            R.id.toolbar_back -> { //返回
                finish()
            }
            R.id.confirm_button -> {
                // A null card value becomes the string "null" here; the code treats a result equal
                // to the entered value as valid and any other result as a message to show.
                val check = IDCardValidate.validate_effective(mViewModel.card.value.toString())
                if (mViewModel.card.value != check) {
                    Toast.makeText(this, check, Toast.LENGTH_SHORT).apply {
                        show()
                    }
                    return@OnClickListener
                }
                mViewModel.setRealNameAuth(this, this)
            }
        }
    }
}
