/*
 * Turns a BraviaSyncActivityVendorCommand into an XML string. buildXmlString first builds a DOM
 * document with a VendorCommand root holding Opcode, DecrementCounter and Command text elements,
 * then serialises it with a default Transformer into a StringWriter. With the command's preset
 * values the body reads
 * <VendorCommand><Opcode>0xFFFF</Opcode><DecrementCounter>0xFF</DecrementCounter><Command>0xFF</Command></VendorCommand>.
 * Failures are printed or logged rather than thrown, and a transform failure makes the result
 * null.
 */
package com.draratro.dtv.HomeTheatreControl.utils;

import android.util.Log;

import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public class BraviaSyncActivityXmlBuilder {

    private static final String LOG_TAG = "com.draratro.dtv.braviasyncactivity.BraviaSyncActivityXmlBuilder";
    private static final String OPCODE_TAG = "Opcode";
    private static final String DECREMENT_COUNTER_TAG = "DecrementCounter";
    private static final String COMMAND_TAG = "Command";
    private static final String LOGICAL_ADDRESS_TAG = "LogicalAddress";

    public BraviaSyncActivityXmlBuilder(){
        
    }

    
    /**
     * Synchronized on the builder instance, so concurrent calls on one builder run one at a time;
     * each call makes its own factory, document and writer. A null commandInfo throws
     * NullPointerException at the first getter call.
     */
    public synchronized String buildXmlString(BraviaSyncActivityVendorCommand commandInfo){
        Log.v(LOG_TAG, "buildXmlString");
        Document document = buildXmlInfoDocument(commandInfo);
        return transformDocumentToString(document);
    }
    
    private Document buildXmlInfoDocument(BraviaSyncActivityVendorCommand commandInfo) {
        Document document = null;
        DocumentBuilderFactory documentFactory = DocumentBuilderFactory.newInstance();
        try {
            DocumentBuilder builder = documentFactory.newDocumentBuilder();
            document = builder.newDocument();
            
            // Children are appended as Opcode, DecrementCounter, Command, and the serialised XML
            // keeps that order, which is also the order the parser's text list follows.
            Element vendorCommand = document.createElement("VendorCommand");
            
            // Opcode
            String tag = OPCODE_TAG ;
            String text = commandInfo.getVendorCommandOpcode();
            vendorCommand.appendChild(buildXmlElement(document, tag, text));
            
            // DecrementCounter
            tag = DECREMENT_COUNTER_TAG ;
            text = commandInfo.getVendorCommandDecrementCounter();
            vendorCommand.appendChild(buildXmlElement(document, tag, text));
            
            // Command
           tag = COMMAND_TAG ;
           text = commandInfo.getVendorCommandCommand();
           vendorCommand.appendChild(buildXmlElement(document, tag, text));
            
           document.appendChild(vendorCommand);
            
        } catch (ParserConfigurationException e) {
            // On this failure the method returns null, and buildXmlString passes that null on to
            // the transform step.
            e.printStackTrace();
        }
        
        return document;
    }
    
    private Element buildXmlElement(Document document, final String tagName, final String textData) {
        Element element = null;
        
        if (document == null) {
            return element;
        }
        element = document.createElement(tagName);
        if (element != null) {
            // The value goes in as a text node, so the serialiser escapes characters such as < and
            // & instead of producing nested markup.
            Text text = document.createTextNode(textData);
            element.appendChild(text);
        }
        
        return element;
    }
    
    private String transformDocumentToString(Document document){
        TransformerFactory transformerFactory = TransformerFactory.newInstance();

            String xmlString = null;
            try {
                // A Transformer with no stylesheet copies the DOM as it is to the StringWriter; if
                // newTransformer or transform throws, xmlString stays null and that null is logged
                // and returned.
                Transformer transformer = transformerFactory.newTransformer();
                StringWriter swriter = new StringWriter();
                StreamResult result = new StreamResult(swriter);
                
                transformer.transform(new DOMSource(document), result);
                xmlString = swriter.toString();
            } catch (TransformerException e) {
                e.printStackTrace();
            }
            
            Log.v(LOG_TAG, "xml:"+xmlString);
            return xmlString;
    }
}
