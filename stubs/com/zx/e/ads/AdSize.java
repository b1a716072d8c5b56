// Stand-in for the zx ad SDK's AdSize: the banner size the code asks for.
package com.zx.e.ads;

public enum AdSize { BANNER }
