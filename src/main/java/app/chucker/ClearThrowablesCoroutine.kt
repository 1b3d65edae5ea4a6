/*
 * Deletes every stored throwable through the throwable DAO, failing fast when the holder it reads
 * was never set.
 */
package app.chucker

import app.channelflow.internal.ToastUtil

object ClearThrowablesCoroutine {
    suspend operator fun invoke() {
        val chuckerRepository = ToastUtil.databaseHolder
            ?: throw IllegalStateException("You can't access the throwable repository if you don't initialize it!")
        chuckerRepository.database.throwableDao().deleteAll()
    }
}
