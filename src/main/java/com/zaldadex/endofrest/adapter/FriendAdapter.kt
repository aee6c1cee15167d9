/*
 * Shows a list of question types as rows with a title, price, struck-through former price,
 * pay-type icon and a Glide-loaded rounded image. A tap on a free or already-paid row runs a
 * network check for an earlier answer, then routes through ARouter to the question page or offers
 * a popup choice. An unpaid row opens a coin-exchange or membership payment route instead.
 * listData is the shared state that binding, click handlers, RxBus events and network callbacks
 * all index by position. Each bind also subscribes to CornSuccess events, so the answer check
 * reruns after a coin payment reports it has finished.
 */
package com.zaldadex.endofrest.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.zaldadex.core.base.utils.CornSuccess
import com.zaldadex.core.base.utils.PhoneUtil
import com.zaldadex.core.base.utils.RxBus
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.core.base.utils.TestExistPop
import com.zaldadex.endofrest.R
import com.zaldadex.endofrest.api.MainApi
import com.zaldadex.endofrest.factory.GlideRoundTransform
import com.zaldadex.endofrest.model.FindQuestionTypeDataBean
import com.zaldadex.endofrest.model.FindUserExistAnswerInfo
import com.zaldadex.endofrest.model.FindUserExistAnswerParam
import com.zaldadex.service.RetrofitUtil
import com.lxj.xpopup.XPopup

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import rx.Subscription

class FriendAdapter(mContext: Context) : RecyclerView.Adapter<DemoViewHolder>() {
    //数据集合
    var listData: ArrayList<FindQuestionTypeDataBean> = ArrayList()

    /**
     * The value is nullable, but binding dereferences it with !! for Glide, so a row can only be
     * bound while a context is set.
     */
    var mContext: Context? = mContext
    // The one CornSuccess subscription, replaced at each bind.
    private var cornSuccess: Subscription? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DemoViewHolder {
        val itemView: View = LayoutInflater.from(mContext).inflate(R.layout.item_friend, parent, false)
        return DemoViewHolder(itemView)
    }

    /**
     * The click listener reads listData[position] when tapped, not when bound, so it acts on
     * whatever item sits at that index at tap time.
     */
    override fun onBindViewHolder(holder: DemoViewHolder, position: Int) {
        val imageView = holder.getImageView()
        val itemPrice = holder.getItemPrice()
        val itemBeforePrice = holder.getItemBeforePrice()
        val payTypeImageView = holder.getPayTypeImageView()

        holder.getTextView().text = listData[position].title
        holder.getItem().setOnClickListener {
            // A price of exactly 0.0 counts as free and goes straight to the answer check; a null
            // price fails this test and falls through to the priceType branch.
            if (listData[position].price == 0.0) {
                mContext?.let {
                    questionsTypeFindUserExistAnswer(it, FindUserExistAnswerParam(listData?.get(position)?.id), position)
                }
            } else {
                // priceType "1" is coins and "2" is membership. For either one, isPay "1" leads to
                // the answer check and any other value opens the matching payment route. Any other
                // type does nothing on tap.
                when (listData[position].priceType) {
                    "1" -> {
                        //金币
                        if (listData[position].isPay == "1") {
                            mContext?.let {
                                questionsTypeFindUserExistAnswer(
                                    it,
                                    FindUserExistAnswerParam(listData[position]?.id),
                                    position
                                )
                            }
                        } else {
                            //跳转的金币兑换页面
                            val money = listData[position].price?.toDouble()
                            // The coin route is skipped when price is null. Otherwise it passes
                            // the raw price as a double, plus the row position, which a later
                            // CornSuccess event can carry back.
                            if (money != null) {
                                ARouter.getInstance().build("/mine/pay/friend")
                                    .withString("productId", listData[position].productId.toString())
                                    .withString("productNum", "1")
                                    .withDouble("totalMoney", money)
                                    .withString("tag", "金币兑换答题")
                                    .withInt("position", position)
                                    .navigation()
                            }
                        }
                    }
                    "2" -> {
                        //会员
                        if (listData[position].isPay == "1") {
                            mContext?.let {
                                questionsTypeFindUserExistAnswer(
                                    it,
                                    FindUserExistAnswerParam(listData[position]?.id),
                                    position
                                )
                            }
                        } else {
                            ARouter.getInstance().build("/mine/pay/vip")
                                .withString("productId", listData[position].productId.toString())
                                .withString("productNum", "1")
                                .withString(
                                    "totalMoney",
                                    if (listData[position].price?.toDouble() != null) {
                                        // The membership route sends totalMoney as the text of the
                                        // price times 100; for example, 12.5 becomes "1250.0", and
                                        // a null price becomes the string "null".
                                        listData[position].price?.toDouble()!! * 100
                                    } else {
                                        null
                                    }.toString()
                                )
                                .navigation()
                        }
                    }
                    else -> {

                    }
                }
            }
        }

        // The free label is used only for exactly 0.0; any other price shows the Double's text
        // form, so 5.0 shows as "5.0".
        if (listData[position].price == 0.0) {
            itemPrice.text = "免费"
        } else {
            itemPrice.text = listData[position].price.toString()
        }

        // The former price is hidden when absent; when present, setting the paint flags draws it
        // struck through.
        if (listData[position].oldPrice == null) {
            itemBeforePrice.visibility = View.GONE
        } else {
            itemBeforePrice.visibility = View.VISIBLE
            itemBeforePrice.text = listData[position].oldPrice.toString()
            itemBeforePrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
        // "0" hides the icon, and "1" and "2" both show the same corn image. Any other value
        // leaves the icon as the recycled row last had it.
        when (listData[position].priceType) {
            "0" -> {
                payTypeImageView.visibility = View.GONE
            }
            "1" -> {
                payTypeImageView.visibility = View.VISIBLE
                payTypeImageView.setImageResource(R.mipmap.corn)
            }
            "2" -> {
                payTypeImageView.visibility = View.VISIBLE
                payTypeImageView.setImageResource(R.mipmap.corn)
            }
        }


        val layoutParams = imageView.layoutParams
        // The banner image is shown while loading, on error and for a null source, and loaded
        // bitmaps get corners rounded by GlideRoundTransform(30).
        val options =
            RequestOptions()
                .placeholder(R.mipmap.banner)
                .error(R.mipmap.banner)
                .fallback(R.mipmap.banner)
                .transform(GlideRoundTransform(30))
        Glide.with(mContext!!).asBitmap().load(listData[position].image).apply(options).into(object : CustomViewTarget<ImageView, Bitmap>(imageView) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Landscape bitmaps (width greater than height) set the target height to 350, and
                // all others, squares included, set it to 560. For example, 800x600 gives 350 and
                // 600x600 gives 560.
                val screenWidth = PhoneUtil.screenWidth / 2
                if (resource.width > resource.height) {
                    layoutParams.height = 350
                } else {
                    layoutParams.height = 560
                }
                scaleTo(resource, screenWidth, layoutParams.height)
                imageView.setImageBitmap(scaleTo(resource, resource.width, resource.height))
            }

            override fun onResourceCleared(placeholder: Drawable?) {}

            override fun onLoadFailed(errorDrawable: Drawable?) {}
        })
        cornSuccess?.unsubscribe()
        // A CornSuccess with isFinished true reruns the answer check. The event's position picks
        // the item id; when that position is null, the id is null and the position falls back to
        // this bind's position.
        cornSuccess = RxBus.getInstance().toObservable(CornSuccess::class.java)?.subscribe({ success ->
            if (success != null && success?.isFinished == true) {
                //检查用户是否答题
                mContext?.let {
                    val typeId = if (success?.position != null) {
                        listData?.get(success?.position!!)?.id
                    } else {
                        null
                    }
                    questionsTypeFindUserExistAnswer(it, FindUserExistAnswerParam(typeId), success?.position ?: position)
                }
            }
        })
    }


    override fun getItemCount(): Int {
        return listData.size
    }

    fun addItems(items: ArrayList<FindQuestionTypeDataBean>) {
        // start is the old size, so only the appended tail is announced; for example, 10 items
        // plus 5 notifies an insert of 5 starting at index 10.
        val start = listData.size
        //数据追加
        listData.addAll(items)
        //item 变化 刷新
        notifyItemRangeInserted(start, items.size)
    }

    /**
     * 缩放图片
     */
    fun scaleTo(bitmapOrg: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        var bitmap = bitmapOrg
        val width = bitmap.width
        val height = bitmap.height
        // Each axis is scaled on its own from the current size; for example, 200x100 to 400x100
        // gives factors 2.0 and 1.0. A zero width or height returns the input bitmap unchanged,
        // and otherwise createBitmap filters the scaled copy.
        if (width != 0 && height != 0) {
            val matrix = Matrix()
            val scaleWidth = newWidth.toFloat() / width
            val scaleHeight = newHeight.toFloat() / height
            matrix.postScale(scaleWidth, scaleHeight)
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        }
        return bitmap
    }

    /**
     * 判断用户是否有答题的网络请求
     */
    fun questionsTypeFindUserExistAnswer(context: Context, findUserExistAnswerParam: FindUserExistAnswerParam, position: Int) {
        // The API is created from the shared Retrofit instance on every call, and the stored token
        // goes with the request. enqueue runs it asynchronously, so the callbacks arrive after
        // this method returns.
        val mainApi = RetrofitUtil.retrofit.create(MainApi::class.java)
        mainApi.questionsTypeFindUserExistAnswer(SPManager.getString("token", context), findUserExistAnswerParam).enqueue(object :
            Callback<FindUserExistAnswerInfo> {
            override fun onResponse(
                call: Call<FindUserExistAnswerInfo>,
                response: Response<FindUserExistAnswerInfo>
            ) {
                val findUserExistAnswerInfo = response.body()
                // Only a non-null body with code 200 leads to any action; other responses and
                // failures do nothing visible. data equal to true means the user has answered this
                // type before.
                if (findUserExistAnswerInfo != null && findUserExistAnswerInfo.code == 200) {
                    if (findUserExistAnswerInfo.data == true) {
                        //弹窗
                        val pop = TestExistPop(context)
                        XPopup.Builder(context)
                            .asCustom(pop)
                            .show()
                        pop.getMoreResult {
                            //继续跳转答题页面
                            ARouter.getInstance().build("/app/state/assessment/question")
                                .withString("typeId", listData?.get(position)?.id.toString())
                                .withString("title", listData?.get(position)?.title.toString())
                                .navigation()
                        }
                        pop.getBeforeResult {
                            //跳转结果页面
                            ARouter.getInstance().build("/app/test/result/question")
                                .withString("typeId", listData?.get(position)?.id.toString())
                                .withString("tag", "review")
                                .navigation()
                        }
                    } else {
                        //跳转答题页面
                        ARouter.getInstance().build("/app/state/assessment/question")
                            .withString("typeId", listData?.get(position)?.id.toString())
                            .withString("title", listData?.get(position)?.title.toString())
                            .navigation()
                    }
                }
            }

            override fun onFailure(call: Call<FindUserExistAnswerInfo>, t: Throwable) {

            }
        })
    }
}
