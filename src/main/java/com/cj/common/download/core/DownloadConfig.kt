package com.cj.common.download.core

import okhttp3.OkHttpClient

/** How downloads are fetched: the HTTP client they use. */
class DownloadConfig(val client: OkHttpClient = OkHttpClient())
