/*
 * Fetches an address provided by setURL with Jsoup on a background thread. It strips header,
 * footer, floating-button, yinyuan_box, secondary-navigation and about elements, then sends the
 * HTML and base URI to the inherited handler as WEBLOADDATA. setURLAndTitle sets no address, so
 * url depends on a prior setURL call. lanJie flags two exact URLs through shouldReturn. Errors
 * post showErrorPage instead.
 */
package lzsy.jzb.html.xzspw;

import android.os.Bundle;
import android.os.Message;

import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class SpwTyItemFragment extends BaseWebFragment
{
    @Override
    protected void lanJie()
    {
        shouldReturn = false;
        // Either the site root or the match list URL sets the flag. Both comparisons are exact
        // string matches, so query strings or trailing differences do not match.
        if (urlForLanJie.equals("https://m.meiguoshenpo.com/") || urlForLanJie.equals("https://m.meiguoshenpo.com/match/list.html"))
        {
            shouldReturn = true;
        }
    }

    @Override
    protected void whenBignShouldDo(final String url)
    {
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // Fails after 5000 ms or on HTTP error status and drops into the outer catch.
                    Document doc = Jsoup.connect(url).timeout(5000).get();
                    if (doc.getElementsByTag("header").first() != null)
                    {
                        doc.getElementsByTag("header").first().remove();
                    }
                    if (doc.getElementsByClass("footer_box").first() != null)
                    {
                        doc.getElementsByClass("footer_box").first().remove();
                    }
                    if (doc.getElementsByClass("float_btn").first() != null)
                    {
                        doc.getElementsByClass("float_btn").remove();
                    }
                    if (doc.getElementsByClass("show_footer").first() != null)
                    {
                        doc.getElementsByClass("show_footer").remove();
                    }
                    // This page also drops yinyuan_box but keeps list_box.
                    if (doc.getElementsByClass("yinyuan_box").first() != null)
                    {
                        doc.getElementsByClass("yinyuan_box").remove();
                    }
                    if (doc.getElementsByClass("nav2_box").first() != null)
                    {
                        doc.getElementsByClass("nav2_box").remove();
                    }
                    // The secondary navigation is removed both by class and by the NAV2_BOX id.
                    // getElementById returns null when absent, hence the check.
                    if (doc.getElementById("NAV2_BOX") != null)
                    {
                        doc.getElementById("NAV2_BOX").remove();
                    }
                    if (doc.getElementsByClass("about_box").first() != null)
                    {
                        doc.getElementsByClass("about_box").remove();
                    }
                    // Sent only when every step above succeeded.
                    Message msg = new Message();
                    msg.what = WEBLOADDATA;
                    Bundle data = new Bundle();
                    data.putString(BaseWebFragment.BASEURL, doc.baseUri());
                    data.putString(BaseWebFragment.HTMLSTRING, doc.html());
                    msg.setData(data);
                    handler.sendMessage(msg);
                } catch (Exception e)
                {
                    e.printStackTrace();
                    // showErrorPage runs on the handler's thread, and no data message accompanies
                    // it.
                    handler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            showErrorPage();
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    protected void setURLAndTitle()
    {
        // url is deliberately left alone here; only setURL assigns it.
        isNewViewShow = true;
        mTitle = "资讯";
    }

    /**
     * Sets the address used by whenBignShouldDo and the title.
     */
    public void setURL(String url)
    {
        this.url = url;
        mTitle = "资讯";
    }
}
