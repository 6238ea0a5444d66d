package com.ixdarel.hp;

public final class R$styleable {
    public static final int[] LockPatternView = new int[]{2130771968};
    public static final int LockPatternView_aspect = 0;
    public static final int[] RoundedImageView = new int[]{16843037, 2130771969, 2130771970, 2130771971, 2130771972};
    public static final int RoundedImageView_android_scaleType = 0;
    public static final int RoundedImageView_border_color = 3;
    public static final int RoundedImageView_border_width = 2;
    public static final int RoundedImageView_corner_radius = 1;
    public static final int RoundedImageView_round_background = 4;
}
