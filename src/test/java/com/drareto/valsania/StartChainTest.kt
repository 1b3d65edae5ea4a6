package com.drareto.valsania

import android.app.Dialog
import app.dialog.EnterDialog
import app.dialog.GiftDialog
import app.dialog.ShareDialog
import app.dialog2.UserInfoDialog
import backend.TestSession
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.tools.AppDateMgr
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** MainActivity's start-up chain on return to home: customer service, group chief, gift, popup ad, message. */
@RunWith(RobolectricTestRunner::class)
class StartChainTest : TestSession() {
    /** The user comes back from the background to the home tab. */
    private fun backHome(phone: String, fromBackground: Boolean = true): MainActivity {
        TestSession.signIn(phone)
        MMkvUtil.put("NOT_AGREED_TERMS", false)
        MMkvUtil.put("run_background", fromBackground)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(2) { TestSession.settle() }
        return main
    }

    private inline fun <reified T : Dialog> shown(): T? =
        ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull { it.isShowing }

    @Test
    fun theCustomerServicePopupShowsTheOfficialWeChatIdOnce() {
        backHome("13800000004")
        assertEquals("微信号：valsania_kefu", shown<ShareDialog>()!!.binding.tvCopy.text.toString())
        backHome("13800000004")
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is ShareDialog })
    }

    @Test
    fun theGroupChiefDialogShowsTheInvitersIdAndClosedForGoodItIsNotAskedAgain() {
        backHome("13800000002")
        shown<ShareDialog>()!!.binding.imgClose.performClick() // the customer service's close goes on
        TestSession.settle()
        val chief = shown<UserInfoDialog>()!!
        assertTrue(chief.binding.tvContent.text.contains("lulu_chief"))
        chief.binding.checkbox.performClick() // don't show again
        chief.binding.ivClose.performClick()
        TestSession.settle()
        assertFalse(chief.isShowing)
        backHome("13800000002")
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is UserInfoDialog })
        assertTrue(shown<GiftDialog>() != null) // the chain goes on to the gift
    }

    @Test
    fun withoutAnInviterTheChainGoesFromCustomerServiceToTheGiftOfThreeGoods() {
        backHome("13800000001")
        shown<ShareDialog>()!!.binding.imgClose.performClick()
        TestSession.settle()
        assertEquals(3, shown<GiftDialog>()!!.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun theNewestUnreadMessageIsPromptedAndCancelClosesItAtTheStandIn() {
        val main = backHome("13800000001", false)
        MMkvUtil.put("main_adv_id", "s400") // the popup ad was seen today
        MMkvUtil.put("main_adv_stamp", AppDateMgr.dateToString(15, Date())!!)
        main.showPopupAd()
        TestSession.settle()
        val prompt = main.messageDialog!!
        assertTrue(shown<EnterDialog>() == null && prompt.isShowing)
        assertEquals("五一活动开启", prompt.binding.tvTitle.text.toString())
        assertEquals("取消", prompt.binding.btnLeft.text.toString())
        prompt.binding.btnLeft.performClick()
        TestSession.settle()
        assertFalse(prompt.isShowing)
        main.showMessageDialog(true) // the next prompt: the closed one is not offered again
        TestSession.settle()
        assertEquals("提现到账提醒", prompt.binding.tvTitle.text.toString())
    }
}
