/*
 * Handles a list response for HomePlatformFragment. It always empties the owner's platformList,
 * refills it with a copy of the response items when there are any, and then calls loadBanners.
 */
package app.home.category;

import com.drareto.valsania.base.TQListResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomePlatformFragment owner;
    public ListResponseHandler(HomePlatformFragment owner)
    {
        super(1);
        this.owner = owner;
    }
    @Override
    public final Object invoke(Object o) {
        TQListResponse it = (TQListResponse) o;
        owner.platformList.clear();
        ArrayList copied = null;
        Collection collection = (Collection)(it != null?it.getList():null);
        // A null response or a null or empty list leaves platformList empty, but banners are still
        // requested below.
        if(!(collection == null || collection.isEmpty())) {

            ArrayList platformList = owner.platformList;
            if(it != null ) {
                List items = it.getList();
                if (items != null) {
                    copied = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) items);
                }
            }
            platformList.addAll(copied);
        }

        this.owner.loadBanners();
        return kotlin.Unit.INSTANCE;
    }
}
