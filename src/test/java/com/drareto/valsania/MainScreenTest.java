package com.drareto.valsania;

import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drareto.valsania.detail.GoodsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.binding.CountdownBinding;
import app.binding.SharePosterBinding;
import app.home.adapter.EnterInfoAdapter;
import app.home.category.HomeFragment;
import com.drareto.valsania.web.NormalWebViewActivity;
import app.dialog2.SharePosterDialog;
import backend.TestSession;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static testing.ViewTexts.*;

/** MainActivity beyond the home tab's own tests: the pasted goods link, the grey mode, the entry grid. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends TestSession {
    @Before
    public void fresh() {
        TestSession.seed().getAsJsonObject("sysConfig").addProperty("grayscaleSwitch", "0");
    }

    /** A goods link on the clipboard when coming back is parsed (goods/parseKeyword) and shown; its card opens the detail. */
    @Test
    public void pastedGoodsLinkShowsTheGoods() {
        app.home.category.HomeTabTest.comeBackWithClipboard("https://item.example.com/item?id=jd3001&share=1");
        SharePosterDialog dialog = (SharePosterDialog) ShadowDialog.getLatestDialog();
        SharePosterBinding b = (SharePosterBinding) dialog.getBinding();
        assertEquals("智能空气炸锅5L", b.name.getText().toString());
        b.getRoot().findViewById(2131231281).performClick();
        TestSession.settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("jd3001", next.getStringExtra("goods_id"));
        assertFalse(dialog.isShowing());
    }

    /** With the stand-in's grayscaleSwitch on (common/getSysConfig), the home header is drawn through a grey filter. */
    @Test
    public void grayscaleSwitchGreysTheHomeHeader() throws Exception {
        TestSession.seed().getAsJsonObject("sysConfig").addProperty("grayscaleSwitch", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSession.settle();
        TestSession.settle();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).findFirst().get();
        View topBar = ((CountdownBinding) home.getBinding()).topBar;
        java.lang.reflect.Field paint = View.class.getDeclaredField("mLayerPaint");
        paint.setAccessible(true);
        ColorMatrix shown = new ColorMatrix(), grey = new ColorMatrix();
        ((ColorMatrixColorFilter) ((Paint) paint.get(topBar)).getColorFilter()).getColorMatrix(shown);
        grey.setSaturation(0);
        assertArrayEquals(grey.getArray(), shown.getArray(), 0.001f);
    }

    /** The quick-entry grid (position 500) shows the stand-in's entries; a tap opens the entry's target. */
    @Test
    public void entryGridShowsEntriesAndOpensTarget() {
        TestSession.signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSession.settle();
        TestSession.settle();
        RecyclerView grid = list(main.getWindow().getDecorView(), EnterInfoAdapter.class);
        assertEquals(3, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSession.settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NormalWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("/h5/nineNine"));
    }
}
