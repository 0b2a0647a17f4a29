/*
 * Receives WeChat SDK callbacks: onCreate hands the launching intent to the shared API object,
 * which calls onReq or onResp here. A response carrying an auth code forwards it to Unity's
 * GameManager getToken, and the activity then closes.
 */
package com.daltelin.knockballs;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.unity3d.player.UnityPlayer;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CannonApplication.wxApi().handleIntent(getIntent(),this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        System.out.println("onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        System.out.println("\u5566\u5566\u5566\u5566");
        // A response that is not a SendAuth.Resp fails the cast with ClassCastException, which is
        // logged; finish still runs.
        try {
            // only report whether an auth code arrived, never the code itself
            System.out.println("hhhhh>>>" + (((SendAuth.Resp)baseResp).code != null));
            if(((SendAuth.Resp) baseResp).code!=null){
                UnityPlayer.UnitySendMessage("GameManager","getToken", ((SendAuth.Resp)baseResp).code);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }
}
