/*
 * Declares the Retrofit endpoints for the user's account area: profile and real-name updates,
 * friends and friend requests, diaries, likes and encouragements, lock records and rankings,
 * orders and point or energy exchanges, banners and badges. Each method maps to a POST path that
 * Retrofit resolves against the base URL of whatever Retrofit instance builds this interface.
 * Request objects go out as the converted JSON body, and responses are decoded into the typed
 * bean. Nothing is sent until the returned Call is executed or enqueued.
 */
package com.zaldadex.mine.api

import com.zaldadex.core.base.bean.DiaryListBean
import com.zaldadex.core.base.bean.FindRuleTypeBean
import com.zaldadex.core.base.bean.FindRuleTypeParam
import com.zaldadex.core.base.bean.MatchLabel
import com.zaldadex.core.base.bean.SetLikeParam
import com.zaldadex.core.base.utils.ContactParam
import com.zaldadex.mine.bean.AddFriendBean
import com.zaldadex.mine.bean.AddFriendParam
import com.zaldadex.mine.bean.ApplyBean
import com.zaldadex.mine.bean.AuthBean
import com.zaldadex.mine.bean.AuthParam
import com.zaldadex.mine.bean.BannerClickInfo
import com.zaldadex.mine.bean.BannerClickParam
import com.zaldadex.mine.bean.BannerInfo
import com.zaldadex.mine.bean.BannerParam
import com.zaldadex.mine.bean.ContactBean
import com.zaldadex.mine.bean.DiaryDetailInfo
import com.zaldadex.mine.bean.DiaryDetailParam
import com.zaldadex.mine.bean.DiaryListParam
import com.zaldadex.mine.bean.EncourageInfo
import com.zaldadex.mine.bean.EnergyBean
import com.zaldadex.mine.bean.EnergyParam
import com.zaldadex.mine.bean.ExchangeOrderInfo
import com.zaldadex.mine.bean.ExchangeOrderParam
import com.zaldadex.mine.bean.FriendApplyParam
import com.zaldadex.mine.bean.GetPhoneInfo
import com.zaldadex.mine.bean.GoodFirendDetailBean
import com.zaldadex.mine.bean.GoodFriendBean
import com.zaldadex.mine.bean.GoodFriendDetailParam
import com.zaldadex.mine.bean.GoodFriendParam
import com.zaldadex.mine.bean.GoodsTypeInfo
import com.zaldadex.mine.bean.GoodsTypeParam
import com.zaldadex.mine.bean.HandleApplyBean
import com.zaldadex.mine.bean.HandleApplyParam
import com.zaldadex.mine.bean.HomeNewMessage
import com.zaldadex.mine.bean.HonorBean
import com.zaldadex.mine.bean.HonorParam
import com.zaldadex.mine.bean.IntegralBean
import com.zaldadex.mine.bean.LikeInfo
import com.zaldadex.mine.bean.LikeParam
import com.zaldadex.mine.bean.LockLableInfo
import com.zaldadex.mine.bean.LockLableParam
import com.zaldadex.mine.bean.LockRecordSaveInfo
import com.zaldadex.mine.bean.LockRecordSaveParam
import com.zaldadex.mine.bean.NameInfo
import com.zaldadex.mine.bean.NameParam
import com.zaldadex.mine.bean.NewDiaryMessageInfo
import com.zaldadex.mine.bean.OrderDismissInfo
import com.zaldadex.mine.bean.OrderDismissParam
import com.zaldadex.mine.bean.OrderInfo
import com.zaldadex.mine.bean.OrderParam
import com.zaldadex.mine.bean.PayFriendInfo
import com.zaldadex.mine.bean.PayFriendParam
import com.zaldadex.mine.bean.PicInfo
import com.zaldadex.mine.bean.RewardInfo
import com.zaldadex.mine.bean.RewardParam
import com.zaldadex.mine.bean.SearchFriendInfo
import com.zaldadex.mine.bean.SearchFriendParam
import com.zaldadex.mine.bean.SetDiaryInfo
import com.zaldadex.mine.bean.SetDiaryParam
import com.zaldadex.mine.bean.SetEncourageInfo
import com.zaldadex.mine.bean.SetEncourageParam
import com.zaldadex.mine.bean.SetInfo
import com.zaldadex.mine.bean.SetLikeInfo
import com.zaldadex.mine.bean.SetParam
import com.zaldadex.mine.bean.SetPublicInfo
import com.zaldadex.mine.bean.SetPublicParam
import com.zaldadex.mine.bean.TodayBean
import com.zaldadex.mine.bean.TodayParam
import com.zaldadex.mine.bean.UserImageParam
import com.zaldadex.mine.bean.UserInfoBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Every method except bannerList takes the "access-token" header as its first argument, and it
 * defaults to null. Retrofit leaves a null header out of the request, so a call made without a
 * token reaches the server unauthenticated. Each returned Call can run only once, so use clone()
 * to retry it. EnergyParam is shared by getEnergyList, getIntegralList and findUnReadDiaryMessage,
 * and LikeParam by getPraiseRecords and getEncourageRecords, so changing either class changes
 * every request that uses it. getUserInfo, getFindMatchLabel, todayData, findHomeNewMessageCount
 * and authUserLogout send no body at all.
 */
interface MineApi {

    /**
     * 修改用户名称
     */
    @POST("auth/user/updateUserNickName")
    fun setUpdateUserNickName(
        @Header("access-token") token: String? = null,
        @Body param: NameParam
    ): Call<NameInfo>

    /**
     * 用户相应申请
     */
    @POST("auth/apply/handleApply")
    fun handleApply(
        @Header("access-token") token: String? = null,
        @Body param: HandleApplyParam
    ): Call<HandleApplyBean>

    /**
     * 用户获取申请列表
     */
    @POST("auth/apply/userApplyList")
    fun userApplyList(
        @Header("access-token") token: String? = null,
        @Body param: FriendApplyParam
    ): Call<ApplyBean>

    /**
     * 修改用户头像
     */
    @POST("auth/user/updateUserImage")
    fun setUpdateUserNickImage(
        @Header("access-token") token: String? = null,
        @Body param: UserImageParam
    ): Call<PicInfo>

    /**
     * 我的-获取广告
     */
    @POST("advertisement/findAdvertisementList")
    fun bannerList(
        @Body param: BannerParam
    ): Call<BannerInfo>

    /**
     * 用户增加点击量
     */
    @POST("advertisement/saveClickCount")
    fun saveClickCount(
        @Header("access-token") token: String? = null,
        @Body param: BannerClickParam
    ): Call<BannerClickInfo>

    /**
     * 下单
     */
    @POST("order/placeOrder")
    fun getOrderPlaceOrder(
        @Header("access-token") token: String? = null,
        @Body param: OrderParam
    ): Call<OrderInfo>

    /**
     * 取消订单
     */
    @POST("order/cancelOrder")
    fun getCancelOrder(
        @Header("access-token") token: String? = null,
        @Body param: OrderDismissParam
    ): Call<OrderDismissInfo>

    /**
     * 积分 虚拟币兑换产品
     */
    @POST("order/exchangeOrder")
    fun orderExchangeOrder(
        @Header("access-token") token: String? = null,
        @Body param: ExchangeOrderParam
    ): Call<ExchangeOrderInfo>

    /**
     * 能量币兑换记录
     */
    @POST("energyChange/findListPage")
    fun getEnergyList(
        @Header("access-token") token: String? = null,
        @Body param: EnergyParam
    ): Call<EnergyBean>

    /**
     * 获取用户信息
     */
    @POST("auth/user/getUserInfo")
    fun getUserInfo(
        @Header("access-token") token: String? = null,
    ): Call<UserInfoBean>

    /**
     * 用户实名认证
     */
    @POST("auth/user/realNameAuth")
    fun setRealNameAuth(
        @Header("access-token") token: String? = null,
        @Body param: AuthParam
    ): Call<AuthBean>

    /**
     * 获取启用的规则
     */
    @POST("integralRule/findRuleByType")
    fun getFindRuleByType(
        @Header("access-token") token: String? = null,
        @Body param: FindRuleTypeParam
    ): Call<FindRuleTypeBean>

    /**
     * 获取匹配好友使用的虚拟币
     */
    @POST("label/findMatchLabel")
    fun getFindMatchLabel(
        @Header("access-token") token: String? = null
    ): Call<MatchLabel>

    /**
     * 产品分类获取列表
     */
    @POST("product/findProductListByType")
    fun getProductFindProductListByType(
        @Header("access-token") token: String? = null,
        @Body param: GoodsTypeParam
    ): Call<GoodsTypeInfo>

    /**
     * 奖励记录
     */
    @POST("reward/findListPage")
    fun getRewardFindListPage(
        @Header("access-token") token: String? = null,
        @Body param: RewardParam
    ): Call<RewardInfo>

    /**
     * 积分 能量币兑换记录
     */
    @POST("integralChange/findListPage")
    fun getIntegralList(
        @Header("access-token") token: String? = null,
        @Body param: EnergyParam
    ): Call<IntegralBean>

    /**
     * 获取选定日期排名
     */
    @POST("lockRecord/ranking")
    fun getRanking(
        @Header("access-token") token: String? = null,
        @Body param: TodayParam
    ): Call<TodayBean>

    /**
     * 获取点赞记录
     */
    @POST("praiseRecords/findListPage")
    fun getPraiseRecords(
        @Header("access-token") token: String? = null,
        @Body param: LikeParam
    ): Call<LikeInfo>

    /**
     * 鼓励记录
     */
    @POST("encourageRecords/findListPage")
    fun getEncourageRecords(
        @Header("access-token") token: String? = null,
        @Body param: LikeParam
    ): Call<EncourageInfo>

    /**
     * 获取未测验的密钥
     */
    @POST("lockRecord/todayData")
    fun todayData(
        @Header("access-token") token: String? = null,
    ): Call<GetPhoneInfo>

    /**
     * 查询用户勋章
     */
    @POST("userBadge/userBadgeList")
    fun getUserBadgeList(
        @Header("access-token") token: String? = null,
        @Body param: HonorParam
    ): Call<HonorBean>

    /**
     * 获取日记本列表
     */
    @POST("diaryRecords/findListPage")
    fun getDiaryRecordsList(
        @Header("access-token") token: String? = null,
        @Body param: DiaryListParam
    ): Call<DiaryListBean>

    /**
     * 保存日记记录
     */
    @POST("diaryRecords/insertDiary")
    fun setDiaryRecords(
        @Header("access-token") token: String? = null,
        @Body param: SetDiaryParam
    ): Call<SetDiaryInfo>

    /**
     * 保存密钥记录
     */
    @POST("lockRecord/save")
    fun lockRecordSave(
        @Header("access-token") token: String? = null,
        @Body param: LockRecordSaveParam
    ): Call<LockRecordSaveInfo>

    /**
     * 保存鼓励
     */
    @POST("encourageRecords/insertEncourage")
    fun setEncourageRecords(
        @Header("access-token") token: String? = null,
        @Body param: SetEncourageParam
    ): Call<SetEncourageInfo>

    /**
     * 保存点赞
     */
    @POST("praiseRecords/insertPraise")
    fun setPraiseRecords(
        @Header("access-token") token: String? = null,
        @Body param: SetLikeParam
    ): Call<SetLikeInfo>

    /**
     * 个人设置保存
     */
    @POST("auth/user/updateUserPurview")
    fun updateUserPurview(
        @Header("access-token") token: String? = null,
        @Body param: SetParam
    ): Call<SetInfo>

    /**
     * 保存公开开关
     */
    @POST("diaryRecords/updatePublicAttr")
    fun setUpdatePublicAttr(
        @Header("access-token") token: String? = null,
        @Body param: SetPublicParam
    ): Call<SetPublicInfo>

    /**
     * 日记详情
     */
    @POST("diaryRecords/diaryDetail")
    fun getDiaryDetail(
        @Header("access-token") token: String? = null,
        @Body param: DiaryDetailParam
    ): Call<DiaryDetailInfo>

    /**
     * 获取好友列表
     */
    @POST("auth/userFriends/userFriends")
    fun getUserFriendsList(
        @Header("access-token") token: String? = null,
        @Body param: GoodFriendParam
    ): Call<GoodFriendBean>

    /**
     * 获取新数据
     */
    @POST("auth/user/findHomeNewMessageCount")
    fun findHomeNewMessageCount(
        @Header("access-token") token: String? = null,
    ): Call<HomeNewMessage>

    /**
     * 获取好友详情
     */
    @POST("auth/userFriends/friendsDetail")
    fun getFriendsDetail(
        @Header("access-token") token: String? = null,
        @Body param: GoodFriendDetailParam
    ): Call<GoodFirendDetailBean>

    /**
     * 打能量给好友
     */
    @POST("integralChange/reward")
    fun setPayFriend(
        @Header("access-token") token: String? = null,
        @Body param: PayFriendParam
    ): Call<PayFriendInfo>

    /**
     * 获取手机通信录列表
     */
    @POST("auth/userFriends/contactsFriendsList")
    fun getContactsFriendsList(
        @Header("access-token") token: String? = null,
        @Body param: ContactParam?
    ): Call<ContactBean>

    /**
     * 关键字查询用户
     */
    @POST("auth/userFriends/searchByKeyWords")
    fun searchByKeyWords(
        @Header("access-token") token: String? = null,
        @Body param: SearchFriendParam
    ): Call<SearchFriendInfo>

    /**
     * 申请添加好友
     */
    @POST("auth/apply/applyUserFriend")
    fun applyUserFriend(
        @Header("access-token") token: String? = null,
        @Body param: AddFriendParam
    ): Call<AddFriendBean>

    /**
     * 日记解锁提醒
     */
    @POST("diaryRecords/findUnReadDiaryMessage")
    fun findUnReadDiaryMessage(
        @Header("access-token") token: String? = null,
        @Body param: EnergyParam
    ): Call<NewDiaryMessageInfo>

    /**
     * 推出登陆
     */
    @POST("auth/user/logout")
    fun authUserLogout(
        @Header("access-token") token: String? = null,
    ): Call<Any>

    /**
     * 查找用户锁详情
     */
    @POST("lockRecord/findUserLockDetail")
    fun findUserLockDetail(
        @Header("access-token") token: String? = null,
        @Body param: LockLableParam
    ): Call<LockLableInfo>

}
