package com.drareto.valsania.detail;

import android.content.ClipboardManager;
import android.content.Context;

import com.cj.common.dataLocal.MMkvUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.TestSession;

import static org.junit.Assert.*;

/** Copying the share link on the goods detail. No view of the given code asks for 2001, so the test calls the page's own loadShareInfo("2001"). */
@RunWith(RobolectricTestRunner.class)
public class ShareTokenTest extends TestSession {
    /** 2001 asks the stand-in for the share link of a JD goods and copies it (labelled as the app's own clip). */
    @Test
    public void copyShareLink() {
        MMkvUtil.Companion.put("NOT_AGREED_TERMS", false);
        TestSession.signIn("13800000001");
        GoodsDetailActivity a = GoodsDetailActivityTest.open("jd3001", 3);
        a.loadShareInfo("2001");
        TestSession.settle();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("cj_text", clipboard.getPrimaryClipDescription().getLabel().toString());
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.contains("/s/"));
        assertEquals("链接已复制", ShadowToast.getTextOfLatestToast());
    }
}
