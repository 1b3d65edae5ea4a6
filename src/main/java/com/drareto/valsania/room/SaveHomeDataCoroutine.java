package com.drareto.valsania.room;

import aa.c_2;

import ea.j_2;

import ha.d_2;

import ja.e_2;
import ja.h_2;

import oa.p_2;

import xa.z_2;

/**
 * Body of RoomViewModel.saveHomeData. The empty label list means no suspension point, so the whole
 * body runs in one step.
 */
@e_2(c = "com.drareto.valsania.room.RoomViewModel$saveHomeData$1", f = "RoomViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveHomeDataCoroutine extends h_2 implements p_2 {
    public final HomePv $homePv;

    public SaveHomeDataCoroutine(HomePv homePv, d_2<? super SaveHomeDataCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.$homePv = homePv;
    }

    @Override
    public final d_2<j_2> create(Object obj, d_2<?> continuation) {
        // Each new coroutine gets the same HomePv.
        return (d_2<j_2>) (d_2) new SaveHomeDataCoroutine(this.$homePv, (d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SaveHomeDataCoroutine) (Object) create((z_2) obj, (d_2) continuation)).invokeSuspend(j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ia.a_2 coroutineSingletons = ia.a_2.COROUTINE_SUSPENDED;
        c_2.Q0(obj);
        // The insert runs on whatever dispatcher this coroutine was started on. It opens the
        // database if it is not yet built.
        AppRoomDataBase.Companion.getInstance().getHomeDao().insert(this.$homePv);
        return j_2.a;
    }
}
