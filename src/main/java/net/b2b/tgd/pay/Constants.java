/*
 * Holds the WeChat application ID as a single public constant.
 */
package net.b2b.tgd.pay;

public class Constants {
    // 微信应用ID
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
}
