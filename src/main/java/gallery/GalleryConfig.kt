package gallery

import java.io.Serializable

/** Gallery options handed to GalleryActivity in the intent extra "GALLERY_CONFIG". */
class GalleryConfig : Serializable
