package utils

import android.app.Application
import app.init.AppInitializer

/** The post-consent set-up at a start after the terms were agreed (on first agreement SplashAgreementCallback runs it). */
object AgreementInit {
    fun start(app: Application) = AppInitializer.init(app)
}
