/*
 * Checks Utils.hasAd against five URLs: pos.baidu.com and img.tanx.com count as ads, while
 * m.baidu.com, nottanx.com and about:blank do not.
 */
package lzsy.jatz.baseutils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void hasAdMatchesListedHostsAndTheirSubDomainsOnly() {
        assertTrue(Utils.hasAd(RuntimeEnvironment.getApplication(), "https://pos.baidu.com/s?hei=250"));
        assertTrue(Utils.hasAd(RuntimeEnvironment.getApplication(), "http://img.tanx.com/ad.js"));
        assertFalse(Utils.hasAd(RuntimeEnvironment.getApplication(), "https://m.baidu.com/"));
        // nottanx.com ends with the same letters as tanx.com, so only a whole host or a sub-domain
        // after a dot may match, never a bare suffix.
        assertFalse(Utils.hasAd(RuntimeEnvironment.getApplication(), "http://nottanx.com/a.js"));
        // about:blank has no host, and it must give false rather than throw.
        assertFalse(Utils.hasAd(RuntimeEnvironment.getApplication(), "about:blank"));
    }
}
