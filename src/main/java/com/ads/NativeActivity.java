/*
 * Loads a native ad and forwards its fields, one message each, to the Unity object named
 * JSWrapper. Create stores the caller's id and, on the UI thread, builds and loads the ad for a
 * fixed slot. On success the first response's title, description, icon, image and an empty logo
 * are sent between begin and end markers, and the caller's id tags the load begin, id and load end
 * messages. On failure an error message carries that id. ReportShow and ReportClick only log.
 */
package com.ads;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;

import java.util.List;

public class NativeActivity
{
    private static final String TAG = "PlatformSDK";

    private static final String NATIVE_TEXT_IMG_POS_ID = "395472";

    private VivoNativeAd mNativeAd;

    private NativeAdParams adParams;
    /**
     * Holds the first response of the latest successful load.
     */
    private NativeResponse nativeResponse;

    /**
     * The caller's id is echoed back in the begin, id, end and error messages, so the receiver can
     * match them to its request.
     */
    private String mNativeID;
    private Activity mParent;

    /**
     * 广告监听器
     */
    private NativeAdListener nativeAdListener = new NativeAdListener() {
        @Override
        public void onADLoaded(List<NativeResponse> list) {
            // A list is used only if it is non-empty and its first item is not null; a null or
            // empty list sends nothing, not even an error.
            if (list != null && list.size() > 0 && list.get(0) != null) {
                nativeResponse = list.get(0);
                Log.i(TAG, "onADLoaded");
            }

            // 原生广告加载成功，可在此回调方法中更新UI
            if (list != null && list.size() > 0 && list.get(0) != null) {
                nativeResponse = list.get(0);

                // The receiver gets the fields in this fixed order: load begin, begin string, id,
                // title, description, icon, image URL, logo, end string, load end.
                UnityPlayer.UnitySendMessage("JSWrapper", "OnNativeADLoadBegin" , mNativeID);
                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADBeginStr" , "");

                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADID" , mNativeID);
                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADTitle" , nativeResponse.getTitle());
                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADDesc" , nativeResponse.getDesc());
                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADIcon" , nativeResponse.getIconUrl());
                // Only the first image URL is passed on; with no images an empty string is sent,
                // so the image message always arrives.
                if (nativeResponse.getImgUrl().size() > 0)
                {
                    UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADImageURL" , nativeResponse.getImgUrl().get(0));
                }
                else
                {
                    UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADImageURL" , "");
                }
                // No logo is forwarded; the empty string keeps the message sequence complete.
                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADLogo" , "");

                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADEndStr" , "");
                UnityPlayer.UnitySendMessage("JSWrapper", "OnNativeADLoadEnd" , mNativeID);
            }
        }

        @Override
        public void onNoAD(AdError adError) {
            // 广告请求失败
            Log.i(TAG, "onNoAD:" + adError);
            UnityPlayer.UnitySendMessage("JSWrapper", "OnNativeADLoadError" , mNativeID);
        }

        @Override
        public void onClick(NativeResponse nativeResponse) {
            Log.i(TAG, "onClick");
        }

        @Override
        public void onAdShow(NativeResponse nativeResponse) {
            Log.i(TAG, "onAdShow");
        }
    };

    public void Create( Activity act, String native_id)
    {
        mParent = act;
        mNativeID = native_id;

        // 原生广告参数
        adParams=new NativeAdParams.Builder(NATIVE_TEXT_IMG_POS_ID).build();

        mParent.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // 初始化广告对象，传入Activity和广告位参数
                mNativeAd = new VivoNativeAd(act, adParams,nativeAdListener);
                // 加载广告
                mNativeAd.loadAd();
            }
        });
    }

    public void Destroy()
    {
        mParent.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if ( mNativeAd != null )
                {
                    mNativeAd = null;
                }
            }
        });
    }

    public void ReportShow( String nativeID )
    {
        Log.d(TAG, "NativeAD ReportShow, " + nativeID );
    }

    public void ReportClick( String nativeID )
    {
        Log.d(TAG, "NativeAD ReportClick, " + nativeID );
    }
}
