/*
 * Robolectric tests of the news feed (MainActivity), reached through the stopwatch's news link.
 * The feed has 23 tabs over a ViewPager, and each page is a WebView loading its tab's URL.
 * Selection follows tab clicks and swipes alike, and a banner view sits in the banner container.
 * Followed links open in WebActivity unless they carry "&chk=1", and back steps through page
 * history before closing the feed. Setup opens the feed as a user would, then idles the main
 * looper so posted work such as the first page load has run.
 */
package com.ixleto.stopwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ixleto.stopwatch.cpu.activity.MainActivity;
import com.ixleto.stopwatch.cpu.activity.WebActivity;
import com.ixleto.stopwatch.cpu.fragment.MainFragment;
import com.qq.e.ads.banner2.UnifiedBannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {
    private MainActivity feed;

    @Before
    public void openFeedFromStopwatch() {
        // Building the feed from the intent the stopwatch started checks that the link leads here
        // and keeps its extras.
        StopWatchActivity stopwatch = Robolectric.buildActivity(StopWatchActivity.class).setup().get();
        stopwatch.findViewById(R.id.news_tv).performClick();
        Intent next = shadowOf(stopwatch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        feed = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs messages posted during setup, such as the first page's load, before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private WebView shownPage() {
        // The shown page is the WebView of the fragment that MainFragment reports as current.
        MainFragment main = (MainFragment) feed.getSupportFragmentManager().findFragmentById(R.id.contentContainer);
        return (WebView) main.getCurrentFragment().getView().findViewById(R.id.webView);
    }

    private boolean pressBack() {
        return feed.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void tabsShowAndLoadTheirPages() {
        // The tab strip's first child holds one view per tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) feed.findViewById(R.id.tab)).getChildAt(0);
        assertEquals(23, tabs.getChildCount());
        assertEquals("推荐", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("旅游", ((TextView) tabs.getChildAt(22)).getText().toString());
        assertTrue(tabs.getChildAt(0).isSelected());
        // On opening, the first tab is selected and its page is loaded.
        assertEquals("https://cpu.baidu.com/1022/YOUR_CPU_APP_ID?scid=80597", shadowOf(shownPage()).getLastLoadedUrl());

        tabs.getChildAt(3).performClick();
        // Lets the posted page change and load run before checking pager, selection and URL.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((ViewPager) feed.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(tabs.getChildAt(3).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
        assertEquals("https://cpu.baidu.com/1021/YOUR_CPU_APP_ID?scid=80599", shadowOf(shownPage()).getLastLoadedUrl());

        ViewGroup banner = (ViewGroup) feed.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof UnifiedBannerView);
    }

    @Test
    public void swipingMarksTheShownTab() {
        ((ViewPager) feed.findViewById(R.id.viewPager)).setCurrentItem(5);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) feed.findViewById(R.id.tab)).getChildAt(0);
        assertTrue(tabs.getChildAt(5).isSelected());
        assertEquals("https://cpu.baidu.com/1080/YOUR_CPU_APP_ID?scid=80606", shadowOf(shownPage()).getLastLoadedUrl());
    }

    @Test
    public void linksOpenInWebActivityUnlessChecked() {
        WebView page = shownPage();
        WebViewClient client = shadowOf(page).getWebViewClient();
        String link = "https://cpu.baidu.com/detail?id=1";
        // True means the WebView does not load the link; the feed starts WebActivity with it, and
        // that activity loads exactly this URL.
        assertTrue(client.shouldOverrideUrlLoading(page, link));
        Intent next = shadowOf(feed).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        assertEquals(link, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        // False leaves the page to load the link itself, and no activity is started.
        assertFalse(client.shouldOverrideUrlLoading(page, "https://cpu.baidu.com/detail?id=2&chk=1"));
        assertNull(shadowOf(feed).getNextStartedActivity());
    }

    @Test
    public void backGoesBackInPageThenCloses() {
        WebView page = shownPage();
        // a followed "&chk=1" link stays in the page's history
        shadowOf(page).pushEntryToHistory(shadowOf(page).getLastLoadedUrl());
        shadowOf(page).pushEntryToHistory("https://cpu.baidu.com/detail?id=1&chk=1");
        // The first back is consumed by a single goBack, and the feed stays open.
        assertTrue(pressBack());
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(feed.isFinishing());

        assertTrue(pressBack());
        // With no history left, back closes the feed while still reporting the key as handled.
        assertTrue(feed.isFinishing());
    }
}
