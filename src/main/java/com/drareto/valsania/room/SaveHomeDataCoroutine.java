/*
 * Suspend lambda that writes one HomePv row into home_table through the home DAO of the shared
 * database. It never suspends: invokeSuspend runs the insert as a plain call and returns Unit, so
 * the insert runs on whichever thread executes the coroutine.
 */
package com.drareto.valsania.room;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.drareto.valsania.room.RoomViewModel$saveHomeData$1", f = "RoomViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveHomeDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomePv homePv;

    public SaveHomeDataCoroutine(HomePv homePv, Continuation<? super SaveHomeDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.homePv = homePv;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance bound to the new continuation, sharing the same HomePv
        // object.
        return (Continuation<Unit>) (Continuation) new SaveHomeDataCoroutine(this.homePv, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SaveHomeDataCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so no row is written in that case.
        ResultKt.throwOnFailure(obj);
        AppRoomDataBase.Companion.getInstance().getHomeDao().insert(this.homePv);
        return Unit.INSTANCE;
    }
}
