// Stand-in for Alibaba Baichuan's AlibcLoginCallback (com.alibaba.baichuan, not served): the answer to a
// Taobao sign-in or sign-out.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int code, String openId, String userNick);

    void onFailure(int code, String msg);
}
