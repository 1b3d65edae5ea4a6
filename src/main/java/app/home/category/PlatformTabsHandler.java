/*
 * Builds the home screen's platform pages from a PlatformTabs result. Tabs come from the result,
 * or from five fixed defaults when the result is null or its tab list is empty. The buy icon loads
 * the BuyType icon matching the result's buy type and gets a click handler. One DailyGoodsFragment
 * per platform goes into the owner's ViewPager2 with a page listener, and the owner then binds the
 * platform list.
 */
package app.home.category;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.HomeFragmentBinding2;
import app.click.ClickDispatcher2;
import app.home.adapter.TabFragmentAdapter;
import com.drareto.valsania.home.bean.BuyType;
import com.drareto.valsania.home.bean.HomePlatForm;
import com.drareto.valsania.home.bean.PlatformTabs;
import com.cj.common.extention.ImageViewKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PlatformTabsHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ArrayList<HomePlatForm> platforms;
    public final HomePlatformFragment owner;


public PlatformTabsHandler(ArrayList<HomePlatForm> platforms, HomePlatformFragment owner)
{
    super(1);
    this.platforms = platforms;
    this.owner = owner;
}

@Override
public final Object invoke(Object o) {
    PlatformTabs rs = (PlatformTabs) o;

    // The tabs are appended to the constructor's list, so any entries already in it stay in front.
    if(rs != null && !rs.getTabList().isEmpty()) {
        this.platforms.addAll((Collection) rs.getTabList());

    } else {
        ArrayList defaults = kotlin.collections.CollectionsKt.arrayListOf(new HomePlatForm[]{(new HomePlatForm("拼多多", 2, "便宜好货")), (new HomePlatForm("淘宝", 1, "为你推荐")), (new HomePlatForm("京东", 3, "实时热销")), (new HomePlatForm("抖音", 6, "好物一览")), (new HomePlatForm("唯品会", 5, "好物一览"))});
        this.platforms.addAll(defaults);
    }

    if (rs != null) {
        List<BuyType> buyTypeList = rs.getBuyTypeList();
        if (buyTypeList != null) {
            // An icon is loaded only for value 1 or 2, and only when it equals the result's buy
            // type; continue merely skips the value 2 check, which cannot match once the value is
            // 1.
            for (BuyType buyType : buyTypeList) {
                if (buyType.getValue() == 1 && rs.getBuyType() == 1) {
                    HomeFragmentBinding2 binding = (HomeFragmentBinding2) this.owner.getBinding();
                    if (binding != null) {
                        ImageView buyIcon = binding.buyIcon;
                        if (buyIcon != null) {
                            ImageViewKt.load(buyIcon, buyType.getIcon());
                        }
                    }
                    continue;
                }
                if (buyType.getValue() == 2 && rs.getBuyType() == 2) {
                    HomeFragmentBinding2 binding = (HomeFragmentBinding2) this.owner.getBinding();
                    if (binding != null) {
                        ImageView buyIcon = binding.buyIcon;
                        if (buyIcon != null) {
                            ImageViewKt.load(buyIcon, buyType.getIcon());
                        }
                    }
                }
            }
        }
    }

    HomeFragmentBinding2 binding = (HomeFragmentBinding2) this.owner.getBinding();
    View buyIcon = null;
    if(binding != null) {
        buyIcon = binding.buyIcon;
    }
    if(buyIcon != null) {
        // The click handler receives the result itself, which may be null.
        buyIcon.setOnClickListener(new ClickDispatcher2(8, this.owner, rs));
    }
    // With no result, every page gets roleType 1.
    int goodsBuyType = rs!= null? rs.getBuyType():1;
    ArrayList<Fragment> fragmensts = new ArrayList<>();
    Iterator<HomePlatForm> iterator = platforms.iterator();

    while (iterator.hasNext()){
        int platformType = iterator.next().getPlatformType();
        String categoryId = this.owner.categoryId;
        boolean gray = this.owner.isGrayscale;

        Fragment f = new DailyGoodsFragment();
        // Each page gets its own Bundle with its platform type, plus the owner's categoryId,
        // grayscale flag and the shared buy type.
        Bundle bundle = new Bundle();
        bundle.putInt("platFormType", platformType);
        bundle.putString("categoryId", categoryId);
        bundle.putInt("roleType", goodsBuyType);
        bundle.putBoolean("gray", gray);
        f.setArguments(bundle);
        if (this.owner.isGrayscale) {
            this.owner.applyGrayscale();
        }

        // Pages are added in platform order, so a pager index matches a position in platforms.
        fragmensts.add(f);
    }

    HomeFragmentBinding2 pagerBinding = (HomeFragmentBinding2) this.owner.getBinding();
    if (pagerBinding != null) {
        ViewPager2 viewpager2 = pagerBinding.viewPager;
        if (viewpager2 != null) {
            viewpager2.setAdapter((new TabFragmentAdapter(this.owner, fragmensts)));
            // The limit is at least 1, as ViewPager2 requires, because either the tab list or the
            // defaults were just added; setting it to the page count keeps every loaded page
            // alive.
            viewpager2.setOffscreenPageLimit(this.platforms.size());
            viewpager2.registerOnPageChangeCallback(new HomePlatformPageListener(this.owner));
        }
    }
    // Called after the pager has its adapter, with the same list the pages were built from.
    this.owner.bindPlatforms(this.platforms);

    return kotlin.Unit.INSTANCE;
}



}
