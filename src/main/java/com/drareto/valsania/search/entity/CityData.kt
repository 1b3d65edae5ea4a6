/*
 * Holds a city's name and province name, plus a city code that stays empty unless the
 * three-argument constructor sets it.
 */
package com.drareto.valsania.search.entity

import androidx.annotation.Keep

@Keep
class CityData {
    var name: String
    var pName: String
    val pCode = ""
    var cityCode: String = ""

    constructor(name: String, pName: String) {
        this.name = name
        this.pName = pName
    }

    constructor(name: String, pName: String, cityCode: String) {
        this.name = name
        this.pName = pName
        this.cityCode = cityCode
    }

    /**
     * Hashes only name to match equals, so cities with the same name but different provinces count
     * as duplicates in sets and maps.
     */
    override fun hashCode() = name.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != CityData::class.java) return false

        other as CityData
        if (name != other.name) return false
        return true
    }

    override fun toString() = "$pName - $name - $cityCode"
}
