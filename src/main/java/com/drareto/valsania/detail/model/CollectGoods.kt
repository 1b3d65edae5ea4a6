/*
 * Identifies a collected product by its goods id and platform type.
 */
package com.drareto.valsania.detail.model

import androidx.annotation.Keep

@Keep
data class CollectGoods(
    /**
     *
     * 商品id
     */
    val goodsId:String,
    val platformType:Int,
)
