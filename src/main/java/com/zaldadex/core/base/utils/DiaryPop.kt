/*
 * A centred popup for recording a diary entry, in which the user picks a label, a date, an hour
 * and a minute, then confirms. onCreate wires each row to its own picker: CommonPickerPopup for
 * hours and minutes, TimePickerPopup for the date, and CommentPopup for the label list. Each
 * picker writes its choice back into the matching TextView. Label changes arrive as MainLabelName
 * events on RxBus and replace defaultLabel. Tapping record packs the label, the date text and the
 * total minutes into a DiaryPopOk, passes it to the callback registered through getResult, and
 * dismisses the popup, which ends the RxBus subscription.
 */
package com.zaldadex.core.base.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import com.zaldadex.core.R
import com.zaldadex.core.base.bean.Label
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopupext.listener.CommonPickerListener
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.CommonPickerPopup
import com.lxj.xpopupext.popup.TimePickerPopup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import rx.Subscription
import rx.functions.Action1

//日记内容
class DiaryPop(
    context: Context,
    private var mTestList: List<Label>,
    private var defaultLabel: String?
) : CenterPopupView(context) {
    /**
     * Receives the confirmed entry; getResult must set it before record is tapped, because reading
     * an unset lateinit property throws.
     */
    private lateinit var listener: (DiaryPopOk) -> Unit
    /**
     * Kept so onDismiss can stop the RxBus label events started in onCreate.
     */
    private var labelSubscription: Subscription? = null

    override fun getImplLayoutId(): Int {
        return R.layout.diary_pop
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.down_label).setOnClickListener {
            //条目
            getItemDialog()
        }
        val editSpinner = findViewById<TextView>(R.id.edit_spinner)
        val tvHour = findViewById<TextView>(R.id.tv_hour)
        val tvMin = findViewById<TextView>(R.id.tv_min)
        val tvDate = findViewById<TextView>(R.id.tv_date)
        // The label shown here is also the labelName reported on confirm, unless a later label
        // event replaces it.
        editSpinner.text = defaultLabel
        tvDate.text = DateUtil.getNowDate()

        // Keeps the shown label in sync when a label is picked elsewhere; null or empty names are
        // ignored so the current label stays. The subscription ends when the popup is dismissed.
        labelSubscription = RxBus.getInstance().toObservable(MainLabelName::class.java)
            ?.subscribe(Action1 {
                if (it.name.isNullOrEmpty().not()) {
                    defaultLabel = it.name
                    editSpinner.text = defaultLabel
                }

            })

        findViewById<View>(R.id.record).setOnClickListener {
            // The pickers write two-digit strings, so "07" parses back to 7.
            val hour = tvHour.text?.toString()?.toInt()
            val minute = tvMin.text?.toString()?.toInt()
            // The third field is total minutes; for example, hour "07" and minute "30" give 7 * 60
            // + 30 = 450, and it is null if either value is null.
            listener.invoke(
                DiaryPopOk(
                    defaultLabel,
                    tvDate.text?.toString(),
                    if (hour == null || minute == null) null else hour * 60 + minute
                )
            )
            // Dismissing after the callback also runs onDismiss, which unsubscribes from label
            // events.
            dismiss()
        }

        findViewById<View>(R.id.hour).setOnClickListener {
            val pickerPopup = CommonPickerPopup(context)
            val list = mutableListOf<String>()
            // Zero-pads to two digits, giving "00" to "23", which toInt reads back on confirm.
            for (index in 0..23) {
                if (index < 10) {
                    list.add("0$index")
                } else {
                    list.add("$index")
                }
            }
            pickerPopup.setPickerData(list)
                .setCurrentItem(1)
                .setCommonPickerListener(object : CommonPickerListener {
                    override fun onCancel() {
                    }

                    override fun onItemSelected(index: Int, data: String) {
                        tvHour.text = data
                    }
                })

            XPopup.Builder(context)
                .asCustom(pickerPopup)
                .show()
        }
        findViewById<View>(R.id.min).setOnClickListener {
            val pickerPopup = CommonPickerPopup(context)
            val list = mutableListOf<String>()
            // Same padding for minutes, giving "00" to "59".
            for (index in 0..59) {
                if (index < 10) {
                    list.add("0$index")
                } else {
                    list.add("$index")
                }
            }
            pickerPopup.setPickerData(list)
                .setCurrentItem(1)
                .setCommonPickerListener(object : CommonPickerListener {
                    override fun onCancel() {
                    }

                    override fun onItemSelected(index: Int, data: String) {
                        tvMin.text = data
                    }
                })

            XPopup.Builder(context)
                .asCustom(pickerPopup)
                .show()

        }
        findViewById<View>(R.id.date).setOnClickListener {
            val earliest: Calendar = Calendar.getInstance()
            // Calendar.set(year, month, day) with a zero-based month, so the lower bound is year
            // 1900, month index 1, day 1; the upper bound is today, so future dates cannot be
            // picked.
            earliest[1900, 1] = 1
            val today: Calendar = Calendar.getInstance()
            XPopup.Builder(context)
                .asCustom(
                    TimePickerPopup(context)
                        .setDefaultDate(today)
                        .setDateRange(earliest, today)

                        .setTimePickerListener(object : TimePickerListener {
                            override fun onTimeConfirm(date: Date?, view: View?) {
                                // Writes the confirmed date as zero-padded year-month-day text,
                                // which record returns as DiaryPopOk.date.
                                tvDate.text =
                                    SimpleDateFormat("yyyy-MM-dd").format(date!!)


                            }

                            override fun onTimeChanged(date: Date?) {
                            }

                            override fun onCancel() {
                            }
                        })
                )
                .show()
        }
    }

    override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getPopupWidth(): Int {
        return 0
    }

    override fun getPopupAnimator(): PopupAnimator {
        return super.getPopupAnimator()
    }

    override fun onDismiss() {
        super.onDismiss()
        // The safe call covers a null subscription when toObservable returned null.
        labelSubscription?.unsubscribe()
    }

    /**
     * Opens the label list with a dimmed background, passing the list and the current label; the
     * popup shifts up when the keyboard appears.
     */
    private fun getItemDialog() {
        XPopup.Builder(context)
            .hasShadowBg(true)
            .moveUpToKeyboard(true)
            .asCustom(CommentPopup(context, mTestList, defaultLabel))
            .show()

    }

    /**
     * Registers the confirm callback; call this after building the popup and before the user taps
     * record.
     */
    fun getResult(listener: (DiaryPopOk) -> Unit) {
        this.listener = listener
    }
}
