/*
 * A one-argument callback that takes a PddBillInfo and opens its result's mobile short URL through
 * NormalWebViewActivity's navigator. A null bill opens nothing, and every call returns Unit.
 * INSTANCE is a shared instance with no state.
 */
package com.drareto.valsania.web;

import com.drareto.valsania.web.bean.PddBillInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BillUrlOpener extends Lambda implements Function1 {
    public static final BillUrlOpener INSTANCE = new BillUrlOpener();

    public BillUrlOpener() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PddBillInfo pddBillInfo = (PddBillInfo) obj;
        if (pddBillInfo != null) {
            com.drareto.valsania.web.NormalWebViewActivity.WebNavigator.openUrl(pddBillInfo.getResult().getMobileShortUrl());
        }
        return Unit.INSTANCE;
    }
}
