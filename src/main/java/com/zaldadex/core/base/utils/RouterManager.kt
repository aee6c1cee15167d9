/*
 * Names route path strings as constants in a nested Activities object, so callers refer to each
 * path by a shared name. Each value starts with a slash, and its first segment groups related
 * routes: /app, /mine and /login, plus a few with their own prefix. Every value listed here is
 * distinct.
 */
package com.zaldadex.core.base.utils

object RouterManager {

    /**
     * const val values are inlined into the code that reads them, so a changed path only reaches
     * other modules after they are recompiled.
     */
    object Activities {

        const val  SPLASH_ACTIVITY = "/app/splash"
        const val  MAIN_ACTIVITY = "/app/main"

        const val MUSIC_ACTIVITY = "/app/music"
        const val  LOGIN_ACTIVITY = "/app/login"
        const val IMG_ACTIVITY = "/app/img"
        const val HISTORY_ASSESSMENT_ACTIVITY = "/app/history/assessment"
        const val STATE_ASSESSMENT_ACTIVITY = "/app/state/assessment"
        /**
         * A shared prefix links nothing here: /app/state/assessment/question and
         * /app/state/assessment are separate keys.
         */
        const val STATE_ASSESSMENT_QUESTION_ACTIVITY = "/app/state/assessment/question"
        const val STATE_ASSESSMENT_TWO_ACTIVITY = "/app/state/assessment/two"
        const val TEST_RESULT_ACTIVITY = "/app/test/result/question"
        const val ADVICE_ACTIVITY = "/app/advice/result"
        const val MY_WEB_VIEW_ACTIVITY = "/app/my/webview"
        const val INVITE_FRIENDS_ACTIVITY = "/app/invite/friends"
        /**
         * This path starts with /about, not /app, even though it sits among the /app entries.
         */
        const val ABOUT_APP_ACTIVITY = "/about/app"
        const val LOCK_ACTIVITY = "/app/lock"

        const val ON_TIME_LUCK_ACTIVITY = "/on/luck"

        const val  MINE_ENERGY_ACTIVITY = "/mine/energy"

        const val  MINE_HONOR_WELL_ACTIVITY = "/mine/honor/well"
        const val  MINE_DIARY_ACTIVITY = "/mine/diary"
        const val  MINE_DIARY_NEW_MESSAGE_ACTIVITY = "/mine/new/message/diary"
        const val  MINE_COMMEND_DETAIL = "/mine/commend/detail"
        /**
         * The apply route below extends this path to /mine/good/friend/apply, but it is still its
         * own string.
         */
        const val  MINE_FRIEND_ACTIVITY = "/mine/good/friend"
        const val  MINE_GOLD_ACTIVITY = "/mine/gold"
        const val  MINE_RANKING_LIST_ACTIVITY = "/mine/ranking/list"
        const val  THANKS_TEAM_ACTIVITY = "/mine/thanks/team"
        const val  MINE_AUTH_SET = "/mine/auth/set"
        const val  MINE_AUTH_SUCCESS = "/mine/auth/success"
        const val  MINE_MY_DATA_ACTIVITY = "/mine/my/data"
        const val  MINE_THEME_ACTIVITY = "/mine/theme"
        const val  MINE_PAY_ACTIVITY = "/mine/pay"
        const val  MINE_PAY_VIP_ACTIVITY = "/mine/pay/vip"
        const val  MINE_PAY_FRIEND = "/mine/pay/friend"
        const val  MINE_LIFE_TEST_ACTIVITY = "/mine/life/test"
        const val  MINE_FRIEND_APPLY_ACTIVITY = "/mine/good/friend/apply"
        const val MINE_PERMISSION_SETTING_ACTIVITY = "/mine/permission/setting"

        /**
         * These /login routes are separate from LOGIN_ACTIVITY, which uses /app/login.
         */
        const val   LOGIN_WE_CHAT_ACTIVITY = "/login/we/chat/login"
        const val   LOGIN_PHONE_ACTIVITY = "/login/phone/login"
        const val   LOGIN_WX_PHONE_ACTIVITY = "/login/wxchat_phone/login"
        const val   LOGIN_SUCCESS_ACTIVITY = "/login/success/per"
        const val  MAIN_PERSONAL_ACTIVITY = "/main/personal"

        const val  ADD_US_ACTIVITY = "/add/us/activity"
        const val CUT_DOWN_ACTIVITY = "/cut/time"
        /**
         * This path uses the /login prefix even though it sits in this later group.
         */
        const val BUY_VIP_SUCCESS_ACTIVITY = "/login/buy/success/vip"
        const val MINE_RECORD_LIST = "/mine/record/list"
        const val  ADD_US_DETAIL_ACTIVITY = "/add/us/detail/activity"
        const val ANSWER_TRUE = "/answer/true"
    }
}
