/*
 * Adds no members to GoodsData; it only provides a separate @Keep-marked type.
 */
package com.drareto.valsania.hotsale.entity;

import androidx.annotation.Keep;

import com.drareto.valsania.tormetro.entity.GoodsData;

@Keep
public final class HotSelGoodsData extends GoodsData {
}
