package utils

/** The app's log settings, which App hands to CJLogManager: the library's defaults (tag "JLog", logging on). */
class CJLogConfig : com.cj.common.log.CJLogConfig()
