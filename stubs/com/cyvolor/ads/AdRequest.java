// Stand-in for the cyvolor ad SDK's AdRequest (+ ErrorCode): a plain ad request, and why a load failed.
package com.cyvolor.ads;

public class AdRequest {

	public enum ErrorCode { INVALID_REQUEST }
}
