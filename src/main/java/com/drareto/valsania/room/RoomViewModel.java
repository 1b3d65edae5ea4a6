/*
 * A view model that exposes an HTTP service and the goods history DAO. Each is created on first
 * access through a synchronized lazy delegate and then reused for the view model's lifetime.
 */
package com.drareto.valsania.room;

import kotlin.LazyKt;

import kotlin.Lazy;

import app.base.BaseViewModel;
import app.data.local.GoodsHistoryDao;
import app.valsania.network.HomeApiService;

public final class RoomViewModel extends BaseViewModel {
    public final Lazy httpService$delegate = LazyKt.lazy(HttpServiceProvider.INSTANCE);
    public final Lazy goodsHistoryDao$delegate = LazyKt.lazy(RoomDaoProvider.INSTANCE);

    public final HomeApiService getHttpService() {
        return (HomeApiService) this.httpService$delegate.getValue();
    }

    public final GoodsHistoryDao getGoodsHistoryDao() {
        return (GoodsHistoryDao) this.goodsHistoryDao$delegate.getValue();
    }
}
