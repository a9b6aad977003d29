/*
 * Extracts the text content of an XML string in document order, such as the values written by
 * BraviaSyncActivityXmlBuilder. cecXmlParser feeds the string to an Android pull parser, logs each
 * start, end and text event, and adds each TEXT event's text to the returned list. A parse error
 * is logged and ends the walk, so the list holds whatever text was read before it.
 */
package com.draratro.dtv.HomeTheatreControl.utils;

import android.util.Log;
import android.util.Xml;

import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class BraviaSyncActivityXmlParser {
    
    private static final String LOG_TAG = "com.draratro.dtv.braviasyncactivityXmlParser";
    
    public BraviaSyncActivityXmlParser(){
        
    }
    
    public ArrayList<String> cecXmlParser(String testXml) {
        Log.v(LOG_TAG, "cecXmlParser()");
        
        XmlPullParser parser = Xml.newPullParser();
        
        ArrayList<String> parseArray = new ArrayList<String>();
        
        try {
            // A null testXml makes the StringReader constructor throw NullPointerException, which
            // this catch does not handle.
            parser.setInput(new StringReader(testXml));
        } catch (XmlPullParserException e1) {
            Log.d(LOG_TAG, "Error");
        }
        
        try {
            int eventType = parser.getEventType();
            
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_DOCUMENT) {
                    Log.d(LOG_TAG, "START_DOCUMENT");
                } else if (eventType == XmlPullParser.END_DOCUMENT) {
                    Log.d(LOG_TAG, "END_DOCUMENT");
                } else if (eventType == XmlPullParser.START_TAG) {
                    Log.d(LOG_TAG, "START_TAG: " + parser.getName());
                } else if (eventType == XmlPullParser.END_TAG) {
                    Log.d(LOG_TAG, "END_TAG: " + parser.getName());
                } else if (eventType == XmlPullParser.TEXT) {
                    Log.d(LOG_TAG, "TEXT: " + parser.getText());
                    // Whitespace between tags also arrives as TEXT under next(), so indented input
                    // adds whitespace entries; unindented builder output gives one entry per child
                    // element, in order opcode, decrement counter, command.
                    parseArray.add(parser.getText());
                }
                
                eventType = parser.next();
            }
        } catch (Exception e) {
            Log.d(LOG_TAG, "Error");
        }
        
        return parseArray;
    }
}
