/*
 * Runs an HTML5 game in a web view that a local HTTP server feeds, and shows a full-screen ad.
 * onCreate first unpacks the bundled game archive, which also sets the game name. It then starts
 * the server on port 2649 and opens the view at a loopback URL built from that name. The ad loads
 * last and shows itself once loaded, and onDestroy stops the server.
 */
package com.belvolor.pgame;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.pritadex.RacingStart.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.just.agentweb.AgentWeb;
import com.pelnevio.s2ws.net.S2wsNanoHTTPD;
import com.pelnevio.s2ws.util.S2wsZipUtil;

import java.io.IOException;

public class MainActivity extends Activity {

    private AgentWeb mAgentWeb;
    private LinearLayout webView;
    private InterstitialAd mInterstitialAd;
    private S2wsNanoHTTPD mServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // This must run before initView, because it sets S2wsZipUtil.sGameName, which the page URL
        // is built from.
        S2wsZipUtil.unzipFile(this);

        try {
            (mServer = new S2wsNanoHTTPD(2649,this)).start(S2wsNanoHTTPD.SOCKET_READ_TIMEOUT, false);
        } catch (IOException e) {
            e.printStackTrace();
        }

        initView();

        AudienceNetworkAds.initialize(getApplicationContext());

        mInterstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        mInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Load failures are only logged, and nothing retries the load.
                Log.e("game", "code:" + adError.getErrorCode()+"msg："+adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The ad is shown as soon as it finishes loading, so the loadAd call below is all
                // that leads to display.
                mInterstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        mInterstitialAd.loadAd();

    }

    @Override
    protected void onDestroy() {
        // This stops the server started in onCreate so the port is released.
        mServer.stop();
        super.onDestroy();
    }

    private void initView() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Sticky immersive mode hides the status and navigation bars, and bars swiped into
            // view hide again on their own.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    |View.SYSTEM_UI_FLAG_FULLSCREEN
                    |View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    |View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        webView =  findViewById(R.id.web_view);

        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go("http://127.0.0.1:"+ 2649 + "/" + S2wsZipUtil.sGameName.split("\\.")[0] + "/index.html");

    }
}
