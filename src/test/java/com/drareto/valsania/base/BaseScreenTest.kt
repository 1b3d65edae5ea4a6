package com.drareto.valsania.base

import app.login.support.UserStore
import backend.TestSession
import com.alibaba.android.arouter.launcher.ARouter
import com.drareto.valsania.home.GoodsListActivity
import com.drareto.valsania.login.LoginActivity
import com.drareto.valsania.mine.withdrawal.act.GetCashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.ViewTexts.texts

/** The base screens' rules: a route opens its activity with its extras; login expiry (40101) opens the login page. */
@RunWith(RobolectricTestRunner::class)
class BaseScreenTest : TestSession() {
    @Test
    fun aRouteOpensItsActivityWithItsExtras() {
        ARouter.getInstance().build("/app/goodslist").withString("type", "subcategory")
            .withString("categotyId", "c1").withString("title", "连衣裙").navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(GoodsListActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(GoodsListActivity::class.java, intent).setup().get()
        assertTrue(texts(screen.window.decorView).contains("连衣裙"))
    }

    @Test
    fun anExpiredLoginOpensTheLoginPage() {
        val user = TestSession.signIn("13800000002")
        user.token = "expired"
        UserStore.saveUser(user)
        val screen = Robolectric.buildActivity(GetCashActivity::class.java).setup().get()
        TestSession.settle()
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
