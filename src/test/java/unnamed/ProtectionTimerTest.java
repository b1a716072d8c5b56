/*
 * Checks ProtectionTimer's gate: the first isProtectionAllowed stores a begin time and returns
 * true, later calls return false until markProtectionEnd stores an end time, then calls return
 * true again with the begin time unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProtectionTimerTest {

	@Test
	public void protectionIsAllowedOnceUntilItsEndIsMarked() throws Exception {
		Context ctx = RuntimeEnvironment.getApplication();
		assertTrue(ProtectionTimer.isProtectionAllowed(ctx));
		long begin = PreferenceStore.readLong(ctx, "1.2.3_begin_protection", -1L);
		assertTrue(begin > 0);
		assertFalse(ProtectionTimer.isProtectionAllowed(ctx));
		assertFalse(ProtectionTimer.isProtectionAllowed(ctx));

		ProtectionTimer.markProtectionEnd(ctx);
		long end = PreferenceStore.readLong(ctx, "1.2.3_end__protection", -1L);
		assertTrue(end > 0);
		assertTrue(ProtectionTimer.isProtectionAllowed(ctx));
		assertEquals(begin, PreferenceStore.readLong(ctx, "1.2.3_begin_protection", -1L));

		// The 5 ms sleep gives a second mark a later time, so the equality shows the stored end is
		// not rewritten; reading it from the default preferences shows PreferenceStore keeps it
		// there.
		Thread.sleep(5);
		ProtectionTimer.markProtectionEnd(ctx);
		assertEquals(end, PreferenceManager.getDefaultSharedPreferences(ctx).getLong("1.2.3_end__protection", -1L));
	}
}
