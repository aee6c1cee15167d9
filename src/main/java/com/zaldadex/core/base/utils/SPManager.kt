/*
 * Reads and writes the single SharedPreferences file "default", which is opened on first use and
 * then kept for every later call. Writes use commit(), which waits until the value is stored.
 */
package com.zaldadex.core.base.utils

import android.content.Context
import android.content.SharedPreferences

object SPManager {

    private var sps: SharedPreferences? = null

    /**
     * Only the first caller's context opens the file; contexts passed later are ignored.
     */
    private fun getSps(context: Context): SharedPreferences {
        if (sps == null)
            sps = context.getSharedPreferences("default",Context.MODE_PRIVATE)
        return sps!!
    }

    fun putString(key:String, value:String?, context: Context){
        val edit = getSps(context).edit()
        edit.putString(key, value)
        edit.commit()
    }

    fun getString(key:String, context: Context): String? {
        return getSps(context).getString(key,null)
    }

    fun putLong(key:String, value:Long?, context: Context){
        val edit = getSps(context).edit()
        // A null value writes nothing, so any earlier value under the key stays in place.
        if (value != null) {
            edit.putLong(key,value)
        }
        edit.commit()
    }


    fun getLong(key:String, context: Context): Long? {
        // A missing key reads as 0, not null.
        return getSps(context).getLong(key, 0)
    }
}
