/*
 * Retrieves the ApiContent.SPSR page on a background thread via Jsoup and removes header, footer,
 * floating buttons, list, secondary navigation and about sections. The resulting HTML and base URI
 * reach the inherited handler in a WEBLOADDATA message. lanJie sets shouldReturn only for the
 * exact root URL. A thrown exception leads to showErrorPage being posted to the handler rather
 * than the message.
 */
package lzsy.jzb.html.xzspw;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class SpwShengriFragment extends BaseWebFragment
{
    @Override
    protected void lanJie()
    {
        // Reset each time, so the flag reflects only the current urlForLanJie.
        shouldReturn = false;
        if (urlForLanJie.equals("https://m.meiguoshenpo.com/"))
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
                    // 5000 ms is the connect and read timeout. Timeouts, connection errors and
                    // HTTP error statuses all throw into the catch.
                    Document doc = Jsoup.connect(url).timeout(5000).get();
                    if (doc.getElementsByTag("header").first() != null)
                    {
                        doc.getElementsByTag("header").first().remove();
                    }
                    // first() null-checks let pages lacking a block through unchanged. Here only
                    // one footer_box is removed.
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

                    // Removes every list_box; the remaining class lookups below likewise clear all
                    // their matches.
                    if (doc.getElementsByClass("list_box").first() != null)
                    {
                        doc.getElementsByClass("list_box").remove();
                    }


                    if (doc.getElementsByClass("nav2_box").first() != null)
                    {
                        doc.getElementsByClass("nav2_box").remove();
                    }
                    if (doc.getElementsByClass("about_box").first() != null)
                    {
                        doc.getElementsByClass("about_box").remove();
                    }
                    // Base URI and HTML are both read from the trimmed document just before
                    // sending.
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
                    // On failure the error page is posted to the handler, replacing the data
                    // message entirely.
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
        url = ApiContent.SPSR;
        isNewViewShow = true;
        mTitle = "首页";
    }
}
