/*
 * Handles a resource map result for DailyGoodsFragment. It gives the fragment a fresh, empty entry
 * list, fills it from the show list of the "202" resource when that resource is present, and then
 * calls loadGoods. Goods load whether or not any entry data arrived.
 */
package app.home.category;

import com.drareto.valsania.home.bean.EnterInfo;
import com.drareto.valsania.home.bean.ResourceInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class EnterInfoHandler extends Lambda implements Function1 {
    public final DailyGoodsFragment owner;

    public EnterInfoHandler(DailyGoodsFragment dailyGoodsFragment) {
        super(1);
        this.owner = dailyGoodsFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Map map = (Map) value;
        ArrayList<EnterInfo> arrayList = new ArrayList<>();
        DailyGoodsFragment dailyGoodsFragment = this.owner;
        dailyGoodsFragment.getClass();
        // The list is replaced before the lookup, so a null map or a missing key leaves the
        // fragment with an empty list instead of the previous entries.
        dailyGoodsFragment.setEnterInfos(arrayList);
        List<EnterInfo> list = null;
        if ((map != null ? (ResourceInfo) map.get("202") : null) != null) {
            ResourceInfo resourceInfo = (ResourceInfo) map.get("202");
            if (resourceInfo != null) {
                list = resourceInfo.getShowInfoList();
            }
            // If the resource exists but its show list is null, this check throws and loadGoods is
            // never reached.
            Intrinsics.checkNotNull(list);
            dailyGoodsFragment.getEnterInfos().addAll(CollectionsKt.toMutableList((Collection) list));
        }
        dailyGoodsFragment.loadGoods();
        return Unit.INSTANCE;
    }
}
