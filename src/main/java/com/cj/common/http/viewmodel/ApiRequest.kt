@file:JvmName("ApiRequestKt")

package com.cj.common.http.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.cj.common.http.async.ResponseX
import com.cj.common.http.exception.HttpException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs block on an IO thread and hands the data of a successful answer on as LiveData. An answer
 * with another status becomes HttpException(code, message); every failure goes to the view
 * model's myOnFail, then to onFail when the caller gave its own.
 */
fun <T> ViewModeX.apiRequest(block: suspend () -> ResponseX<T>, onFail: (Throwable) -> Unit = myOnFail): LiveData<T> =
    liveData(Dispatchers.Main) {
        try {
            val res = withContext(Dispatchers.IO) { block() }
            if (res.requestStatus != ResponseX.SUCCESS) {
                throw HttpException(res.responseCode, res.errorMessage)
            }
            emit(res.requestData)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            myOnFail(e)
            if (onFail != myOnFail) onFail(e)
        }
    }
