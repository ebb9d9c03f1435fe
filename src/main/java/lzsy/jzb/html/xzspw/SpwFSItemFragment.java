/*
 * Fetches a URL given through setURL and strips the header, footer, floating buttons, secondary
 * navigation and about blocks. It walks each dl entry under the LIST_BOX element and logs its
 * link, image source and image alt text. The trimmed HTML and base URI then go to the inherited
 * handler as a WEBLOADDATA message. setURLAndTitle never assigns url, so the address is whatever
 * setURL stored last. On any exception outside the per-entry loop, showErrorPage is posted
 * instead.
 */
package lzsy.jzb.html.xzspw;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class SpwFSItemFragment extends BaseWebFragment
{
    @Override
    protected void lanJie()
    {
        // shouldReturn becomes true only when urlForLanJie equals the site root exactly; every
        // other URL leaves it false.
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
                    // The timeout is 5000 ms. Network or HTTP error failures throw into the outer
                    // catch, which replaces the page with the error view.
                    Document doc = Jsoup.connect(url).timeout(5000).get();
                    if (doc.getElementsByTag("header").first() != null)
                    {
                        doc.getElementsByTag("header").first().remove();
                    }
                    // footer_box loses only its first match, while the class lookups below remove
                    // every match.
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
                    if (doc.getElementsByClass("nav2_box").first() != null)
                    {
                        doc.getElementsByClass("nav2_box").remove();
                    }
                    if (doc.getElementsByClass("about_box").first() != null)
                    {
                        doc.getElementsByClass("about_box").remove();
                    }
                    //提取信息
                    if (doc.getElementById("LIST_BOX") != null)
                    {
                        // Unlike the class lookups, list_box is not removed here, so LIST_BOX is
                        // still in the document when it is read. getElementsByTag returns an empty
                        // collection rather than null, so on no match the loop simply runs zero
                        // times.
                        if (doc.getElementById("LIST_BOX").getElementsByTag("dl") != null)
                        {
                            for (Element element : doc.getElementById("LIST_BOX").getElementsByTag("dl"))
                            {
                                // A per-entry try keeps one malformed dl from aborting the whole
                                // load. An entry missing an a, dt or img throws a
                                // NullPointerException that is only printed.
                                try
                                {
                                    Element aLink = element.getElementsByTag("a").first();
                                    Log.e("title+链接", aLink.attr("href"));
                                    // The img is looked up inside the first dt nested within the
                                    // link, not directly under the dl.
                                    Element img = aLink.getElementsByTag("dt").first().getElementsByTag("img").first();
                                    Log.e("title+图片", img.attr("src"));
                                    Log.e("title+描述", img.attr("alt"));
                                } catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    // The message carries the document after removals. The logged values are not
                    // added to it.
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
        // url is left untouched, so setURL must supply the address.
        isNewViewShow = true;
        mTitle = "资讯";
    }

    /**
     * Stores the address that whenBignShouldDo will be handed and resets the title to the same
     * value setURLAndTitle uses.
     */
    public void setURL(String url)
    {
        this.url = url;
        mTitle = "资讯";
    }
}
