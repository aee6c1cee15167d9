/*
 * Logs in with a phone number and verification code. Input is bound to LoginPhoneViewModel's phone
 * and code fields. Typing an 11-character number asks the server whether the phone already has an
 * account, and the answer toggles the invite-code row. The login button runs local checks and then
 * calls login. A code-200 login result stores the token, broadcasts LoginSuccess over RxBus, and
 * closes the screen, opening "/login/success/per" first when the account has no VIP code. The
 * agreement checkbox is tracked in isCheck and gates the login button.
 */
package com.zaldadex.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.core.base.utils.LoginSuccess
import com.zaldadex.core.base.utils.RxBus
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.login.R
import com.zaldadex.login.databinding.ActivityLoginPhoneBinding
import com.zaldadex.login.ui.model.PhoneExistParmar
import com.zaldadex.login.ui.viewModel.LoginPhoneViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

@Route(path = RouterManager.Activities.LOGIN_PHONE_ACTIVITY)
class LoginPhoneActivity : BaseActivity<ActivityLoginPhoneBinding, LoginPhoneViewModel>() {
    override fun getViewModel() = ViewModelProviders.of(this).get(LoginPhoneViewModel::class.java)
    override fun getLayoutID() = R.layout.activity_login_phone

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.viewClick = viewClick
        mBinding.viewModel = mViewModel


        // Both LiveData fields are read with safe calls, so nothing is observed if the view model
        // leaves them null.
        mViewModel.loginBean?.observe(this, Observer {

            if (it != null){
                if (it.code == 200){

                    // The token is saved under "token", the key other view models read when they
                    // call the API.
                    SPManager.putString("token",it.data?.token,this)

                    // Sends the login event so other subscribers can refresh their state.
                    RxBus.getInstance().post(LoginSuccess(true))

                    // A null or blank vipCode, such as "" or "  ", leads to the
                    // "/login/success/per" route. Any other value just closes the screen. finish()
                    // only schedules closing, so the navigation call after it still runs.
                    if (it.data?.vipCode == null || it.data?.vipCode!!.isBlank()){
                        finish()
                        ARouter.getInstance().build("/login/success/per").navigation();
                    }else{
                        finish()
                    }
                }
            }
        })



        mViewModel.phoneExistInfo?.observe(this, Observer {

            if (it != null){
                if (it.code == 200){
                    // Only data == true hides the invite row. Both false and null show it.
                    if (it.data == true){
                        mBinding.inviteLy.visibility = View.GONE
                        mBinding.inviteLyLine.visibility = View.GONE
                    }else{
                        mBinding.inviteLy.visibility = View.VISIBLE
                        mBinding.inviteLyLine.visibility = View.VISIBLE
                    }
                }
            }
        })

        mBinding.phoneEt.addTextChangedListener(object :TextWatcher{

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // An 11-digit entry is a complete phone number
                    if (s.length == 11) {
                        // The query is sent on every change that leaves exactly 11 characters,
                        // including edits within a full number, so it can repeat.
                        mViewModel.getPhoneExist(this@LoginPhoneActivity,PhoneExistParmar(s.toString()))
                    }
                }
            }

        })


    }

    /**
     * The agreement starts as accepted, matching the checked image that check_btn toggles back to.
     */
    var isCheck = true


    val viewClick = View.OnClickListener {
        when (it.id) {
            R.id.toolbar_back -> {
                finish()
            }
            R.id.login_phone_tv_code -> {
                // The code TextView is passed to the view model along with the request.
                mViewModel.sendVerificationCode(this, mBinding.loginPhoneTvCode)
            }

            // The checks run in order: agreement, then phone, then code. The first one that fails
            // shows a toast and stops, so login is called only when all three pass.
            R.id.login_phone_bt_agree ->{

                if (!isCheck){
                    Toast.makeText(this,"选择未同意", Toast.LENGTH_SHORT).show()
                    return@OnClickListener
                }

                // Only empty or null input is rejected. Length and format are not checked here.
                if (mViewModel.phone.value == null || mViewModel.phone.value!!.isEmpty()){
                    Toast.makeText(this,"请输入手机号", Toast.LENGTH_SHORT).show()
                    return@OnClickListener
                }
                if (mViewModel.code.value == null || mViewModel.code.value!!.isEmpty()){
                    Toast.makeText(this,"请输入密码", Toast.LENGTH_SHORT).show()
                    return@OnClickListener
                }

                mViewModel.login(this)
            }


            R.id.serviceAgreement ->{
                // Both agreement links open the shared web-view route, with the page address
                // passed in the "url" extra.
                ARouter.getInstance().build("/app/my/webview").withString("url","https://app.example/static/service.html").navigation()
            }
            R.id.privacyAgreement ->{
                ARouter.getInstance().build("/app/my/webview").withString("url","https://app.example/static/private.html").navigation()
            }
            // Each tap flips isCheck and swaps the icon. The unchecked state shows img_img and the
            // checked state shows img_img_check.
            R.id.check_btn ->{
                if (isCheck){
                    isCheck = false
                    mBinding.checkBtn.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.img_img))
                }else{
                    isCheck = true
                    mBinding.checkBtn.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.img_img_check))
                }
            }
        }
    }
}
