/*
 * Holds one inflated list row and looks up its image, pay-type icon, title, container, price and
 * former-price views by id on every getter call, without caching them.
 */
package com.zaldadex.endofrest.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaldadex.endofrest.R

class DemoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Every getter dereferences this with !!, so setting it to null makes any later getter call
     * throw.
     */
    var rootView: View? = view

    fun getImageView(): ImageView {
        return rootView!!.findViewById(R.id.item_ImageView)
    }

    fun getPayTypeImageView(): ImageView {
        return rootView!!.findViewById(R.id.payType)
    }

    fun getTextView(): TextView {
        return rootView!!.findViewById(R.id.item_TextView)
    }

    fun getItem(): LinearLayout {
        return rootView!!.findViewById(R.id.item_layout)
    }

    fun getItemPrice(): TextView {
        return rootView!!.findViewById(R.id.price)
    }

    fun getItemBeforePrice(): TextView {
        return rootView!!.findViewById(R.id.beforePrice)
    }


}
