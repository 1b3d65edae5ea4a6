package com.drareto.valsania

import android.content.Intent
import android.view.View
import backend.TestSession
import com.cj.common.dataLocal.MMkvUtil
import com.drareto.valsania.home.bean.JumpInfo
import app.dialog.EnterDialog
import app.dialog.UpdateDialog
import com.cj.common.tools.AppDateMgr
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import testing.ViewTexts
import app.binding.DialogUpdateBinding
import android.content.pm.PackageManager
import android.view.ViewGroup
import android.widget.ImageView
import com.drareto.valsania.mine.setting.SettingActivity
import databinding.ActivitySettingBinding
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The program's start: the agreement on first launch, the splash ad and its countdown, the forced update, the
 * update's download (the backend stays reachable), the popup ad once per id and day, the loading dialog's picture. */
@RunWith(RobolectricTestRunner::class)
class StartTest : TestSession() {
    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()

    @Test
    fun firstLaunchAgreeStoresTheConsentAndTheSplashHandsOverToMain() {
        val activity = splash()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.raw_id_0473).performClick()
        repeat(4) { TestSession.settle() } // the ad's answer, then its 3 s countdown
        assertEquals(false, MMkvUtil.get("NOT_AGREED_TERMS", true))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(null, next.extras!!.get("JUMP_INFO"))
    }

    @Test
    fun declineClosesTheSplashWithoutConsent() {
        val activity = splash()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.raw_id_04aa).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(true, MMkvUtil.get("NOT_AGREED_TERMS", true))
    }

    @Test
    fun aTapOnTheSplashAdHandsItsJumpToMain() {
        MMkvUtil.put("NOT_AGREED_TERMS", false)
        val activity = splash()
        while (activity.resourceMap == null) TestSession.answer() // the ad's answer comes before the 1.2 s check
        TestSession.settle()
        activity.binding.ivHwPartA.performClick()
        val jump = shadowOf(activity).nextStartedActivity.extras!!.get("JUMP_INFO") as JumpInfo
        assertEquals("tb1001", jump.targetContent)
    }

    @Test
    fun anOldVersionGetsTheForcedUpdateOnReturnToHome() {
        MMkvUtil.put("NOT_AGREED_TERMS", false)
        MMkvUtil.put("run_background", true) // back from the background
        val version = TestSession.seed().getAsJsonObject("version")
        version.addProperty("appVerCode", 10030)
        version.addProperty("forceBelow", 10019) // the app is 1.0.18
        Robolectric.buildActivity(MainActivity::class.java).setup()
        repeat(2) { TestSession.settle() }
        val dialog = ShadowDialog.getShownDialogs().single { it is UpdateDialog }
        assertFalse(shadowOf(dialog).isCancelable)
    }

    @Test
    fun thePopupAdShowsOncePerIdAndDay() {
        MMkvUtil.put("NOT_AGREED_TERMS", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MMkvUtil.put("main_adv_id", "s400")
        MMkvUtil.put("main_adv_stamp", AppDateMgr.dateToString(15, Date())!!)
        main.showPopupAd()
        TestSession.settle()
        assertTrue(ShadowDialog.getShownDialogs().none { it is EnterDialog }) // seen today
        MMkvUtil.put("main_adv_id", "an older ad")
        main.showPopupAd()
        TestSession.settle()
        assertTrue(ShadowDialog.getShownDialogs().any { it is EnterDialog })
        assertEquals("s400", MMkvUtil.get("main_adv_id", ""))
    }

    @Test
    fun afterTheUpdateDownloadTheAppStillReachesItsBackend() {
        MMkvUtil.put("NOT_AGREED_TERMS", false)
        MMkvUtil.put("run_background", true)
        val version = TestSession.seed().getAsJsonObject("version")
        version.addProperty("appVerCode", 10030)
        version.addProperty("forceBelow", 10010) // an update the user may close
        TestSession.signIn("13800000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(2) { TestSession.settle() }
        val dialog = ShadowDialog.getShownDialogs().single { it is UpdateDialog } as UpdateDialog
        (dialog.binding as DialogUpdateBinding).progressBar.performClick() // 立即更新
        TestSession.settle()
        (dialog.binding as DialogUpdateBinding).imgClose.performClick()
        main.binding.tabBottom.findTab(main.tabInfoList[2])!!.performClick() // the mine tab asks for the balance
        TestSession.settle()
        assertTrue(ViewTexts.shows(main.window.decorView, "268.50"))
    }

    @Test
    fun theLoadingDialogShowsTheAppsPicture() {
        // Android starts the manifest's providers as the process starts; Robolectric only when one is first asked for
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            .forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
        TestSession.signIn("13800000003")
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        TestSession.settle()
        (settings.binding as ActivitySettingBinding).ivRecommend.performClick() // a request with the loading dialog
        val content = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)
        assertTrue(content.getChildAt(0) is ImageView)
    }
}
