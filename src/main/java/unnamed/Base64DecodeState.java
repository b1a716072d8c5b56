package unnamed;

/**
 * Decoder state for Base64Codec.decode: skips white space, accepts the standard alphabet with or
 * without '=' padding, and rejects anything else.
 */
class Base64DecodeState {
	final byte[] output;
	int written;

	Base64DecodeState(byte[] output) {
		this.output = output;
	}

	/** Returns false when the input is not well-formed base-64. */
	boolean process(byte[] input, int len) {
		int bits = 0;
		int count = 0;
		int pads = 0;
		for (int i = 0; i < len; i++) {
			int c = input[i];
			if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
				continue;
			}
			if (c == '=') {
				if (count < 2 || ++pads + count > 4) {
					return false;
				}
				continue;
			}
			int v = valueOf(c);
			if (v < 0 || pads > 0) {
				return false;
			}
			bits = bits << 6 | v;
			if (++count == 4) {
				output[written++] = (byte) (bits >> 16);
				output[written++] = (byte) (bits >> 8);
				output[written++] = (byte) bits;
				bits = 0;
				count = 0;
			}
		}
		if (pads > 0 && pads + count != 4) {
			return false;
		}
		if (count == 1) {
			return false;
		}
		if (count == 2) {
			output[written++] = (byte) (bits >> 4);
		} else if (count == 3) {
			output[written++] = (byte) (bits >> 10);
			output[written++] = (byte) (bits >> 2);
		}
		return true;
	}

	private static int valueOf(int c) {
		if (c >= 'A' && c <= 'Z') {
			return c - 'A';
		}
		if (c >= 'a' && c <= 'z') {
			return c - 'a' + 26;
		}
		if (c >= '0' && c <= '9') {
			return c - '0' + 52;
		}
		return c == '+' ? 62 : c == '/' ? 63 : -1;
	}
}
