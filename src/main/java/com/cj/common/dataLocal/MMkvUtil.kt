/*
 * Wraps the default MMKV instance as a typed key-value store. put and get choose the MMKV encode
 * or decode overload by testing the runtime type of the value or default in a fixed order: Int,
 * Long, Float, Boolean, String, Double. Any other type throws inside the method, where it is
 * caught and logged; get then returns null. Every call fetches defaultMMKV() afresh, so MMKV must
 * be initialized before any of these methods run.
 */
package com.cj.common.dataLocal

import android.os.Parcelable
import com.cj.common.log.CJLog
import com.tencent.mmkv.MMKV

class MMkvUtil {
    companion object {

        /**
         * 清除key对应的数据
         */
        fun removeKey(key: String) {
            MMKV.defaultMMKV()?.remove(key)
        }

        /**
         * 判断是否存在key对应的数据
         */
        fun containsKey(key: String): Boolean? {
            // Returns null rather than false when defaultMMKV() is unavailable, so callers must
            // handle three outcomes.
            return MMKV.defaultMMKV()?.containsKey(key)
        }

        /**
         * An unsupported type, such as a List, is logged and dropped here; the caller gets no
         * error back.
         */
        fun put(key: String, value: Any) {
            try {
                if (value is Int) {
                    MMKV.defaultMMKV()?.encode(key, value)
                } else if (value is Long) {
                    MMKV.defaultMMKV()?.encode(key, value)
                } else if (value is Float) {
                    MMKV.defaultMMKV()?.encode(key, value)
                } else if (value is Boolean) {
                    MMKV.defaultMMKV()?.encode(key, value)
                } else if (value is String) {
                    MMKV.defaultMMKV()?.encode(key, value)
                } else if (value is Double) {
                    MMKV.defaultMMKV()?.encode(key, value)
                } else {
                    throw Exception("不支持该类型")
                }
            } catch (e: Exception) {
                CJLog.e("MMKV异常：$e")
            }
        }

        /**
         * The result type follows the default: get(key, "") yields a String and get(key, 0) an
         * Int, so callers cast it, as FileStoreUtil does with a String default.
         */
        operator fun get(key: String, defValue: Any): Any? {
            try {
                return if (defValue is Int) {
                    decodeInt(key, defValue)
                } else if (defValue is Long) {
                    decodeLong(key, defValue)
                } else if (defValue is Float) {
                    decodeFloat(key, defValue)
                } else if (defValue is Boolean) {
                    decodeBool(key, defValue)
                } else if (defValue is String) {
                    decodeString(key, defValue)
                } else if (defValue is Double) {
                    // If defaultMMKV() is null, !! throws, and the catch below turns that into a
                    // null return.
                    MMKV.defaultMMKV()?.decodeDouble(key, defValue)!!
                } else {
                    throw Exception("不支持该类型")
                }
            } catch (e: Exception) {
                CJLog.e("MMKV异常：$e")
                return null
            }
        }

        /**
         * Unlike get, these helpers do not catch errors, so the !! throws to the caller whenever
         * the chain yields null.
         */
        fun decodeString(key: String, def: String): String {
            return MMKV.defaultMMKV()?.decodeString(key, def)!!
        }

        fun decodeBool(key: String, default: Boolean): Boolean {
            return MMKV.defaultMMKV()?.decodeBool(key, default)!!
        }

        fun decodeInt(key: String, default: Int): Int {
            return MMKV.defaultMMKV()?.decodeInt(key, default)!!
        }

        fun decodeLong(key: String, default: Long): Long {
            return MMKV.defaultMMKV()?.decodeLong(key, default)!!
        }

        fun decodeFloat(key: String, default: Float): Float {
            return MMKV.defaultMMKV()?.decodeFloat(key, default)!!
        }

        fun decodeDouble(key: String, default: Double): Double {
            return MMKV.defaultMMKV()?.decodeDouble(key, default)!!
        }

        fun encodeParcelable(key: String, value: Parcelable) {
            MMKV.defaultMMKV()?.encode(key, value)
        }

        fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T {
            return MMKV.defaultMMKV()?.decodeParcelable(key, tClass)!!
        }
    }
}
