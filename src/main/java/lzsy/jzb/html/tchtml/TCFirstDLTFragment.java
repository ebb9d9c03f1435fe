/*
 * Fetches a page with Jsoup on a background thread, strips the first header, footer, info-title1
 * and lottery elements, and sends the page's base URI and serialized HTML to handler as a
 * WEBLOADDATA message. Any exception posts showErrorPage through the same handler instead.
 * setURLAndTitle sets the url field, the isNewViewShow flag and the title, and lanJie leaves every
 * link alone.
 */
package lzsy.jzb.html.tchtml;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class TCFirstDLTFragment extends BaseWebFragment
{

    /**
     * Left empty, so no link is intercepted by this fragment.
     */
    @Override
    protected void lanJie()
    {

    }

    @Override
    protected void whenBignShouldDo(final String url)
    {
        // Jsoup's get() blocks until the page arrives, so the fetch runs on a new thread, and each
        // call starts another one.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // Times out after 10000 ms (ten seconds); a timeout, an unreachable host or a
                    // non-OK status throws and lands in the catch block.
                    Document document = Jsoup.connect(url).timeout(10000).get();
                    // Only the first element with each class is removed. first() returns null when
                    // there is none, and the check lets such a page still load.
                    if (document.getElementsByClass("header").first() != null)
                        document.getElementsByClass("header").first().remove();
                    if (document.getElementsByClass("footer").first() != null)
                        document.getElementsByClass("footer").first().remove();
                    if (document.getElementsByClass("info-title1").first() != null)
                        document.getElementsByClass("info-title1").first().remove();
                    if (document.getElementsByClass("lottery").first() != null)
                        document.getElementsByClass("lottery").first().remove();


                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    // Both strings travel in one Bundle under the base class's BASEURL and
                    // HTMLSTRING keys.
                    bundle.putString(BaseWebFragment.BASEURL,document.baseUri());
                    bundle.putString(BaseWebFragment.HTMLSTRING,document.html());
                    message.setData(bundle);
                    handler.sendMessage(message);

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    // showErrorPage is posted to handler rather than called on this worker thread,
                    // and nothing retries the fetch.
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
        url = ApiContent.TCSHOUYEDLT;
        isNewViewShow = true;
        mTitle = "首页";
    }

}
