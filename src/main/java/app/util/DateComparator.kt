package app.util

import app.photopicker.model.PhotoItem

/** Orders photos newest first by their date added (seconds); a missing date sorts last. */
class DateComparator : Comparator<PhotoItem> {
    override fun compare(a: PhotoItem, b: PhotoItem): Int =
        (b.date?.toLongOrNull() ?: Long.MIN_VALUE).compareTo(a.date?.toLongOrNull() ?: Long.MIN_VALUE)
}
