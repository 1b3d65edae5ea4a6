package app.util

import androidx.recyclerview.widget.DiffUtil
import app.photopicker.model.PhotoItem

/** Photo tiles are the same item when kind and path match, and unchanged when the date matches too. */
class PhotoDiffCallback : DiffUtil.ItemCallback<PhotoItem>() {
    override fun areItemsTheSame(oldItem: PhotoItem, newItem: PhotoItem): Boolean =
        oldItem.isCamera == newItem.isCamera && oldItem.path == newItem.path

    override fun areContentsTheSame(oldItem: PhotoItem, newItem: PhotoItem): Boolean =
        areItemsTheSame(oldItem, newItem) && oldItem.date == newItem.date
}
