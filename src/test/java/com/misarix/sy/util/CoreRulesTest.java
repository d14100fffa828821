package com.misarix.sy.util;

import com.misarix.sy.helper.RegularHelper;
import com.misarix.sy.manager.VersionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules that sign-in, real-name checks, the update prompt and shown prices rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Test
    public void passwordEncryptionRoundTripsUrlSafe() {
        String key = "1234567890abcdef";
        String sealed = AESUtil.encrypt("pa ss?/+word", key);
        assertNotEquals("pa ss?/+word", sealed);
        assertFalse(sealed.contains("+") || sealed.contains("/"));
        assertEquals("pa ss?/+word", AESUtil.decrypt(sealed, key));
        assertNull(AESUtil.decrypt(sealed, "fedcba0987654321"));
    }

    @Test
    public void idCardNeedsDateAndCheckDigit() {
        assertTrue(RegularHelper.isIDCard("11010519491231002X"));
        assertTrue(RegularHelper.isIDCard("11010519491231002x"));
        assertFalse(RegularHelper.isIDCard("110105194912310021"));
        assertFalse(RegularHelper.isIDCard("110105194913310020"));
        assertFalse(RegularHelper.isIDCard("11010519491231002"));
        assertFalse(RegularHelper.isMan("11010519491231002X"));
        assertTrue(RegularHelper.isMan("110105194912310010"));
    }

    @Test
    public void versionsCompareByNumber() {
        VersionManager versions = VersionManager.getInstance();
        assertEquals(1, versions.compareVersion("1.10", "1.9"));
        assertEquals(-1, versions.compareVersion("1.0", "1.0.1"));
        assertEquals(0, versions.compareVersion("2.3", "2.3"));
    }

    @Test
    public void pricesInFenShowAsYuan() {
        assertEquals("免费", PriceUtils.showPriceStr(0));
        assertEquals("0.5元", PriceUtils.showPriceStr(50));
        assertEquals("15元", PriceUtils.showPriceStr(1500));
    }
}
