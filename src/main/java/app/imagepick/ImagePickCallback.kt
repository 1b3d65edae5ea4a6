package app.imagepick

/** Gets the path of the image that the picker returned to ImagePickFragment. */
interface ImagePickCallback {
    fun onImagePicked(path: String)
}
