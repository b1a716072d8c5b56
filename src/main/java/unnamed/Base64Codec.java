/*
 * Static helpers that size the output buffer and hand the conversion to Base64DecodeState or
 * Base64EncodeState.
 */
package unnamed;

public class Base64Codec {

    private Base64Codec() {
    }

    public static byte[] decode(byte[] input) {
        int len = input.length;
        // len*3/4 bounds the decoded size; for example, 8 input bytes "AAAAAA==" fill only 4 of
        // the 6 bytes, so the copy below trims the result to 4.
        Base64DecodeState decoder = new Base64DecodeState(new byte[len * 3 / 4]);
        if (!decoder.process(input, len)) {
            throw new IllegalArgumentException("bad base-64");
        }
        if (decoder.written == decoder.output.length) {
            return decoder.output;
        }
        byte[] result = new byte[decoder.written];
        System.arraycopy(decoder.output, 0, result, 0, decoder.written);
        return result;
    }

    public static byte[] encode(byte[] input) {
        int len = input.length;
        Base64EncodeState enc = new Base64EncodeState();
        // Example: 5 input bytes give 5/3*4 = 4, then 8 with padding or 7 without; with line wrap,
        // the single line of at most 57 bytes adds 1 separator byte, or 2 with crlf.
        int outSize = len / 3 * 4;
        if (enc.padding) {
            if (len % 3 > 0) {
                outSize += 4;
            }
        } else {
            switch (len % 3) {
            case 1:
                outSize += 2;
                break;
            case 2:
                outSize += 3;
                break;
            }
        }
        if (enc.lineWrap && len > 0) {
            int lines = (len - 1) / 57 + 1;
            int sep = enc.crlf ? 2 : 1;
            outSize += lines * sep;
        }
        enc.output = new byte[outSize];
        enc.process(input, len);
        assert enc.written == outSize;
        return enc.output;
    }
}
