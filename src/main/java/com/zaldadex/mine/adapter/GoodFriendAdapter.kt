/*
 * Binds each friend entry into an item_good_friend row. It sets the name, total lock time, avatar,
 * badge strip and exclusive marker. It also wires three actions: a like toggle, an encourage popup
 * and a navigation to the friend payment route. The like and encourage actions post records
 * through MineApi, passing the token stored under "token" in SPManager. Their callbacks only show
 * toasts, and the row's data object is never changed.
 */
package com.zaldadex.mine.adapter

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldadex.core.base.bean.SetLikeParam
import com.zaldadex.core.base.utils.DateUtil
import com.zaldadex.core.base.utils.MinToHourUtil
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.R
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.GoodFriendListBean
import com.zaldadex.mine.bean.SetEncourageParam
import com.zaldadex.mine.bean.SetLikeInfo
import com.zaldadex.mine.bean.SetEncourageInfo
import com.zaldadex.mine.pop.EncouragePop
import com.zaldadex.service.RetrofitUtil
import com.lxj.xpopup.XPopup
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GoodFriendAdapter : BaseQuickAdapter<GoodFriendListBean, BaseViewHolder> {
    constructor(data: MutableList<GoodFriendListBean>) : super(R.layout.item_good_friend, data)
    constructor() : super(R.layout.item_good_friend)

    override fun convert(helper: BaseViewHolder, data: GoodFriendListBean) {

        helper.setText(R.id.name,data.nickName);
        // The label prefix reads as total lock-screen time, and MinToHourUtil formats allLockTime
        // after it.
        helper.setText(R.id.time_long,"锁屏总时长 "+MinToHourUtil.formatTime(data.allLockTime));
        val img = helper.getView<ImageView>(R.id.img)
        val allPraiseCount = helper.getView<ImageView>(R.id.allPraiseCount)
        val allEncourageCount = helper.getView<ImageView>(R.id.allEncourageCount)
        val allPay = helper.getView<ImageView>(R.id.allPay)
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        val vip_tip_top = helper.getView<ImageView>(R.id.vip_tip_top)

        // Each bind builds a fresh horizontal layout manager and ListHourAdapter for the nested
        // list. This keeps a recycled row from showing another friend's badges.
        var layoutManager = LinearLayoutManager(mContext);
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL;
        recyclerView.setLayoutManager(layoutManager);
        var listHourAdapter = ListHourAdapter();
        recyclerView.setAdapter(listHourAdapter);

        // Null badges and badges without an imageUrl are skipped, so the nested adapter gets only
        // non-null URL strings. It gets an empty list when badgeList is null.
        val badgeUrls = ArrayList<String>()
        data.badgeList?.let {
            it.forEach {
                it?.let {
                    it.imageUrl?.let {
                        badgeUrls.add(it)
                    }
                }
            }
        }
        listHourAdapter.setNewData(badgeUrls)
        var options = RequestOptions()
            .placeholder(com.zaldadex.core.R.mipmap.user)
            .error(com.zaldadex.core.R.mipmap.user)//图片加载出错的时候显示的
            .fallback(com.zaldadex.core.R.mipmap.user)//url为空时显示的图片
            .circleCrop();



        if(data.isExclusive == "1"){
            vip_tip_top.visibility = View.VISIBLE
        }else{
            vip_tip_top.visibility = View.GONE
        }

        // A value other than "1" or "0" leaves whatever heart drawable the recycled view already
        // held.
        when(data.isPraise){
            "1" ->{
                allPraiseCount.setImageDrawable(mContext.getDrawable(com.zaldadex.core.R.mipmap.heart))
            }
            "0" ->{
                allPraiseCount.setImageDrawable(mContext.getDrawable(com.zaldadex.core.R.mipmap.heart_grew))
            }
        }
        // This like state lives only in the closure of this bind. Taps flip it locally, but
        // data.isPraise stays as it was, so rebinding the row goes back to the server value.
        var isLike = data.isPraise == "1"



        allPraiseCount.setOnClickListener {
            // The icon is updated right away, whatever the request's outcome. A tap while liked
            // sends flag "1" and shows the grey heart. A tap while not liked sends "0", shows the
            // full heart and plays the pop animation.
            when(isLike){
                true -> {
                    isLike=false
                    setPraiseRecords(mContext, SetLikeParam(data.id,DateUtil.getNowDateTime(),"1","friend"))
                    allPraiseCount.setImageDrawable(mContext.getDrawable(com.zaldadex.core.R.mipmap.heart_grew))
                }
                false ->{
                    isLike = true
                    setPraiseRecords(mContext, SetLikeParam(data.id,DateUtil.getNowDateTime(),"0","friend"))
                    allPraiseCount.setImageDrawable(mContext.getDrawable(com.zaldadex.core.R.mipmap.heart))
                    playThumbUpScaleAnimator(allPraiseCount)
                }
            }
        }
        // One popup instance is made per bind and shared by every tap on this row's encourage
        // button. The result callback sends the chosen encourage value and action with the friend
        // id and current time.
        val encouragePop = EncouragePop(mContext);
        allEncourageCount.setOnClickListener {
            XPopup.Builder(mContext)
                .asCustom(encouragePop)
                .show()
            encouragePop.getResult {
                setEncourageRecords(mContext, SetEncourageParam(data?.id,it.encourage,it.action,"",
                    DateUtil.getNowDateTime(),"friend"))
            }
        }
        allPay.setOnClickListener {
            // ARouter passes the id, avatar URL and nickname as strings. A null value becomes the
            // text "null" through toString.
            ARouter.getInstance().build("/mine/pay/friend").withString("id",data.id.toString())
                .withString("userImage",data.userImage.toString())
                .withString("nickname",data.nickName.toString())
                .withString("type","friend").navigation()
        }
        Glide.with(mContext).load(data.userImage).apply(options).into(img);
    }
    private fun playThumbUpScaleAnimator(view: View?) {
        // The view scales from 1x to 2x around its own center over 500 ms. Clearing first makes
        // repeated taps restart the animation instead of stacking it.
        val scaleAnimation = ScaleAnimation(1f, 2f, 1f, 2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        view?.clearAnimation()
        scaleAnimation.duration = 500
        view?.startAnimation(scaleAnimation)
    }
    fun setPraiseRecords(context: Context,setLikeParam: SetLikeParam){
        RetrofitUtil.getRetrofit().create(MineApi::class.java)
            .setPraiseRecords(SPManager.getString("token",context),setLikeParam)
            .enqueue(object : Callback<SetLikeInfo> {
                // Nothing checks a server-side rejection, so only a transport failure reaches the
                // user.
                override fun onResponse(
                    call: Call<SetLikeInfo>,
                    response: Response<SetLikeInfo>
                ) {
                    // The response body is not used.
                }

                override fun onFailure(call: Call<SetLikeInfo?>, t: Throwable) {
                    // This shows the "request failed" toast using the adapter's context.
                    Toast.makeText(this@GoodFriendAdapter.mContext,"请求失败",Toast.LENGTH_SHORT).show()
                }
            })
    }

    fun setEncourageRecords(context: Context,setEncourageParam: SetEncourageParam){
        RetrofitUtil.getRetrofit().create(MineApi::class.java)
            .setEncourageRecords(SPManager.getString("token",context),setEncourageParam)
            .enqueue(object : Callback<SetEncourageInfo> {
                override fun onResponse(
                    call: Call<SetEncourageInfo>,
                    response: Response<SetEncourageInfo>
                ) {
                    val body = response.body()
                    // A missing body counts as not successful. On a non-200 code, toString turns a
                    // null message into the text "null" instead of passing null to the toast.
                    val flag = body?.code==200

                   if(flag){
                       Toast.makeText(context,body?.message,Toast.LENGTH_SHORT).show()
                   }else{
                       Toast.makeText(context,body?.message.toString(),Toast.LENGTH_SHORT).show()
                   }

                }

                override fun onFailure(call: Call<SetEncourageInfo?>, t: Throwable) {
                    Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show()
                }
            })
    }



}
