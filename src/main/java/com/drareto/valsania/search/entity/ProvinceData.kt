/*
 * Describes a province by name and code, with a possibly null list of its cities; equality,
 * hashing and toString all use name alone, so provinces with the same name count as equal.
 */
package com.drareto.valsania.search.entity

import androidx.annotation.Keep

@Keep
class ProvinceData {
    val name = ""
    val code = ""
    var subList: MutableList<CityData>? = null

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != ProvinceData::class.java) return false

        other as ProvinceData
        if (name != other.name) return false
        return true
    }

    override fun toString(): String {
        return name
    }
}
