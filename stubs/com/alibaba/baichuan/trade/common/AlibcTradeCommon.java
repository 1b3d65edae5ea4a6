// Stand-in for Alibaba Baichuan's AlibcTradeCommon (com.alibaba.baichuan, not served): its debug switch; the
// stand-in service has no logs to turn on.
package com.alibaba.baichuan.trade.common;

public final class AlibcTradeCommon {
    private AlibcTradeCommon() {
    }

    public static void turnOnDebug() {
    }
}
