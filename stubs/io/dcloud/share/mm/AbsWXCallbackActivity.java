package io.dcloud.share.mm;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Stand-in for the app runtime's share plug-in class, which no registry serves: WeChat's SDK decodes
 * the result that WeChat sends back, this logs it and closes.
 */
public abstract class AbsWXCallbackActivity extends Activity implements IWXAPIEventHandler {
  private static final String TAG = "AbsWXCallbackActivity";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (!WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this)) {
      Log.w(TAG, "not a WeChat result: " + getIntent());
      finish();
    }
  }

  @Override
  public void onReq(BaseReq req) {
    finish();
  }

  @Override
  public void onResp(BaseResp resp) {
    String result = "type=" + resp.getType() + " errCode=" + resp.errCode;
    if (resp instanceof SendAuth.Resp) {
      SendAuth.Resp auth = (SendAuth.Resp) resp;
      result += " code=" + auth.code + " state=" + auth.state;
    }
    Log.i(TAG, result);
    finish();
  }
}
