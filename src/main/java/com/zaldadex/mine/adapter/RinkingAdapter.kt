/*
 * Fills each ranking row with the user's nickname, formatted lock time, praise count, round avatar
 * and, for the first three positions, a medal. Each row's heart icon flips a local like flag,
 * swaps the icon at once and posts a SetLikeParam through setPraiseRecords. The praise-count text
 * is redrawn only when that request returns code 200, using the count and praise state captured at
 * bind time. The "more" view opens an attached list: the first entry shows EncouragePop and sends
 * its result through setEncourageRecords, and the second routes to the friend pay page with the
 * user's fields. Both request methods read the token from SPManager and run asynchronously through
 * Retrofit's enqueue.
 */
package com.zaldadex.mine.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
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
import com.zaldadex.mine.bean.SetEncourageInfo
import com.zaldadex.mine.bean.SetEncourageParam
import com.zaldadex.mine.bean.SetLikeInfo
import com.zaldadex.mine.bean.TodayBeanList
import com.zaldadex.mine.pop.EncouragePop
import com.zaldadex.service.RetrofitUtil
import com.lxj.xpopup.XPopup
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RinkingAdapter : BaseQuickAdapter<TodayBeanList, BaseViewHolder> {
    /**
     * Both constructors inflate item_ranking for every row; the first also starts the adapter with
     * the given list.
     */
    constructor(data: MutableList<TodayBeanList>) : super(R.layout.item_ranking,  data)
    constructor() : super(R.layout.item_ranking)

    /**
     * Runs for every bound row, so the listeners below are replaced on each bind and close over
     * this row's item, count and praise.
     */
    override fun convert(helper: BaseViewHolder, item: TodayBeanList) {
        helper.setText(R.id.nike_name,item.commonUser?.nickname)
        helper.setText(R.id.lock_long,MinToHourUtil.formatTime(item.lockTimes))
        helper.setText(R.id.allPraiseCount,item.allPraiseCount.toString())
        val imgView = helper.getView<ImageView>(R.id.img)
        val ranking = helper.getView<ImageView>(R.id.rank)
        val more = helper.getView<TextView>(R.id.more)
        val icon = helper.getView<ImageView>(R.id.like)
        val tv = helper.getView<TextView>(R.id.allPraiseCount)
        // count and praise are fixed at bind time, and setPraiseRecords works from them rather
        // than from the text currently shown.
        val count = item.allPraiseCount
        val praise = item.isPraise
        // isLike starts false, so a praise value other than "1" or "0" leaves the heart drawable
        // unchanged, and the first tap then sends status "0".
        var isLike = false
        // The same user mipmap covers loading, a failed load and a null image URL, and circleCrop
        // makes the avatar round.
        val options = RequestOptions()
            .placeholder(com.zaldadex.core.R.mipmap.user) // 占位图
            .error(com.zaldadex.core.R.mipmap.user) // 加载失败图
            .fallback(com.zaldadex.core.R.mipmap.user) // 请求的 url 或 mode 为 null 时显示的图
            .circleCrop()
        if(praise == "1"){
            isLike = true
            icon.setImageDrawable(mContext.getDrawable(com.zaldadex.core.R.mipmap.heart))
        }else if(praise == "0"){
            isLike = false
            icon.setImageDrawable(mContext.getDrawable(com.zaldadex.core.R.mipmap.heart_grew))
        }
        Glide.with(mContext)
            .load(item.commonUser?.userImage)
            .apply(options)
            .into(imgView)
        // Only the first three adapter positions get a medal; the else branch clears one a recycled
        // view kept from an earlier top-three row.
        when (helper.layoutPosition) {
            0 -> ranking.setImageDrawable(mContext.getDrawable(com.zaldadex.core.R.mipmap.ranking_one))
            1 -> ranking.setImageDrawable(mContext.getDrawable(com.zaldadex.core.R.mipmap.ranking_two))
            2 -> ranking.setImageDrawable(mContext.getDrawable(com.zaldadex.core.R.mipmap.ranking_three))
            else -> ranking.setImageDrawable(null)
        }
        // The popup is anchored to the tapped view, and the two icons pair by index with the two
        // labels.
        more.setOnClickListener {
            XPopup.Builder(mContext)
                .atView(more)
                .asAttachList(arrayOf("鼓励话语", "打赏一下"),
                    intArrayOf(com.zaldadex.core.R.mipmap.message, com.zaldadex.core.R.mipmap.red_bag)
                ) { position, text ->
                    when (position) {
                        // Shows the encourage popup first and registers its result callback
                        // afterwards, so nothing is sent until the popup reports a result.
                        0 -> {
                            val pop = EncouragePop(mContext)
                            XPopup.Builder(mContext)
                                .asCustom(pop)
                                .show()
                            pop.getResult {
                                // Packs the target user's id, the chosen encourage text and
                                // action, an empty string, the current time and the "friend" type.
                                val encourageParam =
                                    SetEncourageParam(
                                        item.commonUser?.id,
                                        it.encourage, it.action,
                                        "",
                                        DateUtil.getNowDateTime(),
                                        "friend"
                                    )

                                setEncourageRecords(mContext,encourageParam)
                            }
                        }

                        // Sends the user's id, image and nickname as strings; a null field becomes
                        // the text "null" through toString.
                        1 -> {
                            val postcard = ARouter.getInstance().build("/mine/pay/friend")
                            postcard.withString("id",item.commonUser?.id.toString())
                                .withString("userImage",item.commonUser?.userImage.toString())
                                .withString("nickname",item.commonUser?.nickname.toString())
                                .withString("type","friend").navigation()
                        }
                    }
                }
                .show()
        }
        // Liked sends status "1" (unlike) and unliked sends "0" (like). The icon changes right
        // away, whatever the server later returns.
        icon.setOnClickListener {
            if(isLike){
                isLike = false
                val currentTime = DateUtil.getNowDateTime()
                val setPraiseParam = SetLikeParam(item.commonUser?.id,
                        currentTime,"1","friend")
                setPraiseRecords(mContext,setPraiseParam,tv,count,praise.toString())
                icon.setImageDrawable(mContext.getDrawable(com.zaldadex.core.R.mipmap.heart_grew))
            }else{
                isLike = true
                val currentTime = DateUtil.getNowDateTime()
                val setPraiseParam = SetLikeParam(item.commonUser?.id,
                        currentTime,"0","friend")
                setPraiseRecords(mContext,setPraiseParam,tv,count,praise.toString())
                icon.setImageDrawable(mContext.getDrawable(com.zaldadex.core.R.mipmap.heart))
            }

        }

    }
    /**
     * The count text is computed from the bind-time count and praise, not added to the current
     * text. With count 5 and praise "0", status "0" shows 6 and status "1" shows 5. With praise
     * "1", status "0" shows 5 and status "1" shows 4. Repeated taps therefore only ever move
     * between two values.
     */
    fun setPraiseRecords(context: Context, setLikeParam : SetLikeParam, textView: TextView, count: Int?, isPraise: String){
        RetrofitUtil.getRetrofit().create(MineApi::class.java).setPraiseRecords(SPManager.getString(
            "token",context),setLikeParam).enqueue(object :
            Callback<SetLikeInfo> {
            override fun onResponse(call: Call<SetLikeInfo>, response: Response<SetLikeInfo>) {
                val result = response.body()
                // A missing body or any code other than 200 leaves the count text as it was.
                if (result!= null && result.code ==200){
                    if(setLikeParam.status == "0"){
                        if(isPraise == "1"){
                            textView.text = count?.toString()
                        }else if(isPraise == "0"){
                            textView.text = (count?.plus(1)).toString()
                        }
                    }else if(setLikeParam.status == "1"){
                        if(isPraise == "1"){
                            textView.text = (count?.minus(1)).toString()
                        }else if(isPraise == "0"){
                            textView.text = count?.toString()
                        }
                    }
                }
            }

            // A network or conversion failure only shows a short toast; the already-swapped icon
            // is not reverted.
            override fun onFailure(call: Call<SetLikeInfo>, t: Throwable) {
                Toast.makeText(mContext,"请求失败",Toast.LENGTH_SHORT).show()
            }

        })
    }
    /**
     * Posts the encourage record with the saved token.
     */
    fun setEncourageRecords(context: Context, setEncourageParam: SetEncourageParam){
        RetrofitUtil.getRetrofit().create(MineApi::class.java).setEncourageRecords(SPManager.getString(
            "token",context),setEncourageParam).enqueue(object :
            Callback<SetEncourageInfo> {
            override fun onResponse(call: Call<SetEncourageInfo>, response: Response<SetEncourageInfo>) {
                val result = response.body()
                if (result!= null && result.code ==200){
                    Toast.makeText(context,result.message,Toast.LENGTH_SHORT)
                }else{
                    // A missing body or a non-200 code shows the body's message text.
                    Toast.makeText(context,result?.message.toString(),Toast.LENGTH_SHORT).show()
                }
            }

            // A request that never got a response shows the generic failure toast.
            override fun onFailure(call: Call<SetEncourageInfo>, t: Throwable) {
                Toast.makeText(context,"请求失败",Toast.LENGTH_SHORT).show()
            }

        })
    }
}
