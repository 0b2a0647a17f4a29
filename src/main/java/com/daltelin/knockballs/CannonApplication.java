/*
 * Initializes the Umeng common library and creates the WeChat API object when the process starts,
 * keeping it in a static field so WXEntryActivity can fetch it through wxApi instead of creating
 * its own.
 */
package com.daltelin.knockballs;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

public class CannonApplication extends Application {
    private static final String APP_ID = "";
    private static IWXAPI api;

    @Override
    public void onCreate() {
        super.onCreate();
        UMConfigure.setLogEnabled(true);
        //初始化组件化基础库, 统计SDK/推送SDK/分享SDK都必须调用此初始化接口
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY","czc",UMConfigure.DEVICE_TYPE_PHONE,null);
        // Runs after Umeng init, and before any activity of this process is created.
        regToWx();
    }

    private void regToWx(){
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, APP_ID,true);

    }
    /**
     * Set by regToWx in onCreate; WXEntryActivity dereferences it without a check.
     */
    public static IWXAPI wxApi(){
        return api;
    }
}
