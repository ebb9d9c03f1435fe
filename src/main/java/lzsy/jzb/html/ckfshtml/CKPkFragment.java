/*
 * Loads a page in a background thread with Jsoup, removes the first topcontainer element, and
 * sends the resulting HTML together with the page's base URI to the inherited handler under
 * WEBLOADDATA. Failures of any kind post showErrorPage to the handler instead. The address comes
 * from ApiContent.ckpk in setURLAndTitle, and lanJie and setURL are empty.
 */
package lzsy.jzb.html.ckfshtml;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class CKPkFragment extends BaseWebFragment {
    @Override
    protected void whenBignShouldDo(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                Document document = null;
                try {
                    // A timeout is in milliseconds, so ten seconds without a response throws and
                    // takes the catch path.
                    document = Jsoup.connect(url).timeout(10*1000).get();
                    if (document.getElementsByClass("topcontainer").first()!=null) {
                        document.getElementsByClass("topcontainer").first().remove();	// 去掉顶部容器
                    }


                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL, document.baseUri());
                    // html() serializes the document after the removal above, so the string sent
                    // no longer contains the topcontainer element.
                    bundle.putString(BaseWebFragment.HTMLSTRING, document.html());
                    message.setData(bundle);
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showErrorPage();
                        }
                    });

                }


            }
        }).start();
    }
    @Override
    protected void lanJie() {

    }

    @Override
    protected void setURLAndTitle() {
        isNewViewShow = true;
        url = ApiContent.ckpk;
        mTitle = "开奖记录";
    }

    public void setURL(String urlForChuan){
    }
}
