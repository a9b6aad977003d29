package com.draratro.dtv.braviasyncservice;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the TV's sync service with the home-theatre amplifier behind it on HDMI-CEC (a
 * device that only the TV has). Its Messenger takes the app's messages: MSG_SET_LISTENER keeps the
 * reply messenger, vendor commands and remote keys change the amp's state below, and each query or
 * change is answered, after a short bus delay, with an MSG_RECEIVE_VENDOR_COMMAND report made from
 * that state, in the frame the app reads: a header, the reply's opcode pair at bytes 5 and 6, the
 * values from byte 8 on. A run or a test sets the model id the amp reports, or no amp at all.
 */
public class BraviaSyncService extends Service {
    private static final int MSG_SET_LISTENER = 1;
    private static final int MSG_SEND_REMOTE_CONTROL_KEY = 7;
    private static final int MSG_SEND_VENDOR_COMMAND = 22;
    private static final int MSG_RECEIVE_VENDOR_COMMAND = 23;
    private static final int KEY_POWER_ON = 1000;
    private static final int KEY_POWER_OFF = 1001;
    public static final long BUS_DELAY_MS = 100;

    /** The model id the amp reports, e.g. 0x0a01; null when no amp answers. */
    public Integer modelId = null;
    public boolean statusOutput = false;
    public boolean audioMode = false;
    public boolean power = false;
    public int input = 0x01;
    public boolean headphones = false;
    /** sound field, then the values of settings 16, 4 (and 17), 15, 26 to 28 */
    public final byte[] soundEffect = {0x00, 0x01, 0x00, 0x00, 0x00};
    /** settings 3 and 2 */
    public final byte[] tone = new byte[7];
    /** settings 0 and 1 */
    public final byte[] speakerLevel = new byte[7];
    /** settings 5 and 12 to 14 */
    public final byte[] audio = new byte[7];
    /** settings 23, 22 and 25 */
    public final byte[] custom = new byte[3];
    /** Each vendor command and key received, as hex text, in order. */
    public final List<String> received = new ArrayList<String>();

    private Messenger mReplyTo;
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Bundle data = (Bundle) msg.obj;
            // With no amp on the bus, commands go nowhere.
            if (modelId == null && msg.what != MSG_SET_LISTENER) {
                return;
            }
            switch (msg.what) {
                case MSG_SET_LISTENER:
                    mReplyTo = msg.replyTo;
                    break;
                case MSG_SEND_VENDOR_COMMAND:
                    onVendorCommand(data.getByteArray("command"));
                    break;
                case MSG_SEND_REMOTE_CONTROL_KEY:
                    onKey(data.getString("xml"));
                    break;
                default:
                    break;
            }
        }
    };
    private final Messenger mMessenger = new Messenger(mHandler);

    @Override
    public IBinder onBind(Intent intent) {
        return mMessenger.getBinder();
    }

    /**
     * A change on the amp's side (its own remote, headphones plugged in); it reports its status
     * while status output is on.
     */
    public void changeStatus(int newInput, boolean newHeadphones) {
        input = newInput;
        headphones = newHeadphones;
        if (statusOutput) {
            reportStatus();
        }
    }

    private void onKey(String xml) {
        Matcher key = Pattern.compile("<KeyCode>(\\d+)</KeyCode>").matcher(xml);
        if (key.find()) {
            int code = Integer.parseInt(key.group(1));
            received.add("key " + code);
            if (code == KEY_POWER_ON || code == KEY_POWER_OFF) {
                power = code == KEY_POWER_ON;
                reportStatus();
            }
        }
    }

    private void onVendorCommand(byte[] command) {
        StringBuilder hex = new StringBuilder();
        for (byte b : command) {
            hex.append(String.format("%02x", b));
        }
        received.add(hex.toString());

        int first = command[0] & 0xff;
        int second = command[1] & 0xff;
        if (first == 0xf0 && second == 0x00) {
            report(0xf0, 0x01, new byte[2]);
        } else if (first == 0xf2) {
            switch (second) {
                case 0x00: // status output on or off
                    statusOutput = command[3] != 0;
                    reportStatus();
                    break;
                case 0x02:
                    if (modelId != null) {
                        int id = modelId;
                        report(0xf2, 0x03, new byte[] {(byte) (id >> 8), (byte) id});
                    }
                    break;
                case 0x41: // audio mode
                    audioMode = command[3] != 0;
                    reportStatus();
                    break;
                case 0x08:
                    input = command[3] & 0xff;
                    reportStatus();
                    break;
                case 0x09:
                    reportStatus();
                    break;
                case 0x0d:
                    set(command, soundEffect, 0xff);
                    // fall through: a change is answered like the query
                case 0x0b:
                    report(0xf2, 0x0c, soundEffect);
                    break;
                case 0x10:
                    set(command, tone, 0x80);
                case 0x0e:
                    report(0xf2, 0x0f, tone);
                    break;
                case 0x13:
                    set(command, speakerLevel, 0x80);
                case 0x11:
                    report(0xf2, 0x12, speakerLevel);
                    break;
                case 0x1f:
                    set(command, audio, 0xff);
                case 0x1d:
                    report(0xf2, 0x1e, audio);
                    break;
                case 0x44:
                    set(command, custom, 0xff);
                case 0x42:
                    report(0xf2, 0x43, custom);
                    break;
                case 0x3c: // speaker configuration: center and subwoofer
                    report(0xf2, 0x3d, new byte[] {0x30, 0x00});
                    break;
                default:
                    break;
            }
        }
    }

    /** The values of a set command, from byte 3 on; the pad byte leaves a value as it is. */
    private static void set(byte[] command, byte[] state, int pad) {
        for (int i = 0; i < state.length && 3 + i < command.length; i++) {
            if ((command[3 + i] & 0xff) != pad) {
                state[i] = command[3 + i];
            }
        }
    }

    private void reportStatus() {
        report(0xf2, 0x0a, new byte[] {(byte) (power ? 1 : 0), (byte) input, 0x00,
                (byte) (headphones ? 0x80 : 0x00)});
    }

    private void report(int first, int second, byte[] values) {
        byte[] frame = new byte[8 + values.length];
        frame[0] = 0x50; // from the amp (5) to the TV (0)
        frame[1] = (byte) 0xa0; // vendor command with id
        frame[5] = (byte) first;
        frame[6] = (byte) second;
        System.arraycopy(values, 0, frame, 8, values.length);
        final Message msg = Message.obtain(null, MSG_RECEIVE_VENDOR_COMMAND);
        Bundle bundle = new Bundle();
        bundle.putByteArray("command", frame);
        msg.obj = bundle;
        final Messenger replyTo = mReplyTo;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (replyTo != null) {
                        replyTo.send(msg);
                    }
                } catch (RemoteException e) {
                    // the app is gone
                }
            }
        }, BUS_DELAY_MS);
    }
}
