// Stand-in for the zcfgty ad SDK's AdSize: the banner sizes the code asks for.
package com.zcfgty.ads;

public enum AdSize { BANNER, SMART_BANNER }
