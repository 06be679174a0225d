// Stand-in for HtmlSpanner: turns HTML into a Spannable with the framework's Html.fromHtml.
package net.nightwhistler.htmlspanner;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;

/**
 * Unlike the library, which parses the markup with HtmlCleaner and its own tag handlers.
 */
public class HtmlSpanner {

    public Spannable fromHtml(String html) {
        return new SpannableString(Html.fromHtml(html));
    }
}
