package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Stand-in for ShareSDK: keeps the app context and hands out the platforms by name.
 */
public class ShareSDK {

    static Context context;

    public static void initSDK(Context context) {
        ShareSDK.context = context.getApplicationContext();
    }

    public static Platform getPlatform(String name) {
        for (Platform platform : new Platform[]{new QQ(), new QZone(), new Wechat(), new WechatMoments(), new SinaWeibo()}) {
            if (platform.getName().equals(name)) {
                return platform;
            }
        }
        return null;
    }
}
