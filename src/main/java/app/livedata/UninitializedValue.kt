package app.livedata

/** Marks a value holder that has not received a value yet. */
object UninitializedValue
