/*
 * Shows a thanks screen whose "know" label counts down for three seconds before routing to
 * "/app/main", while the back and pay buttons close the screen early. The running timer is kept in
 * postOneTime so that onDestroy can cancel it.
 */
package com.zaldadex.mine

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.mine.databinding.ActivityTeamThanksBinding
import com.zaldadex.mine.model.TeamThanksModelView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

@Route(path = RouterManager.Activities.THANKS_TEAM_ACTIVITY)
class TeamThanksActivity: BaseActivity<ActivityTeamThanksBinding, TeamThanksModelView>() {
    var postOneTime: CountDownTimer?=null

    override fun getLayoutID(): Int {
        return R.layout.activity_team_thanks
    }

    override fun getViewModel(): TeamThanksModelView {
        return ViewModelProviders.of(this).get(TeamThanksModelView::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The layout's click handlers come from viewClick, a property set when the activity is
        // constructed, so it already exists once initViews runs.
        mBinding.viewClick = viewClick

        // The label is decremented before it is shown, so the tick fired at start reads "2 s"
        // rather than "3 s".
        postOneTime = object : CountDownTimer(3000, 1000) {

            var cutTime = 3
            override fun onFinish() {
                ARouter.getInstance().build("/app/main").navigation()
            }

            override fun onTick(millisUntilFinished: Long) {

                cutTime -= 1
                mBinding.know.text = "（${cutTime} s）知道了"


            }
        }.start()

    }

    val viewClick = View.OnClickListener { v ->
        when (v.id) {
            //退出
            R.id.toolbar_back -> {
                finish()
            }
            R.id.pay_bt -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onFinish from routing to the main screen after this activity is already
        // gone, for example after either button called finish().
        postOneTime?.cancel()
    }

}
