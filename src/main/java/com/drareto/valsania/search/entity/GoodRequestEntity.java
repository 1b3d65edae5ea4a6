package com.drareto.valsania.search.entity;

import androidx.annotation.Keep;

/**
 * @description 商品模型
 */

@Keep
public final class GoodRequestEntity {
}
