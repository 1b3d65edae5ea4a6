package app.imagepick

/** Told the file path of the image that the picker returned. */
interface ImagePickCallback {
    fun onImagePicked(path: String)
}
