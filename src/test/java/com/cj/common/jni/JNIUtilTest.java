package com.cj.common.jni;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * native-lib's md5, which names downloaded videos: the lower-case hex MD5 of the bytes. Under Robolectric, as the app
 * (which loads the library too): a JVM lets one class loader load a native library.
 */
@RunWith(RobolectricTestRunner.class)
public class JNIUtilTest {
    @Test
    public void md5IsLowerCaseHexOfTheBytes() {
        JNIUtil.init();
        assertEquals("900150983cd24fb0d6963f7d28e17f72", JNIUtil.md5("abc".getBytes(StandardCharsets.UTF_8)));
    }
}
