package com.drareto.valsania.room;

import oa.a_2;

import pa.i_2;

public final class RoomDaoProvider extends i_2 implements a_2 {
    public static final RoomDaoProvider INSTANCE = new RoomDaoProvider();

    public RoomDaoProvider() {
        super(0);
    }

    @Override // oa.a_2
    public final Object invoke() {
        return AppRoomDataBase.Companion.getInstance().getGoodsHistoryDao();
    }
}
