/*
 * Wraps login and logout for the interactive live SDK as a process-wide singleton. Login stores
 * the user id and signature in the MySelfInfo cache before calling the SDK login. It then
 * registers a listener that clears that cache on a forced offline with code 8050. Logout clears
 * the cache whatever the SDK reports. Each call first checks the SDK's own login state, so a
 * repeated login or logout does nothing.
 */
package com.velmemex.base.utils;

import android.content.Context;

import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveLoginManager;

import me.goldze.mvvmhabit.utils.KLog;

/**
 *    @description: 互动直播模块（ILive）
 * 
 */

public class ILiveLoginHelper {

    /**
     * Set once under the class lock by getInstance; volatile so that other threads see the fully
     * built instance.
     */
    private static volatile ILiveLoginHelper mSingleInstance = null;

    private Context mContext;

    private ILiveLoginHelper(Context context) {
        this.mContext = context;
    }

    /**
     * Only the Context passed on the very first call is kept; the Context argument of every later
     * call is ignored.
     */
    public static ILiveLoginHelper getInstance(Context context){
        if(mSingleInstance == null){
            synchronized (ILiveLoginHelper.class){
                if(mSingleInstance == null){
                    mSingleInstance = new ILiveLoginHelper(context);
                }
            }
        }
        return mSingleInstance;
    }

    //互动直播登陆
    public void iLiveLogin(String userId, String userSig){
        // When already logged in, everything is skipped, so the cache is not rewritten and the
        // status listener is not registered again.
        if(!ILiveLoginManager.getInstance().isLogin()){
            MySelfInfo.getInstance().setId(userId);
            MySelfInfo.getInstance().setUserSig(userSig);
            MySelfInfo.getInstance().setToken("");
            // The cache is written before the SDK login result arrives, so it holds these
            // credentials even if onError fires.
            MySelfInfo.getInstance().writeToCache(mContext);
            ILiveLoginManager.getInstance().iLiveLogin(userId,userSig, new ILiveCallBack() {
                @Override
                public void onSuccess(Object data) {
                    KLog.i("iLive","互动直播登录成功");
                }
                @Override
                public void onError(String module, int errCode, String errMsg) {
                    KLog.e("iLive", "互动直播登录失败 " + errCode + " " + errMsg);
                }
            });
            //监听用户状态
            ILiveLoginManager.getInstance().setUserStatusListener(new ILiveLoginManager.TILVBStatusListener() {
                @Override
                public void onForceOffline(int error, String message) {
                    KLog.e("iLive", "用户状态回调 " + error + "信息" + message);
                    // Only error code 8050 clears the cached user info; other forced-offline codes
                    // are just logged.
                    if (error == 8050) {
                        MySelfInfo.getInstance().clearCache(mContext);
                    }
                }
            });
        }else {
            KLog.i("iLive","已经登录");
        }
    }

    //互动直播退出登录
    public void iLiveLogout(){
        // Does nothing when not logged in, so the cache is left untouched in that case.
        if(ILiveLoginManager.getInstance().isLogin())
            ILiveLoginManager.getInstance().iLiveLogout(new ILiveCallBack() {
                @Override
                public void onSuccess(Object data) {
                    MySelfInfo.getInstance().clearCache(mContext);
                    KLog.i("iLive","互动直播退出成功");
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    // The cache is cleared on failure as well, so the local user info is dropped
                    // whatever the SDK reports.
                    MySelfInfo.getInstance().clearCache(mContext);
                    KLog.i("iLive","互动直播退出失败 " + errCode + " " + errMsg);
                }
            });
    }

    public boolean iLiveIsLogin(){
        return ILiveLoginManager.getInstance().isLogin();
    }
}
