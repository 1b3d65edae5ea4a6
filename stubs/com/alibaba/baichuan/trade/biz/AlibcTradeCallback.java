// Stand-in for Alibaba Baichuan's AlibcTradeCallback (com.alibaba.baichuan, not served): the answer to
// AlibcTrade.openByUrl.
package com.alibaba.baichuan.trade.biz;

import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

public interface AlibcTradeCallback {
    void onTradeSuccess(AlibcTradeResult result);

    void onFailure(int code, String msg);
}
