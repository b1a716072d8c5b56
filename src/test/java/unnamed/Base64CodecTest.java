/*
 * Checks that Base64Codec.decode gives back what encode produced for several lengths, that encode
 * pads with '=' and ends its output with a newline, and that decode throws
 * IllegalArgumentException on short, over-padded, trailing or bad-character input.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class Base64CodecTest {

	@Test
	public void encodeThenDecodeGivesTheInputBack() {
		// Lengths 0 to 3 cover no padding, two '=' and one '='; 57 is a multiple of three and 58
		// leaves one byte over.
		for (int len : new int[] {0, 1, 2, 3, 57, 58}) {
			byte[] input = new byte[len];
			for (int i = 0; i < len; i++) {
				input[i] = (byte) (i * 37 + 5);
			}
			assertArrayEquals("length " + len, input, Base64Codec.decode(Base64Codec.encode(input)));
		}
		assertEquals("TWFu\n", new String(Base64Codec.encode("Man".getBytes(StandardCharsets.US_ASCII)),
				StandardCharsets.US_ASCII));
		assertEquals("TQ==\n", new String(Base64Codec.encode("M".getBytes(StandardCharsets.US_ASCII)),
				StandardCharsets.US_ASCII));
	}

	@Test
	public void malformedInputIsRejected() {
		for (String bad : new String[] {"T", "TQ=", "T===", "TQ==TQ", "TW*u"}) {
			try {
				Base64Codec.decode(bad.getBytes(StandardCharsets.US_ASCII));
				fail("accepted " + bad);
			} catch (IllegalArgumentException expected) {
			}
		}
	}
}
