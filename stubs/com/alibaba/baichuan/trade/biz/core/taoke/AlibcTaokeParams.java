// Stand-in for Alibaba Baichuan's AlibcTaokeParams (com.alibaba.baichuan, not served): the affiliate ids of
// a trade.
package com.alibaba.baichuan.trade.biz.core.taoke;

public class AlibcTaokeParams {
    public AlibcTaokeParams(String pid, String unionId, String subPid) {
    }
}
