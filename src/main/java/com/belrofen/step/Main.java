/*
 * Exposes a step counter to the web view's script layer. jsmethod_startStep starts and binds the
 * step service, and once bound a handler message loop re-reads the service count every 3000 ms
 * into mStepSum. jsmethod_getStep hands that cached value back as JSON under "number". A separate
 * runnable on mTimerHandler adds 1000 to currentSecond each second while isPause is false, and
 * getFormatHMS turns such millisecond totals into hh:mm:ss text.
 */
package com.belrofen.step;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.belrofen.step.lib.ISportStepInterface;
import com.belrofen.step.lib.TodayStepManager;
import com.belrofen.step.lib.TodayStepService;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

public class Main extends UZModule {
    /**
     * 循环取当前时刻的步数中间的间隔时间
     */
    private long TIME_INTERVAL_REFRESH = 3000;
    private Handler mDelayHandler = new Handler(new TodayStepCounterCall());
    private Runnable timeRunable;
    /**
     * Written only by the bind callback and the polling handler; it stays 0 until the first
     * successful read.
     */
    private int mStepSum;
    /**
     * 控制计时器继续执行
     */
    private boolean isPause = false;
    private Handler mTimerHandler;
    /**
     * 已计时的毫秒数
     */
    private long currentSecond;
    private ISportStepInterface iSportStepInterface;
    /**
     * Kept so that a later jsmethod_startStep can unbind the previous binding before it binds
     * again.
     */
    private ServiceConnection connection;
    private static final int REFRESH_STEP_WHAT = 0;

    public Main(UZWebView webView) {
        super(webView);
        currentSecond = 0;
        // Each run adds 1000 and reposts itself 1000 ms later, so after five ticks currentSecond
        // holds 5000.
        timeRunable = new Runnable() {
            @Override
            public void run() {
                currentSecond += 1000;
                if (!isPause) {
                    mTimerHandler.postDelayed(this, 1000);
                }

            }
        };
        mTimerHandler = new Handler();
        isPause = false;
    }
    public void jsmethod_test(UZModuleContext moduleContext){
        Toast.makeText(moduleContext.getContext(),"keyil",Toast.LENGTH_LONG).show();
    }

    /**
     * Starts the service through TodayStepManager and with startService, so it keeps running apart
     * from this binding, then binds to read counts.
     */
    public void jsmethod_startStep(final UZModuleContext moduleContext) {
        TodayStepManager.startTodayStepService(ModuleApplication.getApplication());
        final Intent intent1 = new Intent(moduleContext.getContext(), TodayStepService.class);
        moduleContext.getContext().startService(intent1);
        // Binding is asynchronous: until onServiceConnected runs, iSportStepInterface stays null
        // and getStep returns the last stored count, 0 at first. A former binding is released first.
        if (null != connection) moduleContext.getContext().unbindService(connection);
        moduleContext.getContext().bindService(intent1, connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                iSportStepInterface = ISportStepInterface.Stub.asInterface(service);
                try {
                    mStepSum = iSportStepInterface.getCurrentTimeSportStep();
                    updateStepCount();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // Starts the 3000 ms polling loop, in place of any loop already running.
                mDelayHandler.removeMessages(REFRESH_STEP_WHAT);
                mDelayHandler.sendEmptyMessageDelayed(REFRESH_STEP_WHAT, TIME_INTERVAL_REFRESH);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        }, Context.BIND_AUTO_CREATE);
        //开启计时
        mTimerHandler.removeCallbacks(timeRunable);
        mTimerHandler.post(timeRunable);
    }

    /**
     * Answers from the cache without contacting the service, so the value can lag the service by
     * up to one polling interval.
     */
    public void jsmethod_getStep(UZModuleContext moduleContext) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("number", mStepSum);
        }catch (JSONException e){
            e.printStackTrace();
        }
        moduleContext.success(ret, true);
    }
    /**
     * 刷新记步
     */
    private void updateStepCount() {
        Log.d("当前步数:",String.valueOf(mStepSum));
    }
    /**
     * 根据当前的时间毫秒，设置成固定格式的H:m:s, 如01:20:30
     */
    public static String getFormatHMS(long time) {
        time = time / 1000;//总秒数

        int s = (int) (time % 60);//秒
        int m = (int) (time % 3600 / 60);//分
        int h = (int) (time / 3600);//时
        return String.format("%02d:%02d:%02d",h,m,s);
    }
    class TodayStepCounterCall implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_STEP_WHAT:
                    //定时获取计步数据并刷新
                    if (null != iSportStepInterface) {
                        // Starting from the cached value means that a failed read leaves step
                        // unchanged and triggers no update.
                        int step = mStepSum;
                        try {
                            // On a RemoteException the cached count is kept.
                            step = iSportStepInterface.getCurrentTimeSportStep();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        if (mStepSum != step) {
                            mStepSum = step;
                            updateStepCount();
                        }
                    }
                    // Reposted even while unbound, so the loop never ends on its own.
                    mDelayHandler.sendEmptyMessageDelayed(REFRESH_STEP_WHAT, TIME_INTERVAL_REFRESH);
                    break;
            }

            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    }
}
