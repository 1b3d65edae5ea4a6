package com.cj.common.http.exception

import java.io.IOException

/**
 * A failed request: the backend's business code with its message, or 500 for a transport fault.
 * An IOException, so OkHttp hands it from an interceptor to the caller.
 */
class HttpException(val code: Int, message: String?) : IOException(message)
