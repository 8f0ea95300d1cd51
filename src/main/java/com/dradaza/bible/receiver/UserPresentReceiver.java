/*
 * Replays a stored timing push when the user unlocks the device while the app is in the
 * background. It looks up a PushRecord by one of two request codes and forwards its fields as an
 * explicit broadcast to TimingPushBroadcastReceiver, then logs an analytics event. At most one
 * record is forwarded per unlock.
 */
package com.dradaza.bible.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dradaza.bible.EventTracker;
import com.dradaza.bible.PushRecord;

public class UserPresentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Guards against a missing context or intent before the action is read.
        if(context==null||intent==null){
            return;
        }
        // Any other action delivered to this receiver is ignored.
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            if(com.blankj.utilcode.util.AppUtils.isAppForeground()){
                // Nothing is replayed while the app is already in the foreground.
                return;
            }
            // 用户解锁手机后查找提醒的内容
            PushRecord record = PushRecord.findByRequestCode(4096);
            PushRecord sRecord = PushRecord.findByRequestCode(4097);
            if(record!=null){
                Intent mIntent = new Intent();
                // The explicit class and action target the same receiver that handles timed
                // pushes, carrying the record's code, title and content.
                mIntent.setClass(context, TimingPushBroadcastReceiver.class);
                mIntent.setAction("action_timing_push_receive");
                mIntent.putExtra("requestcode", record.requestCode);
                mIntent.putExtra("title", record.title);
                mIntent.putExtra("content", record.content);
                // is_show_pop_up is fixed to false on this path for both records.
                mIntent.putExtra("is_show_pop_up", false);
                context.sendBroadcast(mIntent);
                // The event is logged once the broadcast is sent, whatever the push receiver then
                // does with it.
                EventTracker.getInstance().sendSimpleEvent("TEST_unlockphone_push_success");
            }else if(sRecord!=null){
                Intent mIntent = new Intent();
                mIntent.setClass(context, TimingPushBroadcastReceiver.class);
                mIntent.setAction("action_timing_push_receive");
                mIntent.putExtra("requestcode", sRecord.requestCode);
                mIntent.putExtra("title", sRecord.title);
                mIntent.putExtra("content", sRecord.content);
                mIntent.putExtra("is_show_pop_up", false);
                context.sendBroadcast(mIntent);
                EventTracker.getInstance().sendSimpleEvent("TEST_unlockphone_push_success");
            }

        }
    }
}
