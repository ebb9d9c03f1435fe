/*
 * Loads a remote page with Jsoup on a worker thread, strips the header, search, banner, two
 * tbl-cell, go_top and footer blocks, and sends the rest with its base URL to the inherited
 * handler as WEBLOADDATA; any exception posts showErrorPage there instead. lanJie reroutes three
 * link addresses to HbrcActivity.setSelect indexes 1 to 3 and answers tel: links with a toast,
 * marking each through shouldReturn. setURLAndTitle sets the inherited url to ApiContent.hbrcfwdt.
 */
package lzsy.jzb.html.hbrc;

import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;
import lzsy.jzb.activity.jzwzhb.HbrcActivity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class HbrcFwdtFragment extends BaseWebFragment {
    /**
     * shouldReturn is reset before matching so only the current URL decides it. The School check
     * matches any address under that path, not just its index page, and the tel: case comes last,
     * so a tel: URL is handled there only if no earlier path appears in it. The toast shows the
     * fixed text followed by the whole URL, scheme included, for example ending in tel:123. The
     * cast requires an HbrcActivity host on every call.
     */
    @Override
    protected void lanJie() {
        shouldReturn = false;
        HbrcActivity hbrcActivity = (HbrcActivity) getActivity();
        if (urlForLanJie.contains("http://www.hbrc.com.cn/Jobfair/wap_index")) {
            hbrcActivity.setSelect(1);
            shouldReturn = true;
        } else if (urlForLanJie.contains("http://www.hbrc.com.cn/School/")) {
            hbrcActivity.setSelect(2);
            shouldReturn = true;
        } else if (urlForLanJie.contains("http://www.hbrc.com.cn/wsfwdt/wapIndex")) {
            hbrcActivity.setSelect(3);
            shouldReturn = true;
        } else if (urlForLanJie.contains("tel:")) {
            Toast.makeText(getActivity(), "请拨打电话" + urlForLanJie, Toast.LENGTH_SHORT).show();
            shouldReturn = true;
        }
    }

    @Override
    protected void whenBignShouldDo(final String url) {
        // 请求连接获得Document
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Document doc = Jsoup.connect(url).timeout(5 * 1000).get();
                    if (doc.getElementsByClass("header").first() != null) {
                        doc.getElementsByClass("header").first().remove();
                    }
                    if (doc.getElementsByClass("search").first() != null) {
                        doc.getElementsByClass("search").first().remove();
                    }
                    if (doc.getElementsByClass("banner").first() != null) {
                        doc.getElementsByClass("banner").first().remove();
                    }
                    if (doc.getElementsByClass("tbl-cell").first() != null) {
                        // The list is re-queried after each removal, so index 2 refers to the
                        // shifted list: cells A,B,C,D,E lose A at i = 0 and then D at i = 2,
                        // leaving B,C,E; with only three cells, i = 2 fails the size check and
                        // just A goes.
                        for (int i = 0; i < doc.getElementsByClass("tbl-cell").size(); i++) {
                            if (i == 0||i==2) {
                                doc.getElementsByClass("tbl-cell").get(i).remove();
                            }

                        }
                    }
                    if (doc.getElementsByClass("go_top").first() != null) {
                        doc.getElementsByClass("go_top").first().remove();
                    }
                    if (doc.getElementsByClass("footer").first() != null) {
                        doc.getElementsByClass("footer").first().remove();
                    }
                    // what = WEBLOADDATA plus the BASEURL and HTMLSTRING keys is the hand-off the
                    // handler receives.
                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BASEURL, doc.baseUri());
                    bundle.putString(HTMLSTRING, doc.html());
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
        isNewViewShow = true;
        url = ApiContent.hbrcfwdt;
        mTitle = "资讯";
    }
}
