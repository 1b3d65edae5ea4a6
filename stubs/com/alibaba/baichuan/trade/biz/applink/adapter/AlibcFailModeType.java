// Stand-in for Alibaba Baichuan's AlibcFailModeType (com.alibaba.baichuan, not served): what happens when the
// Taobao client can't open a page.
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    AlibcNativeFailModeJumpH5
}
