/*
 * Callback that ignores its argument, appends five fixed default platform entries to the list it
 * was built with, and passes that same list to the owner's bindPlatforms.
 */
package app.home.category;

import com.drareto.valsania.home.bean.HomePlatForm;

import java.util.ArrayList;

public final class DefaultPlatformTabsLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ArrayList<HomePlatForm> platforms;
    public final HomePlatformFragment owner;

    public DefaultPlatformTabsLoader(ArrayList<HomePlatForm> platforms, HomePlatformFragment owner)
    {
        super(1);

        this.platforms = platforms;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object t) {
        ArrayList list = kotlin.collections.CollectionsKt.arrayListOf(new HomePlatForm[]{(new HomePlatForm("拼多多", 2, "便宜好货")), (new HomePlatForm("淘宝", 1, "为你推荐")), (new HomePlatForm("京东", 3, "实时热销")), (new HomePlatForm("抖音", 6, "好物一览")), (new HomePlatForm("唯品会", 5, "好物一览"))});
        ArrayList<HomePlatForm> arrayList = this.platforms;
        // This changes the constructor's list itself, so each further invoke appends the five
        // defaults again.
        arrayList.addAll(list);
        this.owner.bindPlatforms(arrayList);
        return kotlin.Unit.INSTANCE;
    }
}
