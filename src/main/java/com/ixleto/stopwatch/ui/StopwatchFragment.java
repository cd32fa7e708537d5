/*
 * Stopwatch screen: the shown time is elapsedTime plus, while running, the span since startTime,
 * both read from SystemClock.elapsedRealtime. A self-reposting Runnable on the main handler
 * repaints every 10 ms. start, pause and reset flip running and post or remove that Runnable. The
 * fragment is retained, so these fields outlive a rotation: onCreateView rebuilds the views and
 * resumes the repaint if still running, and onDestroyView stops it. The screen also links to the
 * privacy, user-clause and news screens and keeps a shake-reset choice in the "stopwatch"
 * preferences.
 */
package com.ixleto.stopwatch.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ixleto.stopwatch.R;
import com.ixleto.stopwatch.SPUtil;
import com.ixleto.stopwatch.UserClauseActivity;
import com.ixleto.stopwatch.Utils;
import com.ixleto.stopwatch.cpu.activity.MainActivity;

public class StopwatchFragment extends Fragment implements View.OnClickListener {
    /**
     * Only sets how often the text is redrawn; the time itself comes from the clock, so late ticks
     * never make the reading drift.
     */
    private static final int UPDATE_INTERVAL = 10;// 刷新间隔(毫秒)

    private TextView timeTv;
    private Button startBtn;
    /**
     * Created with the fragment and bound to that thread's looper; the fragment is retained, so
     * this handler and its Runnable survive rotation.
     */
    private Handler handler = new Handler();
    private boolean running = false;
    private long startTime;// 本次开始时的SystemClock时间
    /**
     * Sum of all finished running spans; pause adds to it and reset zeroes it.
     */
    private long elapsedTime;// 之前累计的时间

    private Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            showTime();
            // Reposting itself keeps one endless chain alive until removeCallbacks, which each
            // stop path calls.
            handler.postDelayed(this, UPDATE_INTERVAL);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps running, startTime and elapsedTime across configuration changes instead of
        // starting at zero again.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stopwatch, container, false);
        timeTv = (TextView) view.findViewById(R.id.time_tv);
        startBtn = (Button) view.findViewById(R.id.start_btn);
        startBtn.setOnClickListener(this);
        view.findViewById(R.id.reset_btn).setOnClickListener(this);
        view.findViewById(R.id.privacy_tv).setOnClickListener(this);
        view.findViewById(R.id.user_clause_tv).setOnClickListener(this);
        view.findViewById(R.id.news_tv).setOnClickListener(this);

        final SPUtil spUtil = new SPUtil(getActivity(), "stopwatch");
        CheckBox shakeResetCb = (CheckBox) view.findViewById(R.id.shake_reset_cb);
        // The box starts from the stored choice, and each toggle writes it straight back, so the
        // choice lasts across restarts.
        shakeResetCb.setChecked(spUtil.getIsShakeReset());
        shakeResetCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                spUtil.setIsShakeReset(isChecked);
            }
        });
        // Paints the kept time at once, also when paused, since no tick will come.
        showTime();
        // After rotation a retained running stopwatch has lost its chain in onDestroyView, so the
        // label and repaint are restored here.
        if (running) {
            startBtn.setText("暂停");
            handler.post(updateRunnable);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops ticks that would write into a discarded TextView; running stays true so the next
        // onCreateView resumes.
        handler.removeCallbacks(updateRunnable);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_btn:
                // One button toggles: "暂停" (pause) shows while running and "开始" (start) while
                // stopped.
                if (running) {
                    pause();
                } else {
                    start();
                }
                break;
            case R.id.reset_btn:
                reset();
                break;
            case R.id.privacy_tv:
                Utils.goToPrivacy(getActivity());
                break;
            case R.id.user_clause_tv:
                startActivity(new Intent(getActivity(), UserClauseActivity.class));
                break;
            case R.id.news_tv:
                startActivity(MainActivity.makeIntent(getActivity()));
                break;
        }
    }

    private void start() {
        running = true;
        // A fresh start point for each run; earlier runs are already folded into elapsedTime by
        // pause.
        startTime = SystemClock.elapsedRealtime();
        startBtn.setText("暂停");
        handler.post(updateRunnable);
    }

    private void pause() {
        // Folds the current span in before running is cleared, e.g. started at 10 000 ms and
        // paused at 12 500 ms adds 2 500 ms.
        elapsedTime += SystemClock.elapsedRealtime() - startTime;
        running = false;
        handler.removeCallbacks(updateRunnable);
        startBtn.setText("开始");
        // A last repaint shows the exact paused total rather than the final tick, which can be up
        // to 10 ms old.
        showTime();
    }

    private void reset() {
        // Works from any state; startTime is left as is because start always overwrites it.
        running = false;
        elapsedTime = 0;
        handler.removeCallbacks(updateRunnable);
        startBtn.setText("开始");
        showTime();
    }

    // 摇一摇重置
    public void shakeReset() {
        // Same as the reset button: stops the chain and shows zero.
        reset();
    }

    private void showTime() {
        long time = elapsedTime;
        if (running) {
            time += SystemClock.elapsedRealtime() - startTime;
        }
        // Seconds go to formatTime and centiseconds are appended, e.g. 63 540 ms gives
        // formatTime(63, true) and ".54" (540 / 10).
        timeTv.setText(Utils.formatTime((int) (time / 1000), true)
                + String.format(".%02d", time % 1000 / 10));
    }
}
