// Stand-in for XBanner (com.stx.xhb.androidx, not served): a small working banner. It shows one page a
// model in a ViewPager, lets the caller's adapter fill each page, reports page changes and clicks,
// turns pages on its own every few seconds and can be held still.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends RelativeLayout {
    public interface XBannerAdapter {
        void loadBanner(Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(Object model, int position);
    }

    private final List<BaseBannerInfo> models = new ArrayList<>();
    private final Pager pager;
    private int layoutResId = -1;
    private XBannerAdapter adapter;
    private OnItemClickListener itemClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private boolean autoPlayAble = true;
    private int autoPlayTime = 5000;
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            int count = models.size();
            if (count > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            }
            startAutoPlay();
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new Pager(context);
        pager.setAdapter(new Adapter());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Pages show an ImageView each, which the adapter fills. */
    public void setBannerData(List<? extends BaseBannerInfo> models) {
        setBannerData(-1, models);
    }

    /** Pages are inflated from layoutResId, which the adapter fills. */
    public void setBannerData(int layoutResId, List<? extends BaseBannerInfo> models) {
        this.layoutResId = layoutResId;
        this.models.clear();
        this.models.addAll(models);
        refresh();
        pager.setCurrentItem(0, false);
        startAutoPlay();
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageChangeListener != null) {
            pager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = listener;
        if (listener != null) {
            pager.addOnPageChangeListener(listener);
        }
    }

    public void setBannerCurrentItem(int position) {
        pager.setCurrentItem(position, false);
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        startAutoPlay();
    }

    public void setAutoPalyTime(int autoPlayTime) {
        this.autoPlayTime = autoPlayTime;
        startAutoPlay();
    }

    public void setAllowUserScrollable(boolean allow) {
        pager.userScrollable = allow;
    }

    public void setCustomPageTransformer(ViewPager.PageTransformer transformer) {
        pager.setPageTransformer(true, transformer);
    }

    public void setPageTransformer(final Transformer transformer) {
        if (transformer == Transformer.Default) {
            pager.setPageTransformer(false, null);
            return;
        }
        // one plain effect a family: fading, turning about the page's edge, or shrinking
        pager.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                float gone = Math.min(1f, Math.abs(position));
                switch (transformer) {
                    case Alpha:
                    case ZoomFade:
                        page.setAlpha(1f - gone);
                        break;
                    case Rotate:
                    case Cube:
                    case Flip:
                    case Accordion:
                        page.setPivotX(position < 0 ? page.getWidth() : 0f);
                        page.setRotationY(position * 45f);
                        break;
                    default:
                        page.setScaleX(1f - gone / 4);
                        page.setScaleY(1f - gone / 4);
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(autoPlay);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    private void refresh() {
        PagerAdapter pagerAdapter = pager.getAdapter();
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    private void startAutoPlay() {
        removeCallbacks(autoPlay);
        if (autoPlayAble && models.size() > 1) {
            postDelayed(autoPlay, autoPlayTime);
        }
    }

    private final class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View page;
            if (layoutResId != -1) {
                page = LayoutInflater.from(getContext()).inflate(layoutResId, container, false);
            } else {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                page = image;
            }
            final Object model = models.get(position);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(model, position);
                    }
                }
            });
            if (adapter != null) {
                adapter.loadBanner(model, page, position);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    private static final class Pager extends ViewPager {
        boolean userScrollable = true;

        Pager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return userScrollable && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return userScrollable && super.onTouchEvent(ev);
        }
    }
}
