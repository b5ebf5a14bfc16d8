package com.more.core.keys;

/**
 * Stand-in for the com.more library's share action names.
 */
public final class ShareKeys {

    public static final String EXPORT = "Export";
    public static final String SHARE = "Share";
    public static final String RATE = "Rate";

    private ShareKeys() {
    }
}
