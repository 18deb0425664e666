/*
 * Fetches text over HTTP and parses XML strings into DOM documents, with helpers that read an
 * element's first text child. getXML and getChurch return either the response body or an error
 * message starting with CP, IO or D, so a caller must check for those prefixes before passing the
 * text to XMLfromString. XMLfromString prints any parse failure and returns null. getValue reads
 * the first matching descendant's text and gives an empty string when the tag is absent.
 */
package code.with.zuks.sda.church.locator;

import android.content.Context;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ParseXMLMethods {
    public static final Document XMLfromString(String xml) {
        Document doc = null;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Refuse external entities where the parser supports it
            try {
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException ignored) {
            }
            // Entity references stay as nodes of their own instead of being replaced by their
            // text.
            factory.setExpandEntityReferences(false);
            DocumentBuilder db = factory.newDocumentBuilder();
            InputSource is = new InputSource();
            is.setCharacterStream(new StringReader(xml));
            doc = db.parse(is);
            return doc;
        } catch (ParserConfigurationException e) {
            System.out.println("XML parse error: " + e.getMessage());
            return doc;
        } catch (SAXException e) {
            System.out.println("Wrong XML file structure: " + e.getMessage());
            return doc;
        } catch (IOException e) {
            System.out.println("I/O exeption: " + e.getMessage());
            return doc;
        }
    }

    // Returns the first text child of the node, or "" if there is none
    public static final String getElementValue(Node elem) {
        if (elem != null && elem.hasChildNodes()) {
            for (Node child = elem.getFirstChild(); child != null; child = child.getNextSibling()) {
                // CDATA sections and other node types are skipped
                if (child.getNodeType() == Node.TEXT_NODE) {
                    return child.getNodeValue();
                }
            }
            return "";
        }
        return "";
    }

    /**
     * Sends a plain GET and returns the whole body as decoded by EntityUtils, whatever the status
     * code, so an error page comes back as text just like a success. The call blocks, so it must
     * run off the Android main thread.
     */
    public static String getChurch(Context ctx, String urlAdr) {
        String str;
        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpGet httpGet = new HttpGet(urlAdr);
            HttpResponse httpResponse = httpClient.execute(httpGet);
            return EntityUtils.toString(httpResponse.getEntity());
        } catch (ClientProtocolException e) {
            if (ConnectionDetector.isConnectingToInternet(ctx)) {
                str = "CP - Internet Connection Error >> " + e.getMessage();
            } else {
                str = "CP - You are not connected to the internet >> " + e.getMessage();
            }
            return str;
        } catch (IOException e) {
            if (ConnectionDetector.isConnectingToInternet(ctx)) {
                str = "IO - Internet Connection Error >> " + e.getMessage();
            } else {
                str = "IO - You are not connected to the internet >> " + e.getMessage();
            }
            return str;
        } catch (Exception e) {
            if (ConnectionDetector.isConnectingToInternet(ctx)) {
                str = "D - Internet Connection Error >> " + e.getMessage();
            } else {
                str = "D - You are not connected to the internet >> " + e.getMessage();
            }
            return str;
        }
    }

    /**
     * Does the same as getChurch, with the arguments in the other order, and adds a Cache-Control:
     * no-cache request header asking caches on the way for a fresh copy.
     */
    public static String getXML(String urlAdr, Context ctx) {
        String str;
        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpGet httpGet = new HttpGet(urlAdr);
            httpGet.addHeader("Cache-Control", "no-cache");
            HttpResponse httpResponse = httpClient.execute(httpGet);
            return EntityUtils.toString(httpResponse.getEntity());
        } catch (ClientProtocolException e) {
            if (ConnectionDetector.isConnectingToInternet(ctx)) {
                str = "CP - Internet Connection Error >> " + e.getMessage();
            } else {
                str = "CP - You are not connected to the internet >> " + e.getMessage();
            }
            return str;
        } catch (IOException e) {
            if (ConnectionDetector.isConnectingToInternet(ctx)) {
                str = "IO - Internet Connection Error >> " + e.getMessage();
            } else {
                str = "IO - You are not connected to the internet >> " + e.getMessage();
            }
            return str;
        } catch (Exception e) {
            if (ConnectionDetector.isConnectingToInternet(ctx)) {
                str = "D - Internet Connection Error >> " + e.getMessage();
            } else {
                str = "D - You are not connected to the internet >> " + e.getMessage();
            }
            return str;
        }
    }

    /**
     * getElementsByTagName searches all descendants in document order, so a nested element with
     * the same tag may be the one that is read. item(0) is null when nothing matches, and
     * getElementValue then returns an empty string.
     */
    public static String getValue(Element item, String str) {
        NodeList n = item.getElementsByTagName(str);
        return getElementValue(n.item(0));
    }
}
