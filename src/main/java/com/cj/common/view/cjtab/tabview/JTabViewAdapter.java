/*
 * Creates or switches the fragment for a tab position inside a container view, using the
 * FragmentManager it holds and the fragment classes in its TabInfo list. Each instantiateItem call
 * runs one transaction. That transaction hides the previously current fragment, then either shows
 * the fragment already registered under the container-and-position tag or adds a new instance
 * under that tag, and records the result as current. Fragments are hidden rather than removed, so
 * a position keeps its instance once it has been added.
 */
package com.cj.common.view.cjtab.tabview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cj.common.view.cjtab.bottom.JTabBottomInfo;
import com.cj.common.view.cjtab.common.TabInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom-info ui adapter
 * 按位置创建/切换tab对应的fragment
 */
public final class JTabViewAdapter {
    private List<? extends TabInfo> mInfoList;
    private FragmentManager mFragmentManager;
    private Fragment mCurrentFragment;


    /**
     * With no FragmentManager, no transaction runs, yet mCurrentFragment is still replaced by a
     * fresh instance from getItem.
     */
    public final void instantiateItem(@NonNull View container, int position) {
        FragmentManager fragmentManager = this.mFragmentManager;
        FragmentTransaction transaction;
        if (fragmentManager != null) {
            transaction = fragmentManager.beginTransaction();
        } else {
            transaction = null;
        }

        Fragment currentFragment = this.mCurrentFragment;
        if (currentFragment != null && transaction != null) {
            transaction.hide(currentFragment);
        }

        // fragment tag: 容器id:位置
        String tag = container.getId() + ":" + position;
        Fragment fragment = null;
        if (fragmentManager != null) {
            // The lookup by tag makes repeat visits reuse fragments: for container id 5 and
            // position 2, the fragment added earlier as "5:2" is shown again instead of a second
            // one being created.
            fragment = fragmentManager.findFragmentByTag(tag);
        }
        if (fragment != null) {
            if (transaction != null) {
                transaction.show(fragment);
            }
        } else {
            // If getItem yields null, nothing is added and the current fragment becomes null, even
            // though the previous one has already been hidden.
            fragment = this.getItem(position);
            if (fragment != null && !fragment.isAdded() && transaction != null) {
                // 添加操作
                transaction.add(container.getId(), fragment, tag);
            }
        }

        this.mCurrentFragment = fragment;
        if (transaction != null) {
            // 不加入回退栈，立即执行事务
            transaction.commitNowAllowingStateLoss();
        }

    }


    /**
     * Creates a new instance through the class's accessible no-argument constructor. Any
     * exception, including an out-of-range position, is printed and turned into null.
     */
    private Fragment getItem(int position) {
        try {
            Class fragmentClass = this.mInfoList.get(position).getFragment();
            if (fragmentClass == null) {
                return null;
            }
            return (Fragment) fragmentClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final int getCount() {
        return this.mInfoList.size();
    }

    @Nullable
    public final Fragment getMCurrentFragment() {
        return this.mCurrentFragment;
    }

    public final void setMCurrentFragment(@Nullable Fragment currentFragment) {
        this.mCurrentFragment = currentFragment;
    }

    @Nullable
    public final FragmentManager getMFragmentManager() {
        return this.mFragmentManager;
    }

    public final void setMFragmentManager(@Nullable FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
    }

    @NonNull
    public final List<TabInfo> getMInfoList() {
        return (List) this.mInfoList;
    }

    public final void setMInfoList(@NonNull List<? extends TabInfo> infoList) {
        this.mInfoList = infoList;
    }

    /**
     * The constructor accepts only JTabBottomInfo lists, while setMInfoList accepts any TabInfo
     * list. The list is stored by reference, so later changes to it change getCount.
     */
    public JTabViewAdapter(@NonNull List<? extends JTabBottomInfo<?>> mInfoList, @Nullable FragmentManager mFragmentManager) {
        super();
        this.mInfoList = new ArrayList();
        this.mInfoList = (List) mInfoList;
        this.mFragmentManager = mFragmentManager;
    }

}
