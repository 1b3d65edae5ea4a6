package image

import app.channelflow.internal.ToastUtil

/** The poster's image address in the form image loading needs (see ToastUtil.formatImageUrl). */
fun toImageUrl(url: String): String = ToastUtil.formatImageUrl(url)
