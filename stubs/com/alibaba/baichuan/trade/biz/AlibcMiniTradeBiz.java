// Stand-in for Alibaba Baichuan's AlibcMiniTradeBiz (com.alibaba.baichuan, not served): its debug switch; the
// stand-in service has no logs to turn on.
package com.alibaba.baichuan.trade.biz;

public final class AlibcMiniTradeBiz {
    private AlibcMiniTradeBiz() {
    }

    public static void turnOnDebug() {
    }
}
