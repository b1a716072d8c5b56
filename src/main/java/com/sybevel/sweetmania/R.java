package com.sybevel.sweetmania;

public final class R {}
