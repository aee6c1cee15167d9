package com.zaldadex.endofrest.fragment

import com.zaldadex.core.base.utils.RouterManager

/**
 * 我的: the profile and the user's own screens.
 */
class MineFragment : EntriesFragment(
    "个人资料" to RouterManager.Activities.MAIN_PERSONAL_ACTIVITY,
    "自律日记" to RouterManager.Activities.MINE_DIARY_ACTIVITY,
    "能量" to RouterManager.Activities.MINE_ENERGY_ACTIVITY,
    "金币" to RouterManager.Activities.MINE_GOLD_ACTIVITY,
    "荣誉墙" to RouterManager.Activities.MINE_HONOR_WELL_ACTIVITY,
    "我的数据" to RouterManager.Activities.MINE_MY_DATA_ACTIVITY,
    "实名认证" to RouterManager.Activities.MINE_AUTH_SET,
    "主题" to RouterManager.Activities.MINE_THEME_ACTIVITY,
    "生活测试" to RouterManager.Activities.MINE_LIFE_TEST_ACTIVITY,
    "权限设置" to RouterManager.Activities.MINE_PERMISSION_SETTING_ACTIVITY
)
