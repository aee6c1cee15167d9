/*
 * Declares a JPush common service subclass that adds no behaviour of its own.
 */
package com.zaldadex.endofrest.jpush

import cn.jpush.android.service.JCommonService

class TuDuPushService:JCommonService()
