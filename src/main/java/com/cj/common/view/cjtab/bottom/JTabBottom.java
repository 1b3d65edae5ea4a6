package com.cj.common.view.cjtab.bottom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.cj.common.databinding.JTabBottomBinding;
import com.cj.common.view.cjtab.common.IJTab;
import com.opensource.svgaplayer.SVGAParser;

import java.util.Objects;

import app.click2.SvgaCallback;

/**
 * One tab of JTabBottomLayout: the icon of its JTabBottomInfo (bitmap, icon font, resource or
 * network image) above its name. In the SVGA state the icon gives way to an SVGA animation until
 * recover() is called.
 */
public final class JTabBottom extends FrameLayout implements IJTab<JTabBottomInfo<?>> {
    private JTabBottomInfo<?> tabInfo;
    private final JTabBottomBinding binding;
    private boolean svgaState = false;

    public JTabBottom(Context context) {
        this(context, null);
    }

    public JTabBottom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JTabBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = JTabBottomBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * A String is parsed as a color literal and an Integer is resolved as a color resource id. Any
     * other type gives 0, which is fully transparent.
     */
    private int getTextColor(Object color) {
        if (color instanceof String) {
            return Color.parseColor((String) color);
        } else if (color instanceof Integer) {
            return getContext().getColor((Integer) color);
        }
        return 0;
    }

    /**
     * The init flag marks the first bind: only then are the name and the views' visibility set.
     * The name takes the info's colors only when fitNameColor is set.
     */
    public void inflateInfo(boolean selected, boolean init) {
        Object color = selected ? tabInfo.getTintColor() : tabInfo.getDefaultColor();
        if (init) {
            binding.tvName.setText(tabInfo.getName());
            boolean icon = tabInfo.getTabType() == JTabBottomInfo.TabType.ICON;
            binding.tvIcon.setVisibility(icon ? View.VISIBLE : View.GONE);
            binding.ivImage.setVisibility(icon ? View.GONE : View.VISIBLE);
            if (icon && tabInfo.getIconFont() != null) {
                binding.tvIcon.setTypeface(Typeface.createFromAsset(getContext().getAssets(), tabInfo.getIconFont()));
            }
        }
        if (tabInfo.getFitNameColor()) {
            binding.tvName.setTextColor(getTextColor(color));
        }
        JTabBottomInfo.TabType tabType = tabInfo.getTabType();
        if (tabType == JTabBottomInfo.TabType.BITMAP) {
            binding.ivImage.setImageBitmap(selected ? tabInfo.getSelectBitmap() : tabInfo.getDefaultBitmap());
        } else if (tabType == JTabBottomInfo.TabType.ICON) {
            binding.tvIcon.setText(selected ? tabInfo.getSelectIconName() : tabInfo.getDefaultIconName());
            binding.tvIcon.setTextColor(getTextColor(color));
        } else if (tabType == JTabBottomInfo.TabType.RESOURCEID) {
            Integer res = selected ? tabInfo.getSelectResourceId() : tabInfo.getDefaultResourceId();
            if (res != null) {
                binding.ivImage.setImageResource(res);
            }
        } else if (tabType == JTabBottomInfo.TabType.NETIMAGE) {
            Glide.with(getContext()).load(selected ? tabInfo.getSelectImageUrl() : tabInfo.getDefaultImageUrl()).into(binding.ivImage);
        }
    }

    @Override
    public void onTabSelectedChange(int index, JTabBottomInfo<?> prevInfo, JTabBottomInfo<?> nextInfo) {
        // Only the tab leaving or gaining the selection is restyled; a re-tap changes nothing.
        if ((Objects.equals(prevInfo, tabInfo) || Objects.equals(nextInfo, tabInfo)) && !Objects.equals(prevInfo, nextInfo)) {
            inflateInfo(!Objects.equals(prevInfo, tabInfo), false);
        }
    }

    @Override
    public void setJTabInfo(JTabBottomInfo<?> info) {
        tabInfo = info;
        inflateInfo(false, true);
    }

    @Override
    public void resetHeight(int height, boolean textOnly) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        setLayoutParams(layoutParams);
        if (textOnly) {
            binding.tvName.setVisibility(View.GONE);
        }
    }

    /** Shows the SVGA animation of the asset name in place of the icon. */
    public void startSvga(String name) {
        svgaState = true;
        binding.ivImage.setVisibility(View.GONE);
        binding.tvIcon.setVisibility(View.GONE);
        binding.ivSvga.setVisibility(View.VISIBLE);
        new SVGAParser(getContext()).decodeFromAssets(name, new SvgaCallback(binding.ivSvga));
    }

    /** Leaves the SVGA state: the icon shows again. */
    public void recover() {
        svgaState = false;
        binding.ivSvga.setVisibility(View.GONE);
        binding.ivImage.setVisibility(tabInfo.getTabType() == JTabBottomInfo.TabType.ICON ? View.GONE : View.VISIBLE);
        binding.tvIcon.setVisibility(tabInfo.getTabType() == JTabBottomInfo.TabType.ICON ? View.VISIBLE : View.GONE);
    }

    public boolean isSvgaState() {
        return svgaState;
    }

    public JTabBottomInfo<?> getTabInfo() {
        return tabInfo;
    }

    public void setTabInfo(JTabBottomInfo<?> tabInfo) {
        this.tabInfo = tabInfo;
    }
}
