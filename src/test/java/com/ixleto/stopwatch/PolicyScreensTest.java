/*
 * Checks that the stopwatch's privacy and user-clause links open their screens with the right
 * title and first paragraph. Each screen's content RelativeLayout must hold the expected number of
 * text views, each placed below the one before it. On the privacy screen one paragraph is a red
 * link, and the back button finishes both screens.
 */
package com.ixleto.stopwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolicyScreensTest {

    // clicks the link on the stopwatch screen and opens the screen it starts
    private static Activity openFromStopwatch(int linkId, Class<? extends Activity> expected) {
        // A fresh stopwatch per call means getNextStartedActivity sees only this click's intent.
        Activity stopwatch = Robolectric.buildActivity(StopWatchActivity.class).setup().get();
        stopwatch.findViewById(linkId).performClick();
        Intent next = shadowOf(stopwatch).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Built from the captured intent, so any extras the link passes reach the screen.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // each text view the screen adds stands below the one before it
    private static void assertInOrder(RelativeLayout content) {
        // Starts at 1 because the first child has no predecessor; getRules() is indexed by rule
        // verb and holds the anchor's id.
        for (int i = 1; i < content.getChildCount(); i++) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) content.getChildAt(i).getLayoutParams();
            assertEquals(content.getChildAt(i - 1).getId(), params.getRules()[RelativeLayout.BELOW]);
        }
    }

    @Test
    public void privacyLinkOpensPolicyAndBackCloses() {
        Activity privacy = openFromStopwatch(R.id.privacy_tv, PrivacyActivity.class);
        assertEquals("隐私政策", text(privacy, R.id.title));
        assertEquals("引言", text(privacy, R.id.privacy_content_tv1));
        RelativeLayout content = (RelativeLayout) privacy.findViewById(R.id.content_rl);
        // Forty-five paragraphs, all chained, so adding or dropping one must update this count.
        assertEquals(45, content.getChildCount());
        assertInOrder(content);
        TextView link = (TextView) privacy.findViewById(R.id.privacy_content_tv_203);
        // That paragraph is drawn in red and carries the named statement text.
        assertEquals(Color.RED, link.getCurrentTextColor());
        assertTrue(link.getText().toString().contains("ylh_sdk_privacy_statement"));

        privacy.findViewById(R.id.back).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void userClauseLinkOpensAgreementAndBackCloses() {
        Activity clause = openFromStopwatch(R.id.user_clause_tv, UserClauseActivity.class);
        assertEquals("用户服务协议", text(clause, R.id.title));
        assertEquals("用户服务协议", text(clause, R.id.user_clause_content_tv1));
        RelativeLayout content = (RelativeLayout) clause.findViewById(R.id.user_clause_content_rl);
        assertEquals(15, content.getChildCount());
        assertInOrder(content);

        clause.findViewById(R.id.back).performClick();
        assertTrue(clause.isFinishing());
    }
}
