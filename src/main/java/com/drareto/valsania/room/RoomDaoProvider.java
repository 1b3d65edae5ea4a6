/*
 * A shared no-argument function that returns the goods history DAO of the singleton database; its
 * first call may build the database itself. RoomViewModel uses it as a lazy initializer.
 */
package com.drareto.valsania.room;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RoomDaoProvider extends Lambda implements Function0 {
    public static final RoomDaoProvider INSTANCE = new RoomDaoProvider();

    public RoomDaoProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return AppRoomDataBase.Companion.getInstance().getGoodsHistoryDao();
    }
}
