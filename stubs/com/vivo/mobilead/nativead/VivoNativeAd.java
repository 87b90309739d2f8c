// Stand-in for the vivo ad SDK, which can't be had here: only the members this app calls.
package com.vivo.mobilead.nativead;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.manager.VivoAdManager;

import java.util.Collections;

public class VivoNativeAd {
    private final Activity mActivity;
    private final NativeAdParams mParams;
    private final NativeAdListener mListener;

    public VivoNativeAd(Activity activity, NativeAdParams params, NativeAdListener listener) {
        mActivity = activity;
        mParams = params;
        mListener = listener;
    }

    // Fills one response made from the position id.
    public void loadAd() {
        // This stub makes the title, description and example URLs from the position id, whereas
        // the SDK returns a fetched ad.
        String id = mParams.posId;
        String url = "https://ad.example/" + id;
        VivoAdManager.answer(mActivity,
                () -> mListener.onADLoaded(Collections.singletonList(new NativeResponse("Title " + id,
                        "Description " + id, url + "/icon.png", Collections.singletonList(url + "/image.png")))),
                () -> mListener.onNoAD(new AdError(VivoAdManager.NOT_INIT_CODE, VivoAdManager.NOT_INIT_MSG)));
    }
}
