/*
 * Robolectric tests that start WXEntryActivity with an intent, then check that the log under tag
 * AbsWXCallbackActivity holds an expected text and that the activity is finishing. One test
 * replays a login result sent the way WeChat would send it, and the other uses an empty intent.
 */
package com.galvinor.app.wxapi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI.Token;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
  private static void assertLoggedAndFinished(Intent intent, String expected) {
    Activity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();
    // ShadowLog keeps every line logged during create(), so the whole list for the tag is searched
    // as one string.
    String log = ShadowLog.getLogsForTag("AbsWXCallbackActivity").toString();
    assertTrue(log, log.contains(expected));
    // isFinishing is true only because finish() was called while onCreate ran.
    assertTrue(activity.isFinishing());
  }

  @Test
  public void decodesLoginResultFromWeChat() {
    Application app = RuntimeEnvironment.getApplication();
    SendAuth.Resp resp = new SendAuth.Resp();
    resp.code = "auth-code-42";
    MMessageActV2.Args args = new MMessageActV2.Args();
    args.targetPkgName = "com.galvinor.app";
    args.targetClassName = WXEntryActivity.class.getName();
    args.bundle = new Bundle();
    resp.toBundle(args.bundle);
    // The token is set both in the bundle and on args.
    args.bundle.putString(Token.WX_TOKEN_KEY, Token.WX_TOKEN_VALUE_MSG);
    args.token = Token.WX_TOKEN_VALUE_MSG;
    // The overridden package name makes send mark the intent as coming from WeChat.
    MMessageActV2.send(new ContextWrapper(app) {
      @Override
      public String getPackageName() {
        return "com.tencent.mm";
      }
    }, args);
    // Robolectric only records the started intent and does not launch it, so it is taken back here
    // and given to the activity.
    assertLoggedAndFinished(shadowOf(app).getNextStartedActivity(), "code=auth-code-42");
  }

  @Test
  public void closesOnIntentNotFromWeChat() {
    // An empty intent is not a WeChat result, so handleIntent returns false, and the activity logs
    // a warning and closes itself.
    assertLoggedAndFinished(new Intent(), "not a WeChat result");
  }
}
