package com.zaldadex.endofrest.fragment

import com.zaldadex.core.base.utils.RouterManager

/**
 * 好友: the friends screen and the ranking.
 */
class FriendFragment : EntriesFragment(
    "好友" to RouterManager.Activities.MINE_FRIEND_ACTIVITY,
    "排行榜" to RouterManager.Activities.MINE_RANKING_LIST_ACTIVITY
)
