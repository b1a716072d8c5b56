package com.sybevel.sweetmania;

/**
 * Menu resource id.
 */
public final class R$menu {
    public static final int main=0x7f090000;
}
