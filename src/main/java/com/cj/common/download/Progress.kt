package com.cj.common.download

/** Bytes of a download written so far, and its whole size (0 while unknown). */
class Progress(val downloadSize: Long = 0, val totalSize: Long = 0)
