package com.cyvolor.ads;

/**
 * One round of the bitsliced cipher: it updates the state words of the CyvolorCipher it was built
 * on. The two arrays are part of the round's form; the rounds here do not read them.
 */
interface RoundFunction {
	void permute(byte[] input, byte[] output);
}
