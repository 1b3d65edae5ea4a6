// Stand-in for Alibaba Baichuan's AlibcTradeResult (com.alibaba.baichuan, not served): what a finished
// trade page did. The stand-in trade never finishes one.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
    public String resultType;
}
