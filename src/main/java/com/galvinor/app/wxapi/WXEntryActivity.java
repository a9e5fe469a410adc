/*
 * Declares an activity in this package that adds nothing, inheriting all its behavior from
 * AbsWXCallbackActivity.
 */
package com.galvinor.app.wxapi;

import io.dcloud.share.mm.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
