/*
 * Binds each OptionsData item to one TextView row, showing option and answer together and
 * disabling rows whose check flag is not true.
 */
package com.zaldadex.endofrest.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.zaldadex.endofrest.R
import com.zaldadex.endofrest.model.OptionsData

class QuestionAdapter(activity: Activity, var resource: Int, data: List<OptionsData>) : ArrayAdapter<OptionsData>(activity,resource, data) {


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val view = LayoutInflater.from(context).inflate(resource, parent, false)

        val optionText = view.findViewById<TextView>(R.id.fruitName)

        val item = getItem(position)

        if (item != null) {
            // For option "A" and answer "Paris" the row reads "A:Paris"; a null check counts as
            // not true, so that row is disabled.
            optionText.text = item.option+":"+item.answer
            optionText.isEnabled = item?.check == true
        }

        return view
    }



}
