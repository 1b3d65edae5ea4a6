package com.cj.common.http

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.cj.common.http.exception.HttpException
import com.cj.common.http.viewmodel.ViewModeX
import com.cj.common.http.viewmodel.apiRequest
import com.drareto.valsania.base.TQBaseResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** ApiRequest: the data of a successful answer reaches the LiveData, a failing code the handlers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiRequestTest {

    private fun answer(code: Int, msg: String, data: String?) =
        TQBaseResponse<String>().apply { setCode(code); setMsg(msg); setData(data) }

    private fun <T> observe(data: LiveData<T>, done: () -> Boolean): List<T> {
        val values = mutableListOf<T>()
        data.observeForever { values += it }
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return values
    }

    @Test
    fun successHandsTheDataOn() {
        val vm = ViewModeX()
        val failures = mutableListOf<Throwable>()
        vm.myOnFail = { failures += it }
        var values: List<String> = emptyList()
        values = observe(vm.apiRequest({ answer(0, "ok", "goods") }, { failures += it })) { values.isNotEmpty() }
        assertEquals(listOf("goods"), values)
        assertEquals(emptyList<Throwable>(), failures)
    }

    @Test
    fun failingCodeGoesToBothHandlersAsHttpException() {
        val vm = ViewModeX()
        val own = mutableListOf<Throwable>()
        val caller = mutableListOf<Throwable>()
        vm.myOnFail = { own += it }
        val values = observe(vm.apiRequest({ answer(40101, "请先登录", null) }, { caller += it })) { caller.isNotEmpty() }
        assertEquals(emptyList<String>(), values)
        val e = caller.single() as HttpException
        assertEquals(40101, e.code)
        assertEquals("请先登录", e.message)
        assertEquals(listOf<Throwable>(e), own)
    }
}
