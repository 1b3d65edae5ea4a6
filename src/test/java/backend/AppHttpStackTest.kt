package backend

import android.app.Application
import app.network.interceptor.ErrorHandlingInterceptor
import app.network.interceptor.JsonBodyInterceptor
import app.network.interceptor.SignInterceptor
import app.valsania.network.HomeApiService
import com.cj.common.http.service.HttpManage
import com.cj.common.log.CJLogManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import utils.CJLogConfig

/** The app's own HTTP stack (HttpManage with the three interceptors App installs) gets its answer from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppHttpStackTest {

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun signedRequestThroughTheInterceptorsIsAnswered() {
        val context = RuntimeEnvironment.getApplication()
        CJLogManager.init(CJLogConfig()) // as App.onCreate does first
        HttpManage.init(
            BackendServer.start(0),
            arrayListOf(SignInterceptor(context), JsonBodyInterceptor(), ErrorHandlingInterceptor()),
            arrayListOf()
        )
        val answer = runBlocking { HttpManage.create(HomeApiService::class.java).fetchSysConfig() }
        assertEquals(0, answer.code)
        assertEquals("375", answer.data.defaultScreenWidth)
    }
}
