// Stand-in for the cyvolor ad SDK's Ad: what its ads (full-screen and banner) are to their listener.
package com.cyvolor.ads;

public interface Ad {
}
