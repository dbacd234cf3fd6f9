/*
 * A progress dialog on a custom style that sets its message from a string resource each time it is
 * shown. An optional Handler variant posts a timeout message after 30 seconds from a Timer thread.
 * dismiss only closes the dialog when its context is an Activity that is not finishing, and logs
 * any exception instead of throwing it.
 */
package com.cynelio.waterer.operator.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelio.waterer.operator.R;

import java.util.Timer;
import java.util.TimerTask;

public class MProgressDialog extends Dialog {
    private static final String TAG = "MProgressDialog";
    public static final int MSG_PROGRESS_TIME_OUT = 1;
    private Context mContext;

    public MProgressDialog(Context context) {
        super(context, R.style.CustProgressDialog);
        // The one-argument form is cancelable; the theme form leaves cancelability at the Dialog
        // default.
        setCancelable(true);
        mContext = context;
    }

    public MProgressDialog(Context context, boolean cancelable) {
        super(context, R.style.CustProgressDialog);
        setCancelable(cancelable);
        mContext = context;
    }

    public MProgressDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    public void show(int resID) {
        show(resID, true);
    }

    public void show(int resID, boolean cancel) {
        // The layout is set again on each show, so the message view is looked up afresh every
        // time.
        setContentView(R.layout.progress_dialog);
        setCancelable(cancel);
        TextView textView = findViewById(R.id.message);
        textView.setText(resID);
        try {
            // An exception from showing the window is printed instead of thrown, so the caller
            // carries on without a dialog.
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void rotateImage(ImageView imageView) {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.progress_img);    //read anim xml
        imageView.startAnimation(animation);
    }

    public void show(int resID, boolean cancel, final Handler handler) {
        show(resID, cancel);
        final Timer mTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(MSG_PROGRESS_TIME_OUT);
                // This cancel is TimerTask's own, so it stops the task and not the dialog; the
                // timer itself never closes the dialog.
                cancel();
                mTimer.cancel();
            }
        };

        // Runs once after 30000 ms, that is 30 seconds; each call of this show starts another
        // independent timer.
        mTimer.schedule(timerTask, 30000L);
    }

    @Override
    public void dismiss() {
        try {
            // With any other context, such as an application context, dismiss does nothing.
            if (mContext != null && mContext instanceof Activity) {
                if (!((Activity) mContext).isFinishing()) {
                    super.dismiss();
                }
            }
        } catch (Exception e) {
            Log.i(MProgressDialog.TAG, "exception e = " + e);
        }
    }
}
