// Stand-in for the vivo ad SDK, which can't be had here: only the members this app calls.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    private final Activity mActivity;
    private IAdListener mListener;

    // The load starts here; nothing is reported once the ad is destroyed.
    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        mActivity = activity;
        mListener = listener;
        VivoAdManager.answer(activity, () -> {
            if (mListener != null) mListener.onAdReady();
        }, () -> {
            if (mListener != null) mListener.onAdFailed(new VivoAdError(VivoAdManager.NOT_INIT_CODE, VivoAdManager.NOT_INIT_MSG));
        });
    }

    public View getAdView() {
        // This stub returns a fixed blue "AD" label, whereas the SDK's view renders the loaded
        // banner.
        TextView view = new TextView(mActivity);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0, 90, 200));
        view.setMinHeight(120);
        return view;
    }

    public void destroy() {
        mListener = null;
    }
}
