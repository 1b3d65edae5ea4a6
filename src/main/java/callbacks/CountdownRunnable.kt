package callbacks

import com.drareto.valsania.SplashActivity

/** One tick of the splash countdown: shows the seconds left after this one. */
class CountdownRunnable(val seconds: Int, val type: Int, val target: Any) : Runnable {
    override fun run() {
        (target as SplashActivity).showCountdown(seconds - 1)
    }
}
