package unnamed;

/**
 * Encoder state for Base64Codec.encode: standard alphabet, '=' padding, and a line separator after
 * every 76 output chars (57 input bytes) and after the last line.
 */
class Base64EncodeState {
	private static final byte[] ALPHABET =
			"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();

	final boolean padding = true;
	final boolean lineWrap = true;
	final boolean crlf = false;

	byte[] output;
	int written;

	void process(byte[] input, int len) {
		int lineBytes = 0;
		for (int i = 0; i < len; i += 3) {
			int n = Math.min(3, len - i);
			int bits = (input[i] & 0xff) << 16;
			if (n > 1) {
				bits |= (input[i + 1] & 0xff) << 8;
			}
			if (n > 2) {
				bits |= input[i + 2] & 0xff;
			}
			for (int k = 0; k < 4; k++) {
				if (k <= n) {
					output[written++] = ALPHABET[(bits >> (18 - 6 * k)) & 0x3f];
				} else if (padding) {
					output[written++] = '=';
				}
			}
			lineBytes += n;
			if (lineWrap && (lineBytes == 57 || i + n == len)) {
				if (crlf) {
					output[written++] = '\r';
				}
				output[written++] = '\n';
				lineBytes = 0;
			}
		}
	}
}
