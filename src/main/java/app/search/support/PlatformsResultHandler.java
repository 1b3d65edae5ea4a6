/*
 * Success callback for the platform request. A null or empty list is replaced by seven built-in
 * entries, and a non-empty one is used as given. Either way the entries are appended to the list
 * passed in, which is then handed to the activity to build the pager and the tabs.
 */
package app.search.support;

import com.drareto.valsania.home.bean.HomePlatForm;
import com.drareto.valsania.search.activity.SearchActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlatformsResultHandler extends Lambda implements Function1 {

    public final SearchActivity activity;
    /**
     * This is the caller's list, appended to in place and never cleared here.
     */
    public final ArrayList<HomePlatForm> platforms;

    public PlatformsResultHandler(SearchActivity activity, ArrayList list) {
        super(1);
        this.platforms = list;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = true;
        // A null result counts the same as an empty one, so z stays true and the fallback is used.
        if (((Collection) ((List) obj)) != null && !((Collection) obj).isEmpty()) {
            z = false;
        }
        // Use the built-in platform list when none were returned
        if (z) {
            this.platforms.addAll(CollectionsKt.arrayListOf(new HomePlatForm[]{new HomePlatForm("全网比价", 0, ""), new HomePlatForm("淘宝", 1, ""), new HomePlatForm("京东", 3, ""), new HomePlatForm("拼多多 ", 2, ""), new HomePlatForm("抖音", 6, ""), new HomePlatForm("快手", 9, ""), new HomePlatForm("唯品会", 5, "")}));
        } else {
            this.platforms.addAll((Collection) obj);
        }
        // The pager and the tabs are built from the same list, so tab positions match page
        // positions.
        this.activity.setupViewPager(this.platforms);
        this.activity.setupTabs(this.platforms);
        return Unit.INSTANCE;
    }
}
