// Stand-in for Alibaba Baichuan's OpenType (com.alibaba.baichuan, not served): where a trade page opens.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Native
}
