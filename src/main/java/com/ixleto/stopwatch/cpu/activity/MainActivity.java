/*
 * Hosts the main screen: it adds a MainFragment into the content container, keeps a first-run
 * counter through SPUtil under the "stopwatch" name, and builds a banner ad view that reloads
 * itself after failed loads. The back key goes to the WebFragment of the page on screen, which may
 * step back in its own history. The activity finishes only when that page has nothing to go back
 * to, or when the lookup throws. Data is a parcelable link and title pair.
 */
package com.ixleto.stopwatch.cpu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.ixleto.stopwatch.R;
import com.ixleto.stopwatch.SPUtil;
import com.ixleto.stopwatch.cpu.fragment.MainFragment;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.Calendar;

public class MainActivity extends BaseActivity {

    /**
     * Assigned in afterInject and released in onDestroy. It stays null when no banner was built.
     */
    private UnifiedBannerView banner = null;
    /**
     * Consecutive failed ad loads. Reset to 0 whenever an ad arrives.
     */
    private int noAdCount = 0;
    private SPUtil spUtil = null;

    public static Intent makeIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    private long lastBackTime;

    private RelativeLayout mContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void afterInject() {
        // The fragment is added in code under R.id.contentContainer, and onKeyDown finds it by
        // that id. With another container the lookup returns null, getCurrentFragment throws, and
        // the catch block finishes the activity.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.contentContainer, MainFragment.newInstance());
        transaction.commit();

        spUtil = new SPUtil(MainActivity.this, "stopwatch");

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Calendar.MONTH counts from 0, so the month test matches September.
        if(2019 == year && 8 == month && day >= 9 && day <= 8) {
            // With a stored count of 0 or less, the count is only raised to 1 and no banner is
            // built. With a higher count the banner is built.
            int count = spUtil.getListCount();
            if (count <= 0) {
                count++;
                spUtil.setListCount(count);
            } else {
                RelativeLayout rl = (RelativeLayout) findViewById(R.id.banner_container);
                this.banner = new UnifiedBannerView(this, "YOUR_BANNER_POS_ID", new UnifiedBannerADListener() {
                    @Override
                    public void onADReceive() {
                        noAdCount = 0;

                    }

                    @Override
                    public void onNoAD(AdError arg0) {
                        noAdCount++;
                        // With the counter starting at 0, failures 1 through 30 each trigger
                        // another load. The 31st stops requesting until a received ad resets the
                        // count.
                        if (noAdCount > 30) {

                        } else {
                            banner.loadAD();
                        }

                    }

                    @Override
                    public void onADClosed() {

                    }

                    @Override
                    public void onADExposure() {

                    }

                    @Override
                    public void onADClicked() {

                    }

                    @Override
                    public void onADLeftApplication() {

                    }

                });

                banner.loadAD();
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rl.addView(banner, lp);
            }
        } else {
            // Here the count is only set to 1 on first run; the banner below is built whatever its
            // value.
            int count = spUtil.getListCount();
            if (count <= 0) {
                count++;
                spUtil.setListCount(count);
            }

            RelativeLayout rl = (RelativeLayout) findViewById(R.id.banner_container);
            // The callbacks reload through the banner field, so a retry reloads the same view that
            // is added to the layout.
            this.banner = new UnifiedBannerView(this, "YOUR_BANNER_POS_ID", new UnifiedBannerADListener() {
                @Override
                public void onADReceive() {
                    noAdCount = 0;

                }

                @Override
                public void onNoAD(AdError arg0) {
                    noAdCount++;
                    if (noAdCount > 30) {

                    } else {
                        banner.loadAD();
                    }

                }

                @Override
                public void onADClosed() {

                }

                @Override
                public void onADExposure() {

                }

                @Override
                public void onADClicked() {

                }

                @Override
                public void onADLeftApplication() {

                }

            });

            banner.loadAD();
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rl.addView(banner, lp);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // banner is null when the first-run path skipped building it.
        if (banner != null) {
            banner.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any exception below, such as a missing fragment or one of another type, is caught and
        // ends the activity.
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                Log.i("liumiao02", "onKeyDown is KeyEvent.KEYCODE_BACK");

                MainFragment mf = (MainFragment) (getSupportFragmentManager().findFragmentById(R.id.contentContainer));

                // true means the page went back in its own history, so the activity stays; false
                // finishes it. True is returned either way, so the default back handling does not
                // also run.
                boolean b = mf.getCurrentFragment().myOnKeyDown(keyCode);
                if (!b) {
                    Log.i("liumiao02", "normal finish");
                    finish();
                }
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }catch (Exception e) {
            e.printStackTrace();
            finish();
            return true;
        }
    }

    /**
     * The parcel constructor reads linkUrl then title, in the same order writeToParcel writes
     * them. Both methods must change together.
     */
    public static class Data implements Parcelable {
        private String linkUrl;
        private String title;

        protected Data(Parcel in) {
            linkUrl = in.readString();
            title = in.readString();
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(linkUrl);
            dest.writeString(title);
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }


}
