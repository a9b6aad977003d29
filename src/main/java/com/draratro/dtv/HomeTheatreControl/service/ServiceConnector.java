/*
 * Generic base class for starting and binding one service, with subclasses supplying the intent
 * and reacting to connect and disconnect. connect starts and then binds the service through the
 * application context. The connected flag is set by the system's connection callbacks, which then
 * call the subclass hooks. disconnect unbinds and calls the subclass hook itself.
 */
package com.draratro.dtv.HomeTheatreControl.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

public abstract class ServiceConnector<T> {
    private static final String TAG                     = "ServiceConnector";
    
    private Context mContext;
    /**
     * Becomes true only inside the system callback, so it stays false between connect and the
     * actual connection.
     */
    private boolean connected=false;
    
    
    public ServiceConnector(Context context) {
        mContext = context;
    }
    public abstract T getService();
    
    protected abstract Intent getIntentService();
    
    protected abstract void onConnected(ComponentName name, IBinder service);
    protected abstract void onDisconnected(ComponentName name);
    
    public Context getContext(){
        // Using the application context for both bind and unbind pairs the two calls on the same
        // context, whatever context was passed in.
        return mContext.getApplicationContext();
    }
    
    public void connect(){
        Log.v(TAG, "connect() start.");
        // Because connected flips only in the callback, a second connect made before the first
        // connection completes binds again.
        if (!isConnected()) {
            Intent intent=getIntentService();
            if(intent!=null){
                // Starting the service as well as binding it means the service keeps running after
                // unbind until it is stopped.
                getContext().startService(intent);
                getContext().bindService(intent, serviceConnection,Context.BIND_AUTO_CREATE);                
            }
        }
    }
    
    public void disconnect() {
        Log.v(TAG, "disconnect() start.");
        if (isConnected()) {
            try {
                getContext().unbindService(serviceConnection);
                // Android does not call onServiceDisconnected for an explicit unbind, so the
                // subclass hook is called here directly. The ComponentName it receives is built
                // here, not the service's own name.
                onDisconnected(new ComponentName(getContext(), "dummy"));
            } catch (IllegalArgumentException e) {}
            connected=false;
        }
    }

    public boolean isConnected() {
        Log.v(TAG, "isConnected() return " + connected);
        return connected;
    }

    private ServiceConnection serviceConnection = new ServiceConnection(){
        
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.v(TAG, "onServiceConnected() start.");
            // The flag is set before the hook runs, so code in onConnected already sees
            // isConnected as true.
            connected=true;
            onConnected(name, service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.v(TAG, "onServiceDisconnected() start. componentName=" + name);
            // This callback runs when the service process goes away unexpectedly. The flag is
            // cleared so that a later connect binds again.
            connected=false;
            onDisconnected(name);
            Log.i("ServiceConnector.onServiceDisconnected()", "--> "+name.getClassName());
        }
        
    };
}
