package imagepick

/** Gets the file path of the photo that the camera opened by WechatApiHolder.openCamera took. */
interface PhotoCaptureListener {
    fun onPhotoCaptured(path: String)
}
