package com.velmemex.educationapp.wxapi;

import com.velmemex.base.base.BaseWXPayEntryActivity;

/**
 * 微信支付结果回调页面：微信按 "<applicationId>.wxapi.WXPayEntryActivity" 找到它
 */
public class WXPayEntryActivity extends BaseWXPayEntryActivity {
}
