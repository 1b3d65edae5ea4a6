package app.action

/** Holds no state; DispatchRunnable's action 2 takes one as its target. */
class PlaceholderHolder
