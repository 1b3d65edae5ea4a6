/*
 * Reads the transaction repository from ToastUtil and calls deleteAll on its transaction DAO; a
 * null repository raises IllegalStateException rather than doing nothing.
 */
package app.chucker

import app.channelflow.internal.ToastUtil

/**
 * Clear the repository of all of the transactions.
 */
object ClearTransactionsCoroutine {
    suspend operator fun invoke() {
        val chuckerRepository = ToastUtil.transactionRepository
            ?: throw IllegalStateException("You can't access the transaction repository if you don't initialize it!")
        chuckerRepository.database.transactionDao().deleteAll()
    }
}
