/*
 * Error callback for the platform request. Any Throwable is answered with the same seven built-in
 * platform entries that the success path uses for an empty result, appended to the shared list and
 * then used to set up the pager and the tabs.
 */
package app.search.support;

import com.drareto.valsania.home.bean.HomePlatForm;
import com.drareto.valsania.search.activity.SearchActivity;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchPlatformLoader extends Lambda implements Function1 {

    public final SearchActivity activity;
    public final ArrayList<HomePlatForm> platforms;

    public SearchPlatformLoader(SearchActivity activity, ArrayList list) {
        super(1);
        this.platforms = list;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Throwable or null argument throws here, before any fallback is applied.
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        // On failure, fall back to the built-in platform list
        ArrayList<HomePlatForm> list = CollectionsKt.arrayListOf(new HomePlatForm[]{new HomePlatForm("全网比价", 0, ""), new HomePlatForm("淘宝", 1, ""), new HomePlatForm("京东", 3, ""), new HomePlatForm("拼多多 ", 2, ""), new HomePlatForm("抖音", 6, ""), new HomePlatForm("快手", 9, ""), new HomePlatForm("唯品会", 5, "")});
        // Appends rather than replaces, so entries already in the list are kept ahead of the
        // built-in ones.
        this.platforms.addAll(list);
        this.activity.setupViewPager(this.platforms);
        this.activity.setupTabs(this.platforms);
        return Unit.INSTANCE;
    }
}
