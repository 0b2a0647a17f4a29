/*
 * Robolectric tests of app startup, the manifest, and how WXEntryActivity passes WeChat responses
 * to Unity. Each test runs after Robolectric has created the application. The answer helper packs
 * a response into a bundle, sends it through the WeChat SDK's message channel, and builds
 * WXEntryActivity from the intent that sending starts. Messages sent to Unity are read back from
 * ShadowLog under the "Unity" tag.
 */
package com.daltelin.knockballs;

import static org.junit.Assert.*;

import android.os.Bundle;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.umeng.commonsdk.UMConfigure;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    @Test
    public void startInitsUmengAndRegistersWx() {
        // Nothing in the test calls startup code, so these pass only if creating the application
        // already set up both SDKs.
        assertTrue(UMConfigure.getInitStatus());
        assertNotNull(CannonApplication.wxApi());
    }

    @Test
    public void manifestDeclaresPermission() throws Exception {
        // A relative path resolves against the working directory, so this expects the tests to run
        // from the module root.
        String manifest = Files.readString(Path.of("src/main/AndroidManifest.xml"));
        assertTrue(manifest.contains("<permission android:name=\"" + Manifest.permission.KW_SDK_BROADCAST + '"'));
    }

    @Test
    public void onlyALoginCodeReachesUnity() {
        SendAuth.Resp login = new SendAuth.Resp();
        answer(login);
        answer(new SendMessageToWX.Resp());
        // Neither a login without a code nor a share response may produce a Unity message.
        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
        login.code = "c0de";
        answer(login);
        assertEquals("GameManager.getToken: c0de", ShadowLog.getLogsForTag("Unity").get(0).msg);
        // The single entry shows that the earlier code-less login added nothing.
        assertEquals(1, ShadowLog.getLogsForTag("Unity").size());
    }

    // Answers as WeChat does; WXEntryActivity must finish.
    private void answer(BaseResp resp) {
        var app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        MMessageActV2.send(app, args);
        var intent = Shadows.shadowOf(app).getNextStartedActivity();
        // The SDK's message token extra is added before the activity is built from this intent.
        intent.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        // setup runs the activity through creation and resume, and finish must have been called by
        // then.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
    }
}
