/*
 * Binds to a service in another package, named by explicit package and class names, through the
 * generic ServiceConnector. On each connection, the raw binder is wrapped in a
 * BraviaSyncServiceManager. getService returns that manager until a disconnect, when the manager
 * is told to disconnect and dropped.
 */
package com.draratro.dtv.HomeTheatreControl.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class BraviaSyncServiceConnector extends ServiceConnector<BraviaSyncServiceManager>{
    private static final String TAG                     = "BraviaSyncServiceConnector";
    
    private Context mContext                            = null;
    /**
     * Null before the first connection and after any disconnect, so callers of getService must
     * check for null.
     */
    private BraviaSyncServiceManager mManager           = null;

    //---------------------------------------------------------------------------
    //   public Method
    //---------------------------------------------------------------------------
    public BraviaSyncServiceConnector(Context context){
        super(context);
        mContext = context;
    }
    
    @Override
    public BraviaSyncServiceManager getService() {
        return mManager;
    }
    
    //---------------------------------------------------------------------------
    //   Override method
    //---------------------------------------------------------------------------
    @Override
    public Intent getIntentService() {
        Intent intent = new Intent();
        // An explicit component is used, so only that exact service class in that package can
        // match.
        intent.setClassName("com.draratro.dtv.braviasyncservice", "com.draratro.dtv.braviasyncservice.BraviaSyncService");
        return intent;
    }

    @Override
    protected void onConnected(ComponentName name, IBinder service) {
        Log.v(TAG, "onConnected(" + name + ") start.");
        // Each connection creates a fresh manager around the new binder, and any earlier one is
        // replaced.
        mManager = new BraviaSyncServiceManager(mContext, service);
    }

    @Override
    protected void onDisconnected(ComponentName name) {
        Log.v(TAG, "onDisconnected(" + name + ") start.");
        // The guard skips work when no connection was made. Setting the field to null makes
        // getService report that no manager is available.
        if ( mManager!=null ) {
            mManager.onDisconnect();
            mManager=null;
        }
    }
}
