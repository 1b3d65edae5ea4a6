/*
 * A top tab is drawn from a JTabTopInfo as either text, a bitmap, a drawable resource or a network
 * image, each with a selected and an unselected look. The constructor inflates a layout holding an
 * image, a label, an indicator and a bottom spacer. setJTabInfo stores the info and draws the
 * unselected state with init true, which also picks whether the image or the label is visible.
 * After that, onTabSelectedChange redraws only when this tab is the one losing or gaining
 * selection. inflateInfo reads tabInfo directly, so setJTabInfo must run before any selection
 * change reaches this view.
 */
package com.cj.common.view.cjtab.top;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cj.common.R;
import com.cj.common.view.cjtab.common.IJTab;

import java.util.Objects;

public final class JTapTop extends RelativeLayout implements IJTab<JTabTopInfo<?>> {
    private View indicator;
    private View rlRoot;
    private JTabTopInfo<?> tabInfo;
    private TextView tabNameView;
    private ImageView tabImageView;
    private View bottomMarginView;
    /**
     * Set only by the two-argument constructor. When true, every redraw zeroes the padding of the
     * root layout.
     */
    private boolean cancelPadding = false;

    public JTapTop(final Context context) {
        this(context, false);
    }

    /**
     * @param cancelPadding 是否取消padding
     */
    public JTapTop(final Context context, boolean cancelPadding) {
        // The chained constructors run init before this flag is assigned. That order still works
        // because the flag is first read in inflateInfo, on the first setJTabInfo.
        this(context, null);
        this.cancelPadding = cancelPadding;
    }

    public JTapTop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JTapTop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * A String is parsed as a color string such as "#FF0000", and Color.parseColor throws
     * IllegalArgumentException if the string is not a valid color. An Integer is resolved as a
     * color resource id through Context.getColor. Any other type yields 0, which is fully
     * transparent.
     */
    private final int getTextColor(Object color) {
        if (color instanceof String) {
            return Color.parseColor((String) color);
        } else if (color instanceof Integer) {
            return getContext().getColor(((Integer) color).intValue());
        }
        return 0;
    }

    /**
     * The layout is inflated with this view as its root, so its children attach directly here. The
     * findViewById lookups only work after that inflation.
     */
    public final void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.j_tab_top, this);
        tabImageView = findViewById(R.id.iv_image);
        tabNameView = findViewById(R.id.tv_name);
        indicator = findViewById(R.id.tab_top_indicator);
        bottomMarginView = findViewById(R.id.view_bottommargin);
        rlRoot = findViewById(R.id.rl_root);
    }

    /**
     * selected chooses which look to apply. init is true only from setJTabInfo, and only then are
     * child visibilities and the TXT label text set. Visibility codes used below: 0 is VISIBLE, 4
     * is INVISIBLE, 8 is GONE.
     */
    private final void inflateInfo(final boolean selected, boolean init) {
        if (tabInfo.getTabType() == JTabTopInfo.TabType.TXT) {
            if (init) {
                TextView textView = tabNameView;
                textView.setVisibility(0);
                ImageView imageView = tabImageView;
                imageView.setVisibility(8);
                if (!TextUtils.isEmpty(tabInfo.getName())) {
                    TextView textView2 = tabNameView;
                    textView2.setText(tabInfo.getName());
                }
            }
            if (selected) {
                View view = indicator;
                view.setVisibility(0);
                TextView textView3 = tabNameView;
                Object tintColor = tabInfo.getTintColor();
                // A null tint color gives 0, so the text becomes transparent.
                textView3.setTextColor(tintColor == null ? 0 : getTextColor(tintColor));
                TextView textView4 = tabNameView;
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the configured size is read as sp.
                textView4.setTextSize(2, tabInfo.getSelectTextSize());
                if (tabInfo.isSelectBold()) {
                    TextView textView5 = tabNameView;
                    // Style 1 is Typeface.BOLD and style 0 is Typeface.NORMAL.
                    textView5.setTypeface(Typeface.defaultFromStyle(1));
                } else {
                    TextView textView6 = tabNameView;
                    textView6.setTypeface(Typeface.defaultFromStyle(0));
                }
                if (tabInfo.getSelectTvBg() != 0) {
                    TextView textView7 = tabNameView;
                    textView7.setBackgroundResource(tabInfo.getSelectTvBg());
                }
                // The padding array must hold exactly four values in left, top, right, bottom
                // order. Otherwise an IllegalStateException is thrown. The selected state always
                // applies all four values.
                if (tabInfo.getTextViewPadding().length != 4) {
                    throw new IllegalStateException("textViewPadding length error");
                }
                TextView textView8 = tabNameView;
                textView8.setPadding(tabInfo.getTextViewPadding()[0], tabInfo.getTextViewPadding()[1], tabInfo.getTextViewPadding()[2], tabInfo.getTextViewPadding()[3]);
            } else {
                View view2 = indicator;
                view2.setVisibility(4);
                TextView textView9 = tabNameView;
                Object defaultColor = tabInfo.getDefaultColor();
                textView9.setTextColor(defaultColor == null ? 0 : getTextColor(defaultColor));
                TextView textView10 = tabNameView;
                textView10.setTextSize(2, tabInfo.getDefaultTextSize());
                TextView textView11 = tabNameView;
                textView11.setTypeface(Typeface.defaultFromStyle(0));
                TextView textView12 = tabNameView;
                // The background is cleared to transparent first, so a selected background does
                // not carry over when no unselected background is configured.
                textView12.setBackgroundColor(0);
                if (tabInfo.getUnSelectTvBg() != 0) {
                    TextView textView13 = tabNameView;
                    textView13.setBackgroundResource(tabInfo.getUnSelectTvBg());
                    if (tabInfo.getTextViewPadding().length != 4) {
                        throw new IllegalStateException("textViewPadding length error");
                    }
                    TextView textView14 = tabNameView;
                    textView14.setPadding(tabInfo.getTextViewPadding()[0], tabInfo.getTextViewPadding()[1], tabInfo.getTextViewPadding()[2], tabInfo.getTextViewPadding()[3]);
                } else if (tabInfo.getTextViewPadding().length != 4) {
                    throw new IllegalStateException("textViewPadding length error");
                } else {
                    TextView textView15 = tabNameView;
                    textView15.setPadding(0, tabInfo.getTextViewPadding()[1], 0, tabInfo.getTextViewPadding()[3]);
                }
            }
        } else if (tabInfo.getTabType() == JTabTopInfo.TabType.BITMAP) {
            if (init) {
                ImageView imageView2 = tabImageView;
                imageView2.setVisibility(0);
                TextView textView16 = tabNameView;
                textView16.setVisibility(8);
            }
            if (selected) {
                View view3 = indicator;
                view3.setVisibility(0);
                ImageView imageView3 = tabImageView;
                imageView3.setImageBitmap(tabInfo.getSelectedBitmap());
            } else {
                View view4 = indicator;
                view4.setVisibility(4);
                ImageView imageView4 = tabImageView;
                imageView4.setImageBitmap(tabInfo.getDefaultBitmap());
            }
        } else if (tabInfo.getTabType() == JTabTopInfo.TabType.RESOURCE) {
            if (init) {
                ImageView imageView5 = tabImageView;
                imageView5.setVisibility(0);
                TextView textView17 = tabNameView;
                // RESOURCE hides the label with INVISIBLE, so it still takes up layout space.
                // BITMAP and NETIMAGE use GONE instead.
                textView17.setVisibility(4);
            }
            if (selected) {
                View view5 = indicator;
                view5.setVisibility(0);
                ImageView imageView6 = tabImageView;
                imageView6.setImageResource(tabInfo.getSelectSrc());
            } else {
                View view6 = indicator;
                view6.setVisibility(4);
                ImageView imageView7 = tabImageView;
                imageView7.setImageResource(tabInfo.getDefaultSrc());
            }
        } else if (tabInfo.getTabType() == JTabTopInfo.TabType.NETIMAGE) {
            if (init) {
                ImageView imageView8 = tabImageView;
                imageView8.setVisibility(0);
                TextView textView18 = tabNameView;
                textView18.setVisibility(8);
            }
            if (selected) {
                View view7 = indicator;
                view7.setVisibility(0);
                // Glide loads the image asynchronously into the image view, so the picture can
                // appear after this method returns.
                Glide.with(getContext()).load(tabInfo.getSelectNetImage()).into(tabImageView);
            } else {
                View view8 = indicator;
                view8.setVisibility(4);
                Glide.with(getContext()).load(tabInfo.getDefaultNetImage()).into(tabImageView);
            }
        }
        // When the flag is set, the root padding is zeroed on every redraw, and any exception
        // thrown there is discarded.
        try {
            if (cancelPadding) {
                View view9 = rlRoot;
                view9.setPadding(0, 0, 0, 0);
            }
        } catch (Exception e) {
        }
        // The spacer height is reset to bottomPadding on every redraw. This relies on the inflated
        // child already having layout params.
        View view10 = bottomMarginView;
        ViewGroup.LayoutParams marginParams = view10.getLayoutParams();
        marginParams.height = tabInfo.getBottomPadding();
        View view11 = bottomMarginView;
        view11.setLayoutParams(marginParams);
    }

    @Override
    public void onTabSelectedChange(final int index, final JTabTopInfo<?> prevInfo, final JTabTopInfo<?> nextInfo) {
        // Redraws only when this tab is the previous or the next tab and the two differ. For this
        // tab B: A to B matches next, so B draws selected. B to C matches prev, so B draws
        // unselected. B to B changes nothing. Comparison uses equals on the info objects.
        if ((Objects.equals(prevInfo, tabInfo) || Objects.equals(nextInfo, tabInfo)) && !Objects.equals(prevInfo, nextInfo)) {
            if (Objects.equals(prevInfo, tabInfo)) {
                inflateInfo(false, false);
            } else {
                inflateInfo(true, false);
            }
        }
    }

    @Override
    public void setJTabInfo(final JTabTopInfo<?> jTabInfo) {
        tabInfo = jTabInfo;
        inflateInfo(false, true);
    }

    @Override
    public void resetHeight(int height, boolean textOnly) {
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        setLayoutParams(layoutParams);
        if (textOnly) {
            View view = tabNameView;
            if (view != null) {
                view.setVisibility(8);
            }
        }
    }

    public final View getIndicator() {
        return indicator;
    }

    public final JTabTopInfo<?> getTabInfo() {
        return tabInfo;
    }

    /**
     * Replaces the view that inflateInfo shows and hides. It does not redraw.
     */
    public final void setIndicator(View indicator) {
        this.indicator = indicator;
    }

    /**
     * Unlike setJTabInfo, this only stores the info and does no redraw.
     */
    public final void setTabInfo(JTabTopInfo<?> tabInfo) {
        this.tabInfo = tabInfo;
    }
}
