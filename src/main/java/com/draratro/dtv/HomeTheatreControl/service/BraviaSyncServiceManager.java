/*
 * Sends CEC vendor commands and remote-key events to a bound service through a Messenger built on
 * the supplied binder, and turns the service's replies into listener callbacks. Construction
 * immediately runs onConnect, which sends MSG_SET_LISTENER and a fixed start-up sequence, then
 * schedules a staggered series of status queries plus a model-info timeout on a main-looper
 * handler. Every outgoing message carries replyTo set to a Messenger on that same handler, so
 * replies, delayed queries and the timeout are all handled on the main thread in CecCmdRecvHander.
 * Incoming vendor commands are parsed, stored in the shared CecDeviceManager, then dispatched by
 * opcode to three listener lists. After onDisconnect the object sends nothing more.
 */
package com.draratro.dtv.HomeTheatreControl.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.draratro.dtv.HomeTheatreControl.BaseActivity;
import com.draratro.dtv.HomeTheatreControl.model.CecDeviceRawInfo;
import com.draratro.dtv.HomeTheatreControl.utils.CecCommandParser;
import com.draratro.dtv.HomeTheatreControl.utils.CecDeviceManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BraviaSyncServiceManager {

	private final static String TAG = "BraviaSyncServiceManager";

	// CEC command(payload) for Vendor specific command
	private static byte[] CEC_VENDOR_COMMAND_SET_AMP_STATUS_OUTPUT = {(byte)0xf2, 0x00, 0x00, 0x01};
	/**
	 * The fixed payloads below are handed to the Bundle as they are and never modified; only
	 * setAmpStatusOutput edits its payload, and it works on a copy.
	 */
	private static final byte[] CEC_VENDOR_COMMAND_GET_WIDGET_INFO = {(byte)0xf0, 0x00, 0x00};
	private static final byte[] CEC_VENDOR_COMMAND_GET_AMP_MODEL_INFO = {(byte)0xf2, 0x02, 0x00};
	private static final byte[] CEC_VENDOR_COMMAND_USER_CONTROL_PRESSED_POW_ON = {0x00};
	private static final byte[] CEC_VENDOR_COMMAND_SET_AMP_AUDIO_MODE_ON = {(byte)0xf2, 0x41, 0x00, 0x01};
	private static final byte[] CEC_VENDOR_COMMAND_GET_AMP_STATUS = {(byte)0xf2, 0x09, 0x00};
	private static final byte[] CEC_VENDOR_COMMAND_GET_AMP_SOUND_EFFECT_SETTING = {(byte)0xf2, 0x0b, 0x00};
	private static final byte[] CEC_VENDOR_COMMAND_GET_AMP_TONE_SETTINS = {(byte)0xf2, 0x0e, 0x00};
	private static final byte[] CEC_VENDOR_COMMAND_GET_AMP_SPEAKER_LEVEL_SETTING = {(byte)0xf2, 0x11, 0x00};
	private static final byte[] CEC_VENDOR_COMMAND_GET_AMP_AUDIO_SETTING  = {(byte)0xf2, 0x1d, 0x00};
	private static final byte[] CEC_VENDOR_COMMAND_GET_AMP_CUSTOM_SETTING  = {(byte)0xf2, 0x42, 0x00};
	private static final byte[] CEC_VENDOR_COMMAND_GET_AMP_SPEAKER_CONFIGRATION = {(byte)0xf2, 0x3c, 0x00};

	/**
	 * Wraps the service binder and carries every outgoing message; onDisconnect sets it to null,
	 * and that null is what stops every later send.
	 */
	private Messenger mCecSendMessenger = null;
	/**
	 * Runs on the main looper and receives both the service's replies and this class's own delayed
	 * messages.
	 */
	private CecCmdRecvHander mCecCmdRecvHandler = null;
	/**
	 * Set as replyTo on every outgoing message so the service can answer into mCecCmdRecvHandler.
	 */
	private Messenger mCecRecvMessenger = null;
	private IBinder mBinder = null;
	private Context mContext = null;
	private CecDeviceManager mDeviceManager;
	
	/**
	 * One list per listener type; notifyCecEvent and notifyEvent in the handler walk these lists
	 * on the main thread.
	 */
	private List<OnReportAmpModelInfoListener> mModelInfoListeners;
	private List<OnReportAmpStatusListener> mAmpStatusListeners;
	private List<OnReportSoundSettingListener> mSoundSettingListeners;

	/**
	 * onDeviceNotFound comes from the model-info timeout; onReportAmpModelInfo comes from a 0xF2FF
	 * report and receives the model id read back from CecDeviceManager.
	 */
	public interface OnReportAmpModelInfoListener {
		public void onDeviceNotFound();
		public void onReportAmpModelInfo(String ampModel);
	}

	/**
	 * Called for each 0xF203 report with no arguments; the parsed report has already been saved
	 * into CecDeviceManager's connected device info before the call.
	 */
	public interface OnReportAmpStatusListener {
		public void onReportAmpStatus();
	}

	/**
	 * Each method matches one report opcode in notifyCecEvent: 0xF20A, 0xF20C, 0xF20F, 0xF212 and
	 * 0xF243, in declaration order.
	 */
	public interface OnReportSoundSettingListener {
		public void onReportSoundEffectSetting();
		public void onReportToneSetting();
		public void onReportSpeakerLevelSetting();
		public void onReportAudioSetting();
		public void onReportAmpCustomSetting();
	}

	/**
	 * The session starts at once: by the time the constructor returns, the start-up commands have
	 * been sent and the delayed queries queued. context must be a BaseActivity, because the
	 * handler casts it to hide the progress dialog.
	 */
	public BraviaSyncServiceManager(Context context, IBinder name) {
		Log.v(TAG, "BraviaSyncServiceManager() start.");

		// Copy-on-write lists, so that a listener may add or remove itself in its callback while
		// notifyCecEvent or notifyEvent iterates the list.
		mModelInfoListeners = new CopyOnWriteArrayList<OnReportAmpModelInfoListener>();
		mAmpStatusListeners = new CopyOnWriteArrayList<OnReportAmpStatusListener>();
		mSoundSettingListeners = new CopyOnWriteArrayList<OnReportSoundSettingListener>();

		// mContext must be set before the handler is built, because the handler's constructor
		// passes it to CecDeviceManager.getInstance.
		mContext = context;
		mBinder = name;

		// The main looper makes replies, delayed queries and the timeout all run on the main
		// thread, one at a time and in queue order.
		mCecCmdRecvHandler = new CecCmdRecvHander(Looper.getMainLooper());
		mCecRecvMessenger = new Messenger(mCecCmdRecvHandler);
		// Every command goes into this binder; no answer is awaited at the call, and replies come
		// back only through mCecRecvMessenger.
		mCecSendMessenger = new Messenger(name);

		onConnect();
	}


	/**
	 * Drops every registered listener of all three types; only onDisconnect calls it.
	 */
	private void removeCecEventListeners() {
		Log.v(TAG, "removeCecEventListeners() start.");
		mModelInfoListeners.clear();

		mAmpStatusListeners.clear();

		mSoundSettingListeners.clear();
	}

	/**
	 * Listeners are compared by reference, so the same instance registered twice is stored once,
	 * while distinct instances are all kept.
	 */
	public void setCecEventListener(OnReportAmpModelInfoListener addListener) {
		Log.v(TAG, "setCecEventListener() start." + "OnReportAmpModelInfoListener.");
		// A listener may be added or removed from inside a callback: the loops iterate a snapshot.
		for (OnReportAmpModelInfoListener listener:mModelInfoListeners) {
			if (listener == addListener) {
				// already added, do nothing.
				return;
			}
		}
		mModelInfoListeners.add(addListener);
	}

	public void setCecEventListener(OnReportAmpStatusListener addListener) {
		Log.v(TAG, "setCecEventListener() start." + "OnReportAmpStatusListener.");
		for (OnReportAmpStatusListener listener:mAmpStatusListeners) {
			if (listener == addListener) {
				// already added, do nothing.
				return;
			}
		}
		mAmpStatusListeners.add(addListener);
	}

	public void setCecEventListener(OnReportSoundSettingListener addListener) {
		Log.v(TAG, "setCecEventListener() start." + "onReportSoundSetting.");
		for (OnReportSoundSettingListener listener:mSoundSettingListeners) {
			if (listener == addListener) {
				// already added, do nothing.
				return;
			}
		}
		mSoundSettingListeners.add(addListener);
	}

	/**
	 * Removing a listener that was never added leaves the list unchanged.
	 */
	public void removeCecEventListener(OnReportAmpModelInfoListener removeListener) {
		Log.v(TAG, "removeCecEventListener() start. " + "OnReportAmpModelInfoListener.");
		mModelInfoListeners.remove(removeListener);
	}

	public void removeCecEventListener(OnReportAmpStatusListener removeListener) {
		Log.v(TAG, "removeCecEventListener() start. " + "OnReportAmpStatusListener.");
		mAmpStatusListeners.remove(removeListener);
	}

	public void removeCecEventListener(OnReportSoundSettingListener removeListener) {
		Log.v(TAG, "removeCecEventListener() start. " + "OnReportSoundSettingListener.");
		mSoundSettingListeners.remove(removeListener);
	}

	/**
	 * MSG_SET_LISTENER is sent first, ahead of the five immediate commands, and all six enter the
	 * binder in this order.
	 */
	private void onConnect() {
		Log.v(TAG, "onConnect() start.");
		setListener();

		setAmpStatusOutput(true);
		getWidgetInfo();
		getAmpModelInfo();
		pressKeyPower(true);
		setAudioModeOn();

		// delayed commands

		Message msg = null;
		// Queries start 4000 ms after connecting and follow at gaps of 620, 650, 700, 700, 650 and
		// 580 ms, so the last one goes out at 7900 ms. handleMessage turns each of these messages
		// back into the matching get call.
		msg = mCecCmdRecvHandler.obtainMessage(CecCmdRecvHander.DELAYED_MSG_GET_AMP_STATUS, 0, 0, null);
		mCecCmdRecvHandler.sendMessageDelayed(msg, 4000L);

		msg = mCecCmdRecvHandler.obtainMessage(CecCmdRecvHander.DELAYED_MSG_GET_SF_SETTING, 0, 0, null);
		mCecCmdRecvHandler.sendMessageDelayed(msg, 4620L);

		msg = mCecCmdRecvHandler.obtainMessage(CecCmdRecvHander.DELAYED_MSG_GET_TONE_SETTING, 0, 0, null);
		mCecCmdRecvHandler.sendMessageDelayed(msg, 5270L);

		msg = mCecCmdRecvHandler.obtainMessage(CecCmdRecvHander.DELAYED_MSG_GET_SPK_LEV_SETTING, 0, 0, null);
		mCecCmdRecvHandler.sendMessageDelayed(msg, 5970L);

		msg = mCecCmdRecvHandler.obtainMessage(CecCmdRecvHander.DELAYED_MSG_GET_AUDIO_SETTING, 0, 0, null);
		mCecCmdRecvHandler.sendMessageDelayed(msg, 6670L);

		msg = mCecCmdRecvHandler.obtainMessage(CecCmdRecvHander.DELAYED_MSG_GET_CUSTOM_SETTING, 0, 0, null);
		mCecCmdRecvHandler.sendMessageDelayed(msg, 7320L);

		msg = mCecCmdRecvHandler.obtainMessage(CecCmdRecvHander.DELAYED_MSG_GET_SPK_CONFIG, 0, 0, null);
		mCecCmdRecvHandler.sendMessageDelayed(msg, 7900L);

		// Timeout for waiting for the amp model info
		msg = mCecCmdRecvHandler.obtainMessage(CecCmdRecvHander.TIMEOUT_REPORT_AMP_MODEL_INFO, 0, 0, null);
		// At 5000 ms the timeout falls between the sound-effect query (4620) and the tone query
		// (5270). It is not removed when a model report arrives, so when it runs it decides by
		// whether a known model id has been stored.
		mCecCmdRecvHandler.sendMessageDelayed(msg, 5000L);

	}

	/**
	 * The "off" status command is sent before the messengers are cleared; after this every send is
	 * dropped silently by the null check in sendMessageB. Delayed messages already queued are
	 * removed.
	 */
	public void onDisconnect() {
		Log.v(TAG, "onDisconnect() start.");
		setAmpStatusOutput(false);

		removeCecEventListeners();
		mCecCmdRecvHandler.removeCallbacksAndMessages(null);
		mCecSendMessenger = null;
		mCecRecvMessenger = null;
		mCecCmdRecvHandler = null;
	}

	/**
	 * The bundle holds a null command array; like every other send, the message still carries the
	 * replyTo Messenger.
	 */
	public void setListener() {
		Log.v(TAG, "setListener() start.");
		sendMessage(CecCmdRecvHander.MSG_SET_LISTENER, "Set listener!!", 0, 0, null);
	}


	// Set to send or not to send status of power information from Amplifier
	public void setAmpStatusOutput(boolean on) {
		Log.v(TAG, "setAmpStatusOutput() start. on=" + on);
		byte[] com;
		// Cloning keeps the shared static payload ending in 0x01, so a call with false never
		// changes what later calls with true send. on=true sends f2 00 00 01, on=false sends f2 00
		// 00 00.
		com = CEC_VENDOR_COMMAND_SET_AMP_STATUS_OUTPUT.clone();
		if (!on) {
			com[CEC_VENDOR_COMMAND_SET_AMP_STATUS_OUTPUT.length-1] = 0x00;
		}
		sendMessage(CecCmdRecvHander.MSG_SEND_VENDOR_COMMAND, "sendVendorCommand",
				5, 5, com);
	}

	// Get Value for Widget which is the set of display and audio
	public void getWidgetInfo() {
		Log.v(TAG, "getWidgetInfo() start.");
		sendMessage(CecCmdRecvHander.MSG_SEND_VENDOR_COMMAND, "sendVendorCommand",
				15, 15, CEC_VENDOR_COMMAND_GET_WIDGET_INFO);
	}

	// Get Model infomation of amplifier
	public void getAmpModelInfo() {
		Log.v(TAG, "getAmpModelInfo() start.");
		sendMessage(CecCmdRecvHander.MSG_SEND_VENDOR_COMMAND, "sendVendorCommand",
				5, 5, CEC_VENDOR_COMMAND_GET_AMP_MODEL_INFO);
	}

	// Send Power Button (on or off).
	public void pressKeyPower(boolean on) {
		Log.v(TAG, "pressKeyPowerOn() start. on=" + on);
		// The key event travels as XML rather than bytes: on picks KeyCode 1000 and off picks
		// 1001, LogicalAddress is fixed at 5, and IsPress is always true, so this method only ever
		// sends a press.
		String com = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><keyInformation><LogicalAddress>"
				+"5"
				+"</LogicalAddress><KeyCode>"
				+(on?"1000":"1001")
				+"</KeyCode><IsPress>true</IsPress></keyInformation>";
		// This overload stores the text under "xml" instead of "command" and sets arg1 and arg2 to
		// zero.
		sendMessage(CecCmdRecvHander.MSG_SEND_REMOTE_CONTROL_KEY, com, 5);
	}

	// Set to enable AudioMode or not.
	public void setAudioModeOn() {
		Log.v(TAG, "setAudioModeOn() start.");
		sendMessage(CecCmdRecvHander.MSG_SEND_VENDOR_COMMAND, "sendVendorCommand",
				5,
				5,
				CEC_VENDOR_COMMAND_SET_AMP_AUDIO_MODE_ON);
	}

	// Get Power Status of Amplifier
	public void getAmpStatus() {
		Log.v(TAG, "getAmpStatus() start.");
		sendMessage(CecCmdRecvHander.MSG_SEND_VENDOR_COMMAND, "sendVendorCommand",
				5,
				5,
				CEC_VENDOR_COMMAND_GET_AMP_STATUS);
	}

	// Get Sound Effect Status of Amplifier
	public void getSoundEffectSetting() {
		Log.v(TAG, "getSoundEffectSetting() start.");
		sendMessage(CecCmdRecvHander.MSG_SEND_VENDOR_COMMAND, "sendVendorCommand",
				5,
				5,
				CEC_VENDOR_COMMAND_GET_AMP_SOUND_EFFECT_SETTING);
	}

	// Get Tone Config of Amplifier
	public void getToneSetting() {
		Log.v(TAG, "getToneSetting() start.");
		sendMessage(CecCmdRecvHander.MSG_SEND_VENDOR_COMMAND, "sendVendorCommand",
				5,
				5,
				CEC_VENDOR_COMMAND_GET_AMP_TONE_SETTINS);
	}

	// Get Speaker Level Status of Amplifier
	public void getSpeakerLevelSetting() {
		Log.v(TAG, "getSpeakerLevelSetting() start.");
		sendMessage(CecCmdRecvHander.MSG_SEND_VENDOR_COMMAND, "sendVendorCommand",
				5,
				5,
				CEC_VENDOR_COMMAND_GET_AMP_SPEAKER_LEVEL_SETTING);
	}

	// Get Audio Setting Status of Amplifier
	public void getAudioSetting() {
		Log.v(TAG, "getAudioSetting() start.");
		sendMessage(CecCmdRecvHander.MSG_SEND_VENDOR_COMMAND, "sendVendorCommand",
				5,
				5,
				CEC_VENDOR_COMMAND_GET_AMP_AUDIO_SETTING);
	}

	// Get custom setting Status of Amplifier
	public void getCustomSetting() {
		Log.v(TAG, "getCustomSetting() start.");
		sendMessage(CecCmdRecvHander.MSG_SEND_VENDOR_COMMAND, "sendVendorCommand",
				5,
				5,
				CEC_VENDOR_COMMAND_GET_AMP_CUSTOM_SETTING);
	}

	// Get speaker configuration Status of Amplifier
	public void getSpleakerConfiguration() {
		Log.v(TAG, "getSpleakerConfiguration() start.");
		sendMessage(CecCmdRecvHander.MSG_SEND_VENDOR_COMMAND, "sendVendorCommand",
				5,
				5,
				CEC_VENDOR_COMMAND_GET_AMP_SPEAKER_CONFIGRATION);
	}

	/**
	 * Set Sound Field. 
	 * @param kind : sound field value, 0 to 83.
	 */
	public void setSoundField(int kind) {
		Log.v(TAG, "setSoundField() start. kind=" + kind);
		byte[] com = new byte[8];
		// Inside 0 to 83 the cast to byte keeps the value unchanged; for example 83 becomes byte
		// 0x53.
		if (0 <= kind
				&& kind <= 83 ) {
			com[0] = (byte) 0xf2;
			com[1] = 0x0d;
			com[2] = 0x00;
			com[3] = (byte) kind;
			// Bytes 4 to 7 are filled with 0xff. setAmpSettings uses the same 0x0d layout but
			// keeps 0xff at index 3 and writes its value into one of these four positions.
			com[4] = (byte) 0xff;
			com[5] = (byte) 0xff;
			com[6] = (byte) 0xff;
			com[7] = (byte) 0xff;
		}
		// The bundle is built here and sent through sendMessageB directly, the same path
		// sendMessage takes for fixed payloads.
		Bundle bundle = new Bundle();
		bundle.putByteArray("command", com);
		sendMessageB(CecCmdRecvHander.MSG_SEND_VENDOR_COMMAND, "sendVendorCommand",
				5,
				5,
				bundle);
	}

	public void setAmpInput(int value) {
		Log.v(TAG, "setAmpInput() start. value=" + value);
		// The cast keeps only the low 8 bits, so 300 would go out as 44 (0x2C); values 0 to 255
		// pass through bit for bit.
		byte[] com = {(byte) 0xf2, 0x08, 0x00, (byte) value};

		Bundle bundle = new Bundle();
		bundle.putByteArray("command", com);
		sendMessageB(CecCmdRecvHander.MSG_SEND_VENDOR_COMMAND, "sendVendorCommand",
				5,
				5,
				bundle);
	}

	/**
	 * kind picks the second payload byte (0x10, 0x13, 0x1f, 0x0d or 0x44) and the index that
	 * receives value. The other parameter bytes are filled with 0x80 or 0xff, and newIndex records
	 * the finished payload length of 6, 8 or 10 bytes.
	 */
	public void setAmpSettings(int kind, int value) {
		Log.v(TAG, "setAmpSettings() start. kind=" + kind + ", value=" + value);
		byte[] com = new byte[10];
		int newIndex = 0;
		com[0] = (byte)0xf2;
		// For example, kind 16 with value 3 builds f2 0d 00 ff 03 ff ff ff and sets newIndex to 8,
		// so the last two bytes of com are dropped.
		switch (kind) {
		// This group, like case 21 below, writes value at index 3 of a 0x13 payload padded with
		// 0x80.
		case 0:
		case 6:
		case 10:
		case 18:
		case 19:
			com[1] = 0x13;
			com[2] = 0x00;
			com[3] = (byte)value;
			for (int i=4; i<10; i++) {
				com[i] = (byte) 0x80;
			}
			newIndex = 10;
			break;
		// Same 0x13 payload as above, but value moves to index 4 and index 3 holds 0x80.
		case 1:
		case 7:
		case 11:
		case 20:
			com[1] = 0x13;
			com[2] = 0x00;
			com[3] = (byte) 0x80;
			com[4] = (byte)value;
			for (int i=5; i<10; i++) {
				com[i] = (byte) 0x80;
			}
			newIndex = 10;
			break;
		// 0x10 payload with value at index 4; cases 3 and 9 below put it at index 3 instead.
		case 2:
		case 8:
			com[1] = 0x10;
			com[2] = 0x00;
			com[3] = (byte) 0x80;
			com[4] = (byte)value;
			for (int i=5; i<10; i++) {
				com[i] = (byte) 0x80;
			}
			newIndex = 10;
			break;
		case 3:
		case 9:
			com[1] = 0x10;
			com[2] = 0x00;
			com[3] = (byte)value;
			for (int i=4; i<10; i++) {
				com[i] = (byte) 0x80;
			}
			newIndex = 10;
			break;
		// 0x0d payloads are 8 bytes long. value lands at index 5 here, at 6 for kind 15, at 4 for
		// kind 16 and at 7 for kinds 26 to 28.
		case 4:
		case 17:
			com[1] = 0x0d;
			com[2] = 0x00;
			com[3] = (byte) 0xff;
			com[4] = (byte) 0xff;
			com[5] = (byte)value;
			com[6] = (byte) 0xff;
			com[7] = (byte) 0xff;
			newIndex = 8;
			break;
		// 0x1f payloads pad with 0xff rather than 0x80. Kind 5 writes index 3, and kinds 12, 13,
		// 14 and 24 write index 4.
		case 5:
			com[1] = 0x1f;
			com[2] = 0x00;
			com[3] = (byte)value;
			for (int i=4; i<10; i++) {
				com[i] = (byte) 0xFF;
			}
			newIndex = 10;
			break;
		case 12:
		case 13:
		case 14:
		case 24:
			com[1] = 0x1f;
			com[2] = 0x00;
			com[3] = (byte) 0xFF;
			com[4] = (byte)value;
			for (int i=5; i<10; i++) {
				com[i] = (byte) 0xFF;
			}
			newIndex = 10;
			break;
		case 15:
			com[1] = 0x0d;
			com[2] = 0x00;
			com[3] = (byte) 0xff;
			com[4] = (byte) 0xff;
			com[5] = (byte) 0xff;
			com[6] = (byte)value;
			com[7] = (byte) 0xff;
			newIndex = 8;
			break;
		case 16:
			com[1] = 0x0d;
			com[2] = 0x00;
			com[3] = (byte) 0xff;
			com[4] = (byte)value;
			com[5] = (byte) 0xff;
			com[6] = (byte) 0xff;
			com[7] = (byte) 0xff;
			newIndex = 8;
			break;
		case 21:
			com[1] = 0x13;
			com[2] = 0x00;
			com[3] = (byte)value;
			for (int i=4; i<10; i++) {
				com[i] = (byte) 0x80;
			}
			newIndex = 10;
			break;
		// 0x44 payloads are 6 bytes long. value goes to index 4 for kind 22, index 3 for kind 23
		// and index 5 for kinds 25 and 29. For example, kind 22 with value 7 gives f2 44 00 ff 07
		// ff.
		case 22:
			com[1] = 0x44;
			com[2] = 0x00;
			com[3] = (byte) 0xFF;
			com[4] = (byte)value;
			com[5] = (byte) 0xFF;
			newIndex = 6;
			break;
		case 23:
			com[1] = 0x44;
			com[2] = 0x00;
			com[3] = (byte)value;
			com[4] = (byte) 0xFF;
			com[5] = (byte) 0xFF;
			newIndex = 6;
			break;
		case 25:
		case 29:
			com[1] = 0x44;
			com[2] = 0x00;
			com[3] = (byte) 0xFF;
			com[4] = (byte) 0xFF;
			com[5] = (byte)value;
			newIndex = 6;
			break;
		case 26:
		case 27:
		case 28:
			com[1] = 0x0d;
			com[2] = 0x00;
			com[3] = (byte) 0xff;
			com[4] = (byte) 0xff;
			com[5] = (byte) 0xff;
			com[6] = (byte) 0xff;
			com[7] = (byte)value;
			newIndex = 8;
			break;
		default:
			break;
		}

		// remove not used byte data
		byte[] com1 = new byte[newIndex];
		// Copies the first newIndex bytes, so the payload length follows the chosen case rather
		// than the 10-byte working buffer.
		for (int i=0; i<newIndex; i++) {
			com1[i] = com[i];
		}

		Bundle bundle = new Bundle();
		bundle.putByteArray("command", com1);
		sendMessageB(CecCmdRecvHander.MSG_SEND_VENDOR_COMMAND, "sendVendorCommand",
				5,
				5,
				bundle);
	}

	// Deliver message to BraviaSync Service
	private void sendMessage(int what, Object obj, int arg1, int arg2, byte[] com) {
		// Wraps a fixed payload under the "command" key; setSoundField, setAmpInput and
		// setAmpSettings build the same bundle themselves.
		Bundle bundle = new Bundle();
		bundle.putByteArray("command", com);
		sendMessageB(what, obj, arg1, arg2, bundle);
	}

	/**
	 * Every byte-payload send ends here. The Bundle goes in obj, which a Messenger can carry
	 * across processes because Bundle is Parcelable.
	 */
	private void sendMessageB(int what, Object obj, int arg1, int arg2, Bundle data) {
		try {
			// Message.obtain reuses a pooled Message. The target handler is null because the
			// message leaves through a Messenger instead of being posted to a local handler.
			Message msg = Message.obtain(null, what);
			msg.replyTo = mCecRecvMessenger;
			msg.obj = data;
			msg.arg1 = arg1;
			msg.arg2 = arg2;

			if(mCecSendMessenger != null) {
				mCecSendMessenger.send(msg);
			}
		} catch(RemoteException e) {
			// A RemoteException is logged and that command is lost; nothing here retries it.
			Log.e(TAG, "sendMessage():", e);
		}
	}

	/**
	 * Key-event path: the XML text goes under "xml", arg1 and arg2 are 0, and the same null check
	 * drops the message after onDisconnect.
	 */
	private void sendMessage(int what, String xml, int logicalAddress) {
		try {
			Bundle bundle = new Bundle();
			bundle.putString("xml", xml);

			Message msg = Message.obtain(null, what);
			msg.replyTo = mCecRecvMessenger;
			msg.obj = bundle;
			msg.arg1 = 0;
			msg.arg2 = 0;

			if(mCecSendMessenger != null) {
				mCecSendMessenger.send(msg);
			}
		} catch(RemoteException e) {
			Log.e(TAG, "sendMessage():", e);
		}
	}


	// recieve event or report from BraviaSyncSerivice
	class CecCmdRecvHander extends Handler {

		/**
		 * Message codes 1 to 23. This class sends 1, 7 and 22 and handles 23 from the service.
		 */
		public static final int MSG_SET_LISTENER                        = 1;
		public static final int MSG_UNSET_LISTENER                      = 2;
		public static final int MSG_GET_DEVICE_INFO                     = 3;
		public static final int MSG_GET_DEVICE_LIST                     = 4;
		public static final int MSG_GET_BRAVIASYNC_CONFIG               = 5;
		public static final int MSG_SET_BRAVIASYNC_CONFIG               = 6;
		public static final int MSG_SEND_REMOTE_CONTROL_KEY             = 7;
		public static final int MSG_DEVICE_SELECT                       = 8;
		public static final int MSG_IS_DEVICE_EXIST                     = 9;
		public static final int MSG_TURN_OFF_DEVICE                     = 10;
		public static final int MSG_START_TIMER_RECORDING               = 11;
		public static final int MSG_START_RECORDING                     = 12;
		public static final int MSG_STOP_RECORDING                      = 13;
		public static final int MSG_SHOW_HOME_MENU                      = 14;
		public static final int MSG_SHOW_OPTION_MENU                    = 15;
		public static final int MSG_SHOW_CONTENT_LIST                   = 16;
		public static final int MSG_CHANGE_PEER_AUDIO_MODE              = 17;
		public static final int MSG_GET_ACTIVE_SOURCE                   = 18;
		public static final int MSG_ACTIVATE_HDMI_CONTROL               = 19;
		public static final int MSG_NOTIFY_DEVICE_INFO_CHANGED          = 20;
		public static final int MSG_NOTIFY_ACTIVE_SOURCE_CHANGED        = 21;
		public static final int MSG_SEND_VENDOR_COMMAND                 = 22;
		public static final int MSG_RECEIVE_VENDOR_COMMAND              = 23;

		// Timeout Msg for waiting for getting amp model info.
		public static final int TIMEOUT_REPORT_AMP_MODEL_INFO = 1000;

		// Msg that delay sending to get Amplifier status
		public static final int DELAYED_MSG_GET_AMP_STATUS = 1001;
		/**
		 * Codes from 1000 up are posted only by onConnect to this handler itself. They stay clear
		 * of the 1 to 23 range, so handleMessage can tell them apart from service messages.
		 */
		public static final int DELAYED_MSG_GET_SF_SETTING = 1002;
		public static final int DELAYED_MSG_GET_TONE_SETTING = 1003;
		public static final int DELAYED_MSG_GET_SPK_LEV_SETTING = 1004;
		public static final int DELAYED_MSG_GET_AUDIO_SETTING = 1005;
		public static final int DELAYED_MSG_GET_CUSTOM_SETTING = 1006;
		public static final int DELAYED_MSG_GET_SPK_CONFIG = 1007;

		/**
		 * The handler's methods read this field, which shadows the outer field of the same name.
		 */
		private CecDeviceManager mDeviceManager;

		public CecCmdRecvHander(Looper currentLooper) {
			super(currentLooper);
			mDeviceManager = CecDeviceManager.getInstance(mContext);
		}

		@Override
		public void handleMessage(Message msg) {
			String modelId;

			switch (msg.what) {
			case MSG_RECEIVE_VENDOR_COMMAND:
				Log.v(TAG, "handleMessage(). msg.what=MSG_RECEIVE_VENDOR_COMMAND");
				CecDeviceRawInfo devInfo = CecCommandParser.parseVendorCommand((Bundle)msg.obj);
				int opCode = devInfo.OpCode;
				if (opCode == 0) {
					// do nothing. 
					// this is a command whose processing has finished in CecCommandParser
				} else {
					// Saving must come before notifying: listeners are not handed the data, and
					// the 0xF2FF branch reads the model id back from the same connected device
					// info.
					saveConnectedDeviceInfo(devInfo);
					notifyCecEvent(opCode, msg);
				}
				break;
			// Each delayed code simply re-sends one query; the reply arrives later as
			// MSG_RECEIVE_VENDOR_COMMAND.
			case DELAYED_MSG_GET_AMP_STATUS:
				Log.v(TAG, "handleMessage(). msg.what=DELAYED_MSG_GET_AMP_STATUS");
				getAmpStatus();
				break;
			case DELAYED_MSG_GET_SF_SETTING:
				Log.v(TAG, "handleMessage(). msg.what=DELAYED_MSG_GET_SF_SETTING");
				getSoundEffectSetting();
				break;
			case DELAYED_MSG_GET_TONE_SETTING:
				Log.v(TAG, "handleMessage(). msg.what=DELAYED_MSG_GET_TONE_SETTING");
				getToneSetting();
				break;
			case DELAYED_MSG_GET_SPK_LEV_SETTING:
				Log.v(TAG, "handleMessage(). msg.what=DELAYED_MSG_GET_SPK_LEV_SETTING");
				getSpeakerLevelSetting();
				break;
			case DELAYED_MSG_GET_AUDIO_SETTING:
				Log.v(TAG, "handleMessage(). msg.what=DELAYED_MSG_GET_AUDIO_SETTING");
				getAudioSetting();
				break;
			case DELAYED_MSG_GET_CUSTOM_SETTING:
				Log.v(TAG, "handleMessage(). msg.what=DELAYED_MSG_GET_CUSTOM_SETTING");
				getCustomSetting();
				break;
			case DELAYED_MSG_GET_SPK_CONFIG:
				Log.v(TAG, "handleMessage(). msg.what=DELAYED_MSG_GET_SPK_CONFIG");
				getSpleakerConfiguration();
				break;
			case TIMEOUT_REPORT_AMP_MODEL_INFO:
				Log.v(TAG, "handleMessage(). msg.what=TIMEOUT_REPORT_AMP_MODEL_INFO");
				// A model counts as found only if a model id was stored and it is a key in the
				// known models map; otherwise the listeners get onDeviceNotFound. The progress
				// dialog is hidden either way, which needs mContext to be a BaseActivity.
				modelId = mDeviceManager.getConnectedDeviceInfo().getModelId();
				if(modelId == null || !mDeviceManager.getSonyDevicesInfo().getModels().containsKey(modelId)){
					notifyEvent(TIMEOUT_REPORT_AMP_MODEL_INFO);
				}
				((BaseActivity)mContext).hideProgressDialog();
				break;
			default:
				Log.w(TAG, "handleMessage(). Unknown message msg.what=" + msg.what);
				break;
			}
		}

		private void saveConnectedDeviceInfo(CecDeviceRawInfo devInfo) {
			Log.v(TAG, "saveConnectedDeviceInfo() start.");
			// Hands the parsed fields to the connected device info kept by CecDeviceManager, where
			// later callbacks and the timeout read them.
			mDeviceManager.getConnectedDeviceInfo().setInfo(devInfo);
		}

		/**
		 * Maps a parsed opcode to one callback on one listener list. Other opcodes have already
		 * been saved by the caller but notify no one.
		 */
		private void notifyCecEvent(int opCode, Message msg) {
			Log.v(TAG, "notifyCecEvent()" + " start. opCode=" + CecCommandParser.getOpCodeName(opCode));

			String modelId;

			switch (opCode) {
			case 0xF20A: // sound effect setting report
				for (OnReportSoundSettingListener listener:mSoundSettingListeners) {
					listener.onReportSoundEffectSetting();
				}
				break;
			case 0xF2FF: // amp model info report
				((BaseActivity)mContext).hideProgressDialog();
				modelId = mDeviceManager.getConnectedDeviceInfo().getModelId();
				for (OnReportAmpModelInfoListener listener:mModelInfoListeners) {
					listener.onReportAmpModelInfo(modelId);
				}
				break;
			case 0xF20C: // tone setting report
				for (OnReportSoundSettingListener listener:mSoundSettingListeners) {
					listener.onReportToneSetting();
				}
				break;
			case 0xF20F: // speaker level setting report
				for (OnReportSoundSettingListener listener:mSoundSettingListeners) {
					listener.onReportSpeakerLevelSetting();
				}
				break;
			case 0xF203: // amp status report
				for (OnReportAmpStatusListener listener:mAmpStatusListeners) {
					listener.onReportAmpStatus();
				}
				break;
			case 0xF212: // audio setting report
				for (OnReportSoundSettingListener listener:mSoundSettingListeners) {
					listener.onReportAudioSetting();
				}
				break;
			case 0xF243: // custom setting report
				for (OnReportSoundSettingListener listener:mSoundSettingListeners) {
					listener.onReportAmpCustomSetting();
				}
				break;
			default:
				break;
			}
		}

		/**
		 * Handles events raised by the handler itself rather than by the service. The only one is
		 * the model-info timeout, which calls onDeviceNotFound on every model-info listener.
		 */
		private void notifyEvent(int what) {
			Log.v(TAG, "notifyCecEvent()" + " start. what=" + what);

			switch (what) {
			case TIMEOUT_REPORT_AMP_MODEL_INFO:
				for (OnReportAmpModelInfoListener listener:mModelInfoListeners) {
					listener.onDeviceNotFound();
				}
				break;
			default:
				break;
			}
		}
	}

}
