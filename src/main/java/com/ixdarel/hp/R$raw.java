package com.ixdarel.hp;

public final class R$raw {
    public static final int beep=0x7f050000;
}
