/*
 * Hosts a GL-rendered screen and a fragment container in one layout, and decides which of the two
 * gets key input and back navigation. The renderer drives the main screens. nextFragment shows the
 * container over the renderer and records which renderer screen to return to. Back handling either
 * pops the fragment back stack or, when the stack is empty, removes the last fragment and hands
 * control back to that renderer screen. The isShowFragment flag, changed only through
 * setVisibleFragment, is the shared switch: while it is false, keys go to the renderer first.
 * Lifecycle methods bind the service connection and show a progress dialog on each start, and they
 * finish the activity when the screen turns off, the user leaves for another app or the dialog is
 * cancelled.
 */
package com.draratro.dtv.HomeTheatreControl;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draratro.dtv.HomeTheatreControl.service.BraviaSyncServiceConnector;
import com.draratro.dtv.HomeTheatreControl.utils.CecDeviceManager;
import com.draratro.dtv.HomeTheatreControl.view.common.ActionBarView;
import com.draratro.dtv.HomeTheatreControl.view.common.GLRender;
import com.draratro.dtv.HomeTheatreControl.view.common.GLSurface;
import com.draratro.dtv.HomeTheatreControl.view.common.ProgressBarDialog;
import com.draratro.dtv.HomeTheatreControl.view.screen.BaseFragment;

import java.util.List;

public abstract class BaseActivity extends Activity implements
        FragmentManager.OnBackStackChangedListener {
	private static final String TAG = "BaseActivity";
	/**
	 * The bravia-sync service connector.
	 */
    protected BraviaSyncServiceConnector mServiceConnector = null;
	
    /**
	 * The action bar view.
	 */
	private ActionBarView mActionBarView;
	
	/**
	 * The root view.
	 */
	private RelativeLayout mRootView;
	
	/**
	 * The current screen layout.
	 */
	private View mCurrentScreenLayout;
	/** The surface view. */
	public GLSurface mSurfaceView = null;
    
    /** The gl renderer for sub title access. */
    public GLRender mRenderer = null;
    
    /*
     * The AudioManager for get status Volume
     */
    AudioManager mAudioManager;
    
    public TextView mTvTextMagnification;
    /**
     * True from onCreate until the first onResume ends, so the resume that follows creation skips
     * the delayed title readout.
     */
    private boolean isCreate = false;
    private int mIdScreen = -1;
    public Handler mHandler = new Handler();
    /**
     * Mirrors the fragment container's visibility and decides key routing; bindLayout sets it
     * false during onCreate.
     */
    private boolean isShowFragment = true;
    /**
     * Renderer screen to return to when the last fragment is backed out of; stays -1 until
     * nextFragment is given an id of 0 or more.
     */
    private int mIdScreenBack = -1;
    
	/**
	 * Created in onCreate, so it already exists when onStart first shows it.
	 */
	private ProgressDialog mProgressDialog = null;
	
	/**
	 * The broadcast receiver.
	 */
	private BroadcastReceiver screenReceiver = new BroadcastReceiver() {
		/*
		 * @see
		 * android.content.BroadcastReceiver#onReceive(android.content.Context,
		 * android.content.Intent)
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
			Log.v(TAG, "BroadcastReceiver#onReceive(). intent=" + intent);
			// On screen-off, the current renderer screen tears down its view before the activity
			// finishes.
			if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
				if (mRenderer != null && mRenderer.getCurrentScreen() != null) {
					mRenderer.getCurrentScreen().onDestroyView();
				}
		        finish();
			}
		}
	};
	
	/*
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    Log.v(TAG, "onCreate()");
		super.onCreate(savedInstanceState);
		// Lets the onResume right after creation tell itself apart from later resumes.
		isCreate = true;
		setTitle(null);
		
		// Must run first: it assigns mSurfaceView and mRenderer, which the startScreen call below
		// relies on.
		bindLayout();

		mIdScreen = 0;
	      
		if (mRenderer != null) {
		      mRenderer.startScreen(mIdScreen,  View.INVISIBLE);
		}
		
		// Paired with the unregister in onDestroy.
		registerReceiver(screenReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
		
        bindService();
        
        new Thread(new Runnable() {
            @Override
            public void run() {
            }
        }).start();
        
        // Built here because onStart, which runs after onCreate, shows the dialog without checking
        // it for null.
        initProgressDialog();
	}
	
	/*
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		Log.v(TAG, "onResume() start.");
		super.onResume();
		
		// Skipped on the resume right after onCreate. On later resumes with the GL screen in front
		// (container hidden), the current screen's title is read again after 200 ms.
		if (!isCreate && mRenderer != null && mRenderer.getCurrentScreen() != null) {
			if (mSurfaceView != null && !isShowFragment) {
				mHandler.postDelayed(new Runnable() {
		            @Override
		            public void run() {
		            	mRenderer.getCurrentScreen().readTitle();
		            }
				}, 200);
			}
		}
		
		isCreate = false;
	}
	
	/*
	 * @see android.app.Activity#onUserLeaveHint()
	 */
	@Override
	protected void onUserLeaveHint() {
		Log.v(TAG, "onUserLeaveHint() start.");
		super.onUserLeaveHint();
		// The leave counts as leaving only when another package's activity is now on top; moving
		// to another activity of this package keeps the activity alive.
		if (checkHomePress()) {
			if (mRenderer != null && mRenderer.getCurrentScreen() != null) {
				mRenderer.getCurrentScreen().onDestroyView();
			}

	        finish();
		}
	}
	
	private boolean checkHomePress() {
		Log.v(TAG, "checkHomePress() start.");
		ActivityManager mActivityManager = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
		
		// Only the most recent task is requested; its top activity shows where the user went.
		List< ActivityManager.RunningTaskInfo > mRunningTaskInfo = mActivityManager.getRunningTasks(1);
		if ( mRunningTaskInfo != null && !mRunningTaskInfo.isEmpty()) {
			ComponentName topActivity = mRunningTaskInfo.get(0).topActivity;
			// A different package name means the user moved to another app. A null or empty task
			// list, or this package on top, gives false.
			if(!topActivity.getPackageName().equals(getPackageName())){
				return true;
			}
			else 
				return false;
		}
		else
			return false;
	}
	
	/**
	 * Bind layout.
	 */
	public void bindLayout() {
		Log.v(TAG, "bindLayout() start.");
        setContentView(R.layout.activity_main);
        mRootView = (RelativeLayout) findViewById(R.id.base_root_view);
        mActionBarView = (ActionBarView) findViewById(R.id.action_bar_view);
        mCurrentScreenLayout = findViewById(R.id.base_fragment_container);
        mTvTextMagnification  = (TextView) findViewById(R.id.tvTextMagnification);
        mSurfaceView = (GLSurface) findViewById(R.id.gl_surface_view);
		// mSurfaceView is used without a null check, so the layout must contain gl_surface_view;
		// the renderer is taken from the surface, not created here.
		mRenderer = mSurfaceView.getRender();
		
		FragmentManager fragmentManager = getFragmentManager();
		// Add backstack changed listener to update the action bar
        fragmentManager.addOnBackStackChangedListener(this);
        // Starts with the GL surface in front: the action bar is hidden and the container is
        // invisible, which also clears isShowFragment so that keys go to the renderer first.
        mActionBarView.setVisibility(View.GONE);
        setVisibleFragment(View.INVISIBLE);
	}
	
    /**
     * Gets the fragment container id.
     * 
     * @return the fragment container id
     */
    public int getFragmentContainerId() {
    	return R.id.base_fragment_container;
    }
    
    /**
     * Gets the root view.
     * 
     * @return the root view
     */
    public RelativeLayout getRootView() {
    	return mRootView;
    }
    
    /**
     * Sets the visibleFragment.
     * 
     * @param visibility
     *            the layout visibility.
     */
    private void setVisibleFragment(int visibility) {
    	mCurrentScreenLayout.setVisibility(visibility);
    	// Any value other than VISIBLE, including GONE, counts as hidden and clears the flag that
    	// the key handlers check.
    	if (visibility == View.VISIBLE) {
    		isShowFragment = true;
    	} else {
    		isShowFragment = false;
    	}
    }
    
    /**
     * Gets the visibleFragment.
     * 
     * @return whether the fragment layout is visible
     */
    public boolean getVisibleFragment() {
    	return isShowFragment;
    }

    /**
     * Gets the action bar view.
     * 
     * @return the action bar view
     */
    public ActionBarView getActionBarView() {
    	return mActionBarView;
    }
    
    /**
     * Gets the glSurface.
     * 
     * @return the glSurface
     */
    public GLSurface getGlSurface() {
    	return mSurfaceView;
    }
    
	/*
	 * @see
	 * android.app.FragmentManager.OnBackStackChangedListener#onBackStackChanged
	 * ()
	 */
	@Override
	public void onBackStackChanged() {
		Log.v(TAG, "onBackStackChanged() start.");
	    // Runs after each back stack change, so the fragment now in the container can restyle the
	    // shared action bar; an empty container or a non-BaseFragment leaves the bar untouched.
	    Fragment fragment = getCurrentFragment();
		if (fragment != null && fragment instanceof BaseFragment) {
			((BaseFragment)fragment).onUpdateActionBar(mActionBarView);
		}
	}
    
    /**
     * called from event listener handler when back pressed or leave activity.
     */
    public boolean processBackFragment() {
      Log.v(TAG, "processBackFragment() start.");
      // pop fragment when process backpress
      int count = getFragmentManager().getBackStackEntryCount();
      boolean isResult = false;
      // With an empty stack and the container showing, the last fragment is not on the stack, so
      // it is removed by hand and the renderer returns to mIdScreenBack; e.g. after
      // nextFragment(f, false, 3), this removes f and goes back to screen 3.
      if ((count == 0) && mSurfaceView != null && isShowFragment) {
        // If the renderer has no current screen, nothing changes and false is returned.
        if (mRenderer != null && mRenderer.getCurrentScreen() != null) {
          removeCurrentFragment();
          mRenderer.backScreenFromFragment(mIdScreenBack);
          isResult = true;
    	  // Hide FullscreenLayout
          setVisibleFragment(View.INVISIBLE);
          // hide action_bar_view
          mActionBarView.setVisibility(View.GONE);
          // The title readout waits 200 ms here, while onPressBack reads it at once.
          mHandler.postDelayed(new Runnable() {
    	            @Override
    	            public void run() {
    	            	mRenderer.getCurrentScreen().readTitle();
    	            }
    	        }, 200);
        }
      } else if(count == 0){
    	  // Empty stack with the GL screen already in front: there is nothing to go back to here,
    	  // so false is returned to the caller.
    	  isResult = false;
      } else {
        // A non-empty stack is popped, and the fragment in the container is also removed in a
        // separate transaction.
        getFragmentManager().popBackStack();
        removeCurrentFragment();
        isResult = true;
      }
      
      return isResult;
    }
    
    public int getCountBackStack() {
        Log.v(TAG, "getCountBackStack() start.");
    	return getFragmentManager().getBackStackEntryCount();
    }
    
    /**
     * Remove current fragment.
     */
    public void removeCurrentFragment() {
        Log.v(TAG, "removeCurrentFragment() start.");
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment mContent = getCurrentFragment();
        if (mContent != null) {
        	transaction.remove(mContent);
        }
        // Committed even when the container is empty, in which case the transaction changes
        // nothing.
        transaction.commit();
    }
    
    /**
     * Replace current fragment.
     * 
     * @param fragment
     *            the fragment
     * @param isAddToBackStack
     *            the boolean value of isAddToBackStack
     */
    public void nextFragment(Fragment fragment, boolean isAddToBackStack, int idScreenBack) {
        Log.v(TAG, "nextFragment() start.");
        // A negative id keeps the previously recorded return screen; an id of 0 or more records it
        // and stops the renderer drawing while the fragment covers it.
        if (idScreenBack > -1) {
        	mIdScreenBack = idScreenBack;
        	mRenderer.setDraw(false);
        }
        
        // Showing the container sets isShowFragment, so key-up events now skip the renderer and
        // reach the fragment, and key-down events go straight to the default handling.
        setVisibleFragment(View.VISIBLE);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Set before replace so that the animations apply to it.
        transaction.setCustomAnimations(R.animator.enter,
        								R.animator.exit,R.animator.pop_enter,R.animator.pop_exit);
        // Only a back-stack entry makes a later Back press pop; without one, Back removes the
        // fragment and returns to the renderer screen.
        if (isAddToBackStack) {
        	transaction.replace(getFragmentContainerId(), fragment)
			 .addToBackStack(null).commit();
        }
        else {
        	transaction.replace(getFragmentContainerId(), fragment)
			 .commit();
        }
    }
    
    /**
     * Clear all fragment on backstack.
     */
    public void clearBackStackFragment() {
        Log.v(TAG, "clearBackStackFragment() start.");
        FragmentManager fm = getFragmentManager();
        // popBackStack only queues a pop, so the count read on each pass stays the same and one
        // pop is queued per entry; three entries queue three pops.
        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
        	fm.popBackStack();
        }
    }
	
    public boolean onPressBack(final int keyCode, KeyEvent event) {
        Log.v(TAG, "onPressBack() start. keyCode=" + keyCode + ", event=" + event);
        boolean isResult = false;

		// Acts only on the release of the Back key; the press itself and every other key return
		// false.
		if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK)) {
			
			int count = getFragmentManager().getBackStackEntryCount();
			if ((count == 0) && mSurfaceView != null && isShowFragment) {

		    	// Here the title is read at once, not after a 200 ms delay.
		    	if (mRenderer.getCurrentScreen() != null) {
					removeCurrentFragment();
					mRenderer.backScreenFromFragment(mIdScreenBack);
					isResult = true;
		    	  // Hide FullscreenLayout
		          setVisibleFragment(View.INVISIBLE);
		          // hide action_bar_view
		          mActionBarView.setVisibility(View.GONE);
		    	  mRenderer.getCurrentScreen().readTitle();	
		    	}	
			} else if(count == 0){
				// Nothing is left to go back to, so the activity finishes; returning false still
				// lets onKeyUp pass the event on to super.onKeyUp.
				finish(); // activity clean-up	
				isResult = false;
			} else {
				// Here the fragment is removed before the pop is queued, the reverse of the order
				// in processBackFragment.
				removeCurrentFragment();
				getFragmentManager().popBackStack();
				isResult = true;
		    }
		}
		return isResult;
    }
    
    
    /**
     * Gets the current fragment.
     * 
     * @return the current fragment
     */
    public Fragment getCurrentFragment() {
        // Whatever fragment occupies the container, or null if it is empty.
        return getFragmentManager().findFragmentById(getFragmentContainerId());
    }

    
	/*
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
      Log.v(TAG, "onKeyDown() start. keyCode=" + keyCode + ", event=" + event);
      boolean isResult = false;
      /**
       * Dispatch Key Event
       */
      if (mSurfaceView != null && !isShowFragment) {
        isResult = mRenderer.onKeyDown(keyCode, event);
      }
      
      if (!isResult) {
    	  isResult = super.onKeyDown(keyCode, event);
      }
      
      return isResult;
    }
    
    
	/*
	 * @see android.app.Activity#onKeyUp(int, android.view.KeyEvent)
	 */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        Log.v(TAG, "onKeyUp() start. keyCode=" + keyCode + ", event=" + event);
        Fragment pFragment = getCurrentFragment();
        boolean isResult = false;
        if (mSurfaceView != null && !isShowFragment) {
        	isResult = mRenderer.onKeyUp(keyCode, event);
        } 
        
        // Every fragment placed in the container must be a BaseFragment, or this cast throws.
        if (!isResult && pFragment != null) {
        	isResult = ((BaseFragment)pFragment).onKeyUp(keyCode, event);
        }
        
        // Back handling comes third, so the renderer or a fragment can consume Back before
        // anything is popped.
        if (!isResult) {
    		isResult = onPressBack(keyCode, event);
        }
        
        if (!isResult) {
        	isResult = super.onKeyUp(keyCode, event);
        }
        
    	return isResult;
    }
    
    
    /**
     * Set main fragment.
     * 
     * @return the main fragment
     */
    protected abstract BaseFragment getMainFragment();
    
    
	/**
	 * @see android.app.Activity#onDestroy()
	 */
    @Override
    protected void onDestroy() {
      Log.v(TAG, "onDestroy()");
      super.onDestroy();
      
      if (screenReceiver != null) {
        unregisterReceiver(screenReceiver);
        // Nulling the field makes the guard skip any repeated unregister.
        screenReceiver = null;
      }
    }
    
	@Override
	protected void onStart() {
		Log.v(TAG, "onStart()");
		super.onStart();
		// Shown on every start; it stays up until hideProgressDialog, a cancel or onStop dismisses
		// it.
		showProgressDialog();
		// onStop unbinds, so a restart binds again; after onCreate's bind this does nothing.
		bindService();
	}
	
	@Override
	protected void onStop() {
		Log.v(TAG, "onStop()");
		super.onStop();
		// isShowing avoids dismissing a dialog that is already hidden.
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
		// Leaves mServiceConnector null until onStart binds again.
		unbindService();
		if (mRenderer != null) {
		    mRenderer.clear();
		}
		
		if (ProgressBarDialog.instance != null) {
			ProgressBarDialog.instance = null;
		}
		
		CecDeviceManager pDeviceManager = CecDeviceManager.getInstance(this);
        pDeviceManager.getConnectedDeviceInfo().clear();        
    }
    
    /**
     * Notify system for content provider changed
     * 
     * @param action action of content provider
     * @param bundle bundle of data
     */
    public void notifyContentProviderChanged(String action, Bundle bundle) {
        Log.v(TAG, "notifyContentProviderChanged()");
        Intent intent = new Intent(action);
        // Extras are added only for a non-null bundle; a null bundle sends just the action.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Only receivers holding the named permission get this broadcast.
        sendBroadcast(intent, "com.draratro.dtv.homenetwork.permission.DMR_RECEIVE_INTENT");
    }
	 
	 /**
	  * Bind service.
	  */
	 private void bindService() {
		 Log.v(TAG, "bindService() start.");
		 // A non-null connector means the activity is already bound, so calls from both onCreate
		 // and onStart make only one connection.
		 if (mServiceConnector == null) {
			 mServiceConnector = new BraviaSyncServiceConnector(this);
			 mServiceConnector.connect();
		 }
	 }
		 
	 /**
	  * Unbind service.
	  */
	 private void unbindService() {
		 Log.v(TAG, "unbindService() start.");
		 // Null marks the unbound state, which lets the next bindService connect again.
		 if (mServiceConnector != null) {
			 mServiceConnector.disconnect();
			 mServiceConnector = null;
		 }
	 }
	 
	 /**
	  * Gets the service connector.
	  * 
	  * @return the service connector
	  */
	 public BraviaSyncServiceConnector getServiceConnector() {
		 // Returns null between onStop and the next onStart.
		 return mServiceConnector;
	 }
	 
	 private void initProgressDialog() {
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setTitle(R.string.dickey_998);
		mProgressDialog.setMessage(getString(R.string.dickey_39));
		// A cancel, such as Back while the dialog shows, finishes the whole activity rather than
		// only closing the dialog.
		mProgressDialog.setCancelable(true);
		mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
	            finish();
			}
		});
	 }
	 
	/*
	 * Show progress dialog.
	 */
	public void showProgressDialog() {
		Log.v(TAG, "showProgressDialog() start.");
		// Depends on initProgressDialog having run, which onCreate does.
		mProgressDialog.show();
		
	}
	
	/*
	 * Hide progress dialog.
	 */
	public void hideProgressDialog() {
		Log.v(TAG, "hideProgressDialog() start.");
		mProgressDialog.dismiss();
		
	}
}
