/*
 * Shows a popup attached beside a diary entry, offering like, encourage and pay actions for the
 * user in userId. The like icon toggles locally and sends a praise request at once. Encourage
 * opens EncouragePop, sends its result as an encouragement record and closes this popup. Pay
 * routes to the friend payment screen with the entry's owner and date. Both network helpers read
 * the token from SPManager and run asynchronously through Retrofit.
 */
package com.zaldadex.mine.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldadex.core.R
import com.zaldadex.core.base.bean.FirstListData
import com.zaldadex.core.base.bean.SetLikeParam
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.SetEncourageInfo
import com.zaldadex.mine.bean.SetEncourageParam
import com.zaldadex.mine.bean.SetLikeInfo
import com.zaldadex.service.RetrofitUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.HorizontalAttachPopupView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HorizontalAttachPopup(
    context: Context,
    var item: FirstListData?,
    userId: String? = null,
    var userImage: String? = null,
    var nickname: String? = null
) : HorizontalAttachPopupView(context) {

    /**
     * Can be replaced after construction through setId. The click handlers read it when tapped,
     * not when the popup is created.
     */
    var userId: String? = userId
        private set

    fun setId(id: String?) {
        userId = id
    }


    override fun getImplLayoutId(): Int = R.layout.horizontal_layout
    override fun onCreate() {
        super.onCreate()
        val allPraise = findViewById<ImageView>(R.id.allPraise_img)
        val allEncourageCount = findViewById<TextView>(R.id.allEncourageCount)
        val allPay = findViewById<TextView>(R.id.allPay)

        // Any value other than "1" or "0" leaves the image from the layout unchanged. The toggle
        // state below still starts as not praised.
        if (item?.isPraise == "1") {
            allPraise?.setImageDrawable(context.getDrawable(R.mipmap.heart))
        } else if (item?.isPraise == "0") {
            allPraise?.setImageDrawable(context.getDrawable(R.mipmap.heart_grew))
        }

        // This flag lives only inside this onCreate, and item.isPraise is never updated.
        // Recreating the view starts again from the original value.
        var isPraised = item?.isPraise == "1"

        allPraise.setOnClickListener {
            if (isPraised) {
                isPraised = false
                // An entry that is currently praised sends "1" and switches to the grey heart. An
                // unpraised one sends "0" and switches to the full heart. The icon changes before
                // the request finishes, and no response changes it back.
                setPraiseRecords(
                    context, SetLikeParam(
                        userId?.toLong(),
                        item?.date,
                        "1",
                        "diary"
                    )
                )
                allPraise?.setImageDrawable(context.getDrawable(R.mipmap.heart_grew))
            } else {
                isPraised = true
                setPraiseRecords(
                    context, SetLikeParam(
                        userId?.toLong(),
                        item?.date,
                        "0",
                        "diary"
                    )
                )
                allPraise?.setImageDrawable(context.getDrawable(R.mipmap.heart))
            }
        }

        allEncourageCount.setOnClickListener {
            // Uses the default isVisiable of true, so the action picker is shown and the chosen
            // action is sent.
            val encouragePop = EncouragePop(context)
            XPopup.Builder(context)
                .asCustom(encouragePop)
                .show()
            // Registered right after show. It only has to exist before the dialog's record button
            // is tapped. The empty string fills the third parameter, between the action and the
            // date.
            encouragePop.getResult {
                setEncourageRecords(
                    context, SetEncourageParam(
                        userId?.toLong(),
                        it.encourage, it.action, "",
                        item?.date, "diary"
                    )
                )
            }
            // This popup closes straight away. The encouragement dialog stays open on its own, and
            // its callback still reaches setEncourageRecords.
            dismiss()
        }

        allPay.setOnClickListener {

            // All five extras are strings. A null userId, image, nickname or date is passed
            // through as null.
            ARouter.getInstance().build("/mine/pay/friend").withString("id", userId)
                .withString("userImage",userImage)
                .withString("nickname",nickname)
                .withString("type", "diary")
                .withString("date", item?.date)
                .navigation()

            dismiss()

        }

    }


    fun setPraiseRecords(context: Context, setLikeParam: SetLikeParam) {

        RetrofitUtil.getRetrofit()
            .create(MineApi::class.java)
            .setPraiseRecords(SPManager.getString("token", context), setLikeParam)
            .enqueue(object : Callback<SetLikeInfo> {
                // A successful or rejected praise gives no feedback. Only a transport failure
                // shows a toast.
                override fun onResponse(
                    call: Call<SetLikeInfo>,
                    response: Response<SetLikeInfo>
                ) {
                    // The result is not used.
                }

                override fun onFailure(call: Call<SetLikeInfo>, throwable: Throwable) {
                    Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show()
                }

            })
    }


    fun setEncourageRecords(context: Context, setEncourageParam: SetEncourageParam) {

        RetrofitUtil.getRetrofit()
            .create(MineApi::class.java)
            .setEncourageRecords(SPManager.getString("token", context), setEncourageParam)
            .enqueue(object : Callback<SetEncourageInfo> {
                override fun onResponse(
                    call: Call<SetEncourageInfo>,
                    response: Response<SetEncourageInfo>
                ) {
                    val body = response.body()
                    // Any body is reported by its message text. With a null body, the else branch
                    // shows the text "null".
                    if (body?.code == 200) {
                        Toast.makeText(
                            context,
                            body?.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(context, (body?.message).toString(), Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<SetEncourageInfo>, throwable: Throwable) {
                    Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show()
                }

            })
    }
}
