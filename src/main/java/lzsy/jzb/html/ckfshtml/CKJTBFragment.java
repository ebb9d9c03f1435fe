/*
 * Fetches a page off the main thread with Jsoup, removes its first topcontainer element and passes
 * the HTML with its base URI to the inherited handler, showing the error page on any failure.
 * lanJie also checks one chart address; on a match it sets shouldReturn and shows a "no data"
 * toast.
 */
package lzsy.jzb.html.ckfshtml;

import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class CKJTBFragment extends BaseWebFragment {
    @Override
    protected void lanJie() {
        // Resetting to false first keeps a match on an earlier URL from carrying over. contains()
        // is a substring test, so the address still matches when extra text surrounds it.
        shouldReturn = false;
        if (urlForLanJie.contains("http://m.310win.com/chart/ChartDetail.aspx?typeId=25&chartType=0")) {
            shouldReturn = true;
            Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void whenBignShouldDo(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                Document document = null;
                try {
                    document = Jsoup.connect(url).timeout(10*1000).get();
                    // first() yields null when no element has this class, so the guard skips
                    // removal on pages that lack it instead of throwing.
                    if (document.getElementsByClass("topcontainer").first()!=null) {
                        document.getElementsByClass("topcontainer").first().remove();	// 去掉顶部容器
                    }


                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseWebFragment.BASEURL, document.baseUri());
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
    protected void setURLAndTitle() {
        url = ApiContent.SJTB;;
        isNewViewShow =true;
        mTitle = "首页";
    }

}
