/*
 * Lets badge responses use Badge from the mine package as their item type.
 */
package com.zaldadex.core.base.utils

import com.zaldadex.mine.bean.Badge

typealias BadgeInfoData = Badge
