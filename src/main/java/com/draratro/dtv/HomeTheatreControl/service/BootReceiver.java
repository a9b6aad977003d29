/*
 * Broadcast receiver whose onReceive does nothing, so any broadcast it receives is ignored.
 */
package com.draratro.dtv.HomeTheatreControl.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
