/*
 * Shows the user's lock-screen statistics next to per-app usage for the device. initViews asks the
 * view model for today's lock detail and today's summary, then observes two LiveData streams.
 * lockLableInfo drives the bar chart through loadData and setXAxis, and getPhoneInfo fills the
 * totals, the words text and allTime. UseTimeDataManager supplies the app list and the longTime
 * and times totals, so it must be loaded before those are read. Picking a date range re-queries
 * the view model, and returning from the usage-access settings screen finishes this screen and
 * routes to "/mine/my/data".
 */
package com.zaldadex.mine

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.core.base.utils.DateUtil
import com.zaldadex.core.base.utils.MinToHourUtil
import com.zaldadex.core.base.utils.ShareMyDatePop
import com.zaldadex.core.base.utils.phoneInfo.PackageInfo
import com.zaldadex.core.base.utils.phoneInfo.UseTimeDataManager
import com.zaldadex.mine.adapter.UserTimeAdapter
import com.zaldadex.mine.bean.LockLableParam
import com.zaldadex.mine.databinding.ActivityMyDataBinding
import com.zaldadex.mine.model.MyDataViewModel
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.ViewPortHandler
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import org.json.JSONException
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

@Route(path = RouterManager.Activities.MINE_MY_DATA_ACTIVITY)
class MyDataActivity : BaseActivity<ActivityMyDataBinding ,MyDataViewModel >() {

    /**
     * Request code for the usage-access settings screen; onActivityResult reacts only to this
     * value.
     */
    private val MY_PERMISSIONS_REQUEST_PACKAGE_USAGE_STATS = 1101


    /**
     * Bound to the layout through mBinding.viewClick in initViews and dispatched by the clicked
     * view's id.
     */
    val viewClick = View.OnClickListener {

        when (it.id) {
            R.id.toolbar_back -> {
                finish()
            }

            R.id.shared -> {
                // The popup gets allTime as it is at click time, which stays empty until
                // getPhoneInfo has emitted.
                val popupview =
                    ShareMyDatePop(this, this, allTime)
                XPopup.Builder(this)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(true)
                    .asCustom(popupview)
                    .show()
            }
            R.id.date -> {
                getItemDialog()
            }
        }
    }


    /**
     * Formatted total lock time, written by the getPhoneInfo observer and read by the share popup.
     */
    var allTime = ""
    override fun getLayoutID(): Int {
        return R.layout.activity_my_data

    }

    override fun getViewModel(): MyDataViewModel {
        return ViewModelProviders.of(this).get(MyDataViewModel::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.run {

            toolbarTitle.text = "数据图表"
            mBinding.viewClick = this@MyDataActivity.viewClick
            // The first chart query uses today's date, the same request as choosing the first
            // entry in getItemDialog.
            mViewModel.findUserLockDetail(this@MyDataActivity, LockLableParam(DateUtil.getNowDate()))

            mViewModel.todayData(this@MyDataActivity)

            //测试获取使用情况权限是否开启
            if((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) && (!hasPermission())) {
                XPopup.Builder(this@MyDataActivity)
                    .asConfirm("提示", "暂未开启使用情况权限，无法查看应用使用情况") {
                        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                        // The result arrives in onActivityResult under
                        // MY_PERMISSIONS_REQUEST_PACKAGE_USAGE_STATS.
                        startActivityForResult(intent, MY_PERMISSIONS_REQUEST_PACKAGE_USAGE_STATS);
                    }
                    .setConfirmText("前往开启")
                    .setCancelText("暂不开启")
                    .show()
            }


            // Each emission rebuilds the chart from scratch: the list index becomes the bar's x,
            // lockTimes becomes its height and title becomes its label. For example, two items
            // give bars at x 0 and 1.
            mViewModel.lockLableInfo.observe(this@MyDataActivity) {


                val values = ArrayList<BarEntry>()
                val xLabel = ArrayList<String>()


                // On a null or empty list the chart is cleared, so an empty period shows no bars.
                if (it != null && it.data != null && it.data.isNotEmpty()) {


                    // Every item and its lockTimes must be non-null, because the double-bang
                    // throws otherwise.
                    it.data.forEachIndexed { index, lableItem ->
                        values.add(
                            BarEntry(
                                index.toFloat(),
                                lableItem?.lockTimes!!.toFloat()
                            )
                        )
                        xLabel.add(lableItem?.title.toString())
                    }



                    //加载数据
                    loadData(values)

                    // The labels are set in the same order as the entries, so
                    // IndexAxisValueFormatter maps x 0 to the first title, x 1 to the second, and
                    // so on.
                    setXAxis(xLabel)

                } else mBinding.barChart.clear()
            }


            // The observer refreshes allTime, so a share opened after this emission shows the
            // latest total.
            mViewModel.getPhoneInfo.observe(this@MyDataActivity) {
                it?.run {

                    allTime = MinToHourUtil.formatTime(allLockTimes)

                    allLongTime.text = "总锁屏时间 $allTime"
                    todayLongTime.text = MinToHourUtil.formatTime(lockTimes)
                    // A null words value leaves the previous text in place, while the check below
                    // hides the whole section for both null and empty.
                    if (it.words != null) {
                        mBinding.words.text = "    ${it.words}"
                    }
                    if (it.words.isNullOrEmpty()) {
                        mBinding.wordAndShare.visibility = View.GONE
                    } else {
                        mBinding.wordAndShare.visibility = View.VISIBLE
                    }

                }

            }
        }


        // The usage manager must be created before refreshView and the adapter fill, because
        // getPackageInfoList, longTime and times all dereference it with the double-bang.
        mUseTimeDataManager = UseTimeDataManager.getInstance(this)
        mUseTimeDataManager?.refreshData(0)
        refreshView()
        // mTestAdapter is created inside refreshView, so this fill only works after that call.
        mTestAdapter?.setNewData(getPackageInfoList())

        mBinding.run {
            // longTime is already in whole minutes when it reaches formatTime.
            totalScreenTime.text = MinToHourUtil.formatTime(longTime)
            takeUpTimes.text = "${times}次"
            todayDate.text = DateUtil.getNowDateNoYear()

        }


        //设置描述
        setDesc()

        //设置Y轴
        setYAxis()


    }

    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.statusBarDarkFont(false)
        bar.init()
        immersionBar = bar
    }


    //下面是UseTime所需代码
    var mUseTimeDataManager: UseTimeDataManager? = null
    private var mTestAdapter: UserTimeAdapter? = null

    /**
     * Returns the manager's list ordered by time, which both the adapter and the two totals read.
     */
    fun getPackageInfoList(): List<PackageInfo> {
        return mUseTimeDataManager!!.getmPackageInfoListOrderByTime()
    }


    /**
     * Sums getmUsedTime over every package and converts the sum to minutes at the end.
     */
    val longTime: Long?
        get() {
            var result: Long = 0
            try {
                val mapList: List<PackageInfo> =
                    mUseTimeDataManager!!.getmPackageInfoListOrderByTime()
                var i = 0
                val size = mapList.size
                while (i < size) {
                    try {
                        result = result + mapList[i].getmUsedTime()
                        i++
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        return result
                    }
                }

            } catch (e: JSONException) {
                e.printStackTrace()
                return result
            }
            // Integer division truncates. For example, 119,999 gives 119 after dividing by 1000
            // and 1 after dividing by 60.
            return result / 1000 / 60
        }
    /**
     * Sums getmUsedCount over every package with no unit conversion, so two apps with counts 3 and
     * 4 give 7.
     */
    val times: Long?
        get() {
            var result: Long = 0
            try {
                val mapList: List<PackageInfo> =
                    mUseTimeDataManager!!.getmPackageInfoListOrderByTime()
                var i = 0
                val size = mapList.size
                while (i < size) {
                    try {
                        result = result + mapList[i].getmUsedCount()
                        i++
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        return result
                    }
                }


                return result
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return result
        }

    /**
     * Replaces the layout manager and adapter on each call, and attaches the inflated empty layout
     * as the new adapter's emptyView.
     */
    private fun refreshView() {

        val emptyView: View = View.inflate(this, R.layout.empety_layout, null)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mTestAdapter = UserTimeAdapter()
        mBinding.recyclerView.adapter = mTestAdapter
        mTestAdapter?.emptyView = emptyView
    }

    /**
     * Only the left axis is shown. It starts at 0 and labels values as raw float strings, such as
     * "30.0".
     */
    private fun setYAxis() {

        mBinding.barChart.axisRight.isEnabled = false

        val axisLeft = mBinding.barChart.axisLeft
        axisLeft.setDrawTopYLabelEntry(true);
        axisLeft.axisMinimum = 0f //设置y轴最小值
        axisLeft.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        axisLeft.valueFormatter = IAxisValueFormatter { value, _ -> value.toString() };
    }

    /**
     * An axisMinimum of -0.5 leaves half a step of space before the bar at x 0, and a granularity
     * of 1 keeps to one label per index so labels do not repeat between bars.
     */
    private fun setXAxis(xLabel: ArrayList<String>) {

        val xAxis = mBinding.barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisMinimum = -0.5f
        xAxis.setDrawGridLines(false)
        xAxis.valueFormatter = IndexAxisValueFormatter(xLabel)
        xAxis.granularity = 1f


    }

    private fun setLegend() {

        val l: Legend = mBinding.barChart.legend
        l.textSize = 18f


        //图标显示位置
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT

    }

    /**
     * The description text is empty. Its anchor is placed at half the default display's pixel
     * width and 50 pixels down.
     */
    fun setDesc() {
        val description: Description = mBinding.barChart.description
        description.text = ""
        description.textSize = 18f
        val wm: WindowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        //设置描述的位置

        description.setPosition((outMetrics.widthPixels / 2).toFloat(), 50f)
        description.textColor = Color.BLUE
        description.typeface = Typeface.DEFAULT_BOLD
    }

    /**
     * Wraps the entries in a single data set and applies the styling, animation and bar width
     * before handing it to the chart.
     */
    private fun loadData(entries: ArrayList<BarEntry>) {
        val set = BarDataSet(entries, "")
        //取代鲜艳的颜色。
        set.setColors(*ColorTemplate.VORDIPLOM_COLORS)
        set.valueTextColor = Color.BLACK
        //设置柱状图上方数值格式化 ,将每个柱状图上面的值乘以百分比
        set.valueFormatter = object : IValueFormatter {
            // Divides each bar value by 1440 and multiplies by 100 with three decimals. For
            // example, 360 becomes "25.000 %".
            override fun getFormattedValue(
                value: Float, entry: Entry, dataSetIndex: Int,
                viewPortHandler: ViewPortHandler?
            ): String {
                // 将每次获取值后添加%号作为显示结果
                return String.format("%.3f", value / 1440 * 100) + " %"
            }
        }
        set.highLightColor = Color.BLACK
        set.barShadowColor = Color.RED

        //设置展示动画
        mBinding.barChart.animateXY(1500, 1500)

        //绘制网格背景
        mBinding.barChart.setDrawGridBackground(true)

        mBinding.barChart.isHighlightFullBarEnabled = false
        mBinding.barChart.setFitBars(true)


        //设置是否可以显示柱状图上方数值
        mBinding.barChart.setDrawValueAboveBar(true)

        //图表是否可以手势缩放
        mBinding.barChart.setScaleEnabled(true)

        val data = BarData(set)
        // Each bar takes 0.2 of the one-unit spacing between x positions.
        data.barWidth = 0.2f

        mBinding.barChart.data = data
    }

    /**
     * Shows an attached list under the date view. Positions 0, 1 and 2 request lock detail with
     * DateUtil.getNowDate, get7DayDate or get30DayDate, and show that same date string in
     * todayDate.
     */
    private fun getItemDialog() {

        val arry = arrayOf("今天", "七天内", "一个月内")

        XPopup.Builder(this)
            .atView(mBinding.date)
            .asAttachList(
                arry,
                null
            ) { position, text ->



                if (position == 0) {
                    mViewModel.findUserLockDetail(
                        this,
                        LockLableParam(DateUtil.getNowDate())
                    )
                    mBinding.todayDate.text = DateUtil.getNowDate()
                } else if (position == 1) {
                    mViewModel.findUserLockDetail(
                        this,
                        LockLableParam(DateUtil.get7DayDate())
                    )
                    mBinding.todayDate.text = DateUtil.get7DayDate()
                } else if (position == 2) {
                    mViewModel.findUserLockDetail(
                        this,
                        LockLableParam(DateUtil.get30DayDate())
                    )
                    mBinding.todayDate.text = DateUtil.get30DayDate()
                }
                // The date button then shows the text of the chosen option, whatever the position.
                mBinding.date.text = text

            }
            .show()
    }

    /**
     * Checks the usage-stats app op for this app's uid and package with checkOpNoThrow. On SDK
     * KITKAT and below, the op is not checked and mode keeps its initial value.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun hasPermission(): Boolean {
        val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        var mode = 0
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            mode = appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), packageName
            )
        }
        return mode == AppOpsManager.MODE_ALLOWED
    }

    /**
     * Any return carrying the usage-settings request code finishes this screen and opens
     * "/mine/my/data", whatever resultCode the settings screen gave. Exceptions thrown along the
     * way are only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        try {
            when (requestCode) {
                MY_PERMISSIONS_REQUEST_PACKAGE_USAGE_STATS->{//判断如果是使用时间的返回码
                    finish()
                    ARouter.getInstance().build("/mine/my/data").navigation()
                }
            }
        } catch (e : Exception) {
            Log.i("e", "e:" + e)
        }

    }
}
