package com.drareto.valsania.room

import androidx.annotation.Keep

/**
 * @describe 大首页曝光数据
 *
 */
@Keep
data class HomeExposure(
    val goodsList: List<HomePv>,
    val eventFrom: String = "shouyeRecom"
)
