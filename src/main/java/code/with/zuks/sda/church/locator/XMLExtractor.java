/*
 * Loads the bundled churches.xml asset into a Churches collection with a pull parser. getChurches
 * opens the asset and sets up the parser, then retrieveChurchesFromXML walks the events, keeps the
 * latest name, city, country, latitude and longitude text, and adds one Church each time a church
 * element closes. Parse and I/O failures are printed and give a null result.
 */
package code.with.zuks.sda.church.locator;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLExtractor {
    public Churches getChurches(Context context) {
        // try-with-resources closes the asset stream whether parsing returns or throws.
        try (InputStream is = context.getAssets().open("churches.xml")) {
            XmlPullParser xpp = XmlPullParserFactory.newInstance().newPullParser();
            xpp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);

            xpp.setInput(is, null);

            return retrieveChurchesFromXML(xpp, context);
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached only after a caught exception, so callers must handle null.
        return null;
    }


    private Churches retrieveChurchesFromXML(XmlPullParser xpp, Context context) throws XmlPullParserException, IOException {
        int eventType = xpp.getEventType();

        // These values are not cleared between church elements, so a field absent from one church
        // takes the last value read before it.
        String churchName = null, city = null, country = null;
        double lat = 0, longi = 0;

        Churches mChurches = new Churches(context);

        while (eventType != XmlPullParser.END_DOCUMENT) {

            switch (eventType) {
                case XmlPullParser.START_TAG:
                    String tagName = xpp.getName();

                    if (tagName.equalsIgnoreCase("name")) {
                        // nextText leaves the parser on this element's end tag, and the next() at
                        // the loop's end steps past it, so that END_TAG never reaches the switch.
                        churchName = xpp.nextText();
                    } else if (tagName.equalsIgnoreCase("city")) {
                        city = xpp.nextText();
                    } else if (tagName.equalsIgnoreCase("country")) {
                        country = xpp.nextText();
                    } else if (tagName.equalsIgnoreCase("latitude")) {
                        // Non-numeric text throws NumberFormatException, which getChurches does
                        // not catch.
                        lat = Double.parseDouble(xpp.nextText());
                    } else if (tagName.equalsIgnoreCase("longitude")) {
                        longi = Double.parseDouble(xpp.nextText());
                    }
                    break;
                case XmlPullParser.END_TAG:
                    String tag = xpp.getName();

                    // Example: <church><name>A</name>…<latitude>1.5</latitude>…</church> adds
                    // Church("A", …, 1.5, …) here.
                    if (tag.equalsIgnoreCase("church")) {
                        Church mChurch = new Church(churchName, city, country, lat, longi);
                        mChurches.addChurch(mChurch);
                    }

                    break;
            }
            eventType = xpp.next();
        }
        return mChurches;
    }
}
