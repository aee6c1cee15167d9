/*
 * Walks the state-assessment screens with signed-in accounts against the stub server: a section
 * from the home's list, its categories and sets, then questions, results and history. Each step
 * taps a list item found by its shown text. It then builds the activity the tap started, through
 * TestHost.opened or started, which wait for it. Some tests first save answers straight through
 * MainApi so the account has an earlier result.
 */
package com.zaldadex.endofrest

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.zaldadex.TestHost
import com.zaldadex.core.base.utils.QuestionChoose
import com.zaldadex.endofrest.api.MainApi
import com.zaldadex.endofrest.model.SaveQuestionParam
import com.zaldadex.service.RetrofitUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StateAssessmentTest {
    init { TestHost.start() }

    /** The list item showing [text]. */
    private fun row(activity: Activity, text: String) =
        generateSequence(TestHost.view(activity, text)) { it.parent as? View }.first { it.parent is RecyclerView }

    /** Taps the list item showing [text]. */
    private fun tap(activity: Activity, text: String) = row(activity, text).performClick()

    /**
     * Builds a fresh home each time and opens the named section from its list.
     */
    private fun section(name: String): StateAssessmentActivity {
        tap(Robolectric.buildActivity(MainActivity::class.java).setup().get(), name)
        return TestHost.opened(StateAssessmentActivity::class.java)
    }

    /**
     * Saves answers for set type 1, with questions 11 and 12 both answered A, using the given
     * token, so the account already has a result for that set.
     */
    private fun answered(token: String) = RetrofitUtil.retrofit.create(MainApi::class.java)
        .questionsTypeSaveQuestion(token, SaveQuestionParam("1", listOf(QuestionChoose(11, "A"), QuestionChoose(12, "A")))).execute()

    @Test fun aSectionShowsItsBannerCategoriesAndSetsAndACategoryItsOwnSets() {
        TestHost.signIn("13900030001")
        val section = section("心理状态")
        TestHost.view(section, "压力水平测评")
        val clicks = TestHost.start().db.bannerClicks[1L] ?: 0
        // The banner's first page is reached through ViewPager2's inner RecyclerView. Tapping it
        // must raise the server's count for banner 1 by one, counting from 0 when none was kept.
        section.findViewById<Banner<*, *>>(R.id.banner).viewPager2.let { (it.getChildAt(0) as RecyclerView).getChildAt(0) }.performClick()
        TestHost.waitFor { TestHost.start().db.bannerClicks[1L] == clicks + 1 }
        tap(section, "压力")
        // A category opens StateAssessmentTwoActivity with its id in the extras, listing only its
        // own sets.
        val two = TestHost.opened(StateAssessmentTwoActivity::class.java)
        assertEquals("12", two.intent.getStringExtra("id"))
        TestHost.view(two, "压力水平测评")
        assertTrue(two.listData.none { it.title == "情绪状态自评" })
    }

    @Test fun aFreeSetIsAnsweredAndItsResultShown() {
        TestHost.signIn("13900030002")
        tap(section("心理状态"), "情绪状态自评")
        val question = TestHost.opened(StateAssessmentQuestionActivity::class.java)
        val questions = question.findViewById<LinearLayout>(R.id.questions)
        // Of the four children, the second and fourth are RadioGroups. Picking their options at
        // indexes 1 and 2 is expected to score 3.
        TestHost.waitFor { questions.childCount == 4 }
        (questions.getChildAt(1) as RadioGroup).getChildAt(1).performClick()
        (questions.getChildAt(3) as RadioGroup).getChildAt(2).performClick()
        question.findViewById<View>(R.id.submit).performClick()
        TestHost.waitFor { question.isFinishing }
        val result = TestHost.opened(TestResultActivity::class.java)
        TestHost.view(result, "得分 3")
        TestHost.view(result, "情绪有些波动")
    }

    /**
     * With an earlier answer saved, tapping the set asks first. Review opens the result screen
     * tagged review; retake opens the question screen for type 1 with the set's title.
     */
    @Test fun anEarlierAnswerOffersReviewOrRetake() {
        answered(TestHost.signIn("13900030003"))
        val section = section("心理状态")
        tap(section, "情绪状态自评")
        TestHost.view(section, "查看上次结果").performClick()
        val review = TestHost.opened(TestResultActivity::class.java)
        assertEquals("review", review.intent.getStringExtra("tag"))
        TestHost.view(review, "情绪平稳")
        tap(section, "情绪状态自评")
        TestHost.view(section, "重新测评").performClick()
        val retake = TestHost.opened(StateAssessmentQuestionActivity::class.java)
        assertEquals("1", retake.intent.getStringExtra("typeId"))
        assertEquals("情绪状态自评", retake.intent.getStringExtra("title"))
    }

    /**
     * A coin set opens PayActivity with its product id and a tag, and a members-only set opens
     * PayVipActivity. Opening type 3's questions directly only toasts that the set must be bought,
     * and adds no questions.
     */
    @Test fun coinAndMembersOnlySetsGoToPaymentAndAreNotOpenedForFree() {
        TestHost.signIn("13900030004")
        tap(section("心理状态"), "压力水平测评")
        val coins = TestHost.started()
        assertEquals("com.zaldadex.mine.PayActivity", coins.component?.className)
        assertEquals("701", coins.getStringExtra("productId"))
        assertEquals("金币兑换答题", coins.getStringExtra("tag"))
        tap(section("学习能力"), "专注")
        tap(TestHost.opened(StateAssessmentTwoActivity::class.java), "专注力测评")
        val vip = TestHost.started()
        assertEquals("com.zaldadex.mine.PayVipActivity", vip.component?.className)
        assertEquals("702", vip.getStringExtra("productId"))
        val question = Robolectric.buildActivity(StateAssessmentQuestionActivity::class.java,
            Intent().putExtra("typeId", "3")).setup().get()
        TestHost.waitFor { ShadowToast.getTextOfLatestToast() == "请先购买该测评" }
        assertEquals(0, question.findViewById<LinearLayout>(R.id.questions).childCount)
    }

    /**
     * Row views are kept from before pause and resume. The resume reloads the list, so taps on
     * those old rows open nothing, while the text shows again and a new row still opens its
     * screen.
     */
    @Test fun aSectionOrCategoryReloadsItsSetsOnReturnAndATapOnAnOldRowMeanwhileDoesNothing() {
        TestHost.signIn("13900030006")
        tap(Robolectric.buildActivity(MainActivity::class.java).setup().get(), "心理状态")
        val section = Robolectric.buildActivity(StateAssessmentActivity::class.java, TestHost.started()).setup()
        val set = row(section.get(), "情绪状态自评")
        val category = row(section.get(), "压力")
        section.pause().resume()
        set.performClick()
        category.performClick()
        TestHost.view(section.get(), "情绪状态自评")
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        tap(section.get(), "压力")
        val two = Robolectric.buildActivity(StateAssessmentTwoActivity::class.java, TestHost.started()).setup()
        val stress = row(two.get(), "压力水平测评")
        two.pause().resume()
        stress.performClick()
        TestHost.view(two.get(), "压力水平测评")
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }

    @Test fun theHistoryListsTheSectionsResults() {
        answered(TestHost.signIn("13900030005"))
        val section = section("心理状态")
        // The history button opens HistoryAssessmentActivity for section id 1, which lists the
        // saved result.
        section.findViewById<View>(R.id.historyAssessment).performClick()
        val history = TestHost.opened(HistoryAssessmentActivity::class.java)
        assertEquals("1", history.intent.getStringExtra("id"))
        TestHost.view(history, "情绪平稳")
    }
}
