package com.ixdarel.hp;

public final class R$style {
    public static final int AppBaseTheme = 2131427328;
    public static final int AppTheme = 2131427329;
    public static final int Dialog = 2131427335;
    public static final int PopActivityStyle = 2131427336;
    public static final int PopupAnimation = 2131427333;
    public static final int Theme = 2131427330;
    public static final int ThemeNoTitle = 2131427332;
    public static final int Theme_CustomDialog = 2131427334;
    public static final int Theme_Tabhost = 2131427331;
    public static final int Theme_Transparent = 2131427337;
}
