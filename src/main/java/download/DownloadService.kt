package download

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** Streams a file (the update APK) from an absolute URL. */
interface DownloadService {
    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}
